/*
 * Drives LoginActivity and OTPActivity under Robolectric: field checks, where each server error
 * shows on screen, the OTP countdown and resend, the hand-off to PermissionActivity, and the
 * double-back exit. Each test builds its own activity. The helpers read views of the activity held
 * in login, or of an OTPActivity passed to them. Codes that were sent are read back from log
 * entries under the FirebaseAuth tag. Server replies can be replaced per route to force failures.
 */
package com.ds.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.ds.find.auth.LoginActivity;
import com.ds.find.auth.otp.OTPActivity;
import com.ds.find.utils.Constants;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.PhoneAuthProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Issue 4, jobs 2 and 3: the login screen and the OTP screen against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppHarness {

    /**
     * Set at the start of each login test. type, error and visibility all read views from it, so
     * using them before it is set throws a NullPointerException.
     */
    private LoginActivity login;

    private void type(String phone, String code) {
        ((EditText) login.findViewById(R.id.login_number_text)).setText(phone);
        ((EditText) login.findViewById(R.id.secret_code_text)).setText(code);
    }

    /**
     * Gives null when the layout shows no error, so assertions can tell a missing error from an
     * empty one.
     */
    private String error(int layout) {
        CharSequence error = ((TextInputLayout) login.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }

    private int visibility(int id) {
        return login.findViewById(id).getVisibility();
    }

    /**
     * checkedPerformClick refuses a view that is not shown or not enabled. The assert also needs a
     * click listener to have taken the click, so clicking a disabled button fails the test at
     * once.
     */
    private static void click(View view) {
        assertTrue(shadowOf(view).checkedPerformClick());
    }

    @Test
    public void loginChecksFieldsThenSavesDomainAndOpensOtp() {
        login = Robolectric.setupActivity(LoginActivity.class);
        View button = login.findViewById(R.id.get_otp_btn);
        // A five-digit number with a six-character code: the button must stay disabled while the
        // number is short.
        type("98765", "K7Q2XA");
        assertFalse(button.isEnabled());
        // Focus goes into the number field and then away from it before its error is read. The
        // assertion relies on the field having been left.
        login.findViewById(R.id.login_number_text).requestFocus();
        login.findViewById(R.id.secret_code_text).requestFocus();
        assertEquals("Mobile number should be of 10 digits", error(R.id.login_number));
        // Now the number is right but the code has five characters, and the button must still be
        // disabled.
        type(PHONE, "k7q2x");
        assertFalse(button.isEnabled());
        login.findViewById(R.id.login_number_text).requestFocus();
        assertEquals("Secret code must be of length 6", error(R.id.secret_code));

        // Typed in lower case, yet the secretCode extra below must equal CODE.
        type(PHONE, "k7q2xa");
        click(button);
        Intent otp = awaitStarted(OTPActivity.class);
        assertEquals(PHONE, otp.getStringExtra("phone"));
        assertEquals(CODE, otp.getStringExtra("secretCode"));
        // These values come from the server's /central/validate reply, which names the server's
        // own base URL as the domain. The login screen must store them and point Constants.API at
        // that domain.
        assertEquals(server.getBaseUrl(), prefs.getString("domain", null));
        assertEquals("firebase-phone", prefs.getString("ssoProvider", null));
        assertEquals("ds-find", prefs.getString("logo", null));
        assertEquals(server.getBaseUrl(), Constants.API);
    }

    @Test
    public void loginErrorsMarkTheirFieldAndHintOnlyOnARepeatedFailure() {
        login = Robolectric.setupActivity(LoginActivity.class);
        View button = login.findViewById(R.id.get_otp_btn);
        // The server's credential check gives three errors. A number no user has, with a code some
        // user has, gives "Incorrect phone number". A known number with another code gives
        // "Incorrect invite code". Neither known gives "Invalid credentials". The inputs below
        // pick among these cases.
        type("9000000000", CODE);
        click(button);
        await(() -> error(R.id.login_number) != null);
        assertEquals("Incorrect phone number", error(R.id.login_number));
        // On a first failure only the field error shows. A second click with the same inputs
        // brings up the hint panel.
        assertEquals(View.GONE, visibility(R.id.error_phone_rl));
        click(button);
        await(() -> visibility(R.id.error_phone_rl) == View.VISIBLE);

        // Another error in between: the same number's next failure is a first one again.
        type(PHONE, "AAAAAA");
        click(button);
        await(() -> error(R.id.secret_code) != null);
        assertEquals("Incorrect invite code", error(R.id.secret_code));
        type("9000000000", CODE);
        click(button);
        await(() -> error(R.id.login_number) != null);
        assertEquals(View.GONE, visibility(R.id.error_phone_rl));

        type(PHONE, "AAAAAA");
        click(button);
        await(() -> error(R.id.secret_code) != null);
        click(button);
        await(() -> visibility(R.id.error_invite_rl) == View.VISIBLE);

        // Both values are wrong, so the server answers "Invalid credentials" and the general hint
        // panel shows.
        type("9000000000", "AAAAAA");
        click(button);
        await(() -> visibility(R.id.error_cred_rl) == View.VISIBLE);
        // None of the failed attempts above may have started any activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private OTPActivity openOtp() {
        // Leaves the same domain state a successful login leaves, because OTPActivity is opened
        // here without LoginActivity. commit writes synchronously, so the state is in place before
        // setup.
        prefs.edit().putString("domain", server.getBaseUrl()).commit();
        Constants.API = server.getBaseUrl();
        Intent intent = new Intent(app, OTPActivity.class).putExtra("phone", PHONE).putExtra("secretCode", CODE);
        OTPActivity otp = Robolectric.buildActivity(OTPActivity.class, intent).setup().get();
        // Runs work the activity posted during setup before the caller reads views or the log.
        shadowOf(Looper.getMainLooper()).idle();
        return otp;
    }

    /** The code in the last SMS the sign-in stand-in sent. */
    private static String sentCode() {
        // An empty list makes get(-1) throw, and a message shorter than six characters makes
        // substring throw; either way, no code was sent.
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("FirebaseAuth");
        String message = sms.get(sms.size() - 1).msg;
        return message.substring(message.length() - 6);
    }

    private static void enter(OTPActivity otp, String code) {
        ((EditText) otp.binding.otpView.getChildAt(0)).setText(code);
    }

    @Test
    public void otpSignsInWithTheSentCodeAfterAWrongOneAndAResend() {
        OTPActivity otp = openOtp();
        String code = sentCode();
        assertFalse(otp.binding.resendOtpTv.isEnabled());
        // The resend link starts disabled and grey while the countdown runs.
        assertEquals(ContextCompat.getColor(app, com.google.android.libraries.places.R.color.quantum_grey),
                otp.binding.resendOtpTv.getCurrentTextColor());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // Ten seconds in, the timer reads 50, so the countdown starts at 60 (60 - 10 = 50).
        assertEquals(String.format(app.getString(R.string.timer), 50L), otp.binding.timer.getText().toString());

        // A code certain to differ from the sent one: 111111 when 000000 was sent, otherwise
        // 000000.
        enter(otp, code.equals("000000") ? "111111" : "000000");
        click(otp.binding.loginOtpBtn);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, otp.binding.errorRl.getVisibility());
        assertEquals(app.getString(R.string.login_with_otp), otp.binding.loginOtpBtn.getText().toString());

        // Fifty more seconds make 60 in all, which ends the countdown: the timer is hidden and
        // resend is enabled.
        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS);
        assertTrue(otp.binding.resendOtpTv.isEnabled());
        assertEquals(View.GONE, otp.binding.timer.getVisibility());
        // Each code sent adds one FirebaseAuth log entry, so a resend is counted by the growth of
        // that list.
        int sent = ShadowLog.getLogsForTag("FirebaseAuth").size();
        click(otp.binding.resendOtpTv);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sent + 1, ShadowLog.getLogsForTag("FirebaseAuth").size());
        assertFalse(otp.binding.resendOtpTv.isEnabled());

        enter(otp, sentCode());
        // Editing the code alone must hide the earlier error panel.
        assertEquals(View.GONE, otp.binding.errorRl.getVisibility());
        click(otp.binding.loginOtpBtn);
        Intent permission = awaitStarted(PermissionActivity.class);
        // PermissionActivity must start with the task cleared, and OTPActivity must finish.
        assertTrue((permission.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(otp.isFinishing());
        // Sign-in must store a token and user id and set the logged-in flag. The
        // opportunities-load flag must then come to true.
        assertTrue(prefs.getString("userToken", null) != null);
        assertEquals(1, prefs.getInt("userId", -1));
        assertTrue(Constants.loggedIn);
        await(() -> Constants.callLoadOpportunies.getValue());
    }

    @Test
    public void otpFailuresAreToldAndLeaveAWayToTryAgain() {
        // No phone extra, so no code went out: the entered one cannot be checked.
        Constants.API = server.getBaseUrl();
        OTPActivity none = Robolectric.buildActivity(OTPActivity.class, new Intent(app, OTPActivity.class)).setup().get();
        enter(none, "123456");
        click(none.binding.loginOtpBtn);
        // The entered code cannot be checked, so the error panel must show.
        assertEquals(View.VISIBLE, none.binding.errorRl.getVisibility());

        // The service sends no code (too many requests): told, and the resend link asks again.
        OTPActivity otp = openOtp();
        // Reaches the activity's private verification callbacks by reflection and fails them
        // directly. The exception's message must appear as a toast.
        PhoneAuthProvider.OnVerificationStateChangedCallbacks service = ReflectionHelpers.getField(otp, "mCallbacks");
        service.onVerificationFailed(new FirebaseTooManyRequestsException("Too many requests"));
        assertEquals("Too many requests", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        assertTrue(otp.binding.resendOtpTv.isEnabled());
        int sent = ShadowLog.getLogsForTag("FirebaseAuth").size();
        click(otp.binding.resendOtpTv);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sent + 1, ShadowLog.getLogsForTag("FirebaseAuth").size());

        // The backend refuses to decode the token, then answers sign-in with a gateway's page.
        enter(otp, sentCode());
        // From here on the server answers every POST /auth/decode with this status and body before
        // any routing. Nothing in this test clears the override, so it holds to the end.
        server.reply("POST /auth/decode", 401, "{\"message\":\"Invalid or missing token\"}");
        click(otp.binding.loginOtpBtn);
        // Once the button is enabled again, the toast carries only the status code, not the
        // server's message.
        await(() -> otp.binding.loginOtpBtn.isEnabled());
        assertEquals("401", ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.login_with_otp), otp.binding.loginOtpBtn.getText().toString());
        // The server still labels this HTML body as JSON, so the app must cope with a body it
        // cannot parse. Again only the status code, 502, is toasted.
        server.reply("POST /auth/signin", 502, "<html><body>Bad Gateway</body></html>");
        click(otp.binding.loginOtpBtn);
        await(() -> "502".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(app.getString(R.string.login_with_otp), otp.binding.loginOtpBtn.getText().toString());
        // After both failures the screen stays open for another try.
        assertFalse(otp.isFinishing());
    }

    @Test
    public void otpExitsOnlyOnASecondBackWithinTwoSeconds() {
        OTPActivity otp = openOtp();
        // A first press only warns.
        otp.onBackPressed();
        assertEquals("Please press Back again to exit", ShadowToast.getTextOfLatestToast());
        // 2100 ms is past the window, so this press counts as a first one again and the activity
        // does not finish.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        otp.onBackPressed();
        assertFalse(otp.isFinishing());
        // 1500 ms after the last press is inside the window, so this press finishes the activity.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        otp.onBackPressed();
        assertTrue(otp.isFinishing());
    }
}
