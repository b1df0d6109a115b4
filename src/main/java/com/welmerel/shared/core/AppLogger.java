package com.welmerel.shared.core;

/**
 * Stateless singleton with no fields, so INSTANCE can be shared.
 */
public final class AppLogger {
    public static final int $stable = 0;
    public static final AppLogger INSTANCE = new AppLogger();

}
