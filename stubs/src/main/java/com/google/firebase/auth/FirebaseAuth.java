// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication, not served here):
// only the members the app calls. Codes "sent" by PhoneAuthProvider are kept here and checked on
// sign-in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /**
     * Verification id to the last code sent for it.
     */
    final Map<String, String> sentCodes = new HashMap<>();
    private final FirebaseAuthSettings settings = new FirebaseAuthSettings();

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseAuthSettings getFirebaseAuthSettings() {
        return settings;
    }

    /**
     * Succeeds when the credential's code is the one last sent for its verification id.
     */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        // The real FirebaseAuth checks the credential with the Firebase service, not a local map.
        String code = sentCodes.get(credential.verificationId);
        if (code != null && code.equals(credential.getSmsCode())) {
            return Tasks.forResult(new AuthResult());
        }
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The verification code is invalid."));
    }
}
