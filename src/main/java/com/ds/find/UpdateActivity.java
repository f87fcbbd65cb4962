/*
 * Shows an update prompt: the update button opens a download page in a browser and finishes this
 * task's activities, while the close button, hidden when the update is forced, goes on to the main
 * screen.
 */
package com.ds.find;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ds.find.databinding.DsMapsActivityUpdateBinding;
import com.ds.find.main.MainActivity;

public class UpdateActivity extends AppCompatActivity {
    private DsMapsActivityUpdateBinding binding;
    boolean close;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DsMapsActivityUpdateBinding.inflate(getLayoutInflater());
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(binding.getRoot());

        // A missing extra counts as forced, so the close button stays hidden.
        close = getIntent().getBooleanExtra("close", true);

        binding.closeBtn.setVisibility(close? View.GONE : View.VISIBLE);

        binding.updateBtn.setOnClickListener(view -> {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-download.example/latest"));
            startActivity(i);
            finishAffinity();
        });

        binding.closeBtn.setOnClickListener(view -> {
            // The task is cleared so back does not return to the prompt.
            startActivity(new Intent(getBaseContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        });
    }
}
