/*
 * Shows merchant opportunities for either the user's position or a searched place, and fills the
 * counts, top categories, leads strip and reminder count around them. A load is triggered by
 * Constants.callLoadOpportunies, by the first location fix, by a confirmed search or by an applied
 * filter, and loadOpportunities uses the saved "searchType" preference to pick between loadNearMe
 * and loadForPlace. The ViewModel posts every result to LiveData, and the observers set in
 * onViewCreated redraw the views. Filter choices live both in Constants fields and in the default
 * preferences, and card actions send a KPI event before opening another activity.
 */
package com.ds.find.main.ui.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.find.R;
import com.ds.find.databinding.DsMapsFilterBottomSheetModalBinding;
import com.ds.find.databinding.DsMapsFragmentHomeBinding;
import com.ds.find.databinding.DsMapsItemTopCatagoriesBinding;
import com.ds.find.databinding.SearchTypeAlertLayoutBinding;
import com.ds.find.main.BasicPromptActivity;
import com.ds.find.main.LeadsCtaActivity;
import com.ds.find.main.MainActivity;
import com.ds.find.main.MerchantCtaActivity;
import com.ds.find.main.ReminderNotificationActivity;
import com.ds.find.main.data.adapters.FilterAdapter;
import com.ds.find.main.data.adapters.MerchantTopAdapter;
import com.ds.find.main.data.adapters.OpportunitiesAdapter;
import com.ds.find.main.data.models.kpi.KPICall;
import com.ds.find.main.data.models.merchants.MerchantResp;
import com.ds.find.utils.Constants;
import com.ds.find.utils.ItemUtils;
import com.ds.find.utils.LocationLiveData;
import com.ds.find.utils.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Home tab: opportunities around the user or a searched area, their top categories, filters, the
 * user's latest leads and the count of reminders due.
 */
public class HomeFragment extends Fragment {

