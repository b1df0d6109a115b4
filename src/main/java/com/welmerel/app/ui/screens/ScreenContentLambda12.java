/*
 * Holds four two-argument Compose bodies selected by kind. Kinds 0, 1 and 3 call QuizQuestion,
 * SmartVocabularyContent and ScreenLayout again with their stored arguments and the Composer
 * passed as p1. Kind 2 is a scaffold measure policy that takes a SubcomposeMeasureScope and
 * Constraints and measures the top bar, snackbar, floating action button, bottom bar and content.
 * The constructors share eight fields whose meaning depends on kind, and invoke reads each one
 * back from the same slot. In kind 2 the measured bar sizes decide the FAB and snackbar offsets
 * and the content padding. That padding is published through the padding holder before the content
 * is measured.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.data.models.VocabularySettings;
import com.welmerel.app.viewmodel.MainViewModel;

import java.util.List;
import java.util.Map;

import collections.EmptyMap;
import collections.ListUtils;
import core.Function;
import kotlin.Unit;
import functions.Function0;
import functions.Function2;
import callbacks.Arrangement;
import insets.InsetsPaddingValues;
import insets.PaddingValues;
import callbacks.ShapeDefaults;
import insets.WindowInsets;
import lambda.ComposableLambda;
import layout.Measurable;
import layout.Placeable;
import layout.SubcomposeMeasureScope;
import layout.WindowSize;
import material.ScaffoldDefaults;
import material.ScaffoldLayoutContent;
import material.ScaffoldPaddingHolder;
import material.ScaffoldPlacement;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import screen.ScreenLayoutKt;
import screen.ScreenState;
import ui.AppTheme2;
import ui.Modifier2;
import unit.Constraints;
import unit.ConstraintsKt;
import unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda12 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Function sixth;
    public final Object seventh;
    /**
     * For kind 0 this is an int argument of QuizQuestion. For kind 1 it holds changed bits passed
     * to the composer. For kind 2 it is the FAB position code. For kind 3 it is the last int of
     * the constructor, which becomes the second changed value.
     */
    public final int flags;

    public ScreenContentLambda12(PaddingValues paddingValues, MainViewModel mainViewModel, VocabularySettings vocabularySettings, Function0 function0, String str, Function0 secondAction, Function1 function1, int i) {
        this.kind = 1;
        this.first = paddingValues;
        this.second = mainViewModel;
        this.third = vocabularySettings;
        this.fourth = function0;
        this.fifth = str;
        this.sixth = secondAction;
        this.seventh = function1;
        this.flags = i;
    }

    /**
     * map3 is stored in fifth and function2 in seventh. Case 0 reads them from those same slots.
     */
    public ScreenContentLambda12(List list, int i, Map map, Map map2, Map map3, Function2 function2, Function0 function0, Function0 secondAction, int changed) {
        this.kind = 0;
        this.first = list;
        this.flags = i;
        this.second = map;
        this.third = map2;
        this.fifth = map3;
        this.seventh = function2;
        this.fourth = function0;
        this.sixth = secondAction;
    }

    public ScreenContentLambda12(ScreenState screenState, Modifier2 modifier2, Function1 function1, Function1 secondCallback, AppTheme2 appTheme2, WindowSize windowSize, ComposableLambda composableLambda, int changed, int i) {
        this.kind = 3;
        this.first = screenState;
        this.second = modifier2;
        this.third = function1;
        this.fifth = secondCallback;
        this.seventh = appTheme2;
        this.fourth = windowSize;
        this.sixth = composableLambda;
        this.flags = i;
    }

    public ScreenContentLambda12(WindowInsets windowInsets, Function2 topBar, Function2 snackbar, Function2 fab, int fabPosition, Function2 bottomBar, ScaffoldPaddingHolder paddingHolder, Function2 content) {
        this.kind = 2;
        this.first = windowInsets;
        this.seventh = topBar;
        this.second = snackbar;
        this.third = fab;
        this.flags = fabPosition;
        this.fifth = bottomBar;
        this.fourth = paddingHolder;
        this.sixth = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                List list = (List) this.first;
                Map map = (Map) this.second;
                Map map2 = (Map) this.third;
                Map map3 = (Map) this.fifth;
                Function2 callback = (Function2) this.seventh;
                Function0 firstAction = (Function0) this.fourth;
                Function0 secondAction = (Function0) this.sixth;
                // QuizQuestion's changed bits come from a fixed value, so they are the same on
                // every call.
                int changed = ComposerKt.updateChangedFlags(28033);
                SmartPathScreenKt.QuizQuestion(list, this.flags, map, map2, map3, callback, firstAction, secondAction, (Composer) p1, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int i = this.flags;
                // flags | 1 sets the lowest bit before updateChangedFlags; for example, flags 4
                // becomes 5.
                int changed = ComposerKt.updateChangedFlags(i | 1);
                SmartVocabularyScreenKt.SmartVocabularyContent((PaddingValues) this.first, (MainViewModel) this.second, (VocabularySettings) this.third, (Function0) this.fourth, (String) this.fifth, (Function0) this.sixth, (Function1) this.seventh, (Composer) p1, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                // Scaffold measurement: top bar, snackbar, FAB, bottom bar and then the main content
                WindowInsets windowInsets = (WindowInsets) this.first;
                Function2 topBar = (Function2) this.seventh;
                Function2 snackbar = (Function2) this.second;
                Function2 fab = (Function2) this.third;
                Function2 bottomBar = (Function2) this.fifth;
                ScaffoldPaddingHolder paddingHolder = (ScaffoldPaddingHolder) this.fourth;
                Function2 content = (Function2) this.sixth;
                SubcomposeMeasureScope scope = (SubcomposeMeasureScope) p1;
                Constraints constraints = (Constraints) p2;
                float fabSpacing = ScaffoldDefaults.FabSpacing;
                // maxWidth and maxHeight are also the size the whole layout reports at the end.
                int maxWidth = Constraints.getMaxWidth(constraints.value);
                int maxHeight = Constraints.getMaxHeight(constraints.value);
                // This copy measures the top bar, bottom bar and content. The snackbar and FAB use
                // it shrunk by the insets.
                long looseConstraints = Constraints.copy(constraints.value, 0, 0, 0, 0, 10);
                // The left and right insets depend on layout direction. The bottom inset is taken
                // from the space the snackbar and FAB may use.
                int left = windowInsets.getLeft(scope, scope.getLayoutDirection());
                int right = windowInsets.getRight(scope, scope.getLayoutDirection());
                int bottom = windowInsets.getBottom(scope);
                Placeable topBarPlaceable = ((Measurable) ListUtils.first(scope.subcompose(ScaffoldLayoutContent.TopBar, topBar))).measure(looseConstraints);
                Measurable snackbarMeasurable = (Measurable) ListUtils.first(scope.subcompose(ScaffoldLayoutContent.Snackbar, snackbar));
                // Negative offsets shrink the constraints. For example, left 10, right 20 and
                // bottom 30 give −30 horizontally and −30 vertically.
                int horizontalOffset = -left - right;
                int verticalOffset = -bottom;
                Placeable snackbarPlaceable = snackbarMeasurable.measure(ConstraintsKt.offset(horizontalOffset, looseConstraints, verticalOffset));
                Placeable fabPlaceable = ((Measurable) ListUtils.first(scope.subcompose(ScaffoldLayoutContent.Fab, fab))).measure(ConstraintsKt.offset(horizontalOffset, looseConstraints, verticalOffset));
                int fabWidth = fabPlaceable.width;
                int fabPosition = this.flags;
                com.google.android.gms.internal.ads.e3_2 fabPlacement;
                // A FAB measured at 0×0 counts as absent. fabPlacement then stays null, and the
                // later offsets ignore the FAB.
                if (fabWidth == 0 && fabPlaceable.height == 0) {
                    fabPlacement = null;
                } else {
                    int fabHeight = fabPlaceable.height;
                    int fabLeft;
                    // Position 0 puts the FAB at the start edge: left inset plus spacing in LTR,
                    // mirrored to the right side in RTL. Positions 2 and 3 use the end edge,
                    // mirrored the other way. Any other value centres it between the insets.
                    if (fabPosition == 0) {
                        if (scope.getLayoutDirection() == LayoutDirection.Ltr) {
                            fabLeft = scope.roundToPx(fabSpacing) + left;
                        } else {
                            fabLeft = maxWidth - scope.roundToPx(fabSpacing) - fabWidth - right;
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        // Centering example: maxWidth 400, fabWidth 56, left 0 and right 20 give
                        // (400 − 56 + 0 − 20) / 2 = 162.
                        fabLeft = (maxWidth - fabWidth + left - right) / 2;
                    } else if (scope.getLayoutDirection() != LayoutDirection.Ltr) {
                        fabLeft = scope.roundToPx(fabSpacing) + left;
                    } else {
                        fabLeft = maxWidth - scope.roundToPx(fabSpacing) - fabWidth - right;
                    }
                    // fabPlacement is built from fabLeft and fabHeight, and its c field is read
                    // back below as the FAB height.
                    fabPlacement = new com.google.android.gms.internal.ads.e3_2(fabLeft, fabHeight, 7);
                }
                Placeable bottomBarPlaceable = ((Measurable) ListUtils.first(scope.subcompose(ScaffoldLayoutContent.BottomBar, bottomBar))).measure(looseConstraints);
                boolean bottomBarEmpty = bottomBarPlaceable.width == 0 && bottomBarPlaceable.height == 0;
                Integer fabOffsetFromBottom;
                if (fabPlacement != null) {
                    int fabHeight = fabPlacement.c;
                    // With a visible bottom bar and any position other than 3, the FAB sits above
                    // the bar at bar height + FAB height + spacing. Otherwise it sits at spacing +
                    // FAB height + bottom inset. Example: bar 80, FAB 56 and spacing 16 px give
                    // 152.
                    if (!bottomBarEmpty && fabPosition != 3) {
                        fabOffsetFromBottom = bottomBarPlaceable.height + fabHeight + scope.roundToPx(fabSpacing);
                    } else {
                        fabOffsetFromBottom = scope.roundToPx(fabSpacing) + fabHeight + windowInsets.getBottom(scope);
                    }
                } else {
                    fabOffsetFromBottom = null;
                }
                int snackbarHeight = snackbarPlaceable.height;
                int snackbarOffsetFromBottom = 0;
                // A zero-height snackbar keeps offset 0. Otherwise it stacks above the FAB when
                // one exists, else above the bottom bar, else above the bottom inset. For example,
                // a FAB offset of 152 and a snackbar of 48 give 200.
                if (snackbarHeight != 0) {
                    int offset;
                    if (fabOffsetFromBottom != null) {
                        offset = fabOffsetFromBottom;
                    } else {
                        offset = bottomBarEmpty ? windowInsets.getBottom(scope) : bottomBarPlaceable.height;
                    }
                    snackbarOffsetFromBottom = offset + snackbarHeight;
                }
                InsetsPaddingValues insetsPadding = new InsetsPaddingValues(windowInsets, scope);
                // An empty top bar leaves only the top inset as padding; otherwise the padding is
                // the bar height converted to dp. The bottom padding follows the same rule with
                // the bottom bar.
                float topPadding = (topBarPlaceable.width == 0 && topBarPlaceable.height == 0) ? insetsPadding.calculateTopPadding() : scope.toDp(topBarPlaceable.height);
                float bottomPadding = bottomBarEmpty ? insetsPadding.calculateBottomPadding() : scope.toDp(bottomBarPlaceable.height);
                float startPadding = Arrangement.calculateStartPadding(insetsPadding, scope.getLayoutDirection());
                float endPadding = Arrangement.calculateEndPadding(insetsPadding, scope.getLayoutDirection());
                ShapeDefaults shapeDefaults = new ShapeDefaults(startPadding, topPadding, endPadding, bottomPadding);
                // The padding is stored in paddingHolder before the main content is subcomposed,
                // so the content composed in this pass can read these values.
                paddingHolder.padding.setValue(shapeDefaults);
                Placeable contentPlaceable = ((Measurable) ListUtils.first(scope.subcompose(ScaffoldLayoutContent.MainContent, content))).measure(looseConstraints);
                // ScaffoldPlacement receives every placeable and offset and does the placing
                // inside layout. The layout reports the full maxWidth × maxHeight and passes
                // EmptyMap.INSTANCE for alignment lines.
                ScaffoldPlacement placement = new ScaffoldPlacement(contentPlaceable, topBarPlaceable, snackbarPlaceable, maxWidth, windowInsets, scope, maxHeight, snackbarOffsetFromBottom, bottomBarPlaceable, fabPlacement, fabPlaceable, fabOffsetFromBottom);
                return scope.layout(maxWidth, maxHeight, EmptyMap.INSTANCE, placement);
            }
            default: {
                // Both changed values come from updateChangedFlags: the first from a fixed value,
                // the second from the stored flags.
                int changed = ComposerKt.updateChangedFlags(1572913);
                int changed1 = ComposerKt.updateChangedFlags(this.flags);
                ScreenState screenState = (ScreenState) this.first;
                Modifier2 modifier2 = (Modifier2) this.second;
                Function1 function1 = (Function1) this.third;
                Function1 secondCallback = (Function1) this.fifth;
                AppTheme2 appTheme2 = (AppTheme2) this.seventh;
                WindowSize windowSize = (WindowSize) this.fourth;
                ComposableLambda composableLambda = (ComposableLambda) this.sixth;
                ScreenLayoutKt.ScreenLayout(screenState, modifier2, function1, secondCallback, appTheme2, windowSize, composableLambda, (Composer) p1, changed, changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
