/*
 * Renders one of thirty small, fixed Compose fragments, chosen by the integer given at
 * construction and run each time the composer invokes this two-argument callback. Most variants
 * emit a single icon or text with fixed colors, sizes and padding. Four variants emit nothing.
 * Variant 24 and the default build nested layout nodes by hand. Every variant first asks the
 * composer whether its body must run, using the low bits of the changed mask; if not, it skips to
 * the end of the current group. Two vector icons are built on first use and kept in static fields
 * of other classes, so every instance shares them.
 */
package com.welmerel.app.ui.screens;

import app.ui.lambdas.VectorPaths;
import a2.Alignment;
import a2.Alignment2;
import a2.AlignmentHolder;
import a2.Modifier2;
import a2.ModifierCompanion;
import a2.ModifierHelper;
import a3.ComposeNodeCompanion;
import a3.ComposeNodeFactory;
import a3.ComposeUiNode;
import a3.ComposerContext;
import app.dispatch.AppIcons;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;
import callbacks.AlignmentVerticalHolder;
import callbacks.BoxLayout;
import callbacks.BoxMeasurePolicyFactory;
import callbacks.ColumnMeasurePolicy;
import callbacks.MeasurePolicy;
import callbacks.PaddingModifiers;
import callbacks.SizeModifiers;
import app.ui.compose2.HorizontalDividerComposable;
import app.ui.compose2.TextComposable;
import h2.Color2;
import h2.ColorFactory;
import h2.SolidColor;
import hu.SliderMath;
import j6.NavArgumentBuilder;
import java.util.ArrayList;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import app.coroutines2.CompositionLocalMap;
import lf.PreviousLabelProvider;
import mh.IconHolder;
import n2.ContentDescriptor;
import n2.HorizontalLineTo;
import n2.ImageVectorBuilder;
import n2.MoveTo;
import n2.PathBuilder;
import n2.PathNodes;
import n2.RelativeHorizontalLineTo;
import n2.RelativeVerticalLineTo;
import n2.StrokeDefaults;
import ok.IconSourceB;
import font.FontFamily;
import p3.FontWeight;
import pq.Function2;
import ss.IconsOutlined;
import td.DimensStrings;
import w3.TextAlignmentHolder;
import kotlin.Unit;

/**
 * Holds no state besides the variant, so one instance can be invoked on every recomposition, and
 * each branch returns Unit.
 */
public final class ScreenSectionContent4 implements Function2 {

    /**
     * Selects the switch branch. Values 0 through 28 pick a specific case; every other value,
     * negative ones included, falls through to the default branch.
     */
    public final int variant;

    public ScreenSectionContent4(int variant) {
        this.variant = variant;
    }

