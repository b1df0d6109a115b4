package com.welmerel.app.ui.screens

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Runs when the Google sign-out before a sign-in ends (whatever its outcome), and opens the
 * account chooser through [launcher] with [client]'s sign-in intent.
 */
class SignInCompleteListener(
    private val launcher: d.l,
    private val client: GoogleSignInClient,
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        launcher.a(client.signInIntent)
    }
}
