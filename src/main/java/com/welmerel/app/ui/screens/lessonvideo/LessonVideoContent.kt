/*
 * Builds three composable bodies for the lesson video screen and chooses one by kind, fed from
 * three captured values. Kind 0 animates the current scene inside a stage of limited width. Kind 1
 * lays out the two lesson buttons. Kind 2 draws the top bar with a back button, the lesson title
 * and the scene caption. Each call receives a scope, the composer and a changed-bits Int through
 * invoke. Kinds 0 and 1 use those bits to choose between drawing and composer.V(), while kind 2
 * always draws.
 */
package com.welmerel.app.ui.screens.lessonvideo

import a3.q2_2
import androidx.compose.animation.AnimatedVisibilityScope
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.ui.navigation.NavigationLambdas
import com.welmerel.app.ui.theme.getArabicFontFamily
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextLight
import com.welmerel.shared.video.VideoScene
import callbacks.e2_2
import callbacks.f2_2
import callbacks.j2_2
import callbacks.l1_2
import callbacks.x_2
import callbacks.y_2
import callbacks.z1_2
import app.ui.compose2.a0_2
import app.ui.compose2.da_2
import app.ui.compose2.z_2
import h2.c0_2
import app.coroutines2.m1_2
import app.coroutines2.z0_2
import p3.s_2

/**
 * The captured slots are untyped and each kind casts them to its own types. Kind 0 takes a scene,
 * a map and a stage state; kind 1 takes a lesson and two click handlers; kind 2 takes a scene, a
 * controller and a lesson. A kind paired with the wrong capture set fails with ClassCastException
 * at the first cast.
 */
