/*
 * Collects a reminder day and reports it through LiveData: date carries the chosen day, while
 * onApplyClicked and onCancelClicked are flags the caller observes and resets. The quick choices
 * compute the day directly; "select date" opens a second bottom sheet with a calendar, whose save
 * button hands its day to the same setDate. Every day passes through startOfDay, so date always
 * holds a midnight in the device's default time zone.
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
import com.ds.find.databinding.DsMapsDatePickerModalBinding;
import com.ds.find.databinding.DsMapsSelectDateModalBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

/**
 * Bottom sheet for choosing a reminder day: tomorrow, in ten or fifteen days, or a day picked on
 * a calendar sheet. The chosen day is held as local midnight in epoch milliseconds; apply stays
 * disabled until a day is chosen.
 */
public class SelectDateModal extends BottomSheetDialogFragment {

    DsMapsSelectDateModalBinding binding;
    DsMapsDatePickerModalBinding datePickerBinding;
    BottomSheetDialog datePickerDialog;

    Context context;
    /**
     * The day shown in the calendar sheet, kept apart from date until save is tapped.
     */
    long pickedDate;

    public MutableLiveData<Long> date = new MutableLiveData<>();
    public MutableLiveData<Boolean> onApplyClicked = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> onCancelClicked = new MutableLiveData<>(false);

    public SelectDateModal(Context context) {
        this.context = context;
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DsMapsSelectDateModalBinding.inflate(inflater, container, false);

        // date lives on the fragment instance, so if the view is recreated after a day was chosen,
        // apply comes back enabled.
        binding.primaryButton.setEnabled(date.getValue() != null);

        binding.tomorrow.setOnClickListener(view -> setDate(daysFromToday(1)));
        binding.tenDays.setOnClickListener(view -> setDate(daysFromToday(10)));
        binding.fifteenDays.setOnClickListener(view -> setDate(daysFromToday(15)));
        binding.selectDate.setOnClickListener(view -> showDatePicker());

        binding.primaryButton.setOnClickListener(view -> onApplyClicked.setValue(true));
        binding.secondaryButton.setOnClickListener(view -> onCancelClicked.setValue(true));

        return binding.getRoot();
    }

    /**
     * Each call inflates a new sheet; the back button dismisses it and leaves date unchanged.
     */
    private void showDatePicker() {
        datePickerBinding = DsMapsDatePickerModalBinding.inflate(getLayoutInflater());
        datePickerDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialog);
        datePickerDialog.setContentView(datePickerBinding.getRoot());

        // Seeded with the calendar's shown day, so saving without touching the calendar still
        // stores a day.
        pickedDate = startOfDay(datePickerBinding.datePick.getDate()).getTimeInMillis();
        datePickerBinding.datePick.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            // Starting from today's midnight and then setting year, month and day keeps the time
            // fields at zero; the listener's month is zero-based, as Calendar expects.
            Calendar calendar = startOfDay(System.currentTimeMillis());
            calendar.set(year, month, dayOfMonth);
            pickedDate = calendar.getTimeInMillis();
        });

        datePickerBinding.backIv.setOnClickListener(view -> datePickerDialog.dismiss());
        datePickerBinding.saveBtn.setOnClickListener(view -> {
            setDate(pickedDate);
            datePickerDialog.dismiss();
        });

        datePickerDialog.show();
    }

    private void setDate(long millis) {
        date.setValue(millis);
        binding.primaryButton.setEnabled(true);
    }

    /**
     * Example: daysFromToday(10) takes today's midnight and adds ten days; add carries over month
     * and year ends, so from the 25th of a 31-day month it gives the 4th of the next month.
     */
    private static long daysFromToday(int days) {
        Calendar calendar = startOfDay(System.currentTimeMillis());
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    /**
     * Uses the default time zone and locale that Calendar.getInstance picks.
     */
    private static Calendar startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public void setOnApplyClickedToFalse() {
        onApplyClicked.setValue(false);
    }

    public void setOnCancelClickedToFalse() {
        onCancelClicked.setValue(false);
    }
}
