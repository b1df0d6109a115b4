package com.welmerel.shared.notifications;

/**
 * Neither method takes arguments, so implementations supply what they schedule or cancel.
 */
public interface NotificationCenter {
    void scheduleAll();

    void cancelAll();

    /**
     * Called after the reminder time or the settings it reads changed; the Android implementation's
     * cancelAll sets the daily alarms again from the stored settings.
     */
    default void rescheduleReminders() {
        cancelAll();
    }
}
