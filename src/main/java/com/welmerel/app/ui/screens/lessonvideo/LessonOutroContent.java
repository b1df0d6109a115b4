/*
 * Composable lambda for the lesson outro, with its role chosen by the constructor. Mode 0 composes
 * the content directly: a padded, centered column holding a circle that scales a check mark in, a
 * headline, the lesson title, and a BoxWithConstraints whose content is a LessonVideoContent
 * lambda carrying the lesson and both callbacks. Mode 1 is the restart block that calls
 * OutroOverlay again. Remembered slots are positional and are read in the same order on every
 * pass: scale, effect, then layer block.
 */
package com.welmerel.app.ui.screens.lessonvideo;

import animation.AnimateAsStateKt;
import animation.AnimationSpecs;

import com.google.android.gms.internal.firebase_auth_api.ComposeSupport;
import com.welmerel.app.data.models.Lesson;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;

import font.FontFamily;
import font.FontWeight;

import foundation.FoundationKt;

import graphics.Colors;
import graphics.GraphicsLayerModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import layout.Arrangements;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.LayoutHelpers;
import layout.SizeKt;

import material.TextKt;

import callbacks.MeasurePolicy;

import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeFactory;
import node.NodeReconciler;
import node.NodeSetter;

import runtime.ComposeHelpers;
import app.coroutines2.Composer;
import runtime.ComposerConstants;
import app.coroutines2.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableFloatState;
import runtime.MutableFloatStateImpl;
import runtime.State;

import shape.Shapes;

import style.TextAlign;

import ui.AlignmentValues;
import ui.ComposedModifierKt;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;

import units.TextUnits;

public final class LessonOutroContent implements Function2 {

    public final int mode;
    public final Lesson lesson;
    public final Function0 onRestart;
    public final Function0 onFinish;

    /**
     * The three-argument form selects mode 0, the direct content body.
     */
    public LessonOutroContent(Lesson lesson, Function0 onRestart, Function0 onFinish) {
        this.mode = 0;
        this.lesson = lesson;
        this.onRestart = onRestart;
        this.onFinish = onFinish;
    }

