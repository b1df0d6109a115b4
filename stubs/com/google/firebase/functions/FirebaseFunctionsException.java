// Stand-in for Firebase's FirebaseFunctionsException (com.google.firebase:firebase-functions, not
// served by the registry here): a failed callable with its status code.
package com.google.firebase.functions;

public class FirebaseFunctionsException extends Exception {
    public enum Code {
        UNKNOWN, DEADLINE_EXCEEDED, RESOURCE_EXHAUSTED, ABORTED, INTERNAL, UNAVAILABLE, DATA_LOSS, UNAUTHENTICATED
    }

    private final Code code;

    public FirebaseFunctionsException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