    /**
     * Set in onCreateView and nulled in onDestroyView; the observers are bound to the view
     * lifecycle, so none of them runs after that.
     */
    private DsMapsFragmentHomeBinding binding;
    private HomeViewModel mViewModel;
    /**
     * Holds "searchType" and the applied filter sets.
     */
    SharedPreferences prefs;
    /**
     * Starts from the activity's last known fix and follows LocationLiveData; null until a fix is
     * known.
     */
    Location location;
    /**
     * The last confirmed search query; null while the opportunities around the user are shown.
     */
    String searchQuery;
    /**
     * One instance for the fragment's searches.
     */
    Geocoder geocoder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Scoped to the fragment, so the ViewModel and its LiveData outlive a recreated view.
        mViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        binding = DsMapsFragmentHomeBinding.inflate(inflater, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        geocoder = new Geocoder(requireContext());
        location = MainActivity.currentLocation;
        LocationLiveData.getInstance(getContext()).observe(getViewLifecycleOwner(), loc -> {
            // A null push means no fix yet, so the last known one is kept; the first fix loads
            // what could not be loaded without it.
            if (loc != null) {
                // Taken before location is overwritten, so only the change from no fix to a fix
                // counts as first.
                boolean first = location == null;
                location = loc;
                // Loads only if the config has already asked for opportunities; otherwise the
                // observer below loads once it does, and by then a fix is known.
                if (first && Constants.callLoadOpportunies.getValue())
                    loadOpportunities();
            }
        });

        // Opportunities wait for LoadConfig, which sets the filters the request carries.
        Constants.callLoadOpportunies.observe(getViewLifecycleOwner(), call -> {
            // LiveData hands a new observer its current value, so a true flag set before the view
            // existed still triggers one load here.
            if (call)
                loadOpportunities();
        });

        mViewModel.getMerchants().observe(getViewLifecycleOwner(), merchantRespRetrofitResponse -> {
            binding.merchantLoader.setVisibility(merchantRespRetrofitResponse.isLoading ? View.VISIBLE : View.GONE);
            // While loading, the empty state is hidden and the previous list stays until the
            // result arrives.
            if (merchantRespRetrofitResponse.isLoading) {
                binding.emptyRl.setVisibility(View.GONE);
                return;
            }
            MerchantResp merchants = merchantRespRetrofitResponse.response;
            // A null response means the request failed or had no body; a toast appears only when
            // there is a message, and the list is cleared in both cases.
            if (merchants == null) {
                if (merchantRespRetrofitResponse.errorMessage != null)
                    ToastUtils.show(getContext(), merchantRespRetrofitResponse.errorMessage);
                showEmpty();
                return;
            }
            // A new adapter is built for each result, and the method references let the cards call
            // back into this fragment.
            binding.opportunitiesRv.setAdapter(new OpportunitiesAdapter(merchants, this::getDistance,
                    this::onTakeAction, ItemUtils::capitalize, this::onRemove));
            // The count shown is the server's opportunities_in_location, not the size of the list.
            binding.opportunityCount.setText(String.valueOf(merchants.opportunities_in_location));
            binding.emptyRl.setVisibility(merchants.data.isEmpty() ? View.VISIBLE : View.GONE);
            binding.topCategoriesRv.setAdapter(new TopCategoriesAdapter(getTopCategories(merchants)));
        });

        // The request is started before observing; LiveData keeps the latest value, so the
        // observer still receives a result that has already arrived.
        mViewModel.loadTopMerchants();
        mViewModel.getTopMerchants().observe(getViewLifecycleOwner(), merchantRespRetrofitResponse -> {
            if (!merchantRespRetrofitResponse.isLoading) {
                MerchantResp topMerchants = merchantRespRetrofitResponse.response;
                // A failed or empty result hides the leads section rather than showing an empty
                // strip.
                if (topMerchants != null && !topMerchants.data.isEmpty()) {
                    binding.leadsRv.setAdapter(new MerchantTopAdapter(topMerchants, this::onCall,
                            ItemUtils::capitalize, this::onLeadClicked));
                    binding.leadsRl.setVisibility(View.VISIBLE);
                } else
                    binding.leadsRl.setVisibility(View.GONE);
            }
        });
        binding.showAll.setOnClickListener(v ->
                ((MainActivity) requireActivity()).updateBottomNavigation(R.id.navigation_my_leads));

        // The string is the request's tag.
        mViewModel.getReminder("get all reminders");
        mViewModel.getReminderMerchant().observe(getViewLifecycleOwner(), resp -> {
            if (!resp.isLoading && resp.response != null && resp.response.data != null) {
                // Only completed results that contain data update the count; loading and errored
                // states leave the old text.
                binding.notifCountTv.setText(String.valueOf(countDueReminders(resp.response)));
                binding.remindersTodayTv.setText("reminders today");
            }
        });
        binding.notificationLlc.setOnClickListener(v ->
                startActivity(new Intent(getActivity(), ReminderNotificationActivity.class)));

        // Each filter passes its key, the header text of its chip, all its options and the values
        // applied now.
        binding.gstFilterRl.setOnClickListener(v -> showFilter(Constants.KEY_GST_FILTERED_VALUE,
                binding.gstFilterTv.getText(), Constants.gst_filter_data, Constants.gst_filtered_value));
        binding.turnoverFilterRl.setOnClickListener(v -> showFilter(Constants.KEY_turnover_FILTERED_VALUE,
                binding.turnoverFilterTv.getText(), Constants.turnover_filter_data,
                Constants.turnover_filtered_value));
        binding.categoriesFilterRl.setOnClickListener(v -> showFilter(Constants.KEY_TYPE_FILTERED_VALUE,
                binding.categoriesFilterTv.getText(), Constants.types_filter_data,
                Constants.types_filtered_value));

        binding.searchBar.setOnLeftBtnClickListener(v -> showSearchTypes());
        // The query is trimmed before it is stored, so a later load from a filter or a new fix
        // reuses the same search.
        binding.searchBar.setOnSearchConfirmedListener((searchView, query) -> {
            searchView.collapse();
            searchQuery = query.trim();
            loadOpportunities();
        });
    }

    /**
     * Loads the current search: around the user for "gps" or before any query, otherwise the
     * queried area.
     */
    private void loadOpportunities() {
        // With no saved type the search is around the user.
        String searchType = prefs.getString("searchType", "gps");
        if (searchType.equals("gps") || searchQuery == null)
            loadNearMe();
        else
            loadForPlace(searchType, searchQuery);
    }