    @Override // pq.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        final int variant = this.variant;
        // This is the changed mask passed in by the composer; the cast throws ClassCastException
        // if the second argument is not an Integer. Only its two low bits are read. Bit 0 goes to
        // shouldExecute unchanged. The second argument is false only when the two bits equal 2, so
        // a mask of 2 or 6 gives false, while 0, 1 or 3 give true.
        int intValue = ((Integer) changedObj).intValue();
        // Base modifier that the padding and size modifiers below are chained onto.
        ModifierCompanion companion = ModifierCompanion.companion;
        Unit unit = Unit.INSTANCE;
        // Read only by variant 28, where it is the false branch of a ternary.
        boolean fallback = false;
        // Each variant renders a different composable slot.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // When shouldExecute returns false, the body is not run and skipToGroupEnd moves
                // the composer past this group, so the earlier output stands. Every case below
                // repeats this pattern.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Bold PRO badge at text size 10, with 6 by 2 padding, in the primary color.
                    TextComposable.Text("PRO", PaddingModifiers.withPadding(companion, 6, 2), ColorKt.getPrimary(), DimensStrings.textSizeSp(10), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597494, 0, 262056);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Close icon with an accessibility label. Case 21 draws the same icon in the
                    // same gray but passes null for the label.
                    HorizontalDividerComposable.Icon(IconHolder.getClose(), "Close", null, ColorKt.getTextGray(), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Search icon tinted with the primary color and no content description.
                    HorizontalDividerComposable.Icon(AppIcons.getSearch(), null, null, ColorKt.getPrimary(), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                // Emits nothing; the only effect is skipping the group when the composer says the
                // body need not run. Cases 7, 11 and 28 behave the same way.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // White back arrow. Case 10 repeats this exact call, so editing one leaves the
                    // other unchanged.
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getArrowBack(), null, null, Color2.White, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Placeholder color is built by Color2.copy from white with 0.4 as its first
                    // argument. It is paired with text size 14 and the font family from
                    // Typography_androidKt.
                    long copy = Color2.copy(0.4f, Color2.White);
                    long textSizeSp = DimensStrings.textSizeSp(14);
                    FontFamily honorSansFontFamily = Typography_androidKt.getHonorSansFontFamily();
                    // Fills the full width (fraction 1.0) and passes an explicit
                    // TextAlignmentHolder, whereas most texts in this switch leave alignment null.
                    TextComposable.Text("Search in thousands of exclusive stories...", SizeModifiers.fillMaxWidth(companion, 1.0f), copy, textSizeSp, null, null, honorSansFontFamily, 0L, null, new TextAlignmentHolder(1), 0L, 0, false, 0, 0, null, null, composer, 25014, 0, 260968);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Star icon in a fixed colorOf literal. The same literal also appears in cases
                    // 12, 15 and 16, so changing that color means editing all four.
                    HorizontalDividerComposable.Icon(NavArgumentBuilder.getStar(), null, null, ColorFactory.colorOf(4278252287L), composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerObj;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Black bold label at size 10 with 12 by 4 padding, in the same font family as
                    // case 5.
                    TextComposable.Text("Exclusive Daily Story", PaddingModifiers.withPadding(companion, 12, 4), Color2.Black, DimensStrings.textSizeSp(10), null, FontWeight.Bold, Typography_androidKt.getHonorSansFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597878, 0, 261928);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // White language icon with no content description.
                    HorizontalDividerComposable.Icon(AppIcons.getLanguage(), null, null, Color2.White, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getArrowBack(), null, null, Color2.White, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerObj;
                // Another empty slot, with the same skip-only behavior as case 3.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    long colorOf = ColorFactory.colorOf(4278252287L);
                    long textSizeSp = DimensStrings.textSizeSp(12);
                    FontWeight bold = FontWeight.Bold;
                    // Bold Arabic heading at size 12 with 24 by 4 padding, in the shared accent
                    // literal. It uses the Arabic font family from GuideMeScreenKt rather than the
                    // family used by cases 5 and 8.
                    TextComposable.Text("فصول القصة:", PaddingModifiers.withPadding(companion, 24, 4), colorOf, textSizeSp, null, bold, GuideMeScreenKt.getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180790, 0, 261928);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Lazily builds and caches the "remove" icon.
                    ContentDescriptor contentDescriptor = PreviousLabelProvider.cachedRemove;
                    // A null field is the only trigger for building. Nothing in this file clears
                    // the field, so the first vector built stays in use for every later call and
                    // every instance.
                    if (contentDescriptor == null) {
                        // Viewport and size are both 24 by 24, and the path coordinates below are
                        // in those units.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = StrokeDefaults.NonZero;
                        SolidColor solidColor = new SolidColor(Color2.Black);
                        ArrayList arrayList = new ArrayList(32);
                        // Trace: start at (19,13), draw a line to x 5, go up 2 to y 11, go right
                        // 14 back to x 19, go down 2 to y 13, then close. The result is a solid
                        // bar from x 5 to 19 and from y 11 to 13.
                        arrayList.add(new MoveTo(19.0f, 13.0f));
                        arrayList.add(new HorizontalLineTo(5.0f));
                        arrayList.add(new RelativeVerticalLineTo(-2.0f));
                        arrayList.add(new RelativeHorizontalLineTo(14.0f));
                        arrayList.add(new RelativeVerticalLineTo(2.0f));
                        arrayList.add(PathNodes.Close);
                        // The list keeps the nodes in drawing order, and addPath attaches them as
                        // one path with the black solid fill.
                        ImageVectorBuilder.addPath(builder, arrayList, 0, solidColor, 14336);
                        contentDescriptor = builder.build();
                        PreviousLabelProvider.cachedRemove = contentDescriptor;
                    }
                    // Drawn with white passed through Color2.copy with 0.5, the same color as the
                    // help icon in case 14.
                    HorizontalDividerComposable.Icon(contentDescriptor, null, null, Color2.copy(0.5f, Color2.White), composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    HorizontalDividerComposable.Icon(IconsOutlined.getHelpOutline(), null, null, Color2.copy(0.5f, Color2.White), composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ContentDescriptor info = IconSourceB.getInfo();
                    long colorOf = ColorFactory.colorOf(4278252287L);
                    // Info icon fixed at size 18 in the accent literal. Case 16 makes the
                    // identical call.
                    HorizontalDividerComposable.Icon(info, null, SizeModifiers.size(companion, 18), colorOf, composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ContentDescriptor info = IconSourceB.getInfo();
                    long colorOf = ColorFactory.colorOf(4278252287L);
                    HorizontalDividerComposable.Icon(info, null, SizeModifiers.size(companion, 18), colorOf, composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Only the string and the textPrimary color are set; every other styling
                    // argument is null or zero, so defaults apply.
                    TextComposable.Text("مكتبة الدروس المفتوحة", null, ColorKt.getTextPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Back arrow with a Back label in the primary color. Cases 23, 25 and 26 draw
                    // the same arrow in the same color with no label.
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getArrowBack(), "Back", null, ColorKt.getPrimary(), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Arabic search hint in textGray, otherwise styled by defaults like case 17.
                    TextComposable.Text("ابحث عن درس (أزمنة، ضمائر، مبني للمجهول...)", null, ColorKt.getTextGray(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Star icon tinted primary; case 6 uses the same icon in the accent literal
                    // instead.
                    HorizontalDividerComposable.Icon(NavArgumentBuilder.getStar(), null, null, ColorKt.getPrimary(), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    HorizontalDividerComposable.Icon(IconHolder.getClose(), null, null, ColorKt.getTextGray(), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same styling arguments as case 17, with a different string.
                    TextComposable.Text("شروط الخدمة", null, ColorKt.getTextPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getArrowBack(), null, null, ColorKt.getPrimary(), composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) composerObj;
                boolean shouldCompose = (intValue & 3) != 2;
                ComposerContext composerContext = composer.context;
                if (composer.shouldExecute(intValue & 1, shouldCompose)) {
                    // Used both as the outer padding on every side and as the mail icon's size.
                    float spacing = 16;
                    Modifier2 paddedModifier = PaddingModifiers.paddingAll(companion, spacing);
                    Alignment alignment = AlignmentHolder.Center;
                    // Outer node: content is centered, with 8 spacing between children through
                    // spacedBy(8).
                    MeasurePolicy rowMeasurePolicy = BoxMeasurePolicyFactory.rememberBoxMeasurePolicy(AlignmentVerticalHolder.spacedBy(8), alignment, composer, 54);
                    // Each node here is emitted in the same steps. Capture the key hash and the
                    // local map, materialize the modifier, and open a reusable node. Create the
                    // node when inserting, or reuse it otherwise. Then attach the policy, local
                    // map, key hash and modifier.
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier2 rowModifier = ModifierHelper.materializeModifier(paddedModifier, composer);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNodeCompanion.Constructor;
                    composer.startReusableNode();
                    // When inserting, a new node is made from the factory. Otherwise the node
                    // already at this position is reused, which keeps the tree in step with
                    // earlier passes.
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(rowMeasurePolicy, composer, ComposeNodeCompanion.SetMeasurePolicy);
                    ComposerKt.set(rowLocalMap, composer, ComposeNodeCompanion.SetDensity);
                    ComposerKt.set(Integer.valueOf(rowKeyHash), composer, ComposeNodeCompanion.SetLayoutDirection);
                    ComposerKt.apply(composer, ComposeNodeCompanion.Apply);
                    ComposerKt.set(rowModifier, composer, ComposeNodeCompanion.SetModifier);
                    Alignment2 alignment2 = AlignmentHolder.Start;
                    // Inner node nested inside the outer one; its children stack from the top and
                    // align to the start edge.
                    ColumnMeasurePolicy rememberColumnMeasurePolicy = BoxLayout.rememberColumnMeasurePolicy(AlignmentVerticalHolder.Top, alignment2, composer, 48);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
                    Modifier2 columnModifier = ModifierHelper.materializeModifier(companion, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(rememberColumnMeasurePolicy, composer, ComposeNodeCompanion.SetMeasurePolicy);
                    ComposerKt.set(columnLocalMap, composer, ComposeNodeCompanion.SetDensity);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnKeyHash, composer, ComposeNodeCompanion.SetLayoutDirection, composer, ComposeNodeCompanion.Apply);
                    ComposerKt.set(columnModifier, composer, ComposeNodeCompanion.SetModifier);
                    // Children of the inner node: a mail icon, a spacer 6 high, then a
                    // medium-weight line at size 14.
                    HorizontalDividerComposable.Icon(SliderMath.getMail(), null, SizeModifiers.size(companion, spacing), ColorKt.getTextGray(), composer, 432, 0);
                    PaddingModifiers.Spacer(SizeModifiers.height(companion, 6), composer);
                    TextComposable.Text("افتح بريدك واضغط على الرابط لإتمام التحقق", null, ColorKt.getTextPrimary(), DimensStrings.textSizeSp(14), null, FontWeight.Medium, null, 0L, null, new TextAlignmentHolder(3), 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 261034);
                    // Closes the inner node opened by the second startReusableNode. The two gray
                    // texts that follow therefore become children of the outer node, placed after
                    // the inner one.
                    composer.endNode(true);
                    TextComposable.Text("لم يصل الرابط؟ تحقق من مجلد الرسائل غير المرغوبة (Spam) ثم أعد الإرسال.", null, ColorKt.getTextGray(), DimensStrings.textSizeSp(12), null, null, null, 0L, null, new TextAlignmentHolder(3), 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 261098);
                    TextComposable.Text("حتى إتمام التحقق لا يمكن استخدام الميزات المرتبطة ببريدك مثل التقارير والدعم والذكاء الاصطناعي.", null, ColorKt.getTextGray(), DimensStrings.textSizeSp(12), null, null, null, 0L, null, new TextAlignmentHolder(3), 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 261098);
                    // Closes the outer node. Each startReusableNode is matched by exactly one
                    // endNode, and dropping either call would leave the node tree unbalanced.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getArrowBack(), null, null, ColorKt.getPrimary(), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getArrowBack(), null, null, ColorKt.getPrimary(), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    long primary = ColorKt.getPrimary();
                    long textSizeSp = DimensStrings.textSizeSp(11);
                    FontWeight fontWeight = FontWeight.Medium;
                    // Medium-weight badge at size 11 in the primary color, with 10 by 4 padding.
                    TextComposable.Text("جاهز للتحليل ✨", PaddingModifiers.withPadding(companion, 10, 4), primary, textSizeSp, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597494, 0, 262056);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) composerObj;
                // fallback is always false, so this test equals the plain one in cases 3, 7 and
                // 11, and the slot stays empty.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Default branch: a single node with 8 by 4 padding whose children stack from
                    // the top at the start edge. It is built in the same steps as the nodes of
                    // case 24.
                    Modifier2 withPadding = PaddingModifiers.withPadding(companion, 8, 4);
                    Alignment2 alignment2 = AlignmentHolder.Start;
                    ColumnMeasurePolicy rememberColumnMeasurePolicy = BoxLayout.rememberColumnMeasurePolicy(AlignmentVerticalHolder.Top, alignment2, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier2 materializedModifier = ModifierHelper.materializeModifier(withPadding, composer);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNodeCompanion.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(rememberColumnMeasurePolicy, composer, ComposeNodeCompanion.SetMeasurePolicy);
                    ComposerKt.set(localMap, composer, ComposeNodeCompanion.SetDensity);
                    ComposerKt.set(Integer.valueOf(keyHash), composer, ComposeNodeCompanion.SetLayoutDirection);
                    ComposerKt.apply(composer, ComposeNodeCompanion.Apply);
                    ComposerKt.set(materializedModifier, composer, ComposeNodeCompanion.SetModifier);
                    // Lazily builds and caches the "verified" icon.
                    ContentDescriptor verified = AppIcons.cachedVerified;
                    // Same null-check caching as case 13, but on a different static field, so the
                    // two icons are built independently.
                    if (verified == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Verified", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = StrokeDefaults.NonZero;
                        SolidColor solidColor = new SolidColor(Color2.Black);
                        // The outer outline begins at (23,12) and mixes absolute and relative
                        // steps. Along the top it passes through (15.4,1.5), (12,2.96) and
                        // (8.6,1.5), then runs down the left side to (1,12).
                        PathBuilder path = VectorPaths.startPath(23.0f, 12.0f, -2.44f, -2.79f);
                        path.lineToRelative(0.34f, -3.69f);
                        path.lineToRelative(-3.61f, -0.82f);
                        path.lineTo(15.4f, 1.5f);
                        path.lineTo(12.0f, 2.96f);
                        path.lineTo(8.6f, 1.5f);
                        path.lineTo(6.71f, 4.69f);
                        path.lineTo(3.1f, 5.5f);
                        path.lineTo(3.44f, 9.2f);
                        path.lineTo(1.0f, 12.0f);
                        path.lineToRelative(2.44f, 2.79f);
                        path.lineToRelative(-0.34f, 3.7f);
                        path.lineToRelative(3.61f, 0.82f);
                        path.lineTo(8.6f, 22.5f);
                        path.lineToRelative(3.4f, -1.47f);
                        path.lineToRelative(3.4f, 1.46f);
                        path.lineToRelative(1.89f, -3.19f);
                        path.lineToRelative(3.61f, -0.82f);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.C(path, -0.34f, -3.69f, 23.0f, 12.0f);
                        // Second subpath, the inner mark. From (10.09,16.72) the relative steps
                        // reach (6.29,12.91), then (7.77,11.43), then (10.09,13.76), then
                        // (15.94,7.89).
                        path.moveTo(10.09f, 16.72f);
                        path.lineToRelative(-3.8f, -3.81f);
                        path.lineToRelative(1.48f, -1.48f);
                        path.lineToRelative(2.32f, 2.33f);
                        path.lineToRelative(5.85f, -5.87f);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.C(path, 1.48f, 1.48f, 10.09f, 16.72f);
                        // Hands every node gathered by the PathBuilder to the builder as one path
                        // with the black fill, before build() produces the vector that gets
                        // cached.
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, solidColor, 14336);
                        verified = builder.build();
                        AppIcons.cachedVerified = verified;
                    }
                    long success = ColorKt.getSuccess();
                    // Verified icon at size 12 in the success color, followed by a spacer 6 high
                    // and a medium-weight label at size 9 in the same color.
                    HorizontalDividerComposable.Icon(verified, null, SizeModifiers.size(companion, 12), success, composer, 432, 0);
                    PaddingModifiers.Spacer(SizeModifiers.height(companion, 6), composer);
                    TextComposable.Text("نسخة محسنة كلياً", null, ColorKt.getSuccess(), DimensStrings.textSizeSp(9), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
                    // Closes the single node opened above, so the label and icon stay its children
                    // and later siblings do not.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
