/*
 * Builds the lead screen's view from its generated binding and obtains a LeadViewModel scoped to
 * this fragment; nothing is read from the model or bound into the view yet.
 */
package com.ds.find.main.ui.myMerchants;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ds.find.databinding.DsMapsFragmentLeadBinding;

/**
 * Bare lead page: inflates ds_maps_fragment_lead and holds a LeadViewModel.
 */
public class LeadFragment extends Fragment {

    DsMapsFragmentLeadBinding binding;
    private LeadViewModel mViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes the model to this fragment, so a recreated view after
        // rotation gets the same LeadViewModel instance.
        mViewModel = new ViewModelProvider(this).get(LeadViewModel.class);
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself; true would attach it twice.
        binding = DsMapsFragmentLeadBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
