// Stand-in for com.google.firebase.auth.PhoneAuthProvider (Firebase Authentication, not served
// here). Sending an SMS is simulated: the code is logged under the tag "FirebaseAuth", which is
// where a run or a test reads the message the phone would receive.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.util.Random;
import java.util.UUID;

public class PhoneAuthProvider {
    private static final Random random = new Random();

    /**
     * Sends a new random 6-digit code. A resend (options with a force-resending token) keeps the
     * verification id of the first send; otherwise a new id is made. onCodeSent runs on the main
     * thread.
     */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String verificationId = options.forceResendingToken != null
                ? options.forceResendingToken.verificationId
                : UUID.randomUUID().toString();
        String code = String.format("%06d", random.nextInt(1000000));
        options.auth.sentCodes.put(verificationId, code);
        Log.i("FirebaseAuth", "SMS to " + options.phoneNumber + ": your verification code is " + code);
        ForceResendingToken token = new ForceResendingToken(verificationId);
        // Only onCodeSent is ever called here; the real provider may also call
        // onVerificationCompleted or onVerificationFailed.
        new Handler(Looper.getMainLooper()).post(() -> options.callbacks.onCodeSent(verificationId, token));
    }

    /** Both arguments are required, as the service's own method requires them. */
    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        if (verificationId == null || smsCode == null)
            throw new IllegalArgumentException("A credential needs a verification id and a code");
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public abstract void onCodeSent(String verificationId, ForceResendingToken token);
    }

    public static class ForceResendingToken {
        final String verificationId;

        ForceResendingToken(String verificationId) {
            this.verificationId = verificationId;
        }
    }
}
