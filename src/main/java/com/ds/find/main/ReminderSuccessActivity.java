/*
 * Confirms a saved reminder and offers two ways onward, each starting a fresh task: the done
 * button opens LeadsCtaActivity for the merchant_id extra, and tapping the body opens
 * MyRemindersActivity.
 */
package com.ds.find.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ds.find.databinding.DsMapsActivityReminderSuccessBinding;

public class ReminderSuccessActivity extends AppCompatActivity {

    DsMapsActivityReminderSuccessBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DsMapsActivityReminderSuccessBinding.inflate(getLayoutInflater());
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(binding.getRoot());

        String remindAt = getIntent().getStringExtra("remindAt");
        // Defaults to 0 when no merchant_id was passed; ReminderFormActivity passes its id here.
        int id = getIntent().getIntExtra("merchant_id",0);
       boolean show = getIntent().getBooleanExtra("show", true);

        binding.buttonDone.setOnClickListener(view -> {
            Intent intent = new Intent(ReminderSuccessActivity.this, LeadsCtaActivity.class);
            // The new-task and clear-task flags remove the form and this screen from the back
            // stack.
            startActivity(intent.putExtra("merchant_id", id)
                    .putExtra("show", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK));

        });

        binding.body.setOnClickListener(view -> {
            Intent intent = new Intent(ReminderSuccessActivity.this, MyRemindersActivity.class);
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK));});


   }





}
