/*
 * Renders parts of a processed news lesson as composable lambdas selected by variant. Variant 0
 * draws the lesson summary as padded light text. Variant 1 draws a rounded, lightly tinted card
 * whose content is a variant-0 instance for the same lesson. Any other value draws the translation
 * as stacked paragraphs, the first one emphasized. Each variant checks the caller's change mask
 * and skips its group when the composer declines to run it.
 */
package com.welmerel.app.ui.screens;

import collections.ListUtils;
import com.google.android.gms.internal.firebase_auth_api.ComposeSupport;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.shared.data.models.ProcessedNewsLesson;
import kotlin.Unit;
import font.FontFamily;
import font.FontStyle;
import font.FontWeight;
import functions.Function2;
import graphics.Color2;
import lambdas.ComposableLambdaFactory;
import callbacks.AlignmentVerticalHolder;
import callbacks.BoxMeasurePolicyFactory;
import callbacks.MeasurePolicy;
import layout.PaddingKt;
import callbacks.SizeModifiers;
import material.Surface;
import material.Text2;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import app.coroutines2.CompositionLocalMap;
import shape.DpFactory;
import style.TextAlignment;
import text.StringFunctions;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierHelper;
import units.DimensStrings;

import java.util.Collection;
import java.util.List;

/**
 * Instances hold only the lesson and the variant; the Composer and the change mask arrive through
 * invoke.
 */
public final class NewsLessonContent implements Function2 {
    public final int variant;
    /**
     * Summary and translation are read from this lesson on every pass the composer runs, not
     * stored separately.
     */
    public final ProcessedNewsLesson lesson;

