package com.welmerel.app.utils;

import java.util.Set;

public final class SessionErrorClassifier {

    public static final int $stable = 8;

    public static final SessionErrorClassifier INSTANCE = new SessionErrorClassifier();


    private static final Set<String> DEFINITIVE_AUTH_CODES = aq.m_2.C0(new String[]{"ERROR_USER_DISABLED", "ERROR_USER_NOT_FOUND", "ERROR_INVALID_USER_TOKEN"});

    /**
     * Walks at most 8 links of the cause chain. The first xh.i_2 found decides, even if deeper
     * causes match. Null input or no match returns false.
     */
    public static boolean isDefinitiveAuthError(Throwable th) {
        Throwable current = th;
        for (int depth = 0; current != null && depth < 8; depth++) {
            if (current instanceof xh.i_2) {
                return DEFINITIVE_AUTH_CODES.contains(((xh.i_2) current).a);
            }
            current = current.getCause();
        }
        return false;
    }
}
