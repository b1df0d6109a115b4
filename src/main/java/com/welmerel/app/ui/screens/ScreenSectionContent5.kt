/*
 * Emits one of several pieces of screen content and gives each click a navigation action bound to
 * one controller. invoke branches on the variant fixed at construction. Each branch first runs the
 * same bit test on the changed flags, and then either builds its content or only calls
 * composer.V(). Every click handler is built from navController, kept in the composer and rebuilt
 * only when that controller changes. NavCallback turns its numeric kind into a route passed to
 * o8.l.c.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.ui.components.ComposableSectionLambda as TintedContent
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getPrimary

/**
 * Composable slot content shared by several screens; [variant] selects which slot is emitted.
 */
class ScreenSectionContent5(navController: o8.l, variant: Int) : pq.e_2 {
    /**
     * Set once in the constructor and never reassigned; invoke reads it to choose its branch.
     */
    @JvmField
    val variant: Int = variant

    /**
     * Every click handler built in invoke captures this controller, and composer.h(navController)
     * decides whether a stored handler must be rebuilt.
     */
    @JvmField
    val navController: o8.l = navController

    /**
     * scope is never read, and every branch returns zp.f0_2.a; composerArg must be a k1.f0_2 and
     * changedArg an Int, or the casts throw ClassCastException.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val variant = this.variant
        val modifier = a2.o_2.a
        val unit = zp.f0_2.a
        val empty = k1.k.a
        val navController = this.navController
        // Only 0 to 5 have their own branches; any other value, negatives included, takes the else
        // branch with the card.
        when (variant) {
            0 -> {
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                // The second argument is false only when bits 0x11 of changed equal exactly 16:
                // changed = 16 gives 16 and false, while changed = 17 gives 17 and true, and
                // changed = 0 gives 0 and true.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val accent = h2.c0_2.d(4286680312L)
                    val navChanged = composer.h(navController)
                    // The click callback is cached in the composition until the nav controller changes.
                    var onClick = composer.P()
                    // A new handler replaces the stored one either when the controller changed or
                    // when the stored value is the same object as empty; otherwise the stored
                    // handler is reused unchanged.
                    if (navChanged || onClick === empty) {
                        onClick = NavAction(navController, 23)
                        composer.m0(onClick)
                    }
                    // accent is used three times: with 0.1f, with 0.4f inside z.n_2.a next to
                    // 1.2f, and as the argument to TintedContent with kind 9, so changing the
                    // color literal changes all three.
                    h1.q8.c(onClick as pq.a_2, f0.j2_2.f(modifier, 1.0f), false, n0.e_2.b(16), h2.v_2.c(0.1f, accent), 0L, 0.0f,
                        0.0f, z.n_2.a(1.2f, h2.v_2.c(0.4f, accent)), null,
                        u1.e_2.e(1888779824, TintedContent(accent, 9), composer), composer,
                        100687920, 740)
                } else {
                    // When the bit test fails, the branch emits nothing and only calls V before
                    // returning.
                    composer.V()
                }
                return unit
            }
            1 -> {
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // This padded modifier goes to the node that holds both the text and the
                    // button below it.
                    val paddedModifier = f0.d_2.C(modifier, 12)
                    val alignment = a2.b_2.I
                    val spacing = 8f
                    val measurePolicy = f0.y_2.a(f0.j_2.j(spacing), alignment, composer, 54)
                    val compositeKey = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = a2.a_2.c(paddedModifier, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    // This reads the property S, not the S method used above: when it is true, k
                    // receives nodeFactory, and otherwise p0 is called.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f)
                    k1.f_2.H(locals, composer, a3.h_2.e)
                    k1.f_2.H(compositeKey, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)
                    // The style is read from composer.j with h1.pb_2.a and cast to h1.ob_2 before
                    // its field l is taken, so a different stored type would throw here.
                    val textStyle = (composer.j(h1.pb_2.a) as h1.ob_2).l
                    // TextAlign value 3 centers the text.
                    h1.da_2.b("\u062a\u0645\u0631\u0646 \u0627\u0644\u0627\u0646 \u0639\u0644\u0649 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629 \u0628\u0634\u0643\u0644 \u062a\u0641\u0627\u0639\u0644\u064a \u0648\u0637\u0648\u0631 \u0643\u0644\u0645\u0627\u062a\u0643 \u0648\u0633\u0631\u0639\u0629 \u062d\u062f\u064a\u062b\u0643 \u0648\u0646\u0637\u0642\u0643 \u0648\u0642\u0648\u0627\u0639\u062f\u0643",
                        null, getPrimary(), 0L, null, null, bodyFontFamily(), 0L, null, w3.k(3), 0L, 0,
                        false, 0, 0, null, textStyle, composer, 12582918, 0, 129914)
                    val buttonModifier = f0.j2_2.h(modifier, 36)
                    val buttonColors = h1.a0_2.a(getPrimary(), 0L, 0L, 0L, composer, 14)
                    val horizontal = 16f
                    val vertical = 0f
                    // horizontal (16f) goes in the first and third positions and vertical (0f) in
                    // the second and fourth.
                    val contentPadding = f0.z1_2(horizontal, vertical, horizontal, vertical)
                    val shape = n0.e_2.b(spacing)
                    val navChanged = composer.h(navController)
                    var onClick = composer.P()
                    if (navChanged || onClick === empty) {
                        // Kind 11 makes NavCallback navigate to
                        // Screen.InteractiveConversation.route.
                        onClick = NavCallback(navController, 11)
                        composer.m0(onClick)
                    }
                    h1.u_2.b(onClick as pq.a_2, buttonModifier, false, shape, buttonColors, null, null, contentPadding,
                        ComposableSingletonsQuizScreenKt.quizLambda5, composer,
                        817889328, 356)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return unit
            }
            2 -> {
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val navChanged = composer.h(navController)
                    var onClick = composer.P()
                    if (navChanged || onClick === empty) {
                        // Kind 17 makes NavCallback navigate to Screen.ReportsHistory.route.
                        onClick = NavCallback(navController, 17)
                        composer.m0(onClick)
                    }
                    h1.u_2.h(onClick as pq.a_2, null, false, null, null, ComposableSingletonsReportIssueScreenKt.reportIssueLambda9, composer,
                        1572864, 62)
                } else {
                    composer.V()
                }
                return unit
            }
            3 -> {
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val navChanged = composer.h(navController)
                    var onClick = composer.P()
                    if (navChanged || onClick === empty) {
                        onClick = NavHandler(navController, 0)
                        composer.m0(onClick)
                    }
                    h1.u_2.h(onClick as pq.a_2, null, false, null, null, ComposableSingletonsSentenceLevelsScreenKt.sentenceLevelsLambda3, composer,
                        1572864, 62)
                    // The controller check and the lookup run a second time for the second button,
                    // so its handler is stored and rebuilt apart from the first one.
                    val navChangedAgain = composer.h(navController)
                    var secondOnClick = composer.P()
                    if (navChangedAgain || secondOnClick === empty) {
                        // Kind 28 makes NavCallback navigate to the literal route
                        // "smart_notifications?tab=1".
                        secondOnClick = NavCallback(navController, 28)
                        composer.m0(secondOnClick)
                    }
                    h1.u_2.h(secondOnClick as pq.a_2, null, false, null, null, ComposableSingletonsSentenceLevelsScreenKt.sentenceLevelsLambda4,
                        composer, 1572864, 62)
                } else {
                    composer.V()
                }
                return unit
            }
            4 -> {
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val navChanged = composer.h(navController)
                    var onClick = composer.P()
                    if (navChanged || onClick === empty) {
                        onClick = NavHandler(navController, 2)
                        composer.m0(onClick)
                    }
                    h1.u_2.h(onClick as pq.a_2, null, false, null, null, ComposableSingletonsSentenceUnitsScreenKt.sentenceUnitsLambda2, composer,
                        1572864, 62)
                    // This works as in variant 3: the second handler is kept apart from the first,
                    // here with NavHandler kind 3 after kind 2.
                    val navChangedAgain = composer.h(navController)
                    var secondOnClick = composer.P()
                    if (navChangedAgain || secondOnClick === empty) {
                        secondOnClick = NavHandler(navController, 3)
                        composer.m0(secondOnClick)
                    }
                    h1.u_2.h(secondOnClick as pq.a_2, null, false, null, null, ComposableSingletonsSentenceUnitsScreenKt.sentenceUnitsLambda3,
                        composer, 1572864, 62)
                } else {
                    composer.V()
                }
                return unit
            }
            5 -> {
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val navChanged = composer.h(navController)
                    var onClick = composer.P()
                    if (navChanged || onClick === empty) {
                        // The only click in this branch uses NavHandler kind 6, and its content
                        // comes from ComposableSingletonsShadowingLevelsScreenKt.c().
                        onClick = NavHandler(navController, 6)
                        composer.m0(onClick)
                    }
                    h1.u_2.h(onClick as pq.a_2, null, false, null, null, ComposableSingletonsShadowingLevelsScreenKt.c(), composer,
                        1572864, 62)
                } else {
                    composer.V()
                }
                return unit
            }
            else -> {
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val cardModifier = f0.j2_2.f(modifier, 1.0f)
                    val cardColors = h1.u_2.r(getBackgroundCard(), 0L, composer, 0, 14)
                    // The shape is read from composer.j with h1.g7_2.a and cast to h1.f7_2, and
                    // then its field c is taken.
                    val shape = (composer.j(h1.g7_2.a) as h1.f7_2).c
                    val border = com.google.android.gms.internal.firebase_auth_api.m1_2.m(0.2f, 0.5f)
                    val navChanged = composer.h(navController)
                    var onClick = composer.P()
                    if (navChanged || onClick === empty) {
                        // The card's single click handler is NavHandler kind 12, stored and
                        // rebuilt under the same rule as the other branches.
                        onClick = NavHandler(navController, 12)
                        composer.m0(onClick)
                    }
                    h1.u_2.d(onClick as pq.a_2, cardModifier, false, shape, cardColors, null, border, ComposableSingletonsStatsScreenKt.q(), composer,
                        100663344, 164)
                } else {
                    composer.V()
                }
                return unit
            }
        }
    }
}

/** The click actions of the top-bar icons and the stats card: NavigationClickHandler by its kind. */
typealias NavHandler = NavigationClickHandler

/** The grammar-analyzer card's click (kind 23 opens the analyzer): ScreenNavigationAction2 by its kind. */
typealias NavAction = ScreenNavigationAction2

/**
 * Click actions of the slots above, picked by kind: 11 opens the conversation practice, 17 the
 * reports history, 28 the notification settings on their sentence tab (as NavigationClickHandler 3).
 */
class NavCallback(private val navController: o8.l, private val kind: Int) : pq.a_2 {
    /**
     * Each valid kind calls o8.l.c with a route and the controller; any kind other than 11, 17 or
     * 28 throws IllegalStateException from error().
     */
    override fun invoke(): Any? {
        when (kind) {
            11 -> o8.l.c(Screen.InteractiveConversation.route, navController)
            17 -> o8.l.c(Screen.ReportsHistory.route, navController)
            // This is the one route written as a literal string with a query part; the other two
            // come from Screen.
            28 -> o8.l.c("smart_notifications?tab=1", navController)
            else -> error("no click action $kind")
        }
        // This point is reached only after a navigation call, since the else case throws first.
        return zp.f0_2.a
    }
}
