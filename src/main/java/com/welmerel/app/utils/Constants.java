/*
 * Holds the single string constant BRIDGE_URL on a singleton with no methods.
 */
package com.welmerel.app.utils;

public final class Constants {

    public static final int $stable = 0;

    public static final Constants INSTANCE = new Constants();


    public static final String BRIDGE_URL = "رابط_السكريبت_من_جوجل";
}
