/*
 * Groups nine string constants in a holder with a private constructor and one shared instance.
 * Each value equals its field name; because they are compile-time constants, code using them keeps
 * the old text until it is recompiled.
 */
package com.welmerel.shared.notifications;

public final class NotificationMarkerKey {
    public static final int $stable = 0;
    public static final String GUEST_OPEN_LAST = "GUEST_OPEN_LAST";
    public static final String GUEST_REG_PAUSE = "GUEST_REG_PAUSE";
    public static final String GUEST_REG_WEEK = "GUEST_REG_WEEK";
    public static final String GUEST_SHOWN_LAST = "GUEST_SHOWN_LAST";
    public static final String GUEST_UNOPENED = "GUEST_UNOPENED";
    public static final NotificationMarkerKey INSTANCE = new NotificationMarkerKey();
    public static final String LAST_ENGINE_DATE = "LAST_ENGINE_DATE";
    public static final String LAST_QUIZ_FAIL = "LAST_QUIZ_FAIL";
    public static final String PENDING_AFTER_LEVEL = "PENDING_AFTER_LEVEL";
    public static final String TEASE_INFO = "TEASE_INFO";

    private NotificationMarkerKey() {
    }
}
