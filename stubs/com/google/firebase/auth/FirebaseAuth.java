// Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase:firebase-auth, not served by the
// registry here). A plain sign-in stand-in: the app signs in through its own backend, so nobody is
// ever signed in here; listeners hear that once when they are added.
package com.google.firebase.auth;

import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private final CopyOnWriteArrayList<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseUser currentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    public void signOut() {
        if (currentUser == null) return;
        currentUser = null;
        for (AuthStateListener listener : listeners) listener.onAuthStateChanged(this);
    }
}
