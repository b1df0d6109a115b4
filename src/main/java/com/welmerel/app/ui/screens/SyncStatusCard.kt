/*
 * Draws a progress card as a column holding a title, a button, a progress bar with its percent
 * caption, and an optional sync status line. The button's click action is cached in the composer
 * and built from onRetry and selectedLesson through LessonNavigateAction. The status line is
 * chosen from the phase of syncState, whose value is read at draw time, and is left out for any
 * phase without text.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.ui.components.DrawProgressBar
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getPrimaryDark
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.shared.content.SyncPhase
import com.welmerel.shared.content.SyncState
import java.util.Locale

class SyncStatusCard(
    val label: String,
    val onRetry: o8.l,
    val progress: Int,
    val selectedLesson: k1.z0_2<Int?>,
    syncState: k1.z0_2<SyncState>,
) : pq.e_2<Any?, Any?, Any?, Any> {
    /**
     * Stored as k1.q2_2 although passed in as k1.z0_2; the card only reads value from it.
     */
    val syncState: k1.q2_2<SyncState> = syncState

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        val scope = p0 as f0.b0_2
        val composer = p1 as k1.f0_2
        if (composer.S((p2 as Int) and 1, (p2 and 0x11) != 16)) {
            val emptyModifier = a2.o_2.a
            val modifier = f0.d_2.C(emptyModifier, 16f)
            val start = a2.b_2.H
            // Column node for the card body
            val columnPolicy = f0.y_2.a(f0.j_2.c, start, composer, 48)
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = a2.a_2.c(modifier, composer)
            val constructor = a3.h_2.b
            composer.f0()
            if (composer.S) composer.k(constructor) else composer.p0()
            k1.f_2.H(columnPolicy, composer, a3.h_2.f)
            k1.f_2.H(localMap, composer, a3.h_2.e)
            k1.f_2.H(keyHash, composer, a3.h_2.g)
            k1.f_2.D(composer, a3.h_2.h)
            k1.f_2.H(materialized, composer, a3.h_2.d)
            val typography = h1.pb_2.a
            val titleStyle = (composer.j(typography) as h1.ob_2).f
            h1.da_2.b(
                label, null, getPrimaryDark(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 131066
            )
            val zero = 0f
            val noPadding = f0.z1_2(zero, zero, zero, zero)
            val buttonModifier = f0.d_2.G(emptyModifier, 0.0f, 4f, 0.0f, 0.0f, 13)
            val navController = onRetry
            // The action is rebuilt only when composer.h reports that onRetry changed or
            // composer.P returns the k1.k.a marker; otherwise the stored action is reused.
            val changed = composer.h(navController)
            var onClick = composer.P()
            if (changed || onClick == k1.k.a) {
                onClick = LessonNavigateAction(navController, selectedLesson, 2)
                composer.m0(onClick)
            }
            h1.u_2.q(
                onClick as pq.a_2<Unit>, buttonModifier, false, null, null, noPadding,
                `ComposableSingletons$LessonsScreenKt`.lessonsButtonContent(), composer, 817889328, 380
            )
            f0.d_2.h(f0.j2_2.h(emptyModifier, 12f), composer)
            val progressColor = getPrimary()
            DrawProgressBar(progress, progressColor, null, composer, 0, 4)
            // Locale.US keeps the number in ASCII digits whatever the device locale, and the
            // Arabic suffix is then appended. For example, progress 40 gives 40 followed by the
            // suffix.
            val percentText = String.format(Locale.US, "%d", progress) + "% مكتمل"
            val captionStyle = (composer.j(typography) as h1.ob_2).o
            h1.da_2.b(
                percentText, f0.u0_2(a2.b_2.J), getTextGray(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, captionStyle, composer, 0, 0, 131064
            )
            val text: String? = when (syncState.value.phase) {
                // The percentage is bytes times 100 divided by total, with total floored at 1 so a
                // zero total cannot divide by zero. For example, 512 of 2048 bytes gives 25, and
                // 300 bytes with a total of 0 gives 30000.
                SyncPhase.DOWNLOADING -> "جاري تحميل المحتوى " +
                    (syncState.value.bytes * 100 / Math.max(syncState.value.total, 1L)).toInt() + "%"
                SyncPhase.PAUSED_CELLULAR -> "بانتظار اتصال واي فاي لتحميل باقي الدروس"
                SyncPhase.OFFLINE -> "لا يوجد اتصال بالإنترنت"
                // The error phase shows the state's own error message, or a fixed fallback when
                // that message is null.
                SyncPhase.ERROR -> syncState.value.error ?: "تعذر تحميل بعض المحتوى"
                else -> null
            }
            // Both branches open a group, each with its own key, and the composer.p(false) below
            // ends whichever one was opened. The composer.p(true) after it closes the column node.
            if (text != null) {
                composer.b0(206765429)
                f0.d_2.h(f0.j2_2.h(emptyModifier, 8f), composer)
                val statusStyle = (composer.j(typography) as h1.ob_2).o
                h1.da_2.b(
                    text, f0.u0_2(start), getPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, statusStyle, composer, 0, 0, 131064
                )
            } else composer.b0(197813807)
            composer.p(false)
            composer.p(true)
        } else composer.V()
        return Unit
    }
}
