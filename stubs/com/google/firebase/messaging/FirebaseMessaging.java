// Stand-in for Firebase Cloud Messaging's FirebaseMessaging. firebase-messaging is in the lock for FcmService
// (FirebaseMessagingService, RemoteMessage); this class comes first on the class path and takes the place of the
// library's own, which needs a Firebase project and Google's servers. Those can't be had here, so no device token
// is issued: getToken fails the way the library does on a device without Google Play services.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
}