    public NewsLessonContent(ProcessedNewsLesson processedNewsLesson, int i) {
        this.variant = i;
        this.lesson = processedNewsLesson;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Summary text shown inside the card
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                // The body is skipped when the composer declines, for example when the low two
                // bits of $changed are 2; otherwise the summary is drawn.
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    String summary = this.lesson.getSummary();
                    long textColor = ColorKt.getTextLight();
                    long fontSize = DimensStrings.sp(15);
                    // Padding of 16 on every side keeps the summary off the card's edges.
                    Modifier summaryModifier = PaddingKt.padding(ModifierCompanion.INSTANCE, 16);
                    long lineHeight = DimensStrings.sp(24);
                    Text2.text(summary, summaryModifier, textColor, fontSize, new FontStyle(1), null, null, 0L, null,
                            new TextAlignment(1), lineHeight, 0, false, 0, 0, null, null, $composer, 24624, 48, 259016);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Card surface wrapping the summary
                Composer $composer2 = (Composer) obj;
                int $changed2 = (Integer) obj2;
                if ($composer2.shouldExecute($changed2 & 1, ($changed2 & 3) != 2)) {
                    Modifier cardModifier = SizeModifiers.fillMaxWidth(
                            PaddingKt.paddingEdges(ModifierCompanion.INSTANCE, 0.0F, 12, 0.0F, 0.0F, 13), 1.0F);
                    // The card fill is the primary color at 0.05 alpha.
                    long cardColor = Color2.withAlpha(0.05F, ColorKt.getPrimary());
                    // The card content is a new variant-0 instance wrapped by
                    // ComposableLambdaFactory.remember under a fixed key, so the card always shows
                    // the summary that variant 0 draws.
                    Surface.surface(cardModifier, DpFactory.rounded(16), cardColor, 0L, 0.0F, 0.0F,
                            ComposeSupport.borderStroke(0.1F, 1),
                            ComposableLambdaFactory.remember(1452959016, new NewsLessonContent(this.lesson, 0), $composer2),
                            $composer2, 12582918, 56);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Translation split into paragraphs; the first one is emphasized
                Composer $composer3 = (Composer) obj;
                int $changed3 = (Integer) obj2;
                if ($composer3.shouldExecute($changed3 & 1, ($changed3 & 3) != 2)) {
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                    Modifier columnModifier = SizeModifiers.fillMaxWidth(
                            PaddingKt.paddingEdges(modifierCompanion2, 0.0F, 16, 0.0F, 0.0F, 13), 1.0F);
                    MeasurePolicy measurePolicy = BoxMeasurePolicyFactory.measurePolicy(AlignmentVerticalHolder.Top,
                            Alignment.Start, $composer3, 0);
                    int keyHash = Long.hashCode($composer3.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap = $composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierHelper.materialize(columnModifier, $composer3);
                    ComposeNodeFactory factory = ComposeNodeCompanion.Constructor;
                    $composer3.startReusableNode();
                    if ($composer3.inserting) {
                        $composer3.createNode(factory);
                    } else {
                        $composer3.useNode();
                    }
                    ComposerKt.set(measurePolicy, $composer3, ComposeNodeCompanion.SetMeasurePolicy);
                    ComposerKt.set(compositionLocalMap, $composer3, ComposeNodeCompanion.SetCompositionLocalMap);
                    ComposerKt.set(keyHash, $composer3, ComposeNodeCompanion.SetCompositeKeyHash);
                    ComposerKt.initNode($composer3, ComposeNodeCompanion.InitNode);
                    ComposerKt.set(materialized, $composer3, ComposeNodeCompanion.SetModifier);
                    // The translation is trimmed before it is split on two newlines, so leading or
                    // trailing blank lines add no empty paragraph at either end. For example, A,
                    // blank line, B, blank line, C becomes the list [A, B, C].
                    List list = StringFunctions.split(StringFunctions.trim(this.lesson.getTranslation()).toString(),
                            new String[]{"\n\n"}, 6);
                    if (!((Collection) list).isEmpty()) {
                        $composer3.startReplaceGroup(-190052486);
                        // The first paragraph is trimmed and drawn alone in bold at 17 sp, full
                        // width, using the font family from GuideMeScreenKt.getArabicFontFamily.
                        String firstParagraph = StringFunctions.trim((String) list.get(0)).toString();
                        long firstColor = ColorKt.getTextLight();
                        long firstSize = DimensStrings.sp(17);
                        FontWeight bold = FontWeight.Bold;
                        Text2.text(firstParagraph, SizeModifiers.fillMaxWidth(modifierCompanion2, 1.0F), firstColor,
                                firstSize, null, bold, GuideMeScreenKt.getArabicFontFamily(), 0L, null,
                                new TextAlignment(2), 0L, 0, false, 0, 0, null, null, $composer3, 14180400, 0, 260904);
                        // Remaining paragraphs are rejoined with the same two-newline separator
                        // and drawn as one gray 15 sp block with 24 sp lines. For [A, B, C] that
                        // block is B, blank line, C; with a single paragraph only the bold text
                        // appears.
                        if (list.size() > 1) {
                            $composer3.startReplaceGroup(-189188888);
                            PaddingKt.spacer(SizeModifiers.height(modifierCompanion2, 14), $composer3);
                            String rest = StringFunctions.trim(ListUtils.joinToString(
                                    (Iterable) list.subList(1, list.size()), "\n\n", null, null, null, 62)).toString();
                            long restColor = ColorKt.getTextGray();
                            long restSize = DimensStrings.sp(15);
                            Modifier restModifier = SizeModifiers.fillMaxWidth(modifierCompanion2, 1.0F);
                            p3.i_2 fontFamily = GuideMeScreenKt.getArabicFontFamily();
                            long restLineHeight = DimensStrings.sp(24);
                            Text2.text(rest, restModifier, restColor, restSize, null, FontWeight.Normal, fontFamily, 0L,
                                    null, new TextAlignment(2), restLineHeight, 0, false, 0, 0, null, null, $composer3,
                                    14180400, 48, 258856);
                        } else {
                            // The single-paragraph path opens a group under the same placeholder
                            // key as the empty-list path, so the end calls below stay balanced.
                            $composer3.startReplaceGroup(-233359114);
                        }
                        // Closes the inner group opened for the remaining paragraphs or for its
                        // placeholder. The end(false) after it closes the list group, and
                        // end(true) closes the layout node.
                        $composer3.end(false);
                    } else {
                        $composer3.startReplaceGroup(-233359114);
                    }
                    $composer3.end(false);
                    $composer3.end(true);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
