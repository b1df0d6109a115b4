/*
 * Holds four fixed AppDimensions sets, built once when the class loads, and a CompositionLocal
 * through which the chosen set reaches composables. ThemeKt picks one set from the screen width
 * and provides it under LocalAppDimensions, so screens read their sizes from that local rather
 * than from these getters.
 */
package com.welmerel.app.ui.theme;

import io.ItemLambda;

import runtime.CompositionLocal;
import app.coroutines2.ProvidableLocal;

import textunit.DimensStrings;

public final class AppDimensionsKt {
    private static final AppDimensions CompactDimensions;
    private static final AppDimensions MediumDimensions;
    private static final AppDimensions ExpandedDimensions;
    private static final AppDimensions WideDimensions;

    /**
     * Returns the same object as getCompactDimensions.
     */
    public static AppDimensions accessCompactDimensions() {
        return CompactDimensions;
    }

    public static final AppDimensions getCompactDimensions() {
        return CompactDimensions;
    }

    public static final AppDimensions getMediumDimensions() {
        return MediumDimensions;
    }

    public static final AppDimensions getExpandedDimensions() {
        return ExpandedDimensions;
    }

    public static final AppDimensions getWideDimensions() {
        return WideDimensions;
    }

    private static final CompositionLocal LocalAppDimensions = new ProvidableLocal(new ItemLambda(13));

    public static final CompositionLocal getLocalAppDimensions() {
        return LocalAppDimensions;
    }

    // The last argument of each constructor call is the bitmask of parameters left at their defaults.
    static {
        // In the compact set each 0.0F argument, at positions 9 to 11 and 13 to 17 counting from
        // 0, sits on a bit set in 519680, so those fields take AppDimensions' defaults instead of
        // zero.
        AppDimensions appDimensions = AppDimensions.fromCompiled(6, 10, 16, 20, DimensStrings.sp(13), DimensStrings.sp(15), DimensStrings.sp(17), DimensStrings.sp(21), DimensStrings.sp(25), 0.0F, 0.0F, 0.0F, 52, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 95, 519680);
        CompactDimensions = appDimensions;
        // All four sets share one argument order, so the same position across these calls is one
        // field at each size; the fifth argument, for example, runs sp(13), sp(13), sp(16), sp(16)
        // from compact to wide.
        MediumDimensions = AppDimensions.fromCompiled(4, 8, 14, 18, DimensStrings.sp(13), DimensStrings.sp(15), DimensStrings.sp(17), DimensStrings.sp(21), DimensStrings.sp(25), 18, 24, 32, 48, 10, 40, 70, 55, 8, 90, 8192);
        ExpandedDimensions = AppDimensions.fromCompiled(4, 8, 16, 24, DimensStrings.sp(16), DimensStrings.sp(18), DimensStrings.sp(20), DimensStrings.sp(24), DimensStrings.sp(28), 24, 32, 40, 56, 12, 45, 80, 65, 8, 100, 8192);
        WideDimensions = AppDimensions.fromCompiled(8, 12, 20, 28, DimensStrings.sp(16), DimensStrings.sp(18), DimensStrings.sp(20), DimensStrings.sp(26), DimensStrings.sp(30), 22, 28, 38, 62, 16, 55, 100, 75, 10, 120, 8192);
    }
}
