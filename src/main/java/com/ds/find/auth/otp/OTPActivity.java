package com.ds.find.auth.otp;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ds.find.PermissionActivity;
import com.ds.find.R;
import com.ds.find.databinding.DsMapsActivityOtpBinding;
import com.ds.find.main.data.models.auth.decode.UserJWTDecode;
import com.ds.find.main.data.models.auth.sigin.UserReq;
import com.ds.find.main.data.models.auth.sigin.UserResp;
import com.ds.find.main.data.services.RetrofitSource;
import com.ds.find.utils.Constants;
import com.ds.find.utils.LoadConfig;
import com.ds.find.utils.ToastUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthSettings;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import in.aabhasjindal.otptextview.OTPListener;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Phone sign-in screen. It expects a "phone" extra holding the national number without a country
 * code, and a "secretCode" extra. It runs Firebase phone verification, then signs in to the
 * backend and stores the returned token and user id.
 */
public class OTPActivity extends AppCompatActivity {
    /**
     * Not read anywhere in this class. The resend countdown uses timeout instead.
     */
    public static final long NO_OTP_PROMPT_DELAY = 60000;
    String TAG = "OTPActivity";
    /**
     * Seconds. It sets both the Firebase auto-retrieval timeout and the resend countdown, so 60
     * gives a 60 000 ms timer.
     */
    Long timeout = 60L;
    SharedPreferences prefs;
    /**
     * Set by the first back press and cleared 2000 ms later by a delayed task in onBackPressed.
     */
    boolean doubleBackToExitPressed = false;
    public int otpLength = 6;
    public DsMapsActivityOtpBinding binding;
    public String otpValue;
    public String phoneNumber;
    public String secretCode;
    private FirebaseAuth mAuth;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    private String otpVerificationId;
    /**
     * Bound to the layout through setIsOtpSent. startTimer sets it to true and the countdown's
     * onFinish sets it to false.
     */
    private boolean isOtpSent = true;

    /**
     * holds the verification id that will be used
     * in verifying phone authentication credential
     */
    private String mVerificationId;

    /**
     * Resending code prompt
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private PhoneAuthOptions phoneAuthOptions;
    FirebaseAuthSettings firebaseAuthSettings;
    RetrofitSource retrofitSource;
    public String token;
    private BroadcastReceiver otpReceiver;
    private final Handler handler = new Handler();
    private CountDownTimer countDownTimer;

    /**
     * otp handler email verify screen
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // App UI
        binding = DsMapsActivityOtpBinding.inflate(getLayoutInflater());

        // The window feature has to be requested before setContentView, otherwise the platform
        // throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(binding.getRoot());

        /// Loader stays hidden until the user submits the OTP
        binding.loginLoader.hide();

        /// OTP input
        binding.setOtpLength(otpLength);
        // Starts as true, so the layout shows the "sent" state before Firebase confirms that a
        // code went out.
        binding.setIsOtpSent(isOtpSent);

        /// Pref
        prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        Intent i = getIntent();

        /// Extra
        phoneNumber = i.getStringExtra("phone");
        // May be null if the caller did not pass it. It is sent to the backend as given.
        secretCode = i.getStringExtra("secretCode");

        // Instances
        retrofitSource = RetrofitSource.getInstance();
        mAuth = FirebaseAuth.getInstance();
        firebaseAuthSettings = mAuth.getFirebaseAuthSettings();

        /**
         * Phone auth callbacks used by {@link PhoneAuthProvider#verifyPhoneNumber}:
         * auto-completed verification signs in directly, a sent code starts the
         * resend timer, failures are told and open the resend link.
         */
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            /**
             * Instant validation of the phone number
             * @param credential
             */
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                Log.d(TAG, "onVerificationCompleted:" + credential);

                /**
                 *  Sometimes the code is not detected automatically
                 *  in this case the code will be null
                 *  so user has to manually enter the code
                 */
                binding.otpView.setOTP(credential.getSmsCode());
                // Logs only whether a code arrived, not the code itself. The code can be null when
                // auto-retrieval did not see the SMS.
                Log.i("credential sms code", credential.getSmsCode() != null ? "received" : "none");

