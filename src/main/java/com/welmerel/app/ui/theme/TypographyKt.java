/*
 * Builds the app's fifteen text styles once, at class load, and wraps them in a ColorScheme that
 * both getters return. Every style uses the Arabic font family and the same trailing arguments, so
 * the styles differ only in size and weight.
 */
package com.welmerel.app.ui.theme;

import font.FontWeight;

import app.ui.compose2.ColorScheme;

import app.parse.TextStyle;

import textunit.DimensStrings;

public final class TypographyKt {
    private static final ColorScheme AppTypography;

    public static final ColorScheme getAppTypography() {
        return AppTypography;
    }

    /**
     * Returns the same instance as getAppTypography.
     */
    public static final ColorScheme appTypography() { return AppTypography; }

    static {
        // Calling Typography_androidKt.getArabicFontFamily makes Java initialize that class first,
        // so the font family already exists before any style here uses it.
        TextStyle textStyleSp11 = new TextStyle(0L, DimensStrings.sp(32), FontWeight.SemiBold, Typography_androidKt.getArabicFontFamily(), 0L, 0, 0, 0L, 16777177);
        // The number in each local name is not its size: textStyleSp11 is 32 sp and textStyleSp30
        // is 20 sp, so go by the sp argument.
        TextStyle textStyleSp22 = new TextStyle(0L, DimensStrings.sp(28), FontWeight.SemiBold, Typography_androidKt.getArabicFontFamily(), 0L, 0, 0, 0L, 16777177);
        TextStyle textStyleSp33 = new TextStyle(0L, DimensStrings.sp(24), FontWeight.SemiBold, Typography_androidKt.getArabicFontFamily(), 0L, 0, 0, 0L, 16777177);
        TextStyle textStyleSp44 = new TextStyle(0L, DimensStrings.sp(22), FontWeight.SemiBold, Typography_androidKt.getArabicFontFamily(), 0L, 0, 0, 0L, 16777177);
        TextStyle textStyleSp55 = new TextStyle(0L, DimensStrings.sp(20), FontWeight.Medium, Typography_androidKt.getArabicFontFamily(), 0L, 0, 0, 0L, 16777177);
        TextStyle textStyleSp66 = new TextStyle(0L, DimensStrings.sp(22), FontWeight.Medium, Typography_androidKt.getArabicFontFamily(), 0L, 0, 0, 0L, 16777177);
        TextStyle textStyleSp77 = new TextStyle(0L, DimensStrings.sp(22), FontWeight.SemiBold, Typography_androidKt.getArabicFontFamily(), 0L, 0, 0, 0L, 16777177);
        TextStyle textStyleSp88 = new TextStyle(0L, DimensStrings.sp(20), FontWeight.SemiBold, Typography_androidKt.getArabicFontFamily(), 0L, 0, 0, 0L, 16777177);
        TextStyle textStyleSp99 = new TextStyle(0L, DimensStrings.sp(18), FontWeight.Normal, Typography_androidKt.getArabicFontFamily(), 0L, 0, 0, 0L, 16777177);
        TextStyle textStyleSp30 = new TextStyle(0L, DimensStrings.sp(20), FontWeight.Light, Typography_androidKt.getArabicFontFamily(), 0L, 0, 0, 0L, 16777177);
        TextStyle textStyleSp101 = new TextStyle(0L, DimensStrings.sp(18), FontWeight.Light, Typography_androidKt.getArabicFontFamily(), 0L, 0, 0, 0L, 16777177);
        TextStyle textStyleSp11111 = new TextStyle(0L, DimensStrings.sp(15), FontWeight.Light, Typography_androidKt.getArabicFontFamily(), 0L, 0, 0, 0L, 16777177);
        TextStyle textStyleSp12 = new TextStyle(0L, DimensStrings.sp(18), FontWeight.SemiBold, Typography_androidKt.getArabicFontFamily(), 0L, 0, 0, 0L, 16777177);
        TextStyle textStyleSp13 = new TextStyle(0L, DimensStrings.sp(16), FontWeight.Normal, Typography_androidKt.getArabicFontFamily(), 0L, 0, 0, 0L, 16777177);
        TextStyle textStyleSp14 = new TextStyle(0L, DimensStrings.sp(14), FontWeight.Normal, Typography_androidKt.getArabicFontFamily(), 0L, 0, 0, 0L, 16777177);
        // The constructor is positional, so the styles fill its slots in this order: 32, 28, 24,
        // 22, 20, 22, 22, 20, 18, 20, 18, 15, 18, 16 and 14 sp; reordering the arguments moves a
        // size into a different slot.
        AppTypography = new ColorScheme(textStyleSp11, textStyleSp22, textStyleSp33, textStyleSp44, textStyleSp55, textStyleSp66, textStyleSp77, textStyleSp88, textStyleSp99, textStyleSp30, textStyleSp101, textStyleSp11111, textStyleSp12, textStyleSp13, textStyleSp14);
    }
}
