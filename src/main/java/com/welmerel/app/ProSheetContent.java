/*
 * Draws parts of a subscription sheet as a two-argument callback over a composer and change flags,
 * with an integer mode picking the part. Mode 0 emits a padded, centered column of two text lines
 * that embed the stored day and point counts. Mode 1 delegates to a free-trial chip composable.
 * Any other mode draws its own chip as a row holding a small icon and a formatted plural string.
 * The two stored integers mean different things in different modes, so mode and values must be
 * chosen together.
 */
package com.welmerel.app;

import callbacks.AlignmentVerticalHolder;
import callbacks.Arrangement;
import callbacks.BoxLayout;
import callbacks.BoxMeasurePolicyFactory;
import callbacks.ColumnMeasurePolicy;
import callbacks.RowMeasurePolicy;
import callbacks.SizeModifiers;

import com.bumptech.glide.VectorIcons;
import com.welmerel.app.ui.screens.ProSubscriptionSheetKt;
import com.welmerel.app.ui.theme.ColorKt;

import kotlin.Unit;

import font.FontWeight;

import functions.Function2;

import graphics.ColorFactory;

import app.ui.compose2.ColorScheme;
import app.ui.compose2.ColorSchemeKey;
import material.IconComposable;
import app.ui.compose2.TextComposable;

import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeUiNode;

import resources.RangeUtils;

import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import app.coroutines2.CompositionLocalMap;
import app.coroutines2.ProvidableLocal;

import app.parse.TextStyle;

import ui.Alignment;
import ui.Alignment2;
import ui.AlignmentHolder;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.ModifierHelper;

import units.DimensStrings;

import vector.ContentDescriptor;

public final class ProSheetContent implements Function2 {

    public final int mode;
    public final int days;
    public final int points;

    /**
     * Ignores type and always stores mode 1, so objects built here always take the delegating
     * free-trial chip path.
     */
    public ProSheetContent(int days, int points, int type) {
        this.mode = 1;
        this.days = days;
        this.points = points;
    }