    private void loadNearMe() {
        // With no fix yet there is nothing to search around, so the list is cleared.
        if (location == null) {
            ToastUtils.show(getContext(), R.string.merchant_acq_perm_loc_req);
            showEmpty();
            return;
        }
        // The same point is passed as the search centre and as the user's position.
        mViewModel.loadOpportunitiesForLatLng(location.getLatitude(), location.getLongitude(),
                location.getLatitude(), location.getLongitude(), "gps");
        try {
            // The label shows the locality of the first match; a geocoder failure is only logged,
            // and the search has already been requested.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty())
                binding.addressText.setText(addresses.get(0).getLocality());
        } catch (IOException e) {
            Log.e("geocoder", String.valueOf(e.getMessage()));
        }
    }

    /**
     * "geography" searches around the geocoded place; "shape" searches the area whose address
     * field (pincode, city, district or state) the query names.
     */
    private void loadForPlace(String searchType, String query) {
        // From API 33 the listener form of the geocoder is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The answer may come on another thread.
            geocoder.getFromLocationName(query, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(@NonNull List<Address> addresses) {
                    // The listener may run off the UI thread, and the views can be touched only on
                    // it.
                    requireActivity().runOnUiThread(() -> loadForPlace(searchType, query, addresses));
                }

                @Override
                public void onError(@Nullable String errorMessage) {
                    // An error is handled the same way as an empty result.
                    requireActivity().runOnUiThread(() -> loadForPlace(searchType, query, null));
                }
            });
            return;
        }
        // Before API 33 the lookup is synchronous; an IOException leaves addresses null, which
        // reports no results.
        List<Address> addresses = null;
        try {
            addresses = geocoder.getFromLocationName(query, 1);
        } catch (IOException e) {
            Log.e("geocoder", String.valueOf(e.getMessage()));
        }
        loadForPlace(searchType, query, addresses);
    }

    private void loadForPlace(String searchType, String query, List<Address> addresses) {
        if (addresses == null || addresses.isEmpty()) {
            ToastUtils.show(getContext(), R.string.merchant_acq_geocoding_no_results);
            return;
        }
        Address place = addresses.get(0);
        // The level is needed only for "shape", but it is computed for both types.
        String level = getLevel(place, query);
        // "geography" goes on even when the query matches no address field.
        if (searchType.equals("shape") && level == null) {
            ToastUtils.show(getContext(), R.string.merchant_acq_geocoding_no_results);
            return;
        }
        // Without a fix, the place itself stands in as the user's position, so distances are
        // measured from it.
        double currLat = location != null ? location.getLatitude() : place.getLatitude();
        double currLng = location != null ? location.getLongitude() : place.getLongitude();
        binding.addressText.setText(query);
        if (searchType.equals("shape"))
            mViewModel.loadOpportunitiesForShape(query, level, currLat, currLng);
        else
            mViewModel.loadOpportunitiesForLatLng(place.getLatitude(), place.getLongitude(), currLat,
                    currLng, query);
    }

    /**
     * The fields are checked in this order and the first match wins. Example: a query equal to the
     * result's postal code gives "pincode" even if a city has the same name. A field the geocoder
     * left null never matches, because equalsIgnoreCase returns false for null.
     */
    private String getLevel(Address place, String query) {
        if (query.equalsIgnoreCase(place.getPostalCode()))
            return "pincode";
        if (query.equalsIgnoreCase(place.getLocality()))
            return "city";
        if (query.equalsIgnoreCase(place.getSubAdminArea()))
            return "district";
        if (query.equalsIgnoreCase(place.getAdminArea()))
            return "state";
        return null;
    }

    private void showEmpty() {
        // Removes both lists so no results from an earlier search remain on screen.
        binding.opportunitiesRv.setAdapter(null);
        binding.topCategoriesRv.setAdapter(null);
        binding.opportunityCount.setText("0");
        binding.emptyRl.setVisibility(View.VISIBLE);
    }

    private void showSearchTypes() {
        SearchTypeAlertLayoutBinding alertBinding = SearchTypeAlertLayoutBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(alertBinding.getRoot()).create();
        // Only the saved type changes; it takes effect on the next load.
        alertBinding.searchByGpsTv.setOnClickListener(v -> setSearchType(dialog, "gps"));
        alertBinding.searchByGeographyTv.setOnClickListener(v -> setSearchType(dialog, "geography"));
        alertBinding.searchByShapeTv.setOnClickListener(v -> setSearchType(dialog, "shape"));
        dialog.show();
    }

    private void setSearchType(AlertDialog dialog, String searchType) {
        prefs.edit().putString("searchType", searchType).apply();
        dialog.dismiss();
    }

    /**
     * Lists a filter's options with the applied ones checked; apply stores the selection under
     * key, in Constants and the preferences, and reloads the current search.
     */
    private void showFilter(String key, CharSequence header, String[] data, String[] filteredValue) {
        DsMapsFilterBottomSheetModalBinding sheetBinding = DsMapsFilterBottomSheetModalBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialog);
        dialog.setContentView(sheetBinding.getRoot());
        sheetBinding.filterHeader.setText(header);

        // A working copy, so closing the sheet without apply leaves Constants and the preferences
        // unchanged.
        List<String> selected = new ArrayList<>(Arrays.asList(filteredValue));
        // A one-element array lets the click lambda reach the adapter it is passed to before the
        // variable is assigned.
        FilterAdapter[] filterAdapter = new FilterAdapter[1];
        filterAdapter[0] = new FilterAdapter(key, data, filteredValue, option -> {
            // Toggles: remove returns true if the option was selected; otherwise it is added.
            if (!selected.remove(option))
                selected.add(option);
            // The adapter gets the new selection so the checks redraw.
            filterAdapter[0].setFiltered_data(selected.toArray(new String[0]));
        });
        sheetBinding.filterRv.setAdapter(filterAdapter[0]);

        sheetBinding.applyBtn.setOnClickListener(v -> {
            // Kept in the order of the options.
            List<String> applied = new ArrayList<>();
            // Example: options [A, B, C] with C and then A selected gives applied [A, C].
            for (String option : data) {
                if (selected.contains(option))
                    applied.add(option);
            }
            String[] values = applied.toArray(new String[0]);
            // The key picks which Constants field receives the values; the request reads them from
            // there.
            switch (key) {
                case Constants.KEY_GST_FILTERED_VALUE:
                    Constants.gst_filtered_value = values;
                    break;
                case Constants.KEY_turnover_FILTERED_VALUE:
                    Constants.turnover_filtered_value = values;
                    break;
                case Constants.KEY_TYPE_FILTERED_VALUE:
                    Constants.types_filtered_value = values;
                    break;
            }
            // The preferences keep a set, which loses the order; the Constants field keeps it.
            prefs.edit().putStringSet(key, new HashSet<>(applied)).apply();
            dialog.dismiss();
            loadOpportunities();
        });
        dialog.show();
    }

    /**
     * Merchant types with their counts, most frequent first; equal counts keep the order of
     * first appearance.
     */
    private List<Map.Entry<String, Integer>> getTopCategories(MerchantResp merchants) {
        // LinkedHashMap keeps first-appearance order, and merge adds 1 per merchant. Example:
        // types food, retail, food give food=2, retail=1.
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (MerchantResp.Data data : merchants.data) {
            counts.merge(data.type, 1, Integer::sum);
        }
        List<Map.Entry<String, Integer>> categories = new ArrayList<>(counts.entrySet());
        // Descending by count; the counts cannot exceed the list size, so the subtraction stays
        // within int range.
        categories.sort((a, b) -> b.getValue() - a.getValue());
        return categories;
    }

    /**
     * Counts reminders due today or earlier, comparing local dates as ReminderNotificationActivity
     * does.
     */
    private int countDueReminders(MerchantResp reminders) {
        // The server time is parsed with Z as a literal, so it is read in the default time zone;
        // yyyy/MM/dd strings are zero-padded, so their string order is their date order.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd");
        String todayDate = sdf1.format(new Date());
        int count = 0;
        try {
            for (MerchantResp.Data data : reminders.data) {
                // Each remindAt is reduced to a local date and counted if it is on or before
                // today.
                if (sdf1.format(sdf.parse(data.reminderDetails.remindAt)).compareTo(todayDate) <= 0)
                    count++;
            }
        } catch (ParseException e) {
            // A reminder time in any other format stops the count with an unchecked exception.
            throw new RuntimeException(e);
        }
        return count;
    }

    private String getDistance(MerchantResp.Geometry geometry) {
        return ItemUtils.getPoiDistance(geometry, location);
    }

    /**
     * The merchant extras as FinalLeadsFragment sends them to MerchantCtaActivity.
     */
    private Intent putMerchantExtras(Intent intent, MerchantResp.Data data) {
        // coordinates holds the longitude first and the latitude second, as the indexes read here
        // show.
        return intent.putExtra("merchant_id", data.id)
                .putExtra("name", ItemUtils.capitalize(data.name))
                .putExtra("turnover", (data.internalDetails.turn_over_slab == null ? "NA" :
                        data.internalDetails.turn_over_slab))
                .putExtra("distance",
                        "Just " + ItemUtils.getPoiDistance(data.geometry, location) + " away")
                .putExtra("type", data.internalDetails.GST_status)
                .putExtra("business_entity", (data.internalDetails.business_entity == null ? "NA" :
                        data.internalDetails.business_entity))
                .putExtra("legal_name",
                        data.internalDetails.legal_name != null ? data.internalDetails.legal_name
                                : "NA")
                .putExtra("category", data.type)
                .putExtra("address", data.address)
                .putExtra("contact", data.contact)
                .putExtra("lat", data.geometry.coordinates[1])
                .putExtra("lng", data.geometry.coordinates[0]);
    }

    private void onTakeAction(MerchantResp.Data data) {
        Log.i("kpi", Constants.KPIAction[4] + " poiID-" + data.id);
        KPICall kpiCall = new KPICall(getContext(), data.id, null, Constants.KPIAction[4]);
        kpiCall.sendKPI();
        // The KPI is sent before the activity starts; the two flags choose what
        // MerchantCtaActivity shows.
        startActivity(putMerchantExtras(new Intent(getActivity(), MerchantCtaActivity.class), data)
                .putExtra("show", false)
                .putExtra("showCTA", true));
    }

    private void onRemove(MerchantResp.Data data) {
        Log.i("kpi", Constants.KPIAction[5] + " poiID-" + data.id);
        KPICall kpiCall = new KPICall(getContext(), data.id, null, Constants.KPIAction[5]);
        kpiCall.sendKPI();
        // questionId is LOST_QUESTION_START minus 1, because question ids count from 1 and are one
        // above their index.
        startActivity(putMerchantExtras(new Intent(getActivity(), BasicPromptActivity.class), data)
                .putExtra("flow", "Hey, you removed")
                .putExtra("stack", 0)
                .putExtra("questionId", Constants.LOST_QUESTION_START - 1));
    }

    private void onCall(MerchantResp.Data data) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent call = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", data.contact, null));
        Log.i("kpi", Constants.KPIAction[6] + " poiID-" + data.id);
        KPICall kpiCall = new KPICall(getContext(), data.id, null, Constants.KPIAction[6]);
        kpiCall.sendKPI();
        startActivity(call);
    }

    private void onLeadClicked(MerchantResp.Data data) {
        startActivity(new Intent(getActivity(), LeadsCtaActivity.class).putExtra("merchant_id",
                data.id).putExtra("show", true));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view's hierarchy is not held while the fragment lives
        // on.
        binding = null;
    }

    /**
     * One card per merchant type: its readable name and how many opportunities have it.
     */
    static class TopCategoriesAdapter extends RecyclerView.Adapter<TopCategoriesAdapter.TopCategoriesVH> {
        /**
         * Built from getTopCategories' list, already sorted by count.
         */
        private final List<Map.Entry<String, Integer>> categories;

        TopCategoriesAdapter(List<Map.Entry<String, Integer>> categories) {
            this.categories = categories;
        }

        @NonNull
        @Override
        public TopCategoriesVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TopCategoriesVH(DsMapsItemTopCatagoriesBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TopCategoriesVH holder, int position) {
            Map.Entry<String, Integer> category = categories.get(position);
            // Locale.US keeps the count in ASCII digits; a type seen twice shows as its readable
            // name followed by " (2)".
            holder.binding.topCategoriesText.setText(String.format(Locale.US, "%s (%d)",
                    ItemUtils.removeSnakeCase(category.getKey()), category.getValue()));
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        static class TopCategoriesVH extends RecyclerView.ViewHolder {
            final DsMapsItemTopCatagoriesBinding binding;

            TopCategoriesVH(DsMapsItemTopCatagoriesBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
