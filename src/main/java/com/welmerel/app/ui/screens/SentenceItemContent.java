package com.welmerel.app.ui.screens;

import checks.PreconditionChecker;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.firebase_auth_api.m1_2;
import com.welmerel.app.data.models.SentenceItem;
import com.welmerel.app.ui.theme.ColorKt;
import core.UnitValue;
import direction.LayoutDirection;
import font.TextWeight;
import functions.Lambda2;
import graphics.ColorUtils;
import icons.NoteIcons;
import lambda.ComposableLambdaFactory;
import layout.Arrangements;
import layout.ColumnLayout;
import callbacks.ColumnMeasurePolicy;
import layout.LayoutHelpers;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import callbacks.SizeModifiers;
import callbacks.WeightElement;
import material.IconComposable;
import app.ui.compose2.SurfaceComposable;
import app.ui.compose2.TextComposable;
import material.TypeStyles;
import material.TypeStylesLocal;
import node.NodeFactory;
import node.NodeSetters;
import platform.PlatformLocals;
import runtime.ComposeRuntime;
import app.coroutines2.CompositionLocalMap;
import app.coroutines2.ProvidableLocal;
import runtime.UiComposer;
import shape.CornerShapes;
import style.TextAlignmentHolder;
import app.parse.AnnotatedString;
import app.parse.TextStyle;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.ModifierCompanion;
import ui.UiModifier;
import units.TextUnits;
import vector.VectorIcon;

/**
 * Composable body that renders one part of a sentence card. switching_field picks the branch in
 * invoke. Values 0 to 8 each have their own branch, and any other value falls to the default
 * branch. The item is fixed at construction and is what every branch renders.
 */
public final class SentenceItemContent implements Lambda2 {

    public final int switching_field;
    public final SentenceItem item;

    // The index argument is not used; this always selects variant 5.
    public SentenceItemContent(SentenceItem sentenceItem, int i10) {
        this.switching_field = 5;
        this.item = sentenceItem;
    }

