// Stand-in for Cloud Firestore's ListenerRegistration (see FirebaseFirestore): the handle of a
// snapshot listener; remove() stops it.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
