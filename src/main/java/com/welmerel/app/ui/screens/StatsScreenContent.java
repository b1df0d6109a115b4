/*
 * Supplies the content of the stats screen's league cards, choosing the branch by the kind fixed
 * at construction. Kinds 0 and 1 draw a full-width rounded card and use a new instance of this
 * class as that card's content, with kind 3 or kind 2 and the same callback and state. Kind 2, and
 * every kind other than 0, 1 or 2, draws a centred column: icon, title, a countdown fed by the
 * state's long value, a divider, two schedule lines and a button that runs the callback. One class
 * therefore serves both as the card wrapper and as the card body.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;

import kotlin.Unit;
import font.FontWeight;
import functions.Function0;
import functions.Function2;
import functions.Function3;
import graphics.Color2;
import lambda.ComposableLambdaFactory;
import callbacks.AlignmentVerticalHolder;
import callbacks.BoxMeasurePolicyFactory;
import layout.LayoutHelpers;
import callbacks.MeasurePolicy;
import layout.PaddingValues;
import callbacks.SizeModifiers;
import app.ui.compose2.ButtonColors;
import app.ui.compose2.ButtonDefaults;
import app.ui.compose2.ButtonKt;
import app.ui.compose2.ColorScheme;
import app.ui.compose2.ColorSchemeKey;
import material.Icon;
import app.ui.compose2.SurfaceComposable;
import app.ui.compose2.TextComposable;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeUiNode;
import res.DimensStrings;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import app.coroutines2.CompositionLocalMap;
import runtime.ProvidableLongState;
import app.coroutines2.ProvidableValues;
import shape.DpFactory;
import shape.Shape;
import app.parse.TextStyle;
import ui.AlignmentHolder;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierHelper;
import vector.ContentDescriptor;

public final class StatsScreenContent implements Function2 {

    /**
     * Read only in invoke. Values 0 and 1 produce a wrapper, 2 the weekly body, and any other
     * value, negative ones included, the monthly body.
     */
    public final int kind;

    public final Function0 callback;

    /**
     * Must be a ProvidableLongState whenever kind selects a body, because those branches cast it
     * in order to read a long. The wrapper kinds only pass it on to the nested instance.
     */
    public final ProvidableValues state;

    /**
     * The constructor takes the callback, then the state, then the kind. This differs from the
     * field order, so positional calls must follow this signature.
     */
    public StatsScreenContent(Function0 onResetClick, ProvidableValues stats, int kind) {
        this.kind = kind;
        this.callback = onResetClick;
        this.state = stats;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int kindLocal = this.kind;
        Function0 callbackLocal = this.callback;
        // Every branch returns this same Unit value once it has emitted or skipped its content.
        Unit dummyUnit = Unit.INSTANCE;
        Modifier pad = ModifierCompanion.INSTANCE;
        ProvidableValues stateLocal = this.state;

        switch (kindLocal) {
            // 0: rounded card wrapping the monthly league content (kind 3)
            case 0: {
                Composer contentComposer = (Composer) $composer;
                int contentBitmask = ((Integer) $changed).intValue();
                int placeholder = StatsScreenKt.DEFAULT_INDEX;
                // Uses the same mask test as the other branches. A mask whose low two bits equal
                // 2, such as 6, sets the run flag to false, and when shouldExecute declines, the
                // card is skipped.
                if (contentComposer.shouldExecute(contentBitmask & 1, (contentBitmask & 3) != 2)) {
                    Shape cardShape = DpFactory.cornerRadius(24);
                    long cardColor = ColorKt.getCardBackground();
                    // The card fills the width, has 24-unit corners and uses the card background
                    // colour. A fresh kind 3 instance is built on each run, but its fixed key lets
                    // the composer treat it as the same content.
                    SurfaceComposable.Surface(SizeModifiers.fillMaxWidth(pad, 1.0f), cardShape, cardColor, 0L, 0.0f, 0.0f, null,
                            ComposableLambdaFactory.composableLambda(2080432395, new StatsScreenContent(callbackLocal, stateLocal, 3), contentComposer),
                            contentComposer, 12582918, 120);
                } else {
                    contentComposer.skipToGroupEnd();
                }
                return dummyUnit;
            }

            // 1: rounded card wrapping the weekly league content (kind 2)
            case 1: {
                Composer weeklyComposer = (Composer) $composer;
                int weeklyFlags = ((Integer) $changed).intValue();
                int placeholder = StatsScreenKt.DEFAULT_INDEX;
                if (weeklyComposer.shouldExecute(weeklyFlags & 1, (weeklyFlags & 3) != 2)) {
                    Shape cardShape = DpFactory.cornerRadius(24);
                    long cardColor = ColorKt.getCardBackground();
                    // Like the monthly wrapper, except that the nested instance has kind 2 and its
                    // own fixed key.
                    SurfaceComposable.Surface(SizeModifiers.fillMaxWidth(pad, 1.0f), cardShape, cardColor, 0L, 0.0f, 0.0f, null,
                            ComposableLambdaFactory.composableLambda(-94313423, new StatsScreenContent(callbackLocal, stateLocal, 2), weeklyComposer),
                            weeklyComposer, 12582918, 120);
                } else {
                    weeklyComposer.skipToGroupEnd();
                }
                return dummyUnit;
            }

            // 2: weekly league countdown with its schedule and button
            case 2: {
                Composer weeStartComposer = (Composer) $composer;
                int weeStartFlags = ((Integer) $changed).intValue();
                int placeholder = StatsScreenKt.DEFAULT_INDEX;
                if (weeStartComposer.shouldExecute(weeStartFlags & 1, (weeStartFlags & 3) != 2)) {
                    Modifier paddedBox = LayoutHelpers.padding(pad, 24);
                    HorizontalAlignment alignment = AlignmentHolder.contentAlignment;
                    // The column's children are aligned by the shared content alignment and
                    // centred vertically, inside 24 units of padding.
                    MeasurePolicy policy = BoxMeasurePolicyFactory.createMeasurePolicy(AlignmentVerticalHolder.verticalCenter, alignment, weeStartComposer, 48);
                    int p = Long.hashCode(weeStartComposer.compositeKeyHash);
                    CompositionLocalMap m = weeStartComposer.currentCompositionLocalMap();
                    Modifier resultB = ModifierHelper.materialize(paddedBox, weeStartComposer);
                    Object cnc = ComposeUiNode.Companion;
                    cnc.getClass();
                    ComposeNodeFactory constructor = ComposeNodeCompanion.Constructor;
                    // Opens the node for this column. It is created while the composer is
                    // inserting and reused otherwise, then given its policy, locals, key hash,
                    // density and modifier in that order.
                    weeStartComposer.startNode();
                    if (weeStartComposer.inserting) {
                        weeStartComposer.createNode(constructor);
                    } else {
                        weeStartComposer.useNode();
                    }
                    ComposerKt.setNodeValue(policy, weeStartComposer, ComposeNodeCompanion.SetMeasurePolicy);
                    ComposerKt.setNodeValue(m, weeStartComposer, ComposeNodeCompanion.SetResolvedCompositionLocals);
                    ComposerKt.setNodeValue(p, weeStartComposer, ComposeNodeCompanion.SetCompositeKeyHash);
                    ComposerKt.runNodeAction(weeStartComposer, ComposeNodeCompanion.SetDensity);
                    ComposerKt.setNodeValue(resultB, weeStartComposer, ComposeNodeCompanion.SetModifier);
                    ContentDescriptor iconDesc = DimensStrings.getIconDescriptor();
                    long primaryColor = ColorKt.getPrimary();
                    Modifier sized = SizeModifiers.size(pad, 48);
                    // The icon is 48 units and tinted with the primary colour; no content
                    // description is passed.
                    Icon.icon(iconDesc, null, sized, primaryColor, weeStartComposer, 432, 0);
                    LayoutHelpers.Spacer(SizeModifiers.height(pad, 16), weeStartComposer);
                    TextStyle labelStyle = ((ColorScheme) weeStartComposer.consume(ColorSchemeKey.INSTANCE)).labelStyle;
                    // The title takes the label style from the current colour scheme, in light
                    // text at emphasis weight.
                    TextComposable.Text("عداد الدوري الأسبوعي", null, ColorKt.getTextLight(), 0L, null, FontWeight.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, weeStartComposer, 1572870, 0, 131002);
                    LayoutHelpers.Spacer(SizeModifiers.height(pad, 24), weeStartComposer);
                    // The countdown receives the long value that the state holds at this moment.
                    // If the state is not a ProvidableLongState, this cast throws
                    // ClassCastException.
                    StatsScreenKt.ProvideLtrLayout(((ProvidableLongState) stateLocal).getLongValue(), weeStartComposer, 0);
                    LayoutHelpers.Spacer(SizeModifiers.height(pad, 32), weeStartComposer);
                    // The divider is the base colour at alpha 0.1.
                    ButtonKt.HorizontalDivider(null, 0.0f, Color2.withAlpha(0.1f, Color2.BASE), weeStartComposer, 384, 3);
                    // Both schedule lines are 13 in size. The start line's colour comes from
                    // ComposeSupport.spacedColor, called with 16, while the end line uses the
                    // plain grey text colour.
                    TextComposable.Text("يبدأ الدوري: كل يوم أحد (00:00)", null, com.google.android.gms.internal.firebase_auth_api.ComposeSupport.spacedColor(pad, 16, weeStartComposer), DimensStrings.textSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, weeStartComposer, 24582, 0, 262122);
                    TextComposable.Text("ينتهي الدوري: كل يوم سبت (23:59)", null, ColorKt.getTextGray(), DimensStrings.textSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, weeStartComposer, 24582, 0, 262122);
                    // The button's modifier comes from spacedFillWidth with 24 and a full-width
                    // fraction of 1.0.
                    Modifier modifierForWeekly = com.google.android.gms.internal.firebase_auth_api.ComposeSupport.spacedFillWidth(pad, 24, weeStartComposer, pad, 1.0f);
                    PaddingValues contentPaddingWeek = ButtonDefaults.contentPadding;
                    ButtonColors resetColorsWeek = ButtonDefaults.buttonColors(ColorKt.getPrimary(), 0L, 0L, 0L, weeStartComposer, 14);
                    Shape roundedShapeWeek = DpFactory.cornerRadius(12);
                    ComposableSingletonsStatsScreenKt sharedInstanceWeek = ComposableSingletonsStatsScreenKt.INSTANCE;
                    sharedInstanceWeek.getClass();
                    kotlin.jvm.functions.Function3 slotFnWeek = ComposableSingletonsStatsScreenKt.getWeeklyButtonContent();
                    // The button runs the same callback this instance was built with. Only its
                    // label slot, taken from the shared singleton, differs from the monthly
                    // branch.
                    ButtonKt.Button(callbackLocal, modifierForWeekly, false, roundedShapeWeek, resetColorsWeek, null, null, null, slotFnWeek, weeStartComposer, 805306416, 484);
                    // Closes the single node opened for the column. Each startNode in this branch
                    // is paired with this one endNode.
                    weeStartComposer.endNode(true);
                } else {
                    weeStartComposer.skipToGroupEnd();
                }
                return dummyUnit;
            }

            // default: monthly league countdown with its schedule and button
            default: {
                // Reached for kind 3, which the kind 0 wrapper uses, and for any other value
                // outside 0 to 2. It mirrors the weekly branch step by step, so a layout change
                // usually has to be made in both branches.
                Composer monthStartComposer = (Composer) $composer;
                int monthStartFlags = ((Integer) $changed).intValue();
                int placeholder = StatsScreenKt.DEFAULT_INDEX;
                if (monthStartComposer.shouldExecute(monthStartFlags & 1, (monthStartFlags & 3) != 2)) {
                    Modifier paddedBoxM = LayoutHelpers.padding(pad, 24);
                    HorizontalAlignment alignmentM = AlignmentHolder.contentAlignment;
                    MeasurePolicy policyM = BoxMeasurePolicyFactory.createMeasurePolicy(AlignmentVerticalHolder.verticalCenter, alignmentM, monthStartComposer, 48);
                    int pM = Long.hashCode(monthStartComposer.compositeKeyHash);
                    CompositionLocalMap mM = monthStartComposer.currentCompositionLocalMap();
                    Modifier resultBM = ModifierHelper.materialize(paddedBoxM, monthStartComposer);
                    Object cncM = ComposeUiNode.Companion;
                    cncM.getClass();
                    ComposeNodeFactory constructorM = ComposeNodeCompanion.Constructor;
                    monthStartComposer.startNode();
                    if (monthStartComposer.inserting) {
                        monthStartComposer.createNode(constructorM);
                    } else {
                        monthStartComposer.useNode();
                    }
                    ComposerKt.setNodeValue(policyM, monthStartComposer, ComposeNodeCompanion.SetMeasurePolicy);
                    ComposerKt.setNodeValue(mM, monthStartComposer, ComposeNodeCompanion.SetResolvedCompositionLocals);
                    ComposerKt.setNodeValue(pM, monthStartComposer, ComposeNodeCompanion.SetCompositeKeyHash);
                    ComposerKt.runNodeAction(monthStartComposer, ComposeNodeCompanion.SetDensity);
                    ComposerKt.setNodeValue(resultBM, monthStartComposer, ComposeNodeCompanion.SetModifier);
                    ContentDescriptor iconDescM = DimensStrings.getIconDescriptor();
                    long primaryColorM = ColorKt.getPrimary();
                    Modifier sizedM = SizeModifiers.size(pad, 48);
                    Icon.icon(iconDescM, null, sizedM, primaryColorM, monthStartComposer, 432, 0);
                    LayoutHelpers.Spacer(SizeModifiers.height(pad, 16), monthStartComposer);
                    TextStyle labelStyleM = ((ColorScheme) monthStartComposer.consume(ColorSchemeKey.INSTANCE)).labelStyle;
                    TextComposable.Text("عداد الدوري الشهري", null, ColorKt.getTextLight(), 0L, null, FontWeight.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyleM, monthStartComposer, 1572870, 0, 131002);
                    LayoutHelpers.Spacer(SizeModifiers.height(pad, 24), monthStartComposer);
                    // Reads the state the same way as the weekly branch, so both countdowns depend
                    // on one ProvidableLongState instance.
                    StatsScreenKt.ProvideLtrLayout(((ProvidableLongState) stateLocal).getLongValue(), monthStartComposer, 0);
                    LayoutHelpers.Spacer(SizeModifiers.height(pad, 32), monthStartComposer);
                    ButtonKt.HorizontalDivider(null, 0.0f, Color2.withAlpha(0.1f, Color2.BASE), monthStartComposer, 384, 3);
                    // Only these two texts, the title and the button label slot differ from the
                    // weekly branch; sizes, colours and spacing are the same.
                    TextComposable.Text("يبدأ الدوري الشهري: أول يوم من كل شهر (00:00)", null, com.google.android.gms.internal.firebase_auth_api.ComposeSupport.spacedColor(pad, 16, monthStartComposer), DimensStrings.textSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, monthStartComposer, 24582, 0, 262122);
                    TextComposable.Text("ينتهي الدوري الشهري: آخر يوم من الشهر (23:59)", null, ColorKt.getTextGray(), DimensStrings.textSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, monthStartComposer, 24582, 0, 262122);
                    Modifier modifierForMonth = com.google.android.gms.internal.firebase_auth_api.ComposeSupport.spacedFillWidth(pad, 24, monthStartComposer, pad, 1.0f);
                    PaddingValues contentPaddingMonth = ButtonDefaults.contentPadding;
                    ButtonColors resetColorsMonth = ButtonDefaults.buttonColors(ColorKt.getPrimary(), 0L, 0L, 0L, monthStartComposer, 14);
                    Shape roundedShapeMonth = DpFactory.cornerRadius(12);
                    ComposableSingletonsStatsScreenKt sharedInstanceMonth = ComposableSingletonsStatsScreenKt.INSTANCE;
                    sharedInstanceMonth.getClass();
                    kotlin.jvm.functions.Function3 slotFnMonth = ComposableSingletonsStatsScreenKt.getMonthlyButtonContent();
                    // The monthly button runs the callback shared with the weekly one, with the
                    // same colours and 12-unit corner shape.
                    ButtonKt.Button(callbackLocal, modifierForMonth, false, roundedShapeMonth, resetColorsMonth, null, null, null, slotFnMonth, monthStartComposer, 805306416, 484);
                    monthStartComposer.endNode(true);
                } else {
                    // When skipped, no node is opened, so there is no endNode to match.
                    monthStartComposer.skipToGroupEnd();
                }
                return dummyUnit;
            }
        }
    }
}
