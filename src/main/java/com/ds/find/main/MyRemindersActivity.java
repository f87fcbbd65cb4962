/*
 * Shows the user's reminders in two lists, those due up to today and those still ahead, and lets
 * them open a reminder or mark it done. onCreate fixes today's day string, sets up both lists and
 * asks HomeViewModel for every reminder. setObservable then splits each response by the local day
 * of remindAt and rebuilds both adapters and labels. Marking done goes through a confirmation
 * modal, and its response triggers a refetch. Returning from ReminderDetailsActivity also
 * refetches.
 */
package com.ds.find.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ds.find.databinding.DsMapsActivityMyRemindersBinding;
import com.ds.find.main.data.adapters.ReminderAdapter;
import com.ds.find.main.data.models.merchants.MerchantResp;
import com.ds.find.main.ui.CTABottomModal;
import com.ds.find.main.ui.home.HomeViewModel;
import com.ds.find.utils.ItemUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.TimeZone;

public class MyRemindersActivity extends AppCompatActivity {

    DsMapsActivityMyRemindersBinding binding;
    HomeViewModel viewModel;
    MerchantResp reminderMerchants;
    ReminderAdapter todayReminderAdapter;
    ReminderAdapter upcomingReminderAdapter;
    ReminderAdapter.OnCapitalize onCapitalize;
    ReminderAdapter.OnClickListener onCardClickListener;
    ReminderAdapter.OnClickListener onDoneListener;
    CTABottomModal ctaBottomModal;
    Date date;
    SimpleDateFormat sdf;
    SimpleDateFormat simpleDateFormat2;
    String todayDate;
    /**
     * Request code for ReminderDetailsActivity; onActivityResult matches on it alone.
     */
    int REM_DETAILS_RETURN = 11100;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DsMapsActivityMyRemindersBinding.inflate(getLayoutInflater());
        // A window feature has to be requested before setContentView, so this call sits between
        // inflating the binding and setting the content.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(binding.getRoot());

        // Parses the server's remindAt timestamps, which are UTC; their days are then taken in the
        // device's zone, as today is.
        sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The "yyyy/MM/dd" fields are fixed width and zero padded, so comparing two of these
        // strings gives the same order as comparing the days. For example, month "09" sorts before
        // "10", where an unpadded "9" would not.
        simpleDateFormat2 = new SimpleDateFormat("yyyy/MM/dd");
        date = new Date();
        // Today is worked out once here, so a screen left open past midnight keeps splitting
        // against the earlier day.
        todayDate = simpleDateFormat2.format(date);


        // The same three callbacks go to both adapters, so cards behave the same in either list.
        onCapitalize = ItemUtils::capitalize;
        onCardClickListener = this::onCardClicked;
        onDoneListener = this::onDoneClicked;

        LinearLayoutManager todayLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.todaysRemindersRv.setLayoutManager(todayLayoutManager);

        LinearLayoutManager upcomingLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.upcomingRemindersRv.setLayoutManager(upcomingLayoutManager);

        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // The result arrives through the LiveData that setObservable observes, not as a return
        // value.
        viewModel.getReminder("fetch all reminder");

        setObservable();

