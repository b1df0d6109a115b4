package com.welmerel.app.data.serialization;

public final class WelmeRelJson {
    public static final com.welmerel.app.data.serialization.WelmeRelJson INSTANCE = new WelmeRelJson();
    public static final int $stable = 8;
    /**
     * Created once when the class loads and shared by every user: the app's Json (its builder lambda,
     * jm.a_2 kind 0, exists nowhere; shared's WelmeRelJson.kt holds the settings).
     */
    private static final kotlinx.serialization.json.Json json = com.welmerel.shared.data.pocketbase.WelmeRelJsonKt.getWelmeRelJson();
    
    private WelmeRelJson() {
        super();
    }
}
