/*
 * Collects a reminder description and date, or a note, for a merchant and sends it through
 * HomeViewModel, choosing a create, update or note request by the flow extra. When opened from
 * prompts in the reminder flow, it first fetches the existing reminder, fills the form and
 * switches itself to the edit flow. The save button stays disabled until the text is longer than
 * three characters and, for reminder flows, a date is set; the date LiveData observer and the text
 * watcher both apply this rule. Each request's result LiveData is observed to move on to the next
 * screen or show the error.
 */
package com.ds.find.main;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.ds.find.databinding.DsMapsActivityReminderFormBinding;
import com.ds.find.main.data.models.merchants.MerchantResp;
import com.ds.find.main.ui.SelectDateModal;
import com.ds.find.main.ui.home.HomeViewModel;
import com.ds.find.utils.Constants;
import com.ds.find.utils.MyNotificationReceiver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReminderFormActivity extends AppCompatActivity {

    DsMapsActivityReminderFormBinding binding;
    HomeViewModel viewModel;

    SelectDateModal selectDateModal;
    /**
     * Selected day in epoch milliseconds; 0 means no date yet, which keeps save disabled in the
     * reminder flows.
     */
    public MutableLiveData<Long> date = new MutableLiveData<>(0l);


    /**
     * Holds reminder, note or reminderEdit and is compared with equals throughout, so the extra
     * must be present; the prompts fetch rewrites it to reminderEdit.
     */
    String flow;
    String from;
    String description;

    MerchantResp merchantResp;

    String remindAt;

    /**
     * Merchant id when creating a reminder or a note; after the prompts fetch it holds the
     * reminder's own id, which updateReminder takes.
     */
    int id;

    public String reminder = "reminder";
    public String note = "note";
    private String reminderEdit = "reminderEdit";

    /**
     * Set once the date or text differs from the loaded values and never cleared; together they
     * decide which update types are sent.
     */
    boolean dateChanged = false;
    boolean descriptionChanged = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DsMapsActivityReminderFormBinding.inflate(getLayoutInflater());
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        Intent intent = getIntent();
        // Defaults to 0 when the caller passed no id.
        id = intent.getIntExtra("id", 0);
        flow = intent.getStringExtra("flow");
        from = intent.getStringExtra("from");

        description = intent.getStringExtra("description");
        remindAt = intent.getStringExtra("remindAt");

        // The from and flow extras must both be present, since equals is called on them; coming
        // from prompts, the reminder for this id is fetched before editing.
        if(from.equals("prompts") && flow.equals(reminder)){

            viewModel.getReminder("fetching single reminder",String.valueOf(id));
            viewModel.getReminderMerchant().observe(this, resp -> {

                if(!resp.isLoading){
                    if(resp.response!=null && resp.response.data.size()>0) {
                        try {

                          // Kept so the update observer can later read the merchant id from the
                          // fetched data.
                          merchantResp = resp.response;
                            description = resp.response.data.get(0).reminderDetails.message;
                            binding.reminderEt.setText(description);

                            // The 'Z' is matched as a literal, so the server timestamp is read in
                            // the device's default zone.
                            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            Date date1 = sdf1.parse(resp.response.data.get(0).reminderDetails.remindAt);


                            // Formatting and then reparsing as dd/MM/yyyy drops the time of day,
                            // so date holds local midnight of the reminder's day, in the same form
                            // the remindAt extra is parsed into below.
                            remindAt = simpleDateFormat.format(date1);
                            binding.dateTv.setText(remindAt);

                           date1 = simpleDateFormat.parse(remindAt);
                            date.setValue(date1.getTime());

                            // From here on, save sends an update, and id becomes the reminder id
                            // instead of the merchant id.
                            flow=reminderEdit;
                            id=merchantResp.data.get(0).reminderDetails.id;

                        } catch (ParseException e) {
                            // A timestamp that doesn't parse ends the screen with a crash instead
                            // of leaving a half-filled form.
                            throw new RuntimeException(e);
                        }

                    }
                }

            });
        }

        // The fetch above answers asynchronously, so this block runs first with the remindAt
        // extra, which must be in dd/MM/yyyy form or parsing throws.
        if(remindAt!=null){
            binding.dateTv.setText(remindAt);
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            try {
                Date date1 = sdf.parse(remindAt);
                date.setValue(date1.getTime());


            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }

        if(description !=null){

            binding.reminderEt.setText(description);
        }

        // Returns RESULT_CANCELED so that a caller waiting for a result knows nothing was saved.
        binding.backIv.setOnClickListener(view -> {



            Intent resultIntent = new Intent();

            // Optionally, you can add data to the result intent using resultIntent.putExtra()

            // Set the result code and intent

            setResult(Activity.RESULT_CANCELED, resultIntent);

            // Close the activity

            finish();


        });

        // The date row starts hidden and is shown only for the reminder flows further down.
        binding.dateRl.setVisibility(View.GONE);

        binding.dateRl.setOnClickListener(view -> {

            // The observers of an earlier tap's modal go with it.
            if (selectDateModal != null) {
                selectDateModal.onApplyClicked.removeObservers(this);
                selectDateModal.onCancelClicked.removeObservers(this);
            }
            // A new modal is built on each tap, and its observers live as long as this activity,
            // not as long as the modal.
            selectDateModal = new SelectDateModal(this);
            selectDateModal.setCancelable(true);
            selectDateModal.show(getSupportFragmentManager(), "select_date_modal");

            selectDateModal.onApplyClicked.observe(this, aBoolean -> {
                if(aBoolean){
                    selectDateModal.dismiss();
                    selectDateModal.setOnApplyClickedToFalse();

                    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                    // The picked milliseconds are shown as dd/MM/yyyy and copied into date, whose
                    // observer then re-checks the save button.
                    binding.dateTv.setText(sdf1.format(selectDateModal.date.getValue()));
                    date.setValue(selectDateModal.date.getValue());
                    // A changed date is flagged only when a starting date was known, and the
                    // comparison is by day string, so picking the same day again leaves
                    // dateChanged false.
                    if(remindAt!=null){
                        if(!remindAt.equals(sdf1.format(date.getValue())))
                            dateChanged=true;
                    }
                }
            });

            selectDateModal.onCancelClicked.observe(this, aBoolean -> {
                if(aBoolean){
                    selectDateModal.dismiss();
                    selectDateModal.setOnCancelClickedToFalse();
                }
            });
        });

        binding.reminderEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Reminder flows need more than three characters and a date: four characters with
                // date 0 keep save off, while four characters with a date set turn it on. Notes
                // need only the length.
                if(flow.equals(reminder) || flow.equals(reminderEdit)){
                    binding.save.setEnabled(charSequence.length() > 3 && date.getValue() > 0);
                    // descriptionChanged can only become true when there was a starting
                    // description to compare against.
                    if(description!=null){
                        if(!description.contentEquals(charSequence))
                            descriptionChanged=true;
                    }
                }
                else{
                    binding.save.setEnabled(charSequence.length() > 3);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        if (flow.equals(reminder) || flow.equals(reminderEdit)) {

            binding.dateRl.setVisibility(View.VISIBLE);

            binding.notesTv.setText("Description");

            binding.reminderEt.setHint("Type here..");

            // Applies the text rule from the date side, so save becomes enabled whichever of text
            // or date is filled in last.
            date.observe(this, aLong -> binding.save.setEnabled(
                    aLong > 0 && binding.reminderEt.getText().length() > 3));

        }

        if (flow.equals(note)) {

            binding.reminderHeaderTv.setText("Whats on your mind?");
        }

        // Both reminder branches send the date as yyyy-MM-dd.
        binding.save.setOnClickListener(view -> {

            if (flow.equals(reminder)) {

                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

                try {

                    // Create uses the merchant id; any exception thrown while building the request
                    // is shown as a toast.
                    viewModel.addReminder("adding reminder", String.valueOf(id),
                            sdf1.format(date.getValue()), binding.reminderEt.getText().toString());

                } catch (Exception e) {

                    Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }
            else if(flow.equals(reminderEdit)){

                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

                try {

                    // Records which parts changed: a changed description adds
                    // REMINDER_UPDATE_TYPE[1] and a changed date adds [0], in that order; with
                    // neither changed, the list is empty.
                    List<String> arr = new ArrayList<>();
                    if(descriptionChanged)
                        arr.add(Constants.REMINDER_UPDATE_TYPE[1]);
                    if(dateChanged)
                        arr.add(Constants.REMINDER_UPDATE_TYPE[0]);

                    viewModel.updateReminder("updating reminder", id,
                            sdf1.format(date.getValue()), binding.reminderEt.getText().toString(),arr);

                } catch (Exception e) {

                    Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }

            else if(flow.equals(note)){

               viewModel.addNote("adding Note", String.valueOf(id), binding.reminderEt.getText().toString());
            }

            else {
                // An unknown flow sends nothing and only echoes the typed text.
                Toast.makeText(this, String.format("message: %s", binding.reminderEt.getText()), Toast.LENGTH_SHORT).show();

            }
        });

        // Once this response finishes loading with a body, the alarm is scheduled before the
        // success screen opens with the merchant id and this form closes.
        viewModel.getReminderResp().observe(this, reminderRespRetrofitResponse -> {

            if (!reminderRespRetrofitResponse.isLoading && reminderRespRetrofitResponse.response != null) {
                addNotification();

                Intent intent1 = new Intent(this, ReminderSuccessActivity.class);

                startActivity(intent1.putExtra("merchant_id",id)
                        .putExtra("show",true));
                finish();
            }
            else if(reminderRespRetrofitResponse.errorMessage!=null){

                Toast.makeText(this, reminderRespRetrofitResponse.errorMessage, Toast.LENGTH_SHORT).show();
            }

        });

        viewModel.getUpdateReminderResp().observe(this, updateReminderRespRetrofitResponse -> {

            if (!updateReminderRespRetrofitResponse.isLoading && updateReminderRespRetrofitResponse.response != null) {

                // flow is reminderEdit both for edit callers and after the prompts fetch. Only the
                // prompts case also restarts LeadsCtaActivity, using the merchant id from the
                // fetched reminder, before returning RESULT_OK.
                if(flow.equals(reminderEdit)) {

                    if(from.equals("prompts")){
                        Intent leadsIntent = new Intent(this, LeadsCtaActivity.class);
                        startActivity(leadsIntent.putExtra("merchant_id",merchantResp.data.get(0).id)
                                .putExtra("show",true)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }


                    Intent resultIntent = new Intent();

                    setResult(Activity.RESULT_OK, resultIntent);

                    finish();
                } else{

                    // Any other flow reaching this point opens LeadsCtaActivity with the
                    // merchant_id extra rather than id.
                    Intent leadsIntent = new Intent(this, LeadsCtaActivity.class);
                    startActivity(leadsIntent.putExtra("merchant_id",getIntent().getIntExtra("merchant_id",0) )
                            .putExtra("show",true)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            }
            else if(updateReminderRespRetrofitResponse.errorMessage!=null){

                Toast.makeText(this, updateReminderRespRetrofitResponse.errorMessage, Toast.LENGTH_SHORT).show();
            }

        });

        // A saved note replaces the task with LeadsCtaActivity for the same id.
        viewModel.getNoteResp().observe(this, noteResp -> {

            if (!noteResp.isLoading && noteResp.response != null) {


                Intent leadsIntent = new Intent(this, LeadsCtaActivity.class);
                startActivity(leadsIntent.putExtra("merchant_id",
                        id)
                        .putExtra("show",true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            else if(noteResp.errorMessage!=null){

                Toast.makeText(this, noteResp.errorMessage, Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Schedules an exact wake-up alarm that broadcasts to MyNotificationReceiver at the selected
     * date's milliseconds plus a fixed offset, and passes that same time as notificationId.
     * Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on each call, so a
     * newer reminder's alarm replaces an earlier pending one.
     */
    public void addNotification(){
        AlarmManager alarmManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        Intent notificationIntent2 = new Intent(this, MyNotificationReceiver.class);
        notificationIntent2.putExtra("notificationId", date.getValue() + 29280000);

        notificationIntent2.putExtra("notificationText", "DEMO notify content");
        PendingIntent broadcast2 = PendingIntent.getBroadcast(this, 0, notificationIntent2,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                date.getValue() + 29280000,
                broadcast2);

    }
}
