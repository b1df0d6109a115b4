package com.welmerel.app.ui.screens;

import android.graphics.Picture;

import com.google.android.gms.internal.firebase_auth_api.ComposeSupport;
import com.welmerel.app.AppComposableLambda;
import com.welmerel.app.data.repository.LeaderboardPeriod;
import com.welmerel.app.ui.components.MarkdownTextKt;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.shared.data.dictionary.offline.DictionaryDiagnostics;
import com.welmerel.shared.data.dictionary.offline.OfflineManifest;
import com.welmerel.shared.data.grammar.SentenceAnalysis;
import com.welmerel.shared.data.models.GrammarStructure;
import com.welmerel.shared.data.models.StoryGrammar;
import com.welmerel.shared.storage.Invoice;
import com.welmerel.shared.video.ScenePayload;

import bottombar.ToolbarContent;
import callbacks.AlignmentVerticalHolder;
import callbacks.Arrangement;
import callbacks.BoxLayout;
import callbacks.BoxLayoutFactory;
import callbacks.ColumnMeasurePolicy;
import callbacks.SizeModifiers;
import callbacks.SizingMode;
import callbacks.WeightElement;
import dispatch.DispatchHandler;
import font.FontWeight;
import graphics.Color2;
import graphics.SolidColor;
import host.ContentHost;
import lambda.ComposableLambda;
import lambda.ComposableLambdaFactory;
import layout.BoxWithConstraintsFactory;
import app.ui.compose2.TabDefaults;
import app.ui.compose2.TextComposable;
import math.MathUtils;
import modifier.AlignmentHolder;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierHelper;
import app.motion.ChangeEvent;
import navigation.NavController;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeUiNode;
import precondition.PreconditionChecker;
import provider.ProvidedValue;
import render.TextRenderer;
import app.coroutines2.Composer;
import app.coroutines2.ComposerEmpty;
import app.coroutines2.ComposerKt;
import app.coroutines2.CompositionLocalMap;
import app.coroutines2.IntState;
import app.coroutines2.IntState2;
import shape.ModifierKt;
import sheet.SheetContent;
import strings.StringConcatKt;
import app.parse.AnnotatedString;
import app.parse.TextStyle;
import util.CollectionUtils;
import util.DimensStrings;
import vector.ContentDescriptor;
import vector.PathBuilder;
import vector.VectorBuilder;
import vector.VectorDefaults;
import app.ui.lambdas.ViewHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * One Function2 shared by many composable call sites. kind picks the branch, first and second are
 * the two captured objects, and param is a captured int. invoke expects a Composer and an Integer,
 * in that order.
 */
public final class ScreenComposableLambda implements Function2 {
    /**
     * Values 0 to 19 have their own case. Any other value, negative ones included, runs the
     * default branch.
     */
    public final int kind;
    /**
     * Each branch casts first and second to its own types, so a kind paired with the wrong objects
     * fails with ClassCastException in invoke, not at construction.
     */
    public final Object first;
    public final Object second;
    /**
     * For most kinds this is the caller's changed-flags word and gets 1 OR'd in. For kinds 3, 5,
     * 6, 9, 10, 12, 13 and 14 it is a plain argument (an index or a selection) and the flags
     * passed on are fixed.
     */
    public final int param;

    // The second int argument is not used.
    public ScreenComposableLambda(int i, int unused, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.param = i;
        this.second = obj2;
    }

    /**
     * Stores the same fields as the constructor below; only the parameter order differs. Swapping
     * the two ints silently selects another branch.
     */
    public ScreenComposableLambda(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.param = i;
    }

