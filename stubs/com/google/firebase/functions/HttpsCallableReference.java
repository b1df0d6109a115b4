// Stand-in for Firebase's HttpsCallableReference (com.google.firebase:firebase-functions, not served by the
// registry here). There is no Cloud Functions host on this machine: every call fails as unavailable, so
// callers take their error path (the app's own backend RPCs are the working path).
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        return Tasks.forException(new FirebaseFunctionsException(
                "Cloud function " + name + " is not reachable", FirebaseFunctionsException.Code.UNAVAILABLE));
    }
}