        binding.backIv.setOnClickListener(view -> onBackPressed());
    }

    private void setObservable() {

        viewModel.getReminderMerchant().observe(this, resp -> {
            // Loading emissions and responses without data are skipped, which leaves the adapters
            // from the last good response in place.
            if (!resp.isLoading) {
                if (resp.response != null && resp.response.data != null) {
                    reminderMerchants = resp.response;

                    MerchantResp todayRemDto = new MerchantResp();
                    MerchantResp upcomingRemDto = new MerchantResp();


                    // number of reminders due before today
                    int count = 0;
                    try {
                        // Each reminder's remindAt is parsed as UTC and re-formatted as a local
                        // day. A day at or before today goes to the today list, and only a day
                        // strictly before today also counts as overdue. A later day goes to the
                        // upcoming list. For example, reminders falling yesterday, today and
                        // tomorrow split two and one, with count 1.
                        for( int i=0 ; i<reminderMerchants.data.size(); i++){
                            if(simpleDateFormat2.format(sdf.parse(reminderMerchants.data.get(i).reminderDetails.remindAt)).compareTo(todayDate) <= 0){
                                todayRemDto.data.add(reminderMerchants.data.get(i));
                                if(simpleDateFormat2.format(sdf.parse(reminderMerchants.data.get(i).reminderDetails.remindAt)).compareTo(todayDate) < 0){
                                    count++;
                                }

                            }
                            else {
                                upcomingRemDto.data.add(reminderMerchants.data.get(i));
                            }
                        }
                    } catch (ParseException e) {
                        // One unparseable remindAt throws out of the observer, so no list is built
                        // for that response.
                        throw new RuntimeException(e);
                    }

                    todayReminderAdapter = new ReminderAdapter(todayRemDto,onDoneListener,onCapitalize,onCardClickListener,todayDate);
                    binding.todaysRemindersRv.setAdapter(todayReminderAdapter);

                    upcomingReminderAdapter = new ReminderAdapter(upcomingRemDto,onDoneListener,onCapitalize,onCardClickListener,todayDate);
                    binding.upcomingRemindersRv.setAdapter(upcomingReminderAdapter);

                        // Sorting happens after the adapter is built over the same list. The ISO
                        // strings are fixed width, so comparing o2 with o1 orders them newest
                        // first.
                        Collections.sort(todayRemDto.data, new Comparator<MerchantResp.Data>() {
                            @Override
                            public int compare(MerchantResp.Data o1, MerchantResp.Data o2) {
                                return o2.reminderDetails.remindAt.compareTo(o1.reminderDetails.remindAt);
                        }
                        });

                    // The label reads Overdue only when every today item is overdue, as in 2 of 2.
                    // With 1 of 2 it reads Due Today. With no today items count and size are both
                    // 0, so it reads "Overdue Today (0)".
                    if(count == todayRemDto.data.size())
                        binding.todayLabel.setText(String.format("Overdue Today (%s)", todayReminderAdapter.getItemCount()));
                    else
                        binding.todayLabel.setText(String.format("Due Today (%s)", todayReminderAdapter.getItemCount()));
                    binding.upcomingLabel.setText(String.format("Upcoming (%s)", upcomingReminderAdapter.getItemCount()));

                    // These set layout binding variables, so any parts of the layout bound to the
                    // counts follow the adapters.
                    binding.setTodayCount(todayReminderAdapter.getItemCount());
                    binding.setUpcomingCount(upcomingReminderAdapter.getItemCount());

                }
            }
        });
    }

    /**
     * The "MyReminder" flow makes ReminderDetailsActivity finish after a done or delete, which
     * brings control back to onActivityResult here.
     */
    private void onCardClicked(MerchantResp.Data merchantResp) {
        startActivityForResult(new Intent(this, ReminderDetailsActivity.class)
                        .putExtra("id", merchantResp.id)
                        .putExtra("flow","MyReminder"),
                REM_DETAILS_RETURN);
    }

    private void onDoneClicked(MerchantResp.Data merchantResp) {
        // Each tap builds a new modal and observes its two LiveData with this activity as owner.
        // The primary observer sends the done request for this card's reminderDetails id.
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

        // The observer of an earlier tap goes, so each done response refetches once.
        viewModel.getDoneReminderResp().removeObservers(this);
        // A completed response starts a full refetch, whose result goes back through
        // setObservable. An error only shows a toast.
        viewModel.getDoneReminderResp().observe(this, resp -> {
            if (!resp.isLoading && resp.response != null) {
                viewModel.getReminder("fetch all reminder");
            } else if (resp.errorMessage != null) {
                Toast.makeText(this, resp.errorMessage, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not checked, so returning from the details screen in any way
        // refetches.
        if (requestCode == REM_DETAILS_RETURN) {
            viewModel.getReminder("fetch all reminder");
            // Both lists and labels are hidden and the empty layout is shown while the refetch
            // runs. Nothing in this method shows them again.
            binding.upcomingLabel.setVisibility(View.GONE);
            binding.upcomingRemindersRv.setVisibility(View.GONE);
            binding.todayLabel.setVisibility(View.GONE);
            binding.todaysRemindersRv.setVisibility(View.GONE);
            binding.emptyReminderRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, MainActivity is started with CLEAR_TOP and NEW_TASK. An
        // existing MainActivity in the task therefore comes forward with the activities above it
        // cleared.
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