    /**
     * The four-argument form selects mode 1, the restart path; the trailing int is ignored.
     */
    public LessonOutroContent(Lesson lesson, Function0 onRestart, Function0 onFinish, int i) {
        this.mode = 1;
        this.lesson = lesson;
        this.onRestart = onRestart;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The low two bits of changed decide skipping: a value of 2 there lets the group
                // skip, so changed 2 or 6 can skip while 0, 1 or 3 runs. Bit 0 is passed
                // separately as the force flag.
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                NodeApplier applier = composer.applier;
                boolean execute = composer.shouldExecute(force, shouldRun);
                Unit unit = Unit.INSTANCE;
                if (execute) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier padded = LayoutHelpers.padding(modifierCompanion, 28);
                    HorizontalAlignment centerHorizontally = AlignmentValues.CenterHorizontally;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Center, centerHorizontally, composer, 48);
                    int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materialize(padded, composer);
                    NodeFactory constructor = ComposeUiNode.Constructor;
                    // A new node is created only while the composer is inserting. On later passes
                    // the existing node is reused and the setters below update it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The column node receives its measure policy, composition locals, key hash, a
                    // reconcile step and finally the materialized modifier, in that order.
                    NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    ComposeHelpers.set(columnPolicy, composer, setMeasurePolicy);
                    NodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeHelpers.set(localMap, composer, setLocals);
                    Integer keyHash = compoundKeyHash;
                    NodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                    ComposeHelpers.set(keyHash, composer, setKeyHash);
                    NodeReconciler reconcileNode = ComposeUiNode.ReconcileNode;
                    ComposeHelpers.reconcile(composer, reconcileNode);
                    NodeSetter setModifier = ComposeUiNode.SetModifier;
                    ComposeHelpers.set(materialized, composer, setModifier);
                    // First slot: a float state that starts at 0.0. It is created only when the
                    // slot is empty, so its value survives recomposition.
                    Object scaleValue = composer.rememberedValue();
                    EmptyMarker empty = ComposerConstants.Empty;
                    if (scaleValue == empty) {
                        scaleValue = new MutableFloatStateImpl(0.0F);
                        composer.updateRememberedValue(scaleValue);
                    }
                    MutableFloatState scale = (MutableFloatState) scaleValue;
                    // Second slot: the effect body, built once around the same scale state.
                    Object effect = composer.rememberedValue();
                    if (effect == empty) {
                        effect = new LessonVideoPlayerScreenKt$OutroOverlay$1$1$1$1$1(scale, null);
                        composer.updateRememberedValue(effect);
                    }
                    // The effect is keyed on Unit, so it is launched once for the life of this
                    // composition rather than on each recomposition.
                    ComposeHelpers.LaunchedEffect(unit, composer, (Function2) effect);
                    // The animation targets the scale state's current value with a 650 ms tween,
                    // so any change to scale plays out through the checkScale state.
                    State checkScale = AnimateAsStateKt.animateFloatAsState(((MutableFloatStateImpl) scale).getFloatValue(), AnimationSpecs.tween(650, 6, null), "checkScale", null, composer, 3120, 20);
                    Modifier sized = SizeKt.size(modifierCompanion, 84);
                    boolean scaleChanged = composer.changed(checkScale);
                    Object layerBlock = composer.rememberedValue();
                    // Third slot: the graphics-layer block, wrapped in ScaleLayerBlock mode 0. It
                    // is rebuilt on first composition or whenever the checkScale state object
                    // differs from the last pass.
                    if (scaleChanged || layerBlock == empty) {
                        layerBlock = new ScaleLayerBlock(0, checkScale);
                        composer.updateRememberedValue(layerBlock);
                    }
                    // The circle modifier applies size 84, then the layer block, then a 16 percent
                    // alpha primary-light fill with 50 percent rounded corners, which turns the
                    // square into a circle.
                    Modifier circle = FoundationKt.background(GraphicsLayerModifiers.graphicsLayer(sized, (Function1) layerBlock), Colors.withAlpha(0.16F, ColorKt.getPrimaryLight()), Shapes.roundedCornerPercent(50));
                    MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(AlignmentValues.Center, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materialize(circle, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(boxPolicy, composer, setMeasurePolicy);
                    ComposeHelpers.set(boxLocalMap, composer, setLocals);
                    // Sets the box's key hash and runs the reconcile step in one helper call,
                    // where the column above used two separate calls.
                    ComposeSupport.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, reconcileNode);
                    ComposeHelpers.set(boxMaterialized, composer, setModifier);
                    TextKt.Text("\u2713", null, ColorKt.getPrimaryLight(), TextUnits.sp(44), null, FontWeight.Bold, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 1597446, 0, 262058);
                    // Closes the box node; the column's end comes after its last child. The two
                    // end calls must stay paired with the two startReusableNode calls.
                    composer.end(true);
                    // Spacers of 18, 6 and 24 separate the circle, the headline, the title and the
                    // action area.
                    LayoutHelpers.Spacer(SizeKt.height(modifierCompanion, 18), composer);
                    long textLight = ColorKt.getTextLight();
                    FontFamily fontFamily = Typography_androidKt.getAppFontFamily();
                    FontWeight semiBold = FontWeight.SemiBold;
                    TextKt.Text("\u0627\u0643\u062a\u0645\u0644 \u0627\u0644\u062f\u0631\u0633!", null, textLight, TextUnits.sp(22),
                            null, semiBold, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 261930);
                    LayoutHelpers.Spacer(SizeKt.height(modifierCompanion, 6), composer);
                    Lesson lesson = this.lesson;
                    String title = lesson.getTitle();
                    long textGray = ColorKt.getTextGray();
                    FontFamily titleFontFamily = Typography_androidKt.getAppFontFamily();
                    // The lesson title is drawn in gray at 14 sp in the app font. It is read from
                    // the lesson on every pass.
                    TextKt.Text(title, null, textGray, TextUnits.sp(14), null, null, titleFontFamily, 0L, null, new TextAlign(3), 0L, 2, false, 2, 0,
                            null, null, composer, 24576, 24960, 240490);
                    LayoutHelpers.Spacer(SizeKt.height(modifierCompanion, 24), composer);
                    // The content lambda is remembered under a fixed key. LessonVideoContent mode
                    // 1 receives this lesson plus onRestart and onFinish.
                    LayoutHelpers.BoxWithConstraints(null, null, false, ComposableLambdas.rememberComposableLambda(965278825, new LessonVideoContent(1, lesson, this.onRestart, this.onFinish), composer), composer, 3072, 7);
                    composer.end(true);
                } else {
                    // When execution is not needed, the whole column is skipped, including the
                    // three remembered slots.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Restart path: builds OutroOverlay again from the captured fields with flags
                // derived from 1; the second argument is not read.
                Composer composer = (Composer) p1;
                int updateChangedFlags = ComposeHelpers.updateChangedFlags(1);
                LessonVideoPlayerScreenKt.OutroOverlay(this.lesson, this.onRestart, this.onFinish, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
