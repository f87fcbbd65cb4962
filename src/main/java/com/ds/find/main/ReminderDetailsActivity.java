/*
 * Shows one reminder and the merchant it belongs to, fetched by the "id" extra, and offers edit,
 * mark done and delete. The buttons stay disabled until the reminder-merchant observer receives a
 * non-empty response and fills the fields from its first item. Edit opens ReminderFormActivity and
 * refetches only when it comes back with RESULT_OK. Done and delete each go through a confirmation
 * modal before calling HomeViewModel. Their responses either finish this screen or open
 * LeadsCtaActivity, depending on the "flow" extra.
 */
package com.ds.find.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ds.find.R;
import com.ds.find.databinding.DsMapsActivityReminderDetailsBinding;
import com.ds.find.main.data.models.merchants.MerchantResp;
import com.ds.find.main.ui.CTABottomModal;
import com.ds.find.main.ui.home.HomeViewModel;
import com.ds.find.utils.ItemUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

public class ReminderDetailsActivity extends AppCompatActivity {

    DsMapsActivityReminderDetailsBinding binding;
    MerchantResp.Data merchantResp;
    HomeViewModel viewModel;
    /**
     * The "id" extra, or 0 when it is absent. It is used both to fetch the reminder and as the
     * merchant_id sent to LeadsCtaActivity.
     */
    int id;
    /**
     * May be null when the intent has no "flow" extra, which is why each comparison checks for
     * null first.
     */
    String flow;
    /**
     * Request code for ReminderFormActivity, checked together with RESULT_OK in onActivityResult.
     */
    int EDIT_RETURN=10008;
    String action = "done";
    CTABottomModal ctaBottomModal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DsMapsActivityReminderDetailsBinding.inflate(getLayoutInflater());
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(binding.getRoot());


        // The server's times are UTC; they are shown in the device's zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd/MM/yyyy");
        // A 12-hour clock with an am/pm marker, in the device's zone.
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("hh:mm a");
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("yyyy-MM-dd");
        // The lambdas below can only capture effectively final locals, so the parsed date is kept
        // in this mutable holder, which they share.
        AtomicReference<Date> date = new AtomicReference<>(new Date());

        id = getIntent().getIntExtra("id", 0);
        flow = getIntent().getStringExtra("flow");

        // This stops edit and done from using merchantResp before a response has set it.
        binding.secondaryButton.setEnabled(false);
        binding.primaryButton.setEnabled(false);

        binding.backIv.setOnClickListener(view -> finish());


        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Both this call and the refetch after an edit are delivered to the observer below, which
        // rebuilds every field.
        viewModel.getReminder("loading Reminder", String.valueOf(id));

