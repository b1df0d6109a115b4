/*
 * Draws one label of text in one of four visual styles, as a two-argument callback that takes a
 * composer and an integer of change flags. Each call reads the stored text, mode and highlight
 * flag. It picks the color, size, weight and layout modifier for that mode, then either emits a
 * single Text call or skips the group. The highlight flag switches only colors and, in three of
 * the four styles, the font weight; the text is passed through unchanged.
 */
package com.welmerel.app;

import callbacks.Arrangement;
import callbacks.SizeModifiers;

import com.welmerel.app.ui.theme.AppTheme;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;

import kotlin.Unit;

import font.FontFamily;
import font.FontWeight;

import functions.Function2;

import graphics.Color2;
import graphics.ColorFactory;

import app.ui.compose2.TextComposable;

import app.coroutines2.Composer;

import style.TextAlignmentHolder;

import ui.Modifier2;
import ui.ModifierCompanion;

import units.DimensStrings;

public final class LabelText implements Function2 {

    /**
     * Selects the style branch in invoke. Modes 0, 1 and 2 have their own branches, and any other
     * value, negative ones included, falls to the default branch.
     */
    public final int mode;
    public final boolean highlighted;
    public final String text;

    public LabelText(boolean highlighted, String text, int type) {
        this.mode = type;
        this.highlighted = highlighted;
        this.text = text;
    }

    /**
     * Always returns Unit. The first argument must be a Composer and the second an Integer, or the
     * casts throw ClassCastException. A null second argument throws NullPointerException when it
     * is unboxed to int.
     */
    @Override
    public final Object invoke(Object composer, Object i) {
        final String str = this.text;
        final int type = this.mode;
        final boolean flag = this.highlighted;
        Unit n = Unit.INSTANCE;
        switch (type) {
            case 0: {
                Composer composer2 = (Composer) composer;
                int afterStartIndex = (Integer) i;
                // The second argument to shouldRender is false only when the two low flag bits
                // equal 2. For example, flags 6 gives 6 & 3 = 2 and bit 0 = 0, while flags 3 gives
                // 3 & 3 = 3 and true. When shouldRender returns false, the branch calls
                // skipToGroupEnd instead of emitting text.
                if (composer2.shouldRender(afterStartIndex & 1, (afterStartIndex & 3) != 2)) {
                    long primary;
                    if (flag) {
                        primary = ColorKt.getPrimary();
                    } else {
                        primary = ColorKt.getTextGray();
                    }
                    AppTheme.INSTANCE.getClass();
                    long fontSize = AppTheme.getAppDimensions(composer2).labelFontSize();
                    FontWeight weight;
                    if (flag) {
                        weight = FontWeight.BOLD;
                    } else {
                        weight = FontWeight.NORMAL;
                    }
                    // Mode 0 is the only style that fills the available width. Mode 2 and the
                    // default use padding instead, and mode 1 passes no modifier.
                    Modifier2 start = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
                    TextAlignmentHolder textAlign = new TextAlignmentHolder(3);
                    TextComposable.Text(str, start, primary, fontSize, null, weight, null, 0L, null, textAlign, 0L, 0, false, 1, 0, null, null, composer2, 48, 24576, 244648);
                } else {
                    composer2.skipToGroupEnd();
                }
                return n;
            }
            case 1: {
                Composer composer2 = (Composer) composer;
                int afterStartIndex = (Integer) i;
                if (composer2.shouldRender(afterStartIndex & 1, (afterStartIndex & 3) != 2)) {
                    long primary2;
                    if (flag) {
                        primary2 = ColorKt.getBackgroundDark();
                    } else {
                        primary2 = ColorKt.getPrimary();
                    }
                    // Mode 1 alone sets a font family and passes no weight or alignment, so its
                    // highlight state shows by color only: background-dark when highlighted,
                    // primary otherwise.
                    FontFamily fontFamily = Typography_androidKt.getArabicFontFamily();
                    long fontSize = DimensStrings.sp(13);
                    TextComposable.Text(str, null, primary2, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24576, 0, 261994);
                } else {
                    composer2.skipToGroupEnd();
                }
                return n;
            }
            case 2: {
                Composer composer2 = (Composer) composer;
                int afterStartIndex = (Integer) i;
                if (composer2.shouldRender(afterStartIndex & 1, (afterStartIndex & 3) != 2)) {
                    long l;
                    if (flag) {
                        l = Color2.WHITE;
                    } else {
                        // Unhighlighted text in mode 2 is white at 60 percent alpha; highlighted
                        // text is full white and bold.
                        l = Color2.withAlpha(0.6F, Color2.WHITE);
                    }
                    long fontSize = DimensStrings.spDecimal(10.5);
                    FontWeight weight = flag ? FontWeight.BOLD : FontWeight.NORMAL;
                    Modifier2 modifier2 = Arrangement.paddingDefault(ModifierCompanion.INSTANCE, 0.0F, 6, 1);
                    TextAlignmentHolder textAlign = new TextAlignmentHolder(3);
                    TextComposable.Text(str, modifier2, l, fontSize, null, weight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer2, 24624, 0, 261032);
                } else {
                    composer2.skipToGroupEnd();
                }
                return n;
            }
            default: {
                Composer composer2 = (Composer) composer;
                int afterStartIndex = (Integer) i;
                if (composer2.shouldRender(afterStartIndex & 1, (afterStartIndex & 3) != 2)) {
                    long color;
                    if (flag) {
                        // The default style shares mode 2's padding, alignment and dimmed white.
                        // It differs only in the fixed ARGB color used when highlighted and in its
                        // 10 sp size instead of 10.5 sp.
                        color = ColorFactory.fromArgb(4294959234L);
                    } else {
                        color = Color2.withAlpha(0.6F, Color2.WHITE);
                    }
                    long fontSize = DimensStrings.sp(10);
                    FontWeight weight = flag ? FontWeight.BOLD : FontWeight.NORMAL;
                    Modifier2 modifier = Arrangement.paddingDefault(ModifierCompanion.INSTANCE, 0.0F, 6, 1);
                    TextAlignmentHolder textAlign = new TextAlignmentHolder(3);
                    TextComposable.Text(str, modifier, color, fontSize, null, weight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer2, 24624, 0, 261032);
                } else {
                    composer2.skipToGroupEnd();
                }
                return n;
            }
        }
    }
}
