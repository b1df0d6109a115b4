package com.welmerel.app.ui.theme;

import app.coroutines2.Composer;

public final class AppTheme {
    public static final int $stable = 0;
    public static final AppTheme INSTANCE = new AppTheme();

    /**
     * Returns the nearest provided set, which under ProvideAppTheme depends on screen width.
     */
    public static AppDimensions getAppDimensions(Composer composer) {
        return (AppDimensions) composer.consume(AppDimensionsKt.getLocalAppDimensions());
    }
}
