/*
 * Holds only a $stable int and a singleton instance, with no methods.
 */
package com.welmerel.app.utils;

public final class HuaweiSubscriptionManager {

    public static final int $stable = 0;

    public static final HuaweiSubscriptionManager INSTANCE = new HuaweiSubscriptionManager();
}
