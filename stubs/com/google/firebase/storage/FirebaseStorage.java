// Stand-in for Firebase Storage's FirebaseStorage (com.google.firebase:firebase-storage, not served
// by the registry here). The app keeps the instance but uploads its files to PocketBase.
package com.google.firebase.storage;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }
}
