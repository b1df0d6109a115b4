// Stand-in for Firebase's HttpsCallableResult (com.google.firebase:firebase-functions, not served by the
// registry here): the data a callable answered.
package com.google.firebase.functions;

public class HttpsCallableResult {
    private final Object data;

    HttpsCallableResult(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
