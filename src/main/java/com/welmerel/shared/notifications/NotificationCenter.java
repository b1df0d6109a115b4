package com.welmerel.shared.notifications;

/**
 * Neither method takes arguments, so implementations supply what they dispatch or clear.
 */
public interface NotificationCenter {
    void dispatch();

    void clear();
}
