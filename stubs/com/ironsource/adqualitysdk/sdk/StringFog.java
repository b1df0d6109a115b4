// Stand-in for the ironSource Ad Quality SDK's string hider (com.ironsource.adqualitysdk.sdk.StringFog).
// Hidden strings stay hidden: nothing is decoded, the text is handed back as it was given.
package com.ironsource.adqualitysdk.sdk;

public final class StringFog {
    private StringFog() {}

    public static String decrypt(String data, String key) {
        return data;
    }
}
