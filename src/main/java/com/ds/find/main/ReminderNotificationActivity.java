/*
 * Lists the reminders that are due today or overdue and says whether all of them were missed. It
 * fetches every reminder through HomeViewModel, keeps those whose local day is on or before today,
 * sorts them newest first and hands them to TodaysReminderAdapter together with today's date.
 * Tapping a card opens LeadsCtaActivity for a result, and coming back from it triggers a refetch,
 * which makes the observer rebuild the list.
 */
package com.ds.find.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ds.find.databinding.DsMapsActivityReminderNotificationBinding;
import com.ds.find.main.data.adapters.TodaysReminderAdapter;
import com.ds.find.main.data.models.merchants.MerchantResp;
import com.ds.find.main.ui.home.HomeViewModel;
import com.ds.find.utils.ItemUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.TimeZone;

public class ReminderNotificationActivity extends AppCompatActivity {

    DsMapsActivityReminderNotificationBinding binding;
    HomeViewModel viewModel;

    TodaysReminderAdapter.OnCapitalize onCapitalize;
    TodaysReminderAdapter.OnClickListener onCardClickListener;
    TodaysReminderAdapter todaysReminderAdapter;
    MerchantResp reminderMerchants;
    /**
     * Request code that links a card click to onActivityResult.
     */
    int REM_RETURN=100087;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DsMapsActivityReminderNotificationBinding.inflate(getLayoutInflater());
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(binding.getRoot());

        // remindAt is UTC; its day is taken in the device's zone, as today is.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Day strings in yyyy/MM/dd form compare in day order, so the plain string comparisons
        // below order days correctly.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd");
        Date today = new Date();
        String todayDate = sdf1.format(today);

        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        onCapitalize = ItemUtils::capitalize;
        onCardClickListener = this::onCardClicked;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        binding.todaysRemindersRv.setLayoutManager(linearLayoutManager);

        viewModel.getReminder("get all reminders");
        // Runs on every response, including the refetch after returning from a card, and builds a
        // new adapter each time.
        viewModel.getReminderMerchant().observe(this,resp -> {

            try {
                if(!resp.isLoading && resp.response!=null && resp.response.data!=null){

                    reminderMerchants = resp.response;

                    MerchantResp reminderMerchantsToday =new MerchantResp();
                    int overdue =0;
                    for(int i=0;i<reminderMerchants.data.size();i++){

                        // For example, a reminder whose local day is yesterday formats lower than
                        // todayDate, so it is kept and counted as overdue; one due today is kept
                        // but not counted; one due tomorrow is skipped.
                        if((sdf1.format(sdf.parse(reminderMerchants.data.get(i).reminderDetails.remindAt))).compareTo(todayDate)<=0){

                                reminderMerchantsToday.data.add(reminderMerchants.data.get(i));

                            if((sdf1.format(sdf.parse(reminderMerchants.data.get(i).reminderDetails.remindAt))).compareTo(todayDate)<0){

                                    overdue++;
                            }
                        }
                    }

                   Collections.sort(
                            reminderMerchantsToday.data,
                            new Comparator<MerchantResp.Data>() {
                                @Override
                                public int compare(MerchantResp.Data t, MerchantResp.Data t1) {
                                    // Fixed-format ISO strings sort chronologically, and comparing
                                    // t1 against t puts the newest first: on the same day, an
                                    // 18:00 reminder comes before a 09:00 one.
                                    return t1.reminderDetails.remindAt.compareTo(t.reminderDetails.remindAt);
                                }
                            }
                    );

                    todaysReminderAdapter = new TodaysReminderAdapter(reminderMerchantsToday,onCapitalize,onCardClickListener,todayDate);
                    binding.todaysRemindersRv.setAdapter(todaysReminderAdapter);

                    // The missed wording is used only when every listed reminder is overdue; with
                    // no reminders at all, 0 equals 0 and the text reads You missed 0 reminders!
                    if(overdue==reminderMerchantsToday.data.size()){
                        binding.reminderCountTv.setText(String.format("You missed %s reminders!", reminderMerchantsToday.data.size()));
                    }else{
                        binding.reminderCountTv.setText(String.format("You have %s new reminders!", reminderMerchantsToday.data.size()));
                    }

                }
            } catch (ParseException e) {
                // A remindAt that doesn't parse crashes the screen.
                throw new RuntimeException(e);
            }

        });

        binding.close.setOnClickListener(view -> finish());

       // Opens the full reminder list in a fresh task.
       binding.showAllBtn.setOnClickListener(view -> startActivity(new Intent(this, MyRemindersActivity.class)
               .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                       Intent.FLAG_ACTIVITY_CLEAR_TOP |
                       Intent.FLAG_ACTIVITY_CLEAR_TASK)));


    }

    private void onCardClicked(MerchantResp.Data merchant){
        startActivityForResult(new Intent(this, LeadsCtaActivity.class)
                .putExtra("merchant_id", merchant.id)
                .putExtra("show", true)
                .putExtra("flow","ReminderNotification"),REM_RETURN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result code triggers the refetch.
        if(requestCode==REM_RETURN){

               viewModel.getReminder("get all reminders");

        }

    }
}
