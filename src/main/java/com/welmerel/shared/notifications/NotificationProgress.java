package com.welmerel.shared.notifications;

import java.util.List;
import java.util.Map;

/**
 * Lists and maps are raw types, so element types go unchecked.
 */
public interface NotificationProgress {
    int getStreakDays();

    int getXpTotal();

    int getLessonsCompleted();

    MonthlyLessonStats getMonthlyStats();

    String getUserName();

    String getLocale();

    List getPendingRules();

    List getRecentEvents();

    Map getScoresByCourse();

    Map getTimesByCourse();
}
