/*
 * Shows a success message built from the header, body and buttonText extras, with a status word in
 * the body set in bold. The primary button returns to MainActivity in a fresh task. The secondary
 * button opens ReminderFormActivity in the reminder flow from prompts for the merchant_id extra,
 * which makes that form load and edit the existing reminder. Back is ignored, so the screen can
 * only be left through a button.
 */
package com.ds.find.main;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ds.find.databinding.DsMapsActivitySuccessBinding;
import com.ds.find.utils.ItemUtils;

public class SuccessActivity extends AppCompatActivity {

    DsMapsActivitySuccessBinding binding;
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DsMapsActivitySuccessBinding.inflate(getLayoutInflater());
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(binding.getRoot());

        Intent intent = getIntent();
        String header = intent.getStringExtra("header");
        String body = intent.getStringExtra("body");
        String buttonText = intent.getStringExtra("buttonText");
        id = intent.getIntExtra("merchant_id",0);

        binding.header.setText(header);
        // body must be present. Only the first In-progress is bolded: for the body Status:
        // In-progress, the span covers indexes 8 to 19.
        if(body.contains("In-progress")){
            int startIndex = body.indexOf("In-progress");
            int endIndex = startIndex + "In-progress".length();
            SpannableStringBuilder fancySentence = new SpannableStringBuilder(body);
            fancySentence.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.body.setText(fancySentence);

        } else if (body.contains("Onboarded")) {
            int startIndex = body.indexOf("Onboarded");
            int endIndex = startIndex + "Onboarded".length();
            SpannableStringBuilder fancySentence = new SpannableStringBuilder(body);
            fancySentence.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.body.setText(fancySentence);
            binding.buttonSecondary.setVisibility(View.GONE);

        }
        else{
            binding.body.setText(body);
        }

        binding.buttonPrimary.setText(buttonText);

        binding.buttonPrimary.setOnClickListener(view -> {
           startActivity(new Intent(this,MainActivity.class)
                   .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                           Intent.FLAG_ACTIVITY_CLEAR_TOP |
                           Intent.FLAG_ACTIVITY_CLEAR_TASK));
           finish();
        });

        // Paints the secondary button's text with the shader ItemUtils builds from its text size.
        binding.buttonSecondary.getPaint().setShader(
                ItemUtils.getShader(binding.buttonSecondary.getTextSize(),getBaseContext()));

        binding.buttonSecondary.setOnClickListener(view -> {
            Intent intent1 = new Intent(this, ReminderFormActivity.class);
            // The form fetches the reminder with this id and then switches to editing it.
            startActivity(intent1.putExtra("id",id)
                    .putExtra("flow","reminder").putExtra("from","prompts"));
        });
    }

    /**
     * Left empty so that the system back action does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
       //disable
    }

}
