// Stand-in for Firebase App Check's FirebaseAppCheck (com.google.firebase:firebase-appcheck, not
// served by the registry here). Plain stand-in of an attestation service: it keeps the installed
// provider factory and attests nothing.
package com.google.firebase.appcheck;

public final class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();
    private volatile AppCheckProviderFactory factory;

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        this.factory = factory;
    }
}
