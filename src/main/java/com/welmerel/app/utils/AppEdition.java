/*
 * Holds two compile-time flags, adsEnabled and proFeaturesEnabled, both fixed to true.
 */
package com.welmerel.app.utils;

public final class AppEdition {

    public static final int $stable = 0;
    public static final boolean adsEnabled = true;
    public static final boolean proFeaturesEnabled = true;

    public static final AppEdition INSTANCE = new AppEdition();
}
