/*
 * Declares one method with no arguments and no result, which implementations use to run their
 * scheduled work.
 */
package com.welmerel.shared.notifications;

public interface BackgroundScheduler {
    void runScheduled();
}
