/*
 * Collects a 10-digit phone number and a 6-character secret code and validates them with the
 * central service. On success it stores the returned domain, SSO provider and logo in default
 * preferences, sets Constants.API to that domain and opens OTPActivity with the phone and code as
 * extras. The get-OTP button is enabled only while both lengths are right, and any edit clears the
 * field errors and the three error panels. Rejections are read from the JSON message of the error
 * body and shown on the matching field, with hint panels when the same input is rejected twice; a
 * network failure starts a ping check that may show the internet panel.
 */
package com.ds.find.auth;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ds.find.auth.otp.OTPActivity;
import com.ds.find.databinding.DsMapsActivityLoginBinding;
import com.ds.find.main.data.models.auth.sigin.UserCentralResp;
import com.ds.find.main.data.models.auth.sigin.UserReq;
import com.ds.find.main.data.services.RetrofitSourceCentral;
import com.ds.find.utils.Constants;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    DsMapsActivityLoginBinding    binding;
    RetrofitSourceCentral retrofitSourceCentral;
    SharedPreferences prefs;
    /**
     * Last phone number and code rejected by the server, with counters of those rejections;
     * together they decide when the hint panels appear.
     */
    String error_phone="";
    String error_invite="";
    int phone_error_count = 0;
    int invite_error_count = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding  = DsMapsActivityLoginBinding.inflate(getLayoutInflater());
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(binding.getRoot());

        prefs = PreferenceManager
                .getDefaultSharedPreferences(getBaseContext());

        binding.loginNumberText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Both fields are checked on every change, so editing either one can enable or
                // disable the button; a 10-digit number with a 5-character code keeps it disabled.
                binding.getOtpBtn.setEnabled(charSequence.length() == 10 && Objects.requireNonNull(binding.secretCodeText.getText()).length() == 6);
                binding.loginNumber.setError(null);
                binding.secretCode.setError(null);
                binding.errorPhoneRl.setVisibility(View.GONE);
                binding.errorInviteRl.setVisibility(View.GONE);
                binding.errorCredRl.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Length errors appear only when a field loses focus and are cleared when it gains focus.
        binding.loginNumberText.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                if(Objects.requireNonNull(binding.loginNumberText.getText()).length() == 10) binding.loginNumber.setError(null);
                else binding.loginNumber.setError("Mobile number should be of 10 digits");
            }
            else binding.loginNumber.setError(null);
        });
        binding.secretCodeText.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                if(Objects.requireNonNull(binding.secretCodeText.getText()).length() == 6) binding.secretCode.setError(null);
                else binding.secretCode.setError("Secret code must be of length 6");
            }
            else binding.secretCode.setError(null);
        });
        binding.secretCodeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.getOtpBtn.setEnabled(charSequence.length() == 6 && Objects.requireNonNull(binding.loginNumberText.getText()).length() == 10);
                binding.secretCode.setError(null);
                binding.loginNumber.setError(null);
                binding.errorPhoneRl.setVisibility(View.GONE);
                binding.errorInviteRl.setVisibility(View.GONE);
                binding.errorCredRl.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.getOtpBtn.setOnClickListener(view -> {
            binding.secretCode.setError(null);
            binding.loginNumber.setError(null);
            // The code is upper-cased before sending; setText fires the code watcher, which keeps
            // the button enabled because the lengths are unchanged and hides the panels again.
            binding.secretCodeText.setText(Objects.requireNonNull(binding.secretCodeText.getText()).toString().toUpperCase());
            binding.internetErrorRl.setVisibility(View.GONE);
            binding.errorPhoneRl.setVisibility(View.GONE);
            binding.errorInviteRl.setVisibility(View.GONE);
            binding.errorCredRl.setVisibility(View.GONE);

            retrofitSourceCentral = RetrofitSourceCentral.getInstance();
            retrofitSourceCentral.getService().appUserValidate(new UserReq(String.valueOf(binding.loginNumberText.getText()), String.valueOf(binding.secretCodeText.getText()))).enqueue(new Callback<UserCentralResp>() {
                @Override
                public void onResponse(Call<UserCentralResp> call, Response<UserCentralResp> response) {
                    // Both a 2xx status and a body are required; anything else is treated as a
                    // rejection and parsed from the error body.
                    if(response.isSuccessful() && response.body() != null){
                        SharedPreferences.Editor editor = prefs.edit()
                                .putString("domain", response.body().getDomain())
                                .putString("ssoProvider", response.body().getSsoProvider())
                                .putString("logo", response.body().getLogo());

                        // apply writes the preferences asynchronously, while Constants.API holds
                        // the domain in memory right away.
                        editor.apply();
                        Constants.API = response.body().getDomain();
                        // This activity is not finished, so back from the OTP screen returns to
                        // the form.
                        startActivity(new Intent(getBaseContext(), OTPActivity.class).putExtra("phone",binding.loginNumberText.getText().toString()).putExtra("secretCode",binding.secretCodeText.getText().toString()));
                    }
                    else{
                        try {
                            // A missing error body, unreadable JSON or a missing message key
                            // throws and ends in the catch, which shows the exception message as a
                            // toast.
                            String data = response.errorBody().string();
                            String error = new JSONObject(data).getString("message");


                            // A repeated failure with the same input shows the extra error hint
                            if(error.toLowerCase().contains("incorrect phone number")){
                                binding.loginNumber.setError(error);
                                // Example: number A is rejected with count 0, so the count becomes
                                // 1 and A is remembered; a second rejection of A then shows the
                                // hint panel. A rejection of a different number B instead raises
                                // the count and remembers B, so the panel waits for B to fail
                                // again.
                                if(error_phone.contentEquals(Objects.requireNonNull(binding.loginNumberText.getText())) && phone_error_count > 0)
                                    binding.errorPhoneRl.setVisibility(View.VISIBLE);
                                else {
                                    phone_error_count++;
                                    error_phone = binding.loginNumberText.getText().toString();
                                }
                            }
                            else{
                                // Any error without the phone phrase resets the count, so a later
                                // rejection of the remembered number is first counted again before
                                // the panel shows.
                                phone_error_count = 0;
                            }
                            if(error.toLowerCase().contains("incorrect invite code")){
                                binding.secretCode.setError(error);
                                // Same rule as for the phone: the invite hint appears only when
                                // the remembered code is rejected again while its count is above
                                // zero.
                                if(error_invite.contentEquals(Objects.requireNonNull(binding.secretCodeText.getText())) && invite_error_count > 0)
                                    binding.errorInviteRl.setVisibility(View.VISIBLE);
                                else {
                                    invite_error_count++;
                                    error_invite = binding.secretCodeText.getText().toString();
                                }
                            }
                            else{
                                invite_error_count = 0;
                            }
                            // The three phrases are checked independently, so one message can mark
                            // more than one field.
                            if(error.toLowerCase().contains("invalid credentials")){
                                binding.errorCredRl.setVisibility(View.VISIBLE);
                                // A one-space error puts both fields into their error state while
                                // the panel carries the text.
                                binding.secretCode.setError(" ");
                                binding.loginNumber.setError(" ");
                            }
                        }
                        catch (Exception ex) {
                            Toast.makeText(getBaseContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<UserCentralResp> call, Throwable t) {
                    Log.e("login failure",t.toString());
                    // The ping blocks, so it runs off the main thread, and the panel appears
                    // only when the ping fails.
                    new Thread(() -> {
                        try {
                            if(!checkNetwork()) runOnUiThread(() -> binding.internetErrorRl.setVisibility(View.VISIBLE));
                        } catch (InterruptedException e) {
                            // A failed or interrupted ping is rethrown as a RuntimeException on
                            // the worker thread.
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }).start();

                }
            });
        });
    }
    /**
     * Returns true when one ping to google.com exits with status 0. It blocks until the ping
     * finishes, then ends the process and closes its streams.
     */
    public boolean checkNetwork() throws InterruptedException, IOException {
        String command = "ping -c 1 google.com";
        // exec splits the string on spaces and runs ping directly, without a shell; -c 1 sends a
        // single request.
        Process ping = Runtime.getRuntime().exec (command);
        try {
            return (ping.waitFor() == 0);
        } finally {
            ping.destroy();
        }
    }
}