    public ScreenComposableLambda(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.param = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ModifierCompanion companion;
        int i = this.kind;
        int i2 = this.param;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.first;
        // Every branch unboxes or touches obj2, even when the value is discarded, so a null or
        // non-Integer second argument fails fast.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting the low bit before updateChangedFlags: param 6 becomes 7.
                BillingHistoryScreenKt.InvoiceRow((Invoice) obj4, (Function1) obj3, composer, ComposerKt.updateChangedFlags(i2 | 1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                DictionaryDiagnosticsScreenKt.DiagnosticsExportButton((DictionaryDiagnostics) obj4, (OfflineManifest) obj3, composer2, ComposerKt.updateChangedFlags(i2 | 1));
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                GrammarAnalyzerScreenKt.SentenceAnalysisCard((SentenceAnalysis) obj4, (Picture) obj3, composer3, ComposerKt.updateChangedFlags(i2 | 1));
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // param is the card's positional int here, so it cannot double as flags; 1 is
                // passed instead.
                SentenceUnitsScreenKt.SentenceUnitCard((SentenceUnitInfo) obj4, i2, (Function0) obj3, composer4, ComposerKt.updateChangedFlags(1));
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                SmartPathScreenKt.IntroDialog((NavController) obj4, (Function0) obj3, composer5, ComposerKt.updateChangedFlags(i2 | 1));
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i3 = StatsScreenKt.DEFAULT_INDEX;
                // The second argument is false only when the low two bits are exactly 0b10. For
                // example, 2 gives false, while 0, 1 and 3 give true. When shouldExecute returns
                // false the group is skipped instead of emitted.
                if (composer6.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Bold only when the shared state's current value equals this entry's param.
                    TextComposable.show((String) obj4, null, 0L, 0L, null, ((IntState) ((IntState2) obj3)).getValue() == i2 ? FontWeight.Bold : FontWeight.Normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262078);
                } else {
                    composer6.skipCurrentGroup();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i4 = StatsScreenKt.DEFAULT_INDEX;
                if (composer7.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The icon is built on first use and kept in a static field, so later
                    // compositions reuse it. Path coordinates are in the 24 by 24 viewport given
                    // to VectorBuilder.
                    ContentDescriptor contentDescriptor = MathUtils.cachedIcon;
                    if (contentDescriptor == null) {
                        VectorBuilder vectorBuilder = new VectorBuilder("Filled.Today", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i5 = VectorDefaults.DEFAULT_TINT;
                        SolidColor solidColor = new SolidColor(Color2.BLACK);
                        PathBuilder pathBuilder = new PathBuilder(0);
                        pathBuilder.moveTo(19.0f, 3.0f);
                        pathBuilder.lineToRelativeX(-1.0f);
                        pathBuilder.lineToRelative(18.0f, 1.0f);
                        pathBuilder.lineToRelativeX(-2.0f);
                        pathBuilder.lineToRelativeY(2.0f);
                        pathBuilder.lineToRelative(8.0f, 3.0f);
                        pathBuilder.lineToRelative(8.0f, 1.0f);
                        pathBuilder.lineToRelative(6.0f, 1.0f);
                        pathBuilder.lineToRelativeY(2.0f);
                        pathBuilder.lineToRelative(5.0f, 3.0f);
                        pathBuilder.curveToRelative(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder.lineToRelative(3.0f, 19.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.lineToRelativeX(14.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineToRelative(21.0f, 5.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        StringConcatKt.addCurveTo(pathBuilder, 19.0f, 19.0f, 5.0f, 19.0f);
                        ViewHelpers.applyPathSegments(pathBuilder, 5.0f, 8.0f, 14.0f, 11.0f);
                        ComposeSupport.addArc(pathBuilder, 7.0f, 10.0f, 5.0f, 5.0f);
                        pathBuilder.lineToRelative(7.0f, 15.0f);
                        pathBuilder.close();
                        VectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, 0, solidColor, 14336);
                        contentDescriptor = vectorBuilder.build();
                        MathUtils.cachedIcon = contentDescriptor;
                    }
                    // Taken as returned on every call; no caching happens at this site.
                    ContentDescriptor contentDescriptor2 = CollectionUtils.getDefaultIcon();
                    ContentDescriptor contentDescriptor3 = CollectionUtils.cachedAllInclusive;
                    // Same lazy build-and-store as the first icon, kept in its own static field.
                    if (contentDescriptor3 == null) {
                        VectorBuilder vectorBuilder2 = new VectorBuilder("Filled.AllInclusive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i6 = VectorDefaults.DEFAULT_TINT;
                        SolidColor solidColor2 = new SolidColor(Color2.BLACK);
                        PathBuilder pathBuilder2 = ViewHelpers.newPathMove(18.6f, 6.62f);
                        pathBuilder2.curveToRelative(-1.44f, 0.0f, -2.8f, 0.56f, -3.77f, 1.53f);
                        pathBuilder2.lineToRelative(12.0f, 10.66f);
                        pathBuilder2.lineToRelative(10.48f, 12.0f);
                        pathBuilder2.lineToRelativeX(0.01f);
                        pathBuilder2.lineToRelative(7.8f, 14.39f);
                        pathBuilder2.curveToRelative(-0.64f, 0.64f, -1.49f, 0.99f, -2.4f, 0.99f);
                        pathBuilder2.curveToRelative(-1.87f, 0.0f, -3.39f, -1.51f, -3.39f, -3.38f);
                        pathBuilder2.reflectiveCurveToRelative(3.53f, 8.62f, 5.4f, 8.62f);
                        pathBuilder2.curveToRelative(0.91f, 0.0f, 1.76f, 0.35f, 2.44f, 1.03f);
                        pathBuilder2.relativeLineTo(1.13f, 1.0f);
                        pathBuilder2.relativeLineTo(1.51f, -1.34f);
                        pathBuilder2.lineToRelative(9.22f, 8.2f);
                        pathBuilder2.curveTo(8.2f, 7.18f, 6.84f, 6.62f, 5.4f, 6.62f);
                        pathBuilder2.curveTo(2.42f, 6.62f, 0.0f, 9.04f, 0.0f, 12.0f);
                        pathBuilder2.quadTo(2.42f, 5.38f, 5.4f, 5.38f);
                        pathBuilder2.curveToRelative(1.44f, 0.0f, 2.8f, -0.56f, 3.77f, -1.53f);
                        pathBuilder2.relativeLineTo(2.83f, -2.5f);
                        pathBuilder2.relativeLineTo(0.01f, 0.01f);
                        pathBuilder2.lineToRelative(13.52f, 12.0f);
                        pathBuilder2.lineToRelativeX(-0.01f);
                        pathBuilder2.relativeLineTo(2.69f, -2.39f);
                        pathBuilder2.curveToRelative(0.64f, -0.64f, 1.49f, -0.99f, 2.4f, -0.99f);
                        pathBuilder2.curveToRelative(1.87f, 0.0f, 3.39f, 1.51f, 3.39f, 3.38f);
                        pathBuilder2.quadTo(-1.52f, 3.38f, -3.39f, 3.38f);
                        pathBuilder2.curveToRelative(-0.9f, 0.0f, -1.76f, -0.35f, -2.44f, -1.03f);
                        pathBuilder2.relativeLineTo(-1.14f, -1.01f);
                        pathBuilder2.relativeLineTo(-1.51f, 1.34f);
                        pathBuilder2.relativeLineTo(1.27f, 1.12f);
                        pathBuilder2.curveToRelative(1.02f, 1.01f, 2.37f, 1.57f, 3.82f, 1.57f);
                        pathBuilder2.curveToRelative(2.98f, 0.0f, 5.4f, -2.41f, 5.4f, -5.38f);
                        pathBuilder2.quadTo(-2.42f, -5.37f, -5.4f, -5.37f);
                        pathBuilder2.close();
                        VectorBuilder.addPath(vectorBuilder2, pathBuilder2.nodes, 0, solidColor2, 14336);
                        contentDescriptor3 = vectorBuilder2.build();
                        CollectionUtils.cachedAllInclusive = contentDescriptor3;
                    }
                    // Fixed order of three icons. The tab content below receives this list
                    // together with the tab's index.
                    List listOf = CollectionUtils.listOf(new ContentDescriptor[]{contentDescriptor, contentDescriptor2, contentDescriptor3});
                    LeaderboardPeriod[] leaderboardPeriodArr = (LeaderboardPeriod[]) obj4;
                    Function1 function1 = (Function1) obj3;
                    int length = leaderboardPeriodArr.length;
                    int i7 = 0;
                    int i8 = 0;
                    // i7 walks the array and i8 counts tabs from 0. Both advance once per period,
                    // so they stay equal.
                    while (i7 < length) {
                        LeaderboardPeriod leaderboardPeriod = leaderboardPeriodArr[i7];
                        int i9 = i8 + 1;
                        // If param is outside 0 to length minus 1, no tab is marked selected.
                        boolean z = i2 == i8;
                        // The non-short-circuit | makes both changed() calls run on every pass.
                        // With || the second call would be skipped whenever the first reports a
                        // change.
                        boolean changed = composer7.changed(function1) | composer7.changed(i8);
                        Object rememberedValue = composer7.rememberedValue();
                        // ComposerEmpty marks that nothing is remembered yet, so the click lambda
                        // is built on first composition and again whenever the callback or index
                        // changes.
                        if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                            rememberedValue = new ScreenActionLambda5(function1, i8, 3);
                            composer7.updateRememberedValue(rememberedValue);
                        }
                        // A new content lambda is created on each iteration, capturing this
                        // period, its index and the selected index.
                        TabDefaults.Tab(z, (Function0) rememberedValue, null, false, ComposableLambdaFactory.composableLambda(2020507834, new AppComposableLambda(listOf, i8, i2, leaderboardPeriod), composer7), 0L, 0L, composer7, 24576);
                        i7++;
                        i8 = i9;
                    }
                } else {
                    composer7.skipCurrentGroup();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                StoryDetailScreenKt.GrammarStructureCard((GrammarStructure) obj4, (Function1) obj3, composer8, ComposerKt.updateChangedFlags(i2 | 1));
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                StoryDetailScreenKt.StoryGrammarCard((StoryGrammar) obj4, (Function1) obj3, composer9, ComposerKt.updateChangedFlags(i2 | 1));
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    SizingMode sizingMode = SizingMode.Min;
                    companion = ModifierCompanion.INSTANCE;
                    Modifier modifier = Arrangement.padding(Arrangement.sizeModifier(companion, sizingMode), 16);
                    ColumnMeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentVerticalHolder.Center, AlignmentHolder.Start, composer10, 0);
                    // The key hash is handed to the node below through SetCompositeKeyHash.
                    int hashCode = Long.hashCode(composer10.compositionKey);
                    CompositionLocalMap currentCompositionLocalMap = composer10.currentCompositionLocalMap();
                    Modifier materialize = ModifierHelper.materialize(modifier, composer10);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeUiNode.Constructor;
                    // Opens the node. It is inserted on first composition and reused afterwards,
                    // and end(true) after the content closes it. Every path through this branch
                    // must reach that call.
                    composer10.startNode();
                    if (composer10.inserting) {
                        composer10.insertNode(composeNodeFactory);
                    } else {
                        composer10.useNode();
                    }
                    // These setters run only after the node is inserted or reused, so they apply
                    // to the node just opened.
                    ComposerKt.updateNode(measurePolicy, composer10, ComposeUiNode.SetMeasurePolicy);
                    ComposerKt.updateNode(currentCompositionLocalMap, composer10, ComposeUiNode.SetResolvedCompositionLocals);
                    ComposerKt.updateNode(hashCode, composer10, ComposeUiNode.SetCompositeKeyHash);
                    ComposerKt.emitNode(composer10, ComposeUiNode.SetDensity);
                    ComposerKt.updateNode(materialize, composer10, ComposeUiNode.SetModifier);
                    // A thin rounded bar drawn in the primary color at 0.8 alpha, placed before
                    // the quote text.
                    BoxLayoutFactory.Box(BoxWithConstraintsFactory.background(SizeModifiers.fillFraction(SizeModifiers.padding(companion, 5), 1.0f), Color2.copyWithAlpha(0.8f, ColorKt.getPrimary()), ModifierKt.RoundedCornerShape(3)), composer10, 0);
                    Arrangement.spacer(SizeModifiers.padding(companion, 14), composer10);
                    String text = ((ScenePayload.Quote) obj4).getText();
                    long sp = DimensStrings.sp(19);
                    long sp2 = DimensStrings.sp(32);
                    long textLight = ColorKt.getTextLight();
                    // WeightElement needs a weight above zero. The constant 1.0f passes, so this
                    // never fires.
                    if (!(1.0f > 0.0d)) {
                        PreconditionChecker.require("invalid weight; must be greater than zero");
                    }
                    WeightElement weightElement = new WeightElement(1.0f, true);
                    // second is read as a nullable Integer here, and param is passed through as a
                    // positional argument.
                    MarkdownTextKt.renderAnnotatedText(text, weightElement, sp, null, textLight, null, sp2, null, i2, (Integer) obj3, null, null, null, null, null, null, null, null, null, false, false, composer10, 1573248, 0, 0, 2095272);
                    composer10.end(true);
                } else {
                    composer10.skipCurrentGroup();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                ((DispatchHandler) obj4).render(i2, obj3, composer11, ComposerKt.updateChangedFlags(1));
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                TextComposable.ProvideTextStyle((TextStyle) obj4, (Function2) obj3, composer12, ComposerKt.updateChangedFlags(i2 | 1));
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                ((ContentHost) obj4).render(i2, obj3, composer13, ComposerKt.updateChangedFlags(1));
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    ((ToolbarContent) obj4).render(i2, obj3, composer14, 0);
                } else {
                    composer14.skipCurrentGroup();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                ((SheetContent) obj4).render(i2, obj3, composer15, ComposerKt.updateChangedFlags(1));
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposerKt.provideLocal((ProvidedValue) obj4, (Function2) obj3, composer16, ComposerKt.updateChangedFlags(i2 | 1));
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposerKt.provideLocals((ProvidedValue[]) obj4, (Function2) obj3, composer17, ComposerKt.updateChangedFlags(i2 | 1));
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                TextRenderer.render((AnnotatedString) obj4, (List) obj3, composer18, ComposerKt.updateChangedFlags(i2 | 1));
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ComposableLambda) obj4).invoke(obj3, composer19, ComposerKt.updateChangedFlags(i2) | 1);
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ChangeEvent) obj4).run(obj3, composer20, ComposerKt.updateChangedFlags(i2 | 1));
                return unit;
            default:
                // Reached for every kind not listed above. BoxWithConstraints takes the flags
                // first and the content function last.
                Modifier modifier2 = (Modifier) obj4;
                Function1 function12 = (Function1) obj3;
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                BoxWithConstraintsFactory.BoxWithConstraints(ComposerKt.updateChangedFlags(i2 | 1), modifier2, composer21, function12);
                return unit;
        }
    }
}