        viewModel.getReminderMerchant().observe(this, resp -> {
            if (!resp.isLoading) {
                // Only the first item of the response is used. An empty or failed response leaves
                // the buttons disabled and the fields unset.
                if (resp.response != null && resp.response.data.size() > 0) {
                    merchantResp = resp.response.data.get(0);


                    binding.secondaryButton.setEnabled(true);
                    binding.primaryButton.setEnabled(true);

                    binding.merName.setText(ItemUtils.capitalize(merchantResp.name));
                    binding.merAddress.setText(merchantResp.address);
                    binding.merDistance.setText(ItemUtils.getPoiDistance(merchantResp.geometry, MainActivity.currentLocation));
                    binding.merType.setText(ItemUtils.capitalize(ItemUtils.removeSnakeCase(merchantResp.type)));

                    // A missing business entity or legal name shows "NA", and the lines below then
                    // hide both that value and its label.
                    binding.merBusinessEntity.setText(merchantResp.internalDetails.business_entity != null ? ItemUtils.capitalize(merchantResp.internalDetails.business_entity.toLowerCase()) : "NA");
                    binding.merLegalName.setText(merchantResp.internalDetails.legal_name != null ? ItemUtils.capitalize(merchantResp.internalDetails.legal_name.toLowerCase()) : "NA");
                    // Turnover is set even when null, but the next lines hide it and its label in
                    // that case.
                    binding.merTurnover.setText(merchantResp.internalDetails.turn_over_slab);
                    binding.merCategory.setText(ItemUtils.removeSnakeCase(merchantResp.category));

                    binding.merTurnover.setVisibility(merchantResp.internalDetails.turn_over_slab != null ? View.VISIBLE : View.GONE);
                    binding.merTurnoverLabel.setVisibility(merchantResp.internalDetails.turn_over_slab != null ? View.VISIBLE : View.GONE);
                    binding.merBusinessEntity.setVisibility(merchantResp.internalDetails.business_entity != null ? View.VISIBLE : View.GONE);
                    binding.merBusinessEntityLabel.setVisibility(merchantResp.internalDetails.business_entity != null ? View.VISIBLE : View.GONE);
                    binding.merLegalName.setVisibility(merchantResp.internalDetails.legal_name != null ? View.VISIBLE : View.GONE);
                    binding.merLegalNameLabel.setVisibility(merchantResp.internalDetails.legal_name != null ? View.VISIBLE : View.GONE);

                    // Every load starts with the extra details collapsed. The showDetails listener
                    // toggles them.
                    binding.setShowData(false);

                    binding.description.setText(merchantResp.reminderDetails.message);

                    try {
                        if (merchantResp.reminderDetails.remindAt != null) {
                            date.set(sdf.parse(merchantResp.reminderDetails.remindAt));
                            binding.date.setText(simpleDateFormat.format(date.get().getTime()));
                            // Objects.equals also covers null timestamps. When the two differ the
                            // updated time is shown, otherwise the creation time, each as a "dd
                            // MMM yyyy" date plus a 12-hour time.
                            if (!Objects.equals(merchantResp.reminderDetails.createdAt, merchantResp.reminderDetails.updatedAt)) {
                                date.set(sdf.parse(merchantResp.reminderDetails.updatedAt));
                                binding.createdDate.setText("Updated on " + simpleDateFormat.format(date.get().getTime()));
                                binding.createdTime.setText(" | " + simpleDateFormat2.format(date.get().getTime()));
                            } else {
                                date.set(sdf.parse(merchantResp.reminderDetails.createdAt));
                                binding.createdDate.setText("Added on " + simpleDateFormat.format(date.get().getTime()));
                                binding.createdTime.setText(" | " + simpleDateFormat2.format(date.get().getTime()));
                            }
                        } else {
                            // A reminder without a date leaves the date empty.
                            binding.date.setText("");
                        }

                    } catch (ParseException e) {
                        // A parse failure is only logged, so the date fields set before the
                        // failing parse keep their values.
                        e.printStackTrace();
                    }

                    binding.showDetails.setOnClickListener(view -> binding.setShowData(!binding.getShowData()));

                }
            }

        });

        // The button's text paint gets a shader from ItemUtils.getShader, sized by the button's
        // text size.
        binding.secondaryButton.getPaint().setShader(
                ItemUtils.getShader(
                        binding.secondaryButton.getTextSize(),
                        getBaseContext()
                )
        );

        binding.secondaryButton.setOnClickListener(view -> {
            try {
                // remindAt is parsed again at click time, so the day passed on matches the loaded
                // reminder and not whichever timestamp the holder held last.
                date.set(sdf.parse(merchantResp.reminderDetails.remindAt));
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }

            // The form gets the reminder id, the merchant id, the local day as "dd/MM/yyyy" and
            // the shown description text.
            startActivityForResult(new Intent(this, ReminderFormActivity.class)
                    .putExtra("id", merchantResp.reminderDetails.id)
                    .putExtra("merchant_id",merchantResp.id)
                   .putExtra("flow", "reminderEdit")
                   .putExtra("from", "reminder")
                   .putExtra("remindAt", simpleDateFormat3.format(date.get().getTime()))
                   .putExtra("description", binding.description.getText()), EDIT_RETURN);


        });


