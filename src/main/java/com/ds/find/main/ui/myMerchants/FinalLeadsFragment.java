/*
 * Shows the final-stage lead list for the second lead type. It loads leads through the shared
 * LeadsViewModel, rebuilds a MerchantLeadAdapter whenever a finished, non-null response arrives,
 * and wires the adapter's callbacks to dialing and to opening a merchant detail screen. The latest
 * device location, observed from LocationLiveData, feeds the distance text passed to that screen.
 */
package com.ds.find.main.ui.myMerchants;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ds.find.databinding.DsMapsFragmentFinalLeadsBinding;
import com.ds.find.main.MerchantCtaActivity;
import com.ds.find.main.data.adapters.MerchantLeadAdapter;
import com.ds.find.main.data.models.kpi.KPICall;
import com.ds.find.main.data.models.merchants.MerchantResp;
import com.ds.find.utils.Constants;
import com.ds.find.utils.ItemUtils;
import com.ds.find.utils.LocationLiveData;

public class FinalLeadsFragment extends Fragment {

    DsMapsFragmentFinalLeadsBinding binding;

    private static final int CALL_RETURN = 10001;
    private LeadsViewModel mViewModel;
    MerchantResp finalLeads;
    MerchantLeadAdapter merchantLeadAdapter;
    MerchantLeadAdapter.OnClickListener onCallListener;
    MerchantLeadAdapter.OnCapitalize onCapitalize;
    MerchantLeadAdapter.OnClickListener onCardClickListener;
    Location location;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // LeadsViewModel.getInstance returns one process-wide object, so this fragment and
        // InitialLeadsFragment share a view model, and a re-created view immediately receives the
        // last finalLeads value.
        mViewModel = LeadsViewModel.getInstance(requireActivity().getApplication());
        binding = DsMapsFragmentFinalLeadsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Until LocationLiveData first emits, distances are measured from latitude 0, longitude 0.
        location = new Location("");
        location.setLatitude(0.0);
        location.setLongitude(0.0);

        LocationLiveData.getInstance(getContext()).observe(getViewLifecycleOwner(), loc -> {
            location = loc;
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(),
                LinearLayoutManager.VERTICAL,
                false);
        binding.finalLeadsRv.setLayoutManager(linearLayoutManager);

        // These method references are created once per view and reused by every adapter built
        // later in the observer.
        onCallListener = this::onCall;
        onCapitalize = this::capitalize;
        onCardClickListener = this::onCardClicked;

        mViewModel.loadFinalLeads(MyMerchantsFragment.leadTypes[1]);
        mViewModel.getFinalLeads().observe(getViewLifecycleOwner(),
                merchantRespRetrofitResponse -> {
                    // Emissions that are still loading are skipped, and a null response keeps
                    // whatever adapter was set before.
                    if (!merchantRespRetrofitResponse.isLoading) {
                        finalLeads = merchantRespRetrofitResponse.response;
                        if (finalLeads != null) {
                            merchantLeadAdapter = new MerchantLeadAdapter(finalLeads, onCallListener, onCapitalize
                                    , onCardClickListener);
                            binding.finalLeadsRv.setAdapter(merchantLeadAdapter);

                        }
                    }
                });
    }

    private String capitalize(String str) {
        return ItemUtils.capitalize(str);
    }

    private void onCall(MerchantResp.Data data) {
        // Opens the dialer prefilled with the contact rather than placing the call; a KPI event
        // with the KPIAction[6] label is sent before the dialer starts.
        Intent call = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", data.contact, null));
        Log.i("kpi", Constants.KPIAction[6] + " poiID-" + data.id);
        KPICall kpiCall = new KPICall(getContext(), data.id, null, Constants.KPIAction[6]);
        kpiCall.sendKPI();
        startActivityForResult(call, CALL_RETURN);
    }

    private void onCardClicked(MerchantResp.Data data) {

        // The log line formats KPIAction[10] with the raw last lead type, while the KPI that is
        // sent uses that type with snake case removed, capitalized and trimmed.
        Log.i("kpi",
                String.format(Constants.KPIAction[10],
                        MyMerchantsFragment.leadTypes[MyMerchantsFragment.leadTypes.length - 1]) +
                        " poiID-" + data.id);

        KPICall kpiCall = new KPICall(getContext(), data.id, null,
                String.format(Constants.KPIAction[10],
                        ItemUtils.capitalize(
                                ItemUtils.removeSnakeCase(
                                        MyMerchantsFragment.leadTypes[MyMerchantsFragment.leadTypes.length - 1])
                        )).trim());
        kpiCall.sendKPI();
        startActivity(new Intent(getActivity(), MerchantCtaActivity.class)
                .putExtra("merchant_id", data.id)
                .putExtra("show", false)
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
                .putExtra("lng", data.geometry.coordinates[0])
                .putExtra("showCTA", false));
    }
}
