// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase:firebase-auth, not served by the
// registry here): the signed-in account, as the app reads it.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract boolean isAnonymous();

    public abstract Task<Void> delete();

    public abstract String getEmail();

    public abstract String getPhoneNumber();

    public abstract String getDisplayName();

    public abstract android.net.Uri getPhotoUrl();

    public abstract boolean isEmailVerified();
}
