// Stand-in for com.google.firebase.auth.AuthResult (Firebase Authentication, not served here).
package com.google.firebase.auth;

/**
 * The result of a sign-in; the app only names the type.
 */
public class AuthResult {
}
