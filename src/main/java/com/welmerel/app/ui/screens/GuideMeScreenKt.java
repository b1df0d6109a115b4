package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.FontsKt;

/**
 * The guide screen file's shared values as the decompiled screens read them: the Arabic font family
 * under each name they use, as the p3.i_2 holder they take, and ItemSpacing, which they read only
 * before drawing.
 */
public final class GuideMeScreenKt {
    public static final int ItemSpacing = 8;
    /** Read by the decompiled lambdas only to load this class; the value is unused. */
    public static final int defaultIndex = 0;
    private static final p3.i_2 ARABIC = new p3.i_2(FontsKt.getArabicFontFamily());

    private GuideMeScreenKt() {}

    public static p3.i_2 getArabicFontFamily() { return ARABIC; }
    public static p3.i_2 arabicFontFamily() { return ARABIC; }
    public static p3.i_2 getAppFontFamily() { return ARABIC; }
    public static p3.i_2 getGuideFontFamily() { return ARABIC; }
    public static p3.i_2 getGuideMeFontFamily() { return ARABIC; }
    public static p3.i_2 getFontFamily() { return ARABIC; }
    public static p3.i_2 getTitleFontFamily() { return ARABIC; }
    public static p3.i_2 titleFontFamily() { return ARABIC; }
    public static p3.i_2 getMessageFontFamily() { return ARABIC; }
    public static p3.i_2 getHeaderFontFamily() { return ARABIC; }
    public static p3.i_2 getTechFont() { return ARABIC; }
    public static p3.i_2 getScreenFont() { return ARABIC; }

    /** A course's status card: GuideCardContent's kind 1 body (icon box, subtitle over title, chevron) with the same values. */
    public static void courseStatusCard(boolean isActive, n2.f_2 icon, long color, String title, String subtitle, k1.f0_2 composer, int changed) {
        new GuideCardContent(isActive, color, icon, title, subtitle).invoke(composer, changed);
    }
}
