// Stand-in for com.google.firebase.auth.AuthResult (Firebase Authentication, not served here).
package com.google.firebase.auth;

public class AuthResult {
    private final Object user;

    AuthResult(Object user) {
        this.user = user;
    }

    /**
     * The signed-in user; this stand-in has no user object, so it is the verification id it signed
     * in with.
     */
    public Object getUser() {
        return user;
    }
}
