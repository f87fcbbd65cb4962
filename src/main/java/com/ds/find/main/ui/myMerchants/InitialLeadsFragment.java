/*
 * Shows the initial-stage leads for the first lead type, with a debounced text filter. Loaded
 * leads arrive through the shared LeadsViewModel; each finished response is kept in initialLeads,
 * and searchText is re-emitted so the filter observer rebuilds the adapter from that list. Typing
 * updates searchText half a second after the last keystroke, and the filter matches the lowercased
 * query against each lead's name, address and readable type. Returning from the dialer reloads the
 * list.
 */
package com.ds.find.main.ui.myMerchants;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ds.find.databinding.DsMapsFragmentInitialLeadsBinding;
import com.ds.find.main.LeadsCtaActivity;
import com.ds.find.main.data.adapters.MerchantLeadAdapter;
import com.ds.find.main.data.models.kpi.KPICall;
import com.ds.find.main.data.models.merchants.MerchantResp;
import com.ds.find.utils.Constants;
import com.ds.find.utils.ItemUtils;
import com.ds.find.utils.LocationLiveData;

public class InitialLeadsFragment extends Fragment {

    /**
     * Request code for the dialer launch; onActivityResult checks it to decide whether a reload is
     * due.
     */
    public static final int CALL_RETURN = 10001;
    DsMapsFragmentInitialLeadsBinding binding;
    private LeadsViewModel mViewModel;
    MerchantResp initialLeads;
    MerchantLeadAdapter merchantLeadAdapter;
    MerchantLeadAdapter.OnClickListener onCallListener;
    MerchantLeadAdapter.OnCapitalize onCapitalize;
    MerchantLeadAdapter.OnClickListener onCardClickListener;
    Location location;

    /**
     * Delay in milliseconds between the last keystroke and applying the query.
     */
    private static final int SEARCH_DEBOUNCE = 500;
    private final Handler searchHandler = new Handler();

    /**
     * Starts as the empty string, which every search string contains, so the full list shows until
     * the user types.
     */
    MutableLiveData<String> searchText = new MutableLiveData<>("");


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mViewModel = LeadsViewModel.getInstance(requireActivity().getApplication());
        binding = DsMapsFragmentInitialLeadsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        location = new Location("");
        location.setLatitude(0.0);
        location.setLongitude(0.0);

        LocationLiveData.getInstance(getContext()).observe(getViewLifecycleOwner(), loc -> {
            location = loc;
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(),
                LinearLayoutManager.VERTICAL,
                false);
        binding.initialLeadsRv.setLayoutManager(linearLayoutManager);

        onCallListener = this::onCall;
        onCapitalize = this::capitalize;
        onCardClickListener = this::onCardClicked;

        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing every pending callback on this handler leaves only the latest
                // keystroke's post; typing "caf" within 500 ms gives one update to "caf", 500 ms
                // after the f.
                searchHandler.removeCallbacksAndMessages(null);
                String searchQuery = charSequence.toString();
                searchHandler.postDelayed(() -> {
                    // Lowercased here so it can match the lowercased search string built in the
                    // filter.
                    searchText.setValue(searchQuery.toLowerCase());
                }, SEARCH_DEBOUNCE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mViewModel.loadInitialLeads(MyMerchantsFragment.leadTypes[0]);
        mViewModel.getInitialLeads().observe(getViewLifecycleOwner(),
                merchantRespRetrofitResponse -> {
                    // Emissions that are still loading are skipped; a null response leaves both
                    // initialLeads and the current adapter in place.
                    if (!merchantRespRetrofitResponse.isLoading) {
                        initialLeads = merchantRespRetrofitResponse.response;
                        if (initialLeads != null) {
                            merchantLeadAdapter = new MerchantLeadAdapter(initialLeads, onCallListener, onCapitalize
                                    , onCardClickListener);
                            binding.initialLeadsRv.setAdapter(merchantLeadAdapter);
                            // A query still typed is applied to the fresh list.
                            searchText.setValue(searchText.getValue());

                        }
                    }
                });

        // Runs for each searchText value, including the first delivery when the view starts. It
        // does nothing until leads have loaded, and it always filters the full initialLeads list,
        // not the previous filtered result.
        searchText.observe(getViewLifecycleOwner(), searchQuery -> {
            if (initialLeads != null) {
                MerchantResp merchantResp = new MerchantResp();
                for (int i = 0; i < initialLeads.data.size(); i++) {
                    MerchantResp.Data data = initialLeads.data.get(i);
                    // The fields are joined with no separator, so a query can match across them:
                    // name "Tea" plus address "Stall Rd" gives "teastall rd", which contains
                    // "astal".
                    String searchString =
                            data.name + data.address + ItemUtils.removeSnakeCase(data.type);
                    searchString = searchString.toLowerCase();
                    assert searchText.getValue() != null;
                    if (searchString.contains(searchText.getValue())) {
                        merchantResp.data.add(data);
                    }
                }

                merchantLeadAdapter = new MerchantLeadAdapter(merchantResp, onCallListener, onCapitalize
                        , onCardClickListener);
                binding.initialLeadsRv.setAdapter(merchantLeadAdapter);
            }
        });
    }

    private String capitalize(String str) {
        return ItemUtils.capitalize(str);
    }

    private void onCall(MerchantResp.Data data) {
        Intent call = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", data.contact, null));
        Log.i("kpi", Constants.KPIAction[6] + " poiID-" + data.id);
        KPICall kpiCall = new KPICall(getContext(), data.id, null, Constants.KPIAction[6]);
        kpiCall.sendKPI();
        startActivityForResult(call, CALL_RETURN);
    }

    private void onCardClicked(MerchantResp.Data data) {

        Log.i("kpi", String.format(Constants.KPIAction[10], MyMerchantsFragment.leadTypes[0]) +
                " poiID-" + data.id);

        KPICall kpiCall = new KPICall(getContext(), data.id, null,
                String.format(Constants.KPIAction[10],
                        ItemUtils.capitalize(
                                ItemUtils.removeSnakeCase(MyMerchantsFragment.leadTypes[0]))
                ).trim());
        kpiCall.sendKPI();

        // Only the id and show=true are passed, and the target is LeadsCtaActivity, unlike the
        // MerchantCtaActivity used for final leads.
        startActivity(new Intent(getActivity(), LeadsCtaActivity.class).putExtra("merchant_id",
                data.id).putExtra("show", true));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The dialer is launched with CALL_RETURN, so coming back from it reloads the first lead
        // type; the reload's result passes through the leads observer, which reapplies the current
        // query.
        if (requestCode == CALL_RETURN) {
            mViewModel.loadInitialLeads(MyMerchantsFragment.leadTypes[0]);
        }
    }
}
