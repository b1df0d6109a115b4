/*
 * Renders an entry in one of three ways, chosen by the variant fixed at construction. Variant 0
 * lays out a row holding both of the entry's strings. Variant 1 animates between entries with a
 * transition lambda remembered in composition. Any other variant shows only the second string as
 * larger body text. Variants other than 1 cast the entry's a or b field to String, so those fields
 * must hold strings when invoke runs.
 */
package com.welmerel.app.ui.screens;

import animation.ContentTransform;
import app.coroutines2.Composer;
import app.coroutines2.ComposerEmpty;
import app.coroutines2.ComposerKt;
import app.coroutines2.CompositionLocalMap;
import app.ui.compose2.TextComposable;
import callbacks.AlignmentVerticalHolder;
import callbacks.Arrangement;
import callbacks.BoxLayout;
import callbacks.ColumnMeasurePolicy;
import callbacks.SizeModifiers;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;
import kotlin.Unit;
import functions.Function2;
import graphics.Color2;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeUiNode;
import style.TextAlignmentHolder;
import text.FontWeight;
import ui.Alignment;
import ui.AlignmentHolder;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierHelper;
import units.DimensStrings;

import kotlin.jvm.functions.Function1;

public final class MiloBubbleContent implements Function2 {
    public final int variant;
    public final zp.n_2 entry;

    public MiloBubbleContent(zp.n_2 guideQuestionEntry, int i) {
        this.variant = i;
        this.entry = guideQuestionEntry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        zp.n_2 guideQuestionEntry = this.entry;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    Modifier padding = Arrangement.padding(ModifierCompanion.INSTANCE, 9, 5);
                    Alignment alignment = AlignmentHolder.CENTER_VERTICALLY;
                    ColumnMeasurePolicy measurePolicy = BoxLayout.rowMeasurePolicy(AlignmentVerticalHolder.START, alignment, composer, 48);
                    // The key hash, current composition locals and materialized modifier are read
                    // before the node is started, because the setters below write them into that
                    // node.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierHelper.materialize(padding, composer);
                    ComposeNodeCompanion.COMPANION.getClass();
                    ComposeNodeFactory factory = ComposeUiNode.CONSTRUCTOR;
                    // On first composition the composer is inserting and creates a new UI node
                    // from the factory. On later passes it calls useNode on the existing node
                    // instead of creating another one.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are written into the node
                    // in this order, and the key-hash update is applied after the hash is set.
                    // composer.end(true) below closes this node after both texts and the spacer
                    // have been emitted inside it.
                    ComposerKt.set(measurePolicy, composer, ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.set(compositionLocalMap, composer, ComposeUiNode.SET_LOCALS);
                    ComposerKt.set(hashCode, composer, ComposeUiNode.SET_KEY_HASH);
                    ComposerKt.applyUpdate(composer, ComposeUiNode.KEY_HASH_UPDATE);
                    ComposerKt.set(modifier, composer, ComposeUiNode.SET_MODIFIER);
                    String str = (String) guideQuestionEntry.a;
                    // The first string is drawn at 11 sp with the default colour and weight.
                    TextComposable.text(str, null, 0L, DimensStrings.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126);
                    // A 4-unit horizontal spacer separates the two strings.
                    Arrangement.spacer(SizeModifiers.width(ModifierCompanion.INSTANCE, 4), composer);
                    String str2 = (String) guideQuestionEntry.b;
                    // The second string is also 11 sp, using white at 92 percent alpha, medium
                    // weight and the Arabic font family.
                    TextComposable.text(str2, null, Color2.withAlpha(0.92f, Color2.WHITE), DimensStrings.sp(11), null, FontWeight.MEDIUM, Typography_androidKt.getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261930);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2 ? true : z)) {
                    // rememberedValue returns EMPTY only when nothing is stored for this slot yet.
                    // The lambda is then created once and stored, so later recompositions pass the
                    // same transition object to animatedContent.
                    Object remembered = composer2.rememberedValue();
                    if (remembered == ComposerEmpty.EMPTY) {
                        remembered = new ScreenAnimationLambda(15);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    ComposableSingletons$MiloInteractiveAvatarKt.INSTANCE.getClass();
                    // The entry itself is the animated target and "milo_bubble_text" is the label;
                    // the content for each entry comes from the shared singleton lambda of the
                    // Milo avatar file.
                    ContentTransform.animatedContent(guideQuestionEntry, null, function1, null, "milo_bubble_text", null, ComposableSingletons$MiloInteractiveAvatarKt.getMiloInteractiveAvatarContent1(), composer2, 1597824, 42);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(1 & intValue3, (intValue3 & 3) != 2 ? true : z)) {
                    // Only the second string is shown here, at 17 sp with normal weight and the
                    // light text colour at 90 percent alpha. A fixed alignment object and a
                    // further 28 sp value are passed alongside it.
                    TextComposable.text((String) guideQuestionEntry.b, null, Color2.withAlpha(0.9f, ColorKt.getTextLight()), DimensStrings.sp(17), null, FontWeight.NORMAL, null, 0L, null, new TextAlignmentHolder(2), DimensStrings.sp(28), 0, false, 0, 0, null, null, composer3, 1597440, 48, 258986);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
