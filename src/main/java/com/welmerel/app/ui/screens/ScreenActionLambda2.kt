package com.welmerel.app.ui.screens

import androidx.compose.runtime.DisposableEffectScope
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.viewmodel.McqQuestion
import com.welmerel.app.viewmodel.PhonemeError
import com.welmerel.app.viewmodel.PronTestPassage
import java.util.Locale

/**
 * Single-argument screen lambdas (navigation options, transitions, effects),
 * selected by [kind].
 */
class ScreenActionLambda2(
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Each kind casts p1 to one fixed type, so any other type throws ClassCastException. A kind
     * outside 0 to 28 takes the else branch and expects j2.d_2.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (p1 as McqQuestion).id
            1 -> (p1 as PronTestPassage).id
            2 -> {
                p1 as DisposableEffectScope
                AsrModelRelease()
            }
            3 -> { (p1 as o8.k0_2).a = false; Unit }
            4 -> { (p1 as o8.a0_2).b = true; Unit }
            5 -> { (p1 as o8.a0_2).b = true; Unit }
            6 -> {
                p1 as w.s_2<*>
                w.j_2.c(
                    w.p0_2.d(null, 3),
                    w.p0_2.e(null, 3),
                )
            }
            // Kind 8 is passed as the block for the ReportIssue route. It sets a to true on the
            // k0_2 it receives.
            7 -> {
                (p1 as o8.a0_2).b(
                    Screen.ReportIssue.route,
                    ScreenActionLambda2(8),
                )
                Unit
            }
            8 -> { (p1 as o8.k0_2).a = true; Unit }
            9 -> {
                p1 as w.s_2<*>
                w.j_2.c(
                    w.p0_2.d(x.d_2.x(300, 6, null), 2),
                    w.p0_2.e(x.d_2.x(300, 6, null), 2),
                )
            }
            // Kinds 10 to 12, 23, 24 and the else branch only check the argument's type and return
            // Unit.
            10 -> { p1 as j2.d_2; Unit }
            11 -> { p1 as j2.d_2; Unit }
            12 -> { p1 as j2.d_2; Unit }
            13 -> p1 as Int
            14 -> { (p1 as o8.k0_2).a = true; Unit }
            15 -> (p1 as PhonemeError).sound
            16 -> {
                val match = p1 as yq.g_2
                val text = match.c()
                // Latin text is wrapped in LTR isolate marks so it displays correctly inside RTL text.
                if (text.any { char -> (char in 'a'..'z') || (char in 'A'..'Z') }) {
                    "\u200E\u2066" + yq.r_2.a0(match.c(), '\u061F', '?') + "\u2069\u200E"
                } else {
                    match.c()
                }
            }
            17 -> {
                p1 as w.s_2<*>
                w.j_2.c(
                    w.p0_2.d(null, 3),
                    w.p0_2.e(null, 3),
                )
            }
            18 -> {
                p1 as DisposableEffectScope
                // US formatting applies until the effect is disposed, which restores the previous locale.
                val locale = Locale.getDefault()
                // Locale.setDefault is process-wide, so all default-locale formatting in the app
                // uses US until the disposer runs.
                Locale.setDefault(Locale.US)
                DefaultLocaleRestore(locale)
            }
            19 -> { (p1 as o8.k0_2).a = true; Unit }
            20 -> { (p1 as h2.o0_2).b(0.08f); Unit }
            21 -> { (p1 as h2.o0_2).b(0.04f); Unit }
            22 -> {
                p1 as w.s_2<*>
                w.j_2.c(
                    w.p0_2.d(null, 3),
                    w.p0_2.e(null, 3),
                )
            }
            23 -> { p1 as j2.d_2; Unit }
            24 -> { p1 as j2.d_2; Unit }
            25 -> {
                p1 as DisposableEffectScope
                // This is the same locale swap as kind 18: the previous default is captured first
                // so the disposer can restore it.
                val locale = Locale.getDefault()
                Locale.setDefault(Locale.US)
                DefaultLocaleRestore(locale)
            }
            26 -> (p1 as LeaderboardEntry).uid
            // As with kind 7, the block for the StoryDetail route is kind 28, which sets a to
            // true.
            27 -> {
                (p1 as o8.a0_2).b(
                    Screen.StoryDetail.route,
                    ScreenActionLambda2(28),
                )
                Unit
            }
            28 -> { (p1 as o8.k0_2).a = true; Unit }
            else -> { p1 as j2.d_2; Unit }
        }
    }
}

/**
 * PronTestsHubScreen's dispose handle: leaving the hub releases the speech model it acquired. (The
 * compiler names its own handle class after the screen's lambda, so this one has its own name.)
 */
class AsrModelRelease : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() = com.welmerel.app.utils.audio.asr.AsrModelManager.release()
}

/** SmartVocabularyScreen's and MyStatsTab's dispose handle: the default locale they replaced comes back. */
class DefaultLocaleRestore(private val locale: Locale) :
    androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() = Locale.setDefault(locale)
}
