/*
 * Listens for Firebase sign-in once, then records a notification open through MainActivity.
 */
package com.welmerel.app

import com.google.firebase.auth.FirebaseAuth

class TrackNotificationOpenListener(
    private val auth: FirebaseAuth,
    private val notificationId: String,
    private val activity: MainActivity,
) : FirebaseAuth.AuthStateListener {

    override fun onAuthStateChanged(fAuth: FirebaseAuth) {
        if (fAuth.currentUser != null) {
            // One-shot: stop listening once a user is signed in
            auth.removeAuthStateListener(this)
            // Tracking still requires a non-guest PocketBase user.
            activity.trackNotificationOpen(notificationId)
        }
    }
}