class LessonVideoContent(
    @JvmField val kind: Int,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Argument order differs from slot order: scene goes to captured1, navController to captured2
     * and lesson to captured3, which matches the casts in the else branch.
     */
    constructor(navController: o8.l, lesson: Lesson, scene: VideoScene?) : this(2, scene, navController, lesson)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This sentinel is compared by identity with composer.P() results to decide whether a
        // remembered lambda must be created.
        val empty = k1.k.a
        val modifier = a2.o_2.a
        val unit = Unit
        return when (kind) {
            0 -> {
                val scene = captured1 as VideoScene?
                val map = captured2 as Map<*, *>?
                val stageState = captured3 as z0_2?
                val scope = p1 as x_2
                val composer = p2 as k1.f0_2
                var changed = p3 as Int
                // When the bits under mask 6 are clear, the scope's state is folded in: 4 if
                // composer.f(scope) returns true, 2 otherwise. For example, changed = 0 becomes 2
                // or 4, while changed = 18 already has bit 2 set and is left alone.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(scope)) 4 else 2
                }
                // The second argument is false only when the masked bits equal 18 exactly. For
                // example, changed = 18 gives 18 & 0x13 = 18 and takes the composer.V() branch,
                // while changed = 2 gives 2 and draws.
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val maxWidth = scope.c()
                    // The stage is never wider than 620
                    var stageWidth = 620f
                    // stageWidth becomes scope.c() when x3.f_2.a(maxWidth, 620) returns zero or
                    // less; otherwise it stays 620.
                    if (x3.f_2.a(maxWidth, stageWidth) <= 0) {
                        stageWidth = scope.c()
                    }
                    // The transition lambda captures nothing, so it is created and passed to m0
                    // only when composer.P() returns the sentinel; on every other run the earlier
                    // instance is reused.
                    var transitionSpec = composer.P()
                    if (transitionSpec === empty) {
                        transitionSpec = NavigationLambdas(3)
                        composer.m0(transitionSpec)
                    }
                    // The scene is the animated target and "sceneStage" its label.
                    // SceneTransitionContent receives the computed width, the map cast unchecked
                    // to Map<Int, Int>, and the state cast to MutableState.
                    w.j_2.a(scene, null, transitionSpec as Function1<Any?, Any?>, null, "sceneStage", null,
                        u1.e_2.e(1026456082, SceneTransitionContent(stageWidth, map as Map<Int, Int>,
                            stageState as androidx.compose.runtime.MutableState<*>), composer), composer,
                        VideoScene.`$stable` or 0x186180, 42)
                } else {
                    composer.V()
                }
                unit
            }

            1 -> {
                val lesson = captured1 as Lesson
                val onSecondaryClick = captured2 as Function0<Unit>?
                val onStartQuiz = captured3 as Function0<Unit>?
                val scope = p1 as x_2
                val composer = p2 as k1.f0_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(scope)) 4 else 2
                }
                val shouldCompose = (changed and 0x13) != 18
                val applier: q2_2 = composer.a
                if (composer.S(changed and 1, shouldCompose)) {
                    // When there are questions, the label is built by a0.m_2.e from the question
                    // count and the two text fragments; an empty list uses the bare fragment
                    // instead.
                    val startLabel = if (!lesson.questions.isEmpty()) {
                        a0.m_2.e(lesson.questions.size, "ابدأ الاختبار (", ")")
                    } else {
                        "ابدأ الاختبار"
                    }
                    // Buttons side by side when there is room, stacked otherwise
                    if (x3.f_2.a(scope.c(), 340f) >= 0) {
                        // This is the row branch, taken when x3.f_2.a(scope.c(), 340) is
                        // non-negative: the secondary button comes first, then the start button,
                        // both 48 high. Each branch opens with its own b0 key and closes with
                        // p(true) followed by p(false).
                        composer.b0(1815653638)
                        val rowPolicy: f2_2 = e2_2.a(f0.j_2.j(10f), a2.b_2.F, composer, 54)
                        val compositeKeyHash = composer.T.hashCode()
                        val localMap: m1_2 = composer.l()
                        val materialized = a2.a_2.c(modifier, composer)
                        val nodeFactory = a3.h_2.b
                        // Node setup runs f0(), then k(nodeFactory) or p0() depending on
                        // composer.S, then the H, H, H, D, H calls in a fixed order. The row and
                        // column layouts in this file all follow this same sequence.
                        composer.f0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        k1.f_2.H(rowPolicy, composer, a3.h_2.f)
                        k1.f_2.H(localMap, composer, a3.h_2.e)
                        k1.f_2.H(compositeKeyHash, composer, a3.h_2.g)
                        k1.f_2.D(composer, a3.h_2.h)
                        k1.f_2.H(materialized, composer, a3.h_2.d)
                        val buttonHeight = 48f
                        val secondaryModifier = j2_2.h(modifier, buttonHeight)
                        h1.u_2.k(onSecondaryClick, secondaryModifier, false, null, null, null, null,
                            `ComposableSingletons$LessonVideoPlayerScreenKt`.c(), composer, 805306416, 508)
                        val startModifier = j2_2.h(modifier, buttonHeight)
                        val buttonPadding: z1_2 = a0_2.a
                        val colors: z_2 = a0_2.a(getPrimary(), 0L, 0L, 0L, composer, 14)
                        h1.u_2.b(onStartQuiz, startModifier, false, n0.e_2.b(12f), colors, null, null, null,
                            u1.e_2.e(983066906, ButtonLabelContent(startLabel, 0), composer), composer, 805306416, 484)
                        composer.p(true)
                        composer.p(false)
                    } else {
                        // This is the column branch for narrow scopes: both buttons fill the width
                        // and the order flips, with the start button on top and the secondary
                        // button below.
                        composer.b0(1817135159)
                        val spacing = f0.j_2.j(10f)
                        val alignment = a2.b_2.I
                        val fillWidth = j2_2.f(modifier, 1.0f)
                        val columnPolicy: f0.a0_2 = y_2.a(spacing, alignment, composer, 54)
                        val compositeKeyHash = composer.T.hashCode()
                        val localMap: m1_2 = composer.l()
                        val materialized = a2.a_2.c(fillWidth, composer)
                        val nodeFactory = a3.h_2.b
                        composer.f0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        k1.f_2.H(columnPolicy, composer, a3.h_2.f)
                        k1.f_2.H(localMap, composer, a3.h_2.e)
                        k1.f_2.H(compositeKeyHash, composer, a3.h_2.g)
                        k1.f_2.D(composer, a3.h_2.h)
                        k1.f_2.H(materialized, composer, a3.h_2.d)
                        val startWidth = j2_2.f(modifier, 1.0f)
                        val buttonHeight = 48f
                        val startModifier = j2_2.h(startWidth, buttonHeight)
                        val buttonPadding: z1_2 = a0_2.a
                        val colors: z_2 = a0_2.a(getPrimary(), 0L, 0L, 0L, composer, 14)
                        // ButtonLabelContent gets index 1 here and 0 in the row branch, each with
                        // a different u1.e_2.e key, although both show startLabel.
                        h1.u_2.b(onStartQuiz, startModifier, false, n0.e_2.b(12f), colors, null, null, null,
                            u1.e_2.e(973983135, ButtonLabelContent(startLabel, 1), composer), composer, 805306416, 484)
                        val secondaryModifier = j2_2.h(j2_2.f(modifier, 1.0f), buttonHeight)
                        h1.u_2.k(onSecondaryClick, secondaryModifier, false, null, null, null, null,
                            `ComposableSingletons$LessonVideoPlayerScreenKt`.e(), composer, 805306416, 508)
                        composer.p(true)
                        composer.p(false)
                    }
                } else {
                    composer.V()
                }
                unit
            }

            else -> {
                // These casts follow the secondary constructor's slot order; p1 and p3 are only
                // type-checked and are otherwise unused.
                val navController = captured2 as o8.l
                val lesson = captured3 as Lesson
                val scene = captured1 as VideoScene?
                p1 as AnimatedVisibilityScope
                val composer = p2 as k1.f0_2
                p3 as Int
                // The bar fills the width and passes through z.n_2.g with h2.v_2.c(0.45f,
                // h2.v_2.b) and c0_2.b, then through f0.d_2.H. It then gets 6 on both axes from
                // f0.d_2.D.
                val barModifier = f0.d_2.H(z.n_2.g(j2_2.f(modifier, 1.0f), h2.v_2.c(0.45f, h2.v_2.b), c0_2.b))
                val barPadding = 6f
                val paddedBar = f0.d_2.D(barModifier, barPadding, barPadding)
                val centerVertically = a2.b_2.F
                val rowPolicy: f2_2 = e2_2.a(f0.j_2.a, centerVertically, composer, 48)
                val compositeKeyHash = composer.T.hashCode()
                val localMap: m1_2 = composer.l()
                val materialized = a2.a_2.c(paddedBar, composer)
                val nodeFactory = a3.h_2.b
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.p0()
                }
                val setMeasurePolicy = a3.h_2.f
                k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
                val setLocalMap = a3.h_2.e
                k1.f_2.H(localMap, composer, setLocalMap)
                val setCompositeKeyHash = a3.h_2.g
                k1.f_2.H(compositeKeyHash, composer, setCompositeKeyHash)
                val applyReuse = a3.h_2.h
                k1.f_2.D(composer, applyReuse)
                val setModifier = a3.h_2.d
                k1.f_2.H(materialized, composer, setModifier)
                // onBack is rebuilt whenever composer.h(navController) returns true or the cache
                // holds the sentinel; otherwise the earlier instance is reused. When invoked, it
                // calls navController.d() through LessonVideoCallbacks kind 2.
                val controllerChanged = composer.h(navController)
                var onBack = composer.P()
                if (controllerChanged || onBack === empty) {
                    onBack = LessonVideoCallbacks(navController, 2)
                    composer.m0(onBack)
                }
                h1.u_2.h(onBack as Function0<Unit>, null, false, null, null,
                    `ComposableSingletons$LessonVideoPlayerScreenKt`.d(), composer, 1572864, 62)
                if (!(1.0f > 0.0)) {
                    g0.a_2.a("invalid weight; must be greater than zero")
                }
                // The title column gets its own l1_2(1.0f, true) modifier and measure policy, but
                // reuses the row's node factory and setter references.
                val weightModifier = l1_2(1.0f, true)
                val columnPolicy: f0.a0_2 = y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
                val columnKeyHash = composer.T.hashCode()
                val columnLocalMap: m1_2 = composer.l()
                val columnModifier = a2.a_2.c(weightModifier, composer)
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.p0()
                }
                k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
                k1.f_2.H(columnLocalMap, composer, setLocalMap)
                com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnKeyHash, composer, setCompositeKeyHash,
                    composer, applyReuse)
                k1.f_2.H(columnModifier, composer, setModifier)
                val title = lesson.title
                val titleColor = getTextLight()
                val fontFamily = getArabicFontFamily()
                val titleWeight = s_2.D
                da_2.b(title, null, titleColor, td.b_2.q(15), null, titleWeight, fontFamily, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, composer, 1597440, 24960, 241450)
                // A missing scene or caption opens the group keyed 935453093 with nothing in it;
                // otherwise the group keyed 935453094 wraps the caption text. Either way, the
                // following p(false) closes that group.
                val caption = scene?.caption
                if (caption == null) {
                    composer.b0(935453093)
                } else {
                    composer.b0(935453094)
                    val captionColor = getPrimary()
                    val captionFontFamily = getArabicFontFamily()
                    da_2.b(caption, null, captionColor, td.b_2.q(12), null, null, captionFontFamily, 0L, null, null,
                        0L, 2, false, 1, 0, null, null, composer, 24576, 24960, 241514)
                }
                composer.p(false)
                // Each close pairs with an opening above it: this p(true) ends the title column.
                // After the 8-wide element from f0.d_2.h, the last p(true) ends the bar row.
                composer.p(true)
                f0.d_2.h(j2_2.r(modifier, 8f), composer)
                composer.p(true)
                unit
            }
        }
    }
}