    /**
     * The byte argument only separates this overload from the (SentenceItem, int) constructor and
     * is never read. The index is stored as given; invoke creates variants 6, 7 and 8 through this
     * constructor.
     */
    public SentenceItemContent(SentenceItem sentenceItem, int i10, byte b10) {
        this.switching_field = i10;
        this.item = sentenceItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        ModifierCompanion aVar = ModifierCompanion.INSTANCE;
        SentenceItem sentenceItem = this.item;
        // Each variant renders a different part of the sentence card.
        switch (this.switching_field) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // The second argument is false only when the low two bits of the flags equal 2, as
                // with flags 2 or 6; flags 0, 1 and 3 give true. When shouldExecute returns false,
                // the group is skipped with skipToGroupEnd and nothing new is emitted.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String english = sentenceItem.getEnglish();
                    UiModifier f10 = SizeModifiers.fillMaxWidth(aVar, 1.0F);
                    TextStyle headlineStyle = ((TypeStyles) composer.consume(TypeStylesLocal.LOCAL)).headlineStyle;
                    TextWeight fontWeight = TextWeight.SEMI_BOLD;
                    long white = ColorUtils.WHITE;
                    long lineHeight = TextUnits.sp(44);
                    // Copies the headline style with white color, semi-bold weight, a -0.5 sp unit
                    // value and a 44 sp line height. The other arguments keep their defaults.
                    TextStyle textStyle = TextStyle.copy(headlineStyle, white, 0L, fontWeight, null, TextUnits.spDouble(-0.5), null, 0, 0, lineHeight, null, null, 16646010);
                    TextComposable.text(english, f10, 0L, 0L, null, null, null, 0L, null, new TextAlignmentHolder(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 130044);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposer composer2 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    SentenceLearningScreenKt.sentenceDetails(sentenceItem, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                UiComposer composer3 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // A rounded surface (corner 20, primary color at 5% alpha) whose content is
                    // variant 6 for the same item. Each remember call site here passes its own
                    // integer key, so keep those keys distinct.
                    SurfaceComposable.surface(null, CornerShapes.rounded(20), ColorUtils.withAlpha(0.05F, ColorKt.getPrimary()), 0L, 0.0F, 0.0F,
                            m1_2.m(0.2F, 1),
                            ComposableLambdaFactory.remember(-891634356, new SentenceItemContent(sentenceItem, 6, (byte) 0), composer3), composer3, 12582912, 57);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                UiComposer composer4 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer4.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Column with 20 padding. It holds the English reply row (variant 7) under
                    // left-to-right direction, then, when an Arabic reply exists, a spacer 12 high
                    // and the Arabic reply (variant 8) under right-to-left.
                    UiModifier C = LayoutHelpers.padding(aVar, 20);
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer4, 0);
                    int i10 = Long.hashCode(composer4.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapL = composer4.currentCompositionLocalMap();
                    UiModifier modifierC = ComposedModifiers.materialize(C, composer4);
                    NodeFactory composeNodeFactory = NodeSetters.CONSTRUCTOR;
                    // Node emission order: start the reusable node, then create it when inserting
                    // or reuse the existing one. After that set the measure policy, locals and key
                    // hash, run the update, and set the modifier, all before any child is emitted.
                    // end(true) at the end of the branch closes this column.
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(composeNodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposeRuntime.set(columnMeasurePolicy, composer4, NodeSetters.SET_MEASURE_POLICY);
                    ComposeRuntime.set(compositionLocalMapL, composer4, NodeSetters.SET_LOCALS);
                    ComposeRuntime.set(i10, composer4, NodeSetters.SET_KEY_HASH);
                    ComposeRuntime.update(composer4, NodeSetters.NODE_UPDATE);
                    ComposeRuntime.set(modifierC, composer4, NodeSetters.SET_MODIFIER);
                    ProvidableLocal local = PlatformLocals.LAYOUT_DIRECTION;

                    // Forcing Ltr keeps the English row left-to-right even inside a right-to-left
                    // parent.
                    ComposeRuntime.provide(local.provides(LayoutDirection.Ltr), ComposableLambdaFactory.remember(606040534, new SentenceItemContent(sentenceItem, 7, (byte) 0), composer4), composer4, 56);
                    String replyArabic = sentenceItem.getReplyArabic();
                    // Both null and empty replies skip the spacer and the Arabic text.
                    if (replyArabic != null && replyArabic.length() != 0) {
                        // Each branch opens a replace group under its own key, so the composer
                        // treats "with reply" and "without reply" as different shapes.
                        composer4.startReplaceGroup(-1479371150);
                        LayoutHelpers.spacer(SizeModifiers.height(aVar, 12), composer4);
                        ComposeRuntime.provide(local.provides(LayoutDirection.Rtl), ComposableLambdaFactory.remember(-1169276687, new SentenceItemContent(sentenceItem, 8, (byte) 0), composer4), composer4, 56);
                    } else {
                        composer4.startReplaceGroup(-1499671252);
                    }
                    // end(false) closes the replace group from whichever branch ran, then
                    // end(true) closes the column node. The closing order must mirror the opening
                    // order.
                    composer4.end(false);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                UiComposer composer5 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer5.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String structure = sentenceItem.getStructure();
                    TextStyle baseStyle = ((TypeStyles) composer5.consume(TypeStylesLocal.LOCAL)).titleStyle;
                    TextComposable.text(structure, null, ColorKt.getPrimary(), 0L, null, TextWeight.BOLD, null, 0L, null, new TextAlignmentHolder(3), 0L, 0, false, 0, 0, null, baseStyle, composer5, 1572864, 0, 129978);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                UiComposer composer6 = (UiComposer) obj;
                // This variant never reads obj2. It always hands sentenceDetails the flags from
                // updateChangedFlags(1) and does no skip check of its own.
                SentenceLearningScreenKt.sentenceDetails(sentenceItem, composer6, ComposeRuntime.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                UiComposer composer7 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer7.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // 20 is used both as the row padding and as the icon size.
                    float iconSize = 20;
                    UiModifier modifierC2 = LayoutHelpers.padding(aVar, iconSize);
                    RowMeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.START, Alignments.TOP, composer7, 0);
                    int i11 = Long.hashCode(composer7.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapL2 = composer7.currentCompositionLocalMap();
                    UiModifier modifierC2_2 = ComposedModifiers.materialize(modifierC2, composer7);
                    NodeFactory composeNodeFactory2 = NodeSetters.CONSTRUCTOR;
                    // Same node emission order as the column in variant 3; end(true) after the
                    // text closes this row.
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(composeNodeFactory2);
                    } else {
                        composer7.useNode();
                    }
                    ComposeRuntime.set(rowMeasurePolicy, composer7, NodeSetters.SET_MEASURE_POLICY);
                    ComposeRuntime.set(compositionLocalMapL2, composer7, NodeSetters.SET_LOCALS);
                    ComposeRuntime.set(i11, composer7, NodeSetters.SET_KEY_HASH);
                    ComposeRuntime.update(composer7, NodeSetters.NODE_UPDATE);
                    ComposeRuntime.set(modifierC2_2, composer7, NodeSetters.SET_MODIFIER);
                    VectorIcon noteIcon = NoteIcons.grammarNote();
                    long primary = ColorKt.getPrimary();
                    IconComposable.icon(noteIcon, null, SizeModifiers.size(aVar, iconSize), primary, composer7, 432, 0);
                    LayoutHelpers.spacer(SizeModifiers.width(aVar, 12), composer7);
                    // The grammar note goes through highlightText, so it is drawn as annotated
                    // text, not a plain string.
                    AnnotatedString grammarNote = SentenceLearningScreenKt.highlightText(sentenceItem.getGrammarNote());
                    TextStyle bodyStyle = ((TypeStyles) composer7.consume(TypeStylesLocal.LOCAL)).bodyStyle;
                    TextComposable.annotatedText(grammarNote, null, ColorUtils.withAlpha(0.9F, ColorUtils.WHITE), 0L, null, null, 0L, null, TextUnits.sp(26), 0, false, 0, 0, null, null, bodyStyle, composer7, 384, 48, 260090);
                    composer7.end(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                UiComposer composer8 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer8.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    UiModifier modifierF = SizeModifiers.fillMaxWidth(aVar, 1.0F);

                    // SpaceBetween plus a weight of 1 on the text gives the text all width left
                    // after the 18-sized icon, which keeps the icon at the row's end.
                    RowMeasurePolicy rowMeasurePolicy2 = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer8, 54);
                    int i12 = Long.hashCode(composer8.compoundKeyHash);

                    CompositionLocalMap compositionLocalMapL3 = composer8.currentCompositionLocalMap();
                    UiModifier modifierC3 = ComposedModifiers.materialize(modifierF, composer8);
                    NodeFactory composeNodeFactory3 = NodeSetters.CONSTRUCTOR;
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(composeNodeFactory3);
                    } else {
                        composer8.useNode();
                    }
                    ComposeRuntime.set(rowMeasurePolicy2, composer8, NodeSetters.SET_MEASURE_POLICY);
                    ComposeRuntime.set(compositionLocalMapL3, composer8, NodeSetters.SET_LOCALS);
                    ComposeRuntime.set(i12, composer8, NodeSetters.SET_KEY_HASH);
                    ComposeRuntime.update(composer8, NodeSetters.NODE_UPDATE);
                    ComposeRuntime.set(modifierC3, composer8, NodeSetters.SET_MODIFIER);

                    AnnotatedString replyEnglish = SentenceLearningScreenKt.highlightText(sentenceItem.getReplyEnglish());
                    TextStyle subtitleStyle = ((TypeStyles) composer8.consume(TypeStylesLocal.LOCAL)).subtitleStyle;
                    TextWeight fontWeight = TextWeight.MEDIUM;
                    TextStyle textStyle2 = TextStyle.copy(subtitleStyle, ColorUtils.WHITE, 0L, fontWeight, null, 0L, null, 0, 0, 0L, null, null, 16777210);
                    // A weight must be greater than zero. The constant 1.0 always passes, so this
                    // never throws.
                    if (1.0f <= 0.0d) {
                        PreconditionChecker.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    TextComposable.annotatedText(replyEnglish, new WeightElement(1.0F, true), 0L, 0L, null, null, 0L, new TextAlignmentHolder(1), 0L, 0, false, 0, 0, null, null, textStyle2, composer8, 0, 0, 261116);
                    VectorIcon cd = d_2.z();
                    long tint = ColorUtils.withAlpha(0.5F, ColorKt.getPrimary());
                    // The Arabic string is the icon's content description. The tint is the primary
                    // color at 50% alpha.
                    IconComposable.icon(cd, "انتقال للجملة", SizeModifiers.size(aVar, 18), tint, composer8, 432, 0);
                    composer8.end(true);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                UiComposer composer9 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer9.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Variant 3 builds this variant only after checking that replyArabic is
                    // non-empty.
                    String replyArabic2 = sentenceItem.getReplyArabic();
                    TextStyle textStyle3 = ((TypeStyles) composer9.consume(TypeStylesLocal.LOCAL)).bodyStyle;
                    long jC = ColorUtils.withAlpha(0.7F, ColorUtils.WHITE);
                    UiModifier modifierF2 = SizeModifiers.fillMaxWidth(aVar, 1.0F);
                    TextComposable.text(replyArabic2, modifierF2, jC, 0L, null, null, null, 0L, null, new TextAlignmentHolder(2), 0L, 0, false, 0, 0, null, textStyle3, composer9, 432, 0, 130040);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            // Any switching_field outside 0 to 8 lands here: the English text, full width, in the
            // light text color, medium weight, at 16 sp.
            default: {
                UiComposer composer10 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer10.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String english = sentenceItem.getEnglish();
                    long textLight = ColorKt.getTextLight();
                    TextWeight fontWeight = TextWeight.MEDIUM;
                    long hh = TextUnits.sp(16);
                    UiModifier modifierF3 = SizeModifiers.fillMaxWidth(aVar, 1.0F);
                    TextComposable.text(english, modifierF3, textLight, hh, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 1597488, 0, 262056);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
