/*
 * Defines two font families, each built once from two bundled font resources, one regular and one
 * bold. ArabicFontFamily backs every style in TypographyKt, while HonorSansFontFamily is reached
 * through its own getter and the display aliases.
 */
package com.welmerel.app.ui.theme;

import android.support.v4.media.session.a_2;

import com.welmerel.shared.R;

import font.FontFamily;
import font.FontListFontFamily;
import font.FontListItem;
import font.FontWeight;

import util.Lists;

public final class Typography_androidKt {
    private static final FontFamily ArabicFontFamily;
    private static final FontFamily HonorSansFontFamily;

    public static final FontFamily getArabicFontFamily() {
        return ArabicFontFamily;
    }

    public static final FontFamily getHonorSansFontFamily() {
        return HonorSansFontFamily;
    }

    // The app's font is the Arabic family, which every style of AppTypography uses.
    public static final FontFamily getAppFontFamily() { return ArabicFontFamily; }
    public static final FontFamily appFontFamily() { return ArabicFontFamily; }
    public static final FontFamily getFontFamily() { return ArabicFontFamily; }
    public static final FontFamily getContentFont() { return ArabicFontFamily; }
    // English words on display take the Latin family, as MarkdownText does for non-Arabic runs.
    public static final FontFamily getDisplayFontFamily() { return HonorSansFontFamily; }
    public static final FontFamily displayFontFamily() { return HonorSansFontFamily; }

    static {
        // Each family lists seven weights: Thin, Light and Normal use the regular file, and
        // Medium, SemiBold, Bold and ExtraBold use the bold file, so the Medium 20 sp and 22 sp
        // styles in TypographyKt draw with the bold file just as the SemiBold ones do.
        ArabicFontFamily = new FontListFontFamily(Lists.asList(new FontListItem[]{a_2.a(R.font.gwm_sans_arabic_regular, FontWeight.Thin), a_2.a(R.font.gwm_sans_arabic_regular, FontWeight.Light), a_2.a(R.font.gwm_sans_arabic_regular, FontWeight.Normal), a_2.a(R.font.gwm_sans_arabic_bold, FontWeight.Medium), a_2.a(R.font.gwm_sans_arabic_bold, FontWeight.SemiBold), a_2.a(R.font.gwm_sans_arabic_bold, FontWeight.Bold), a_2.a(R.font.gwm_sans_arabic_bold, FontWeight.ExtraBold)}));
        // This family uses the same weight-to-file mapping as the Arabic one, with the honor_sans
        // files.
        HonorSansFontFamily = new FontListFontFamily(Lists.asList(new FontListItem[]{a_2.a(R.font.honor_sans_regular, FontWeight.Thin), a_2.a(R.font.honor_sans_regular, FontWeight.Light), a_2.a(R.font.honor_sans_regular, FontWeight.Normal), a_2.a(R.font.honor_sans_bold, FontWeight.Medium), a_2.a(R.font.honor_sans_bold, FontWeight.SemiBold), a_2.a(R.font.honor_sans_bold, FontWeight.Bold), a_2.a(R.font.honor_sans_bold, FontWeight.ExtraBold)}));
    }
}