    /**
     * The only constructor that uses type. The marker only selects this overload and is not
     * stored.
     */
    public ProSheetContent(int days, int points, int type, byte marker) {
        this.mode = type;
        this.days = days;
        this.points = points;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        final int type = this.mode;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        final int points = this.points;
        final int days = this.days;
        switch (type) {
            case 0: {
                Composer composer2 = (Composer) value;
                int flagValue = (Integer) flags;
                if (composer2.shouldRender(flagValue & 1, (flagValue & 3) != 2)) {
                    // The two texts are stacked from the top and centered horizontally inside 16
                    // units of padding.
                    Modifier2 padded = Arrangement.padding(modifier, 16);
                    Alignment alignment = AlignmentHolder.centerHorizontally;
                    ColumnMeasurePolicy measurePolicy = BoxMeasurePolicyFactory.columnMeasurePolicy(AlignmentVerticalHolder.top, alignment, composer2, 48);
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap = composer2.currentLocalMap();
                    Modifier2 modifier2 = ModifierHelper.materialize(padded, composer2);
                    ComposeNodeCompanion.instance.getClass();
                    ComposeNodeFactory factory = ComposeUiNode.constructor;
                    // Either create the layout node or reuse the existing one, then apply its properties.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(measurePolicy, composer2, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(compositionLocalMap, composer2, ComposeUiNode.setLocalMap);
                    ComposerKt.set(hashCode, composer2, ComposeUiNode.setKeyHash);
                    ComposerKt.applyKeyHash(composer2, ComposeUiNode.applyKeyHash);
                    ComposerKt.set(modifier2, composer2, ComposeUiNode.setModifier);
                    // The day count is appended between two fixed literals, so any int, including
                    // zero or a negative value, is printed as-is in decimal.
                    StringBuilder stringBuilder = new StringBuilder("\u0623\u0646\u062a \u0627\u0644\u0622\u0646 \u0641\u064a \u0627\u0644\u064a\u0648\u0645 \u0627\u0644\u0640 ");
                    stringBuilder.append(days);
                    stringBuilder.append(" \u0645\u062a\u0648\u0627\u0635\u0644!");
                    String string = stringBuilder.toString();
                    ProvidableLocal providableLocal = ColorSchemeKey.LOCAL;
                    // Both lines take their text style from the ColorScheme read from the
                    // composition local. The first line is bold in the light text color, and the
                    // second uses the gray text color.
                    TextStyle textStyle2 = ((ColorScheme) composer2.consume(providableLocal)).primaryStyle;
                    TextComposable.Text(string, null, ColorKt.getTextLight(), 0L, null, FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 1572864, 0, 131002);
                    StringBuilder stringBuilder2 = new StringBuilder("\u0645\u062c\u0645\u0648\u0639 \u0646\u0642\u0627\u0637\u0643: ");
                    stringBuilder2.append(points);
                    stringBuilder2.append(" XP");
                    // The point count goes before a fixed " XP" suffix; for example, 120 yields a
                    // string ending in "120 XP".
                    TextStyle textStyle = ((ColorScheme) composer2.consume(providableLocal)).secondaryStyle;
                    TextComposable.Text(stringBuilder2.toString(), null, ColorKt.getTextGray(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 131066);
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer3 = (Composer) value;
                ((Integer) flags).getClass();
                // Flags are only type-checked, so a null or non-Integer value throws before the
                // chip is called. The chip always receives updateChangedFlags(7).
                ProSubscriptionSheetKt.FreeTrialChip(days, points, stubrt.B.c(composer3), ComposerKt.updateChangedFlags(7));
                return unit;
            }
            default: {
                Composer composer4 = (Composer) value;
                int intValue = (Integer) flags;
                if (composer4.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    // The chip row is padded with paddingSymmetric(7, 2) and places its children
                    // from the start edge, centered vertically.
                    Modifier2 padded = Arrangement.paddingSymmetric(modifier, 7, 2);
                    Alignment2 alignment = AlignmentHolder.centerVertically;
                    RowMeasurePolicy measurePolicy2 = BoxLayout.rowMeasurePolicy(AlignmentVerticalHolder.start, alignment, composer4, 48);
                    int hashCode2 = Long.hashCode(composer4.compoundKeyHash);
                    CompositionLocalMap local = composer4.currentLocalMap();
                    Modifier2 values = ModifierHelper.materialize(padded, composer4);
                    ComposeNodeCompanion.instance.getClass();
                    ComposeNodeFactory factory = ComposeUiNode.constructor;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    ComposerKt.set(measurePolicy2, composer4, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(local, composer4, ComposeUiNode.setLocalMap);
                    ComposerKt.set(hashCode2, composer4, ComposeUiNode.setKeyHash);
                    ComposerKt.applyKeyHash(composer4, ComposeUiNode.applyKeyHash);
                    ComposerKt.set(values, composer4, ComposeUiNode.setModifier);
                    // The row holds, in order, a 12-size icon, a 4-wide spacer and the chip text.
                    // In that text, points both picks the plural form and fills its one argument,
                    // and the resulting phrase is the only argument of the chip string resource.
                    ContentDescriptor icon = VectorIcons.icon();
                    long color = ColorFactory.fromArgb(4283096704L);
                    IconComposable.Icon(icon, null, SizeModifiers.size(modifier, 12), color, composer4, 3504, 0);
                    Arrangement.spacer(SizeModifiers.width(modifier, 4), composer4);
                    // "days" holds the plurals resource id here and "points" the count.
                    String str = RangeUtils.stringResource(R.string.pro_sheet_free_trial_chip,
                            new Object[]{RangeUtils.pluralResource(days, points, new Object[]{points}, composer4)}, composer4);
                    // The text reuses the same fixed ARGB color as the icon, created a second time
                    // here.
                    long color2 = ColorFactory.fromArgb(4283096704L);
                    FontWeight weight = FontWeight.BOLD;
                    TextComposable.Text(str, null, color2, DimensStrings.sp(10), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 1597824, 0, 262058);
                    // Ends the row node opened above. When shouldRender returns false, the else
                    // branch skips the whole group instead.
                    composer4.endNode(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