        // Each tap makes a new modal. Its primary observer sends the done request for the loaded
        // reminder, and the result is handled by the getDoneReminderResp observer below.
        binding.primaryButton.setOnClickListener(view -> {
            ctaBottomModal = new CTABottomModal(this, "Marking Reminder as Done", "Are you sure you want to mark it as done?", "Yes, I am sure!", "No, go back");
            ctaBottomModal.setCancelable(false);
            ctaBottomModal.show(getSupportFragmentManager(), "button_modal");

            ctaBottomModal.onPrimaryClicked.observe(this,aBoolean -> {
                if(aBoolean){
                    ctaBottomModal.setOnPrimaryClickedToFalse();
                    viewModel.setReminderDone("marking reminder as done", merchantResp.reminderDetails.id);
                    ctaBottomModal.dismiss();
                }
            });

            ctaBottomModal.onSecondaryClicked.observe(this,aBoolean -> {
                if(aBoolean){
                    ctaBottomModal.setOnSecondaryClickedToFalse();
                    ctaBottomModal.dismiss();
                }
            });


        });

        // Loading emissions are ignored. A completed response leaves this screen, and an error
        // only shows a toast.
        viewModel.getDeleteReminderResp().observe(this, resp -> {
            if (!resp.isLoading && resp.response != null) {
                // When opened from the reminders list or from a reminder notification, this screen
                // just finishes. For the list that means MyRemindersActivity's onActivityResult
                // refetches.
                if(flow != null && (flow.equals("MyReminder")||flow.equals("ReminderNotification"))) {
                    finish();
                }
                else {
                    // Any other flow, null included, opens LeadsCtaActivity with CLEAR_TOP and
                    // NEW_TASK, passing this screen's id as merchant_id and the same flow.
                    startActivity(new Intent(this, LeadsCtaActivity.class)
                            .putExtra("merchant_id", id)
                            .putExtra("show", true)
                            .putExtra("flow", flow)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_NEW_TASK));
                }


            } else if (resp.errorMessage != null) {
                Toast.makeText(this, resp.errorMessage, Toast.LENGTH_SHORT).show();
            }


        });

        // The done response is handled exactly as the delete response above.
        viewModel.getDoneReminderResp().observe(this, resp -> {
            if (!resp.isLoading && resp.response != null) {
                if(flow != null && (flow.equals("MyReminder")||flow.equals("ReminderNotification"))) {
                    finish();
                }
                else {
                    startActivity(new Intent(this, LeadsCtaActivity.class)
                            .putExtra("merchant_id", id)
                            .putExtra("show", true)
                            .putExtra("flow", flow)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_NEW_TASK));
                }


            } else if (resp.errorMessage != null) {
                Toast.makeText(this, resp.errorMessage, Toast.LENGTH_SHORT).show();
            }
        });

        binding.menuDelete.setOnClickListener(this::showPopupMenu);
    }


    /**
     * delete_menu's delete item is handled and returns true. Any other item returns false, so the
     * menu treats it as unhandled.
     */
    public void showPopupMenu(View view){
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.inflate(R.menu.delete_menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()){
                    case R.id.delete_reminder:
                        // Until a reminder has loaded there is nothing to delete.
                        if (merchantResp != null) deleteReminder(merchantResp.reminderDetails.id);
                        return true;
                    default:
                        return false;
                }
            }
        });
        popupMenu.show();
    }

    /**
     * The confirmed request sends merchantResp's reminder id, which is the same value the menu
     * passes in as id.
     */
    public void deleteReminder(int id){
        ctaBottomModal = new CTABottomModal(this, "Deleting Reminder", "Are you sure you want to delete it?", "Yes, I am sure!", "No, go back");
        ctaBottomModal.setCancelable(false);
        ctaBottomModal.show(getSupportFragmentManager(), "button_modal");

        ctaBottomModal.onPrimaryClicked.observe(this,aBoolean -> {
            if(aBoolean){
                ctaBottomModal.setOnPrimaryClickedToFalse();
                viewModel.deleteReminder("deleting reminder", merchantResp.reminderDetails.id);
                ctaBottomModal.dismiss();
            }
        });

        ctaBottomModal.onSecondaryClicked.observe(this,aBoolean -> {
            if(aBoolean){
                ctaBottomModal.setOnSecondaryClickedToFalse();
                ctaBottomModal.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit returns without RESULT_OK and leaves the shown reminder as it is. A
        // saved edit reloads it through the same observer.
        if(requestCode ==  EDIT_RETURN && resultCode == Activity.RESULT_OK){
            viewModel.getReminder("loading Reminder", String.valueOf(id));
        }
    }
}
