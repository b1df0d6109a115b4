/*
 * Launches the Google sign-in intent through an activity result launcher once a Play services task
 * completes.
 */
package com.welmerel.app.ui.screens

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class AccountKitReceiver(
    val resultCallback: ActivityResultLauncher<Intent>,
    val signInRequest: GoogleSignInClient
) : OnCompleteListener<Any> {
    override fun onComplete(it: Task<Any>) {
        // The task's outcome is never checked, so success, failure and cancellation all launch
        // sign-in alike.
        resultCallback.launch(signInRequest.signInIntent)
    }
}
