package com.welmerel.app.ui.theme;

import color.ColorFactory;

public final class ColorKt {
    /**
     * All colors are stored as packed longs from ColorFactory; ThemeKt reads them through the
     * getters to build the dark color scheme.
     */
    private static final long BackgroundCard;
    private static final long BackgroundDark;
    private static final long BorderColor;
    public static final int ColorIndex;
    private static final long Danger;
    private static final long LockedColor;
    private static final long Primary;
    private static final long PrimaryDark;
    private static final long PrimaryLight;
    private static final long Success;
    private static final long TextGray;

    public static final long getPrimary() {
        return Primary;
    }

    public static final long getPrimaryDark() {
        return PrimaryDark;
    }

    public static final long getPrimaryLight() {
        return PrimaryLight;
    }

    public static final long getBackgroundDark() {
        return BackgroundDark;
    }

    public static final long getBackgroundCard() {
        return BackgroundCard;
    }

    public static final long getTextLight() {
        return TextLight;
    }

    public static final long getTextGray() {
        return TextGray;
    }

    public static final long getSuccess() {
        return Success;
    }

    public static final long getDanger() {
        return Danger;
    }

    public static final long getLockedColor() {
        return LockedColor;
    }

    /**
     * Static initializers run in source order, so this runs before the block below; no value here
     * depends on another.
     */
    private static final long TextLight = ColorFactory.fromArgb(4294047225L);

    static {
        ColorIndex = 0;
        // Values of 2^31 and above need the long overload fromArgb; PrimaryLight and BorderColor
        // are below 2^31 and go through fromArgbInt.
        Primary = ColorFactory.fromArgb(4294289163L);
        PrimaryDark = ColorFactory.fromArgb(4293295650L);
        PrimaryLight = ColorFactory.fromArgbInt(871734795);
        BackgroundDark = ColorFactory.fromArgb(4279179050L);
        BackgroundCard = ColorFactory.fromArgb(4280166715L);
        BorderColor = ColorFactory.fromArgbInt(1307942411);
        TextGray = ColorFactory.fromArgb(4287931320L);
        Success = ColorFactory.fromArgb(4280468830L);
        Danger = ColorFactory.fromArgb(4293870660L);
        LockedColor = ColorFactory.fromArgb(4284773515L);
    }
}
