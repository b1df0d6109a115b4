package com.welmerel.app.security

import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory

/**
 * Installs Play Integrity as the App Check attestation provider, once per process, so backend
 * calls carry an App Check token.
 */
object AppCheckInitializer {
    @Volatile
    private var installed = false

    @JvmStatic
    @Synchronized
    fun initialize() {
        if (installed) return
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
        installed = true
    }
}