                /// Move to main activity
                signInWithPhoneAuthCredential(credential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                // No code went out: the user is told why, and the resend link asks for a code
                // again.
                Log.w(TAG, "onVerificationFailed", e);

                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    e.printStackTrace();
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    e.printStackTrace();
                }
                ToastUtils.showLong(getBaseContext(), e.getLocalizedMessage());
                isOtpSent = false;
                binding.setIsOtpSent(false);
                binding.resendOtpTv.setOnClickListener(view -> prepareOtp());
            }

            @Override
            public void onCodeSent(String verificationId,
                                   PhoneAuthProvider.ForceResendingToken token) {
                Log.d(TAG, "onCodeSent:" + verificationId);

                // Save verification ID and resending token so we can use them later
                mVerificationId = verificationId;
                // Each send replaces the token, so a resend always uses the newest one.
                mResendToken = token;
                // Every onCodeSent starts a new CountDownTimer in place of the earlier one.
                startTimer();

                /// Resend OTP
                binding.resendOtpTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(getBaseContext(), "Resend clicked", Toast.LENGTH_SHORT).show();
                        // Resends reuse mCallbacks, so a successful resend comes back through
                        // onCodeSent and starts another timer.
                        resendVerificationCode(phoneNumber, mResendToken);
                    }
                });
            }
        };

        /// OTP field handler
        binding.otpView.setOtpListener(
                new OTPListener() {
                    @Override
                    public void onInteractionListener() {
                        binding.errorRl.setVisibility(View.GONE);
                    }

                    @Override
                    public void onOTPComplete(String otp) {
                        binding.loginOtpBtn.setEnabled(otp.length() == otpLength);
                        otpValue = otp;
                    }
                });

        /// Check phone number existing
        if (phoneNumber != null) {
            /// Phone number formatting into "+91XXXXXXXXXX" here
            phoneNumber = "+91" + phoneNumber;
            // Verification starts only when a phone extra is present. Without one, mVerificationId
            // stays null and the login button shows the error instead.
            prepareOtp();
        }

        /// Login with phone number
        binding.loginOtpBtn.setOnClickListener(view -> {
            // Until a code was sent there is nothing to verify the entered one against.
            if (mVerificationId == null || otpValue == null) {
                binding.errorRl.setVisibility(View.VISIBLE);
                return;
            }
            binding.loginLoader.show();
            binding.errorRl.setVisibility(View.GONE);
            binding.loginOtpBtn.setText("");
            binding.loginOtpBtn.setEnabled(false);
            verifyPhoneNumberWithCode(mVerificationId, otpValue);
        });

        /// Back navigation
        binding.backIv.setOnClickListener(view -> {
            // Calls the superclass directly, so the back arrow leaves at once and skips the
            // double-press check.
            super.onBackPressed();
        });
    }

    private void startTimer() {

        isOtpSent = true;
        binding.setIsOtpSent(true);
        if (countDownTimer != null) countDownTimer.cancel();
        // The first argument is in milliseconds: 60 s times 1000 gives 60 000 ms, ticking every
        // 1000 ms.
        countDownTimer = new CountDownTimer(timeout * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // R.string.timer must hold a format placeholder for a long, the seconds left, for
                // example 59.
                binding.timer.setText(String.format(getBaseContext().getString(R.string.timer), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                Log.i("timer", "finished");
                isOtpSent = false;
                binding.setIsOtpSent(isOtpSent);
            }
        }.start();
    }


    /**
     * Triggers the firebase phone verification process
     */
    private void prepareOtp() {
        startPhoneNumberVerification(phoneNumber);
    }

    /**
     * Verifies the user's phone number.
     *
     * @param phoneNumber the phone number that we are verifying.
     */
    private void startPhoneNumberVerification(String phoneNumber) {
        PhoneAuthOptions options = PhoneAuthOptions.newBuilder(mAuth)
                .setPhoneNumber(phoneNumber)       // Phone number to verify
                .setTimeout(timeout, TimeUnit.SECONDS) // Timeout and unit
                .setActivity(this)                 // Activity for callback binding
                .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                .build();
        // The result is delivered asynchronously to mCallbacks, bound to this activity.
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * creates a phone verified credential to pass to firebase Authentication
     *
     * @param verificationId the verification id that will be used
     *                       to verify that the sign request is valid
     * @param code           entered OTP by user
     */
    private void verifyPhoneNumberWithCode(String verificationId, String code) {
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithPhoneAuthCredential(credential);
    }

    /**
     * Resend verification code
     *
     * @param phoneNumber the phone number that we are verifying.
     * @param token       prompt for resending code
     */
    private void resendVerificationCode(String phoneNumber,
                                        PhoneAuthProvider.ForceResendingToken token) {
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(phoneNumber)       // Phone number to verify
                        .setTimeout(timeout, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(this)                 // Activity (for callback binding)
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .setForceResendingToken(token)     // ForceResendingToken from callbacks
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }


    /**
     * Signs in the user using phone auth credential.
     * On success the backend sign-in is called with the phone number
     * and secret code, the returned token is decoded and stored,
     * and the permission screen is opened.
     * <p>
     * User: {@link UserReq}
     * retrofitSource: {@link RetrofitSource}
     * token: {@link String}
     *
     * @param credential
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, update UI with the signed-in entity's information
                            Log.d(TAG, "signInWithCredential:success");

                            // substring(3) removes the "+91" added in onCreate, so the backend
                            // receives the national number. For example "+919876543210" becomes
                            // "9876543210".
                            retrofitSource.getService().signIn(new UserReq(phoneNumber.substring(3), secretCode)).enqueue(new Callback<UserResp>() {
                                @Override
                                public void onResponse(Call<UserResp> call, Response<UserResp> response) {
                                    binding.loginLoader.hide();
                                    if (response.isSuccessful() && response.body() != null) {
                                                /// Token assigner
                                            token = response.body().token;
                                        // The token is stored only after the decode call succeeds.
                                        // If decode fails, the user is told and can tap login
                                        // again.
                                        retrofitSource.getService().decode(token).enqueue(new Callback<UserJWTDecode>() {
                                            @Override
                                            public void onResponse(Call<UserJWTDecode> call, Response<UserJWTDecode> response) {
                                                try {
                                                    if (response.isSuccessful()) {
                                                        SharedPreferences.Editor editor = prefs.edit().putString("userToken", token)
                                                                .putInt("userId", Integer.parseInt(response.body().id));

                                                        // apply() writes the preferences in the background.
                                                        // LoadConfig runs right after on the same thread.
                                                        editor.apply();
                                                        new LoadConfig(getBaseContext()).loadConfig();
                                                        Constants.loggedIn = true;
                                                        // NEW_TASK with CLEAR_TASK replaces the whole back
                                                        // stack, so Back on the permission screen cannot
                                                        // return here.
                                                        startActivity(new Intent(getBaseContext(), PermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                                        finish();
                                                    } else {
                                                        ToastUtils.show(getBaseContext(), String.valueOf(response.code()));
                                                        showLoginAgain();
                                                    }
                                                } catch (Exception e) {
                                                    Toast.makeText(OTPActivity.this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                                                    showLoginAgain();
                                                }

                                            }

                                            @Override
                                            public void onFailure(Call<UserJWTDecode> call, Throwable t) {
                                                ToastUtils.showLong(getBaseContext(), t.toString());
                                                showLoginAgain();
                                            }
                                        });

                                    } else {
                                        try {
                                            // errorBody() is read only once. Its string() consumes
                                            // the stream. A success without a body has none.
                                            String data = response.errorBody() == null ? "" : response.errorBody().string();
                                            JSONObject jObjError = new JSONObject(data);
                                            ToastUtils.show(getBaseContext(), jObjError.getString("message"));
                                            binding.loginOtpBtn.setText(getString(R.string.login_with_otp));
                                        } catch (IOException | JSONException e) {
                                            // An unreadable or non-JSON error body is shown by its
                                            // status code.
                                            ToastUtils.show(getBaseContext(), String.valueOf(response.code()));
                                            binding.loginOtpBtn.setText(getString(R.string.login_with_otp));
                                        }

                                    }
                                }

                                @Override
                                public void onFailure(Call<UserResp> call, Throwable t) {
                                    // On a network failure the button is restored, so the user
                                    // can try again.
                                    ToastUtils.showLong(getBaseContext(), t.toString());
                                    showLoginAgain();
                                }
                            });
                        } else {
                            // Sign in failed, display a message and update the UI
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                            // An invalid code shows the error panel. Other sign-in failures
                            // are told and leave the button enabled to try again.
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                binding.errorRl.setVisibility(View.VISIBLE);
                                binding.loginOtpBtn.setEnabled(false);
                                binding.loginOtpBtn.setText(getString(R.string.login_with_otp));
                                binding.loginLoader.hide();
                            } else {
                                ToastUtils.showLong(getBaseContext(), String.valueOf(task.getException()));
                                showLoginAgain();
                            }
                        }
                    }
                });
    }

    /**
     * Puts the login button back after a failed attempt, so the same code can be tried again.
     */
    private void showLoginAgain() {
        binding.loginLoader.hide();
        binding.loginOtpBtn.setText(getString(R.string.login_with_otp));
        binding.loginOtpBtn.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A countdown still running would keep updating this screen's views after it is gone.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * Requires a second back press within two seconds to exit
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressed) {
            finish();
        } else {
            doubleBackToExitPressed = true;
            Toast.makeText(this, "Please press Back again to exit", Toast.LENGTH_SHORT).show();
        }
        // A reset task is posted on every press, including the one that exits.
        new Handler().postDelayed(() -> doubleBackToExitPressed = false, 2000);
    }

}
