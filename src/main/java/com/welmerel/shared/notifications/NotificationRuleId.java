/*
 * Groups 26 string identifiers in a holder with a private constructor and one shared instance.
 * Each value is its field name with an "R_" prefix; as compile-time constants they are copied into
 * the code that uses them, so a changed value needs those callers recompiled.
 */
package com.welmerel.shared.notifications;

public final class NotificationRuleId {
    public static final String AFTER_LEVEL = "R_AFTER_LEVEL";
    public static final String DAILY_CONTINUATION = "R_DAILY_CONTINUATION";
    public static final NotificationRuleId INSTANCE = new NotificationRuleId();
    public static final String MONTHLY_RECAP = "R_MONTHLY_RECAP";
    public static final String NEXT_LEVEL_TEASE = "R_NEXT_LEVEL_TEASE";
    public static final String QUIZ_RETRY = "R_QUIZ_RETRY";
    public static final String STREAK_MILESTONE = "R_STREAK_MILESTONE";
    public static final String WEEKLY_RECAP = "R_WEEKLY_RECAP";
    /**
     * Guest identifiers carry their count in the name, for example GUEST_DAYS_7 is
     * "R_GUEST_DAYS_7", so each threshold needs its own constant.
     */
    public static final String GUEST_WELCOME_BACK = "R_GUEST_WELCOME_BACK";
    public static final String GUEST_30MIN = "R_GUEST_30MIN";
    public static final String GUEST_STREAK = "R_GUEST_STREAK";
    public static final String GUEST_FEATURE_EXPLORER = "R_GUEST_FEATURE_EXPLORER";
    public static final String GUEST_TEST_PASSED = "R_GUEST_TEST_PASSED";
    public static final String GUEST_DAYS_3 = "R_GUEST_DAYS_3";
    public static final String GUEST_DAYS_7 = "R_GUEST_DAYS_7";
    public static final String GUEST_LESSONS_3 = "R_GUEST_LESSONS_3";
    public static final String GUEST_LESSONS_5 = "R_GUEST_LESSONS_5";
    public static final String GUEST_LESSONS_20 = "R_GUEST_LESSONS_20";
    public static final String PRO_DISCOVERY = "R_PRO_DISCOVERY";
    public static final String MILESTONE_LESSONS = "R_MILESTONE_LESSONS";
    public static final String XP_MILESTONE = "R_XP_MILESTONE";
    public static final String GUEST_LEVEL_DONE = "R_GUEST_LEVEL_DONE";
    /**
     * The absence identifiers use suffixes 1D, 3D, 7D, 14D and 30D, one constant for each step, so
     * adding a step means adding a constant.
     */
    public static final String ABSENT_1D = "R_ABSENT_1D";
    public static final String ABSENT_3D = "R_ABSENT_3D";
    public static final String ABSENT_7D = "R_ABSENT_7D";
    public static final String ABSENT_14D = "R_ABSENT_14D";
    public static final String ABSENT_30D = "R_ABSENT_30D";
    public static final int $stable = 0;

    private NotificationRuleId() {
    }
}
