// Stand-in for Firebase's FirebaseFunctions (com.google.firebase:firebase-functions, not served by the
// registry here). The app calls its backend's RPCs instead; callables answer unavailable (HttpsCallableReference).
package com.google.firebase.functions;

public class FirebaseFunctions {
    private static final FirebaseFunctions INSTANCE = new FirebaseFunctions();

    public static FirebaseFunctions getInstance() {
        return INSTANCE;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(name);
    }
}
