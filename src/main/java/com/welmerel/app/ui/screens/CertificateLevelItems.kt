/*
 * Renders a certificate ActionCard for the track picked by kind, and kind also chooses the title,
 * the message and the click code. Whether the card is enabled comes from asking the view model for
 * each level's progress. The user progress and level map read from the two state holders serve
 * only as change keys. Both the enabled flag and the click action are kept in composer slots, and
 * each is rebuilt only when its keys change or its slot is still empty.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.ui.components.ActionCard
import com.welmerel.app.viewmodel.MainViewModel
import h0.c_2
import app.coroutines2.f0_2
import app.coroutines2.k
import app.coroutines2.q2_2
import app.coroutines2.z0_2
import kotlin.jvm.functions.Function3

// kind: 0 conversation, 1 listening, 2 reading, anything else writing
class CertificateLevelItems(
    private val context: Context,
    private val progressState: q2_2,
    private val levelsMapState: q2_2,
    private val levels: List<Any?>,
    private val viewModel: MainViewModel,
    private val expandedState: z0_2,
    private val kind: Int
) : Function3<c_2, f0_2, Int, Unit> {

    override fun invoke(scope: c_2, composer: f0_2, intValue: Int) {
        // When composer.S returns false for the low bits of intValue, no card is built and the
        // else branch calls composer.V instead.
        if (composer.S(intValue and 1, (intValue and 0x11) != 16)) {
            val progress = progressState.value as UserProgress?
            val levelsMap = levelsMapState.value as Map<*, *>?
            val listIterator = composer.f(progress) or composer.f(levelsMap)
            val any = composer.P()
            val local = k.a
            // The certificate unlocks once every level of the track is at 100%
            val booleanType = if (listIterator || any === local) {
                val objIterator = levels.iterator()
                var anyMatch = false
                // An empty levels list leaves the loop at once with true, so such a track counts
                // as unlocked; with progress 100, 100, 80 the third level breaks out with false.
                while (true) {
                    if (!objIterator.hasNext()) {
                        anyMatch = true
                        break
                    }
                    val level = objIterator.next()
                    // Kinds 1 and 2 share ReadingLevelInfo; an element of another type throws
                    // ClassCastException here.
                    val levelKey = when (kind) {
                        0 -> (level as ConvLevelInfo).id
                        1, 2 -> (level as ReadingLevelInfo).id
                        else -> (level as WritingLevelInfo).id
                    }
                    if (viewModel.getLevelProgress(levelKey) < 100) {
                        anyMatch = false
                        break
                    }
                }
                composer.m0(anyMatch)
                anyMatch
            } else {
                any
            }
            val isEnabled = booleanType as Boolean
            val msg = if (isEnabled) {
                "اضغط هنا لاستلام شهادتك"
            } else {
                when (kind) {
                    0 -> "أكمل جميع مستويات المحادثة للحصول على الشهادة"
                    1 -> "أكمل جميع مستويات الاستماع للحصول على الشهادة"
                    2 -> "أكمل جميع مستويات القراءة للحصول على الشهادة"
                    else -> "أكمل جميع مستويات الكتابة للحصول على الشهادة"
                }
            }
            // expandedState and kind are not keys, so the cached action keeps its old values if
            // only those change.
            val clickListener = composer.g(isEnabled) or composer.h(context)
            val nextClick = composer.P()
            val result = if (clickListener || nextClick === local) {
                val action = CertificateClickAction(
                    isEnabled,
                    context,
                    expandedState,
                    when (kind) {
                        0 -> 0
                        1 -> 3
                        2 -> 4
                        else -> 5
                    }
                )
                composer.m0(action)
                action
            } else nextClick
            val title = when (kind) {
                0 -> "شهادة المحادثة الاحترافية"
                1 -> "شهادة الاستماع الاحترافية"
                2 -> "شهادة القراءة الاحترافية"
                else -> "شهادة الكتابة الإبداعية"
            }
            (composer as k1.f0_2).render { ActionCard(title, msg, result as () -> Unit) }
        } else {
            composer.V()
        }
    }
}
