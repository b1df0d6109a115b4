package com.welmerel.app.data.serialization;

import bs.c_2;

import jm.a_2;

public final class WelmeRelJson {
    public static final com.welmerel.app.data.serialization.WelmeRelJson INSTANCE = new WelmeRelJson();
    public static final int $stable = 8;
    /**
     * Created once when the class loads and shared by every user.
     */
    private static final bs.c_2 json = cf.a_2.a(new a_2(0));
    
    private WelmeRelJson() {
        super();
    }
}
