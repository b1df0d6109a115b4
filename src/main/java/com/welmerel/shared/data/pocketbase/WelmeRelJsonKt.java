package com.welmerel.shared.data.pocketbase;

import com.welmerel.shared.data.local.DispatchLambda;

public final class WelmeRelJsonKt {
    public static final int FLAGS;
    private static final bs.c_2 WelmeRelJson;

    static {
        FLAGS = 0;
        // Built once when the class loads; every caller of getWelmeRelJson shares this instance.
        WelmeRelJson = cf.a_2.a(new DispatchLambda(4));
    }

    public static final bs.c_2 getWelmeRelJson() {
        return WelmeRelJson;
    }
}
