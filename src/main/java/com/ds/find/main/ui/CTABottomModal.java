/*
 * A bottom sheet that asks the user to confirm and reports the answer through two LiveData flags
 * instead of callbacks. The caller observes onPrimaryClicked and onSecondaryClicked, acts when one
 * turns true and then calls the matching reset method. The texts given to the constructor are
 * applied to the views each time the view is created.
 */
package com.ds.find.main.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ds.find.R;
import com.ds.find.databinding.DsMapsCtaBottomModalBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Confirmation bottom sheet with a header, a middle text and two buttons; a tap sets the matching
 * flag to true, and the caller resets it after acting on it.
 */
public class CTABottomModal extends BottomSheetDialogFragment {

    DsMapsCtaBottomModalBinding binding;

    Context context;
    String header;
    String midText;
    String primaryText;
    String secondaryText;

    /**
     * Starts false, so an observer attached before any tap first receives false and has to ignore
     * it.
     */
    public MutableLiveData<Boolean> onPrimaryClicked = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> onSecondaryClicked = new MutableLiveData<>(false);

    public CTABottomModal(Context context, String header, String midText, String primaryText, String secondaryText) {
        this.context = context;
        this.header = header;
        this.midText = midText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DsMapsCtaBottomModalBinding.inflate(inflater, container, false);

        binding.headerText.setText(header);
        binding.midText.setText(midText);
        binding.primaryButton.setText(primaryText);
        binding.secondaryButton.setText(secondaryText);

        // Taps run on the main thread, where setValue is allowed; while a flag is still true,
        // another tap sets the same value, and LiveData notifies observers again anyway.
        binding.primaryButton.setOnClickListener(view -> onPrimaryClicked.setValue(true));
        binding.secondaryButton.setOnClickListener(view -> onSecondaryClicked.setValue(true));

        return binding.getRoot();
    }

    /**
     * Observers are notified of the false value as well.
     */
    public void setOnPrimaryClickedToFalse() {
        onPrimaryClicked.setValue(false);
    }

    public void setOnSecondaryClickedToFalse() {
        onSecondaryClicked.setValue(false);
    }
}
