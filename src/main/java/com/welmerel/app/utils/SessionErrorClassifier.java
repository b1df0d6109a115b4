package com.welmerel.app.utils;

import com.google.firebase.auth.FirebaseAuthException;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SessionErrorClassifier {

    public static final int $stable = 8;

    public static final SessionErrorClassifier INSTANCE = new SessionErrorClassifier();


    private static final Set<String> DEFINITIVE_AUTH_CODES = SetsKt.setOf(new String[]{"ERROR_USER_DISABLED", "ERROR_USER_NOT_FOUND", "ERROR_INVALID_USER_TOKEN"});

    /**
     * Walks at most 8 links of the cause chain. The first FirebaseAuthException found decides, even if deeper
     * causes match. Null input or no match returns false.
     */
    public static boolean isDefinitiveAuthError(Throwable th) {
        Throwable current = th;
        for (int depth = 0; current != null && depth < 8; depth++) {
            if (current instanceof FirebaseAuthException) {
                return DEFINITIVE_AUTH_CODES.contains(((FirebaseAuthException) current).getErrorCode());
            }
            current = current.getCause();
        }
        return false;
    }
}
