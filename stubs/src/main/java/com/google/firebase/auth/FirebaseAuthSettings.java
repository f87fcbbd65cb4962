// Stand-in for com.google.firebase.auth.FirebaseAuthSettings (Firebase Authentication, not served
// here). The app only fetches it.
package com.google.firebase.auth;

public class FirebaseAuthSettings {
}
