/*
 * Gathers unrelated two-argument functions behind one class, picked by kind in invoke. They
 * include small composable bodies (icons, titles, update indicators), a retry-delay calculation,
 * and folds over eq.f_2 elements for joining, merging, counting and collecting. The remaining
 * kinds delegate to n0_2 or to readers of state fields. The two-Int constructor discards its first
 * argument, and the l0_2 constructor yields kind 10 without reading its argument. Each branch
 * casts p1 and p2 to the types it expects, so a kind paired with the wrong arguments throws
 * ClassCastException.
 */
package com.welmerel.app.ui.screens.lessonvideo

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.room.o0_2
import com.welmerel.app.ui.theme.getArabicFontFamily
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextLight
import com.welmerel.app.updates.ui.CheckingUpdatesIndicator
import com.welmerel.app.updates.ui.InstallingIndicator
import com.unity3d.services.core.network.domain.CleanupDirectory
import eo.l0_2
import eo.s0_2
import eo.t0_2
import callbacks.j2_2
import coroutine.context.y_2
import app.ui.dispatch.x_2
import app.ui.compose2.bb_2
import app.ui.compose2.da_2
import app.ui.compose2.g3_2
import app.ui.compose2.n7_2
import app.ui.compose2.o7_2
import i0.w_2
import java.io.File
import app.coroutines2.f0_2
import y2.n0_2

class LessonVideoLambdas(
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    constructor(ignored: Int, kind: Int) : this(kind)

    constructor(retryConfig: l0_2) : this(10)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Kinds 0 and 1 draw a 26-size icon tinted with getTextLight(), each with its own content
        // description. The second argument to composer.S is false only when changed & 3 equals 2.
        0 -> {
            val composer = p1 as f0_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                val icon = o0_2.p()
                val tint = getTextLight()
                g3_2.b(icon, "إعادة من البداية", j2_2.n(a2.o_2.a, 26f), tint, composer, 432, 0)
            } else {
                composer.V()
            }
            Unit
        }

        1 -> {
            val composer = p1 as f0_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                val icon = o0_2.r()
                val tint = getTextLight()
                g3_2.b(icon, "سرعة القراءة", j2_2.n(a2.o_2.a, 26f), tint, composer, 432, 0)
            } else {
                composer.V()
            }
            Unit
        }

        // Kinds 2 and 9 only check the argument types and return Unit.
        2 -> {
            p1 as Int
            p2 as Int
            Unit
        }

        // Draws a size-19 title with weight p3.s_2.D in the Arabic font family.
        3 -> {
            val composer = p1 as f0_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                val fontFamily = getArabicFontFamily()
                val weight = p3.s_2.D
                val fontSize = td.b_2.q(19)
                da_2.b("التحديثات", null, getTextLight(), fontSize, null, weight,
                    fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 261930)
            } else {
                composer.V()
            }
            Unit
        }

        4 -> {
            val composer = p1 as f0_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                g3_2.b(lf.g_2.k(), null, null, getPrimary(), composer, 48, 4)
            } else {
                composer.V()
            }
            Unit
        }

        // This text passes 0L as its size, unlike kind 3, which passes 19.
        5 -> {
            val composer = p1 as f0_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                val fontFamily = getArabicFontFamily()
                da_2.b("تنزيل عبر بيانات الجوال؟",
                    null, getTextLight(), 0L, null, p3.s_2.D, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1572870, 0, 261946)
            } else {
                composer.V()
            }
            Unit
        }

        // Kinds 6 and 7 never test the changed bits; they always call their indicator with
        // k1.f_2.J(1).
        6 -> {
            val composer = p1 as f0_2
            p2 as Int
            CheckingUpdatesIndicator(k1.f_2.J(1), composer)
            Unit
        }

        7 -> {
            val composer = p1 as f0_2
            p2 as Int
            InstallingIndicator(k1.f_2.J(1), composer)
            Unit
        }

        // Both casts are nullable, so null arguments are passed straight through to
        // CleanupDirectory.a.
        8 -> CleanupDirectory.a(p1 as zp.n_2?, p2 as File?)

        9 -> {
            p1 as t0_2
            p2 as io.d_2
            Unit
        }

        // The result is tq.d_2.a.g() plus the delay. Attempt 1 gives 1000, attempt 3 gives 4000,
        // and attempt 7 gives 64000, which is capped to 60000. Attempt 0 gives 500.
        10 -> {
            p1 as s0_2
            val attempt = p2 as Int
            // Exponential back-off capped at one minute
            val delay = Math.min((Math.pow(2.0, (attempt - 1).toDouble()) * 1000L).toLong(), 60000L)
            tq.d_2.a.g() + delay
        }

        // The first element is used as-is while the accumulator has length 0. Later elements are
        // appended after a comma and a space, so A then B gives "A, B".
        11 -> {
            val acc = p1 as String
            val element = p2 as eq.f_2
            if (acc.length == 0) element.toString() else "$acc, $element"
        }

        // Any entry in acc with the element's key is removed first, so the element replaces it. If
        // removal leaves only the eq.i_2.a sentinel, the element alone is returned. Otherwise an
        // entry under eq.d_2.a is pulled out and placed first in the eq.b_2 chain, ahead of the
        // element and the rest; without one, the result is eq.b_2(element, removed).
        12 -> {
            val acc = p1 as eq.h_2
            val element = p2 as eq.f_2
            var result: eq.h_2 = element
            val removed = acc.minusKey(element.key)
            val empty = eq.i_2.a
            if (removed !== empty) {
                val interceptorKey = eq.d_2.a
                val interceptor = removed.get(interceptorKey) as eq.e_2?
                if (interceptor == null) {
                    result = eq.b_2(element, removed)
                } else {
                    val left = removed.minusKey(interceptorKey)
                    result = if (left === empty) {
                        eq.b_2(interceptor, result)
                    } else {
                        eq.b_2(interceptor, eq.b_2(element, left))
                    }
                }
            }
            result
        }

        // Counts elements without reading them, so null elements count too.
        13 -> {
            val count = p1 as Int
            p2 as eq.f_2?
            count + 1
        }

        // A gr.v_2 element turns an Int n into n + 1, except when n is 0, where the element itself
        // is returned. A non-Int accumulator counts as 1 and becomes 2. Any other element leaves
        // the accumulator unchanged.
        14 -> {
            val element = p2 as eq.f_2?
            if (element is gr.v_2) {
                val count = (p1 as? Int) ?: 1
                if (count == 0) element else Integer.valueOf(count + 1)
            } else {
                p1
            }
        }

        // Keeps the first gr.v_2 seen; once found is non-null, later matches are ignored.
        15 -> {
            var found = p1 as gr.v_2?
            val element = p2 as eq.f_2?
            if (found == null) {
                found = element as? gr.v_2
            }
            found
        }

        // For each gr.v_2, element.b(state.a) goes into state.b and the element into state.c at
        // the shared index state.d, which then advances by one. state must be non-null when a
        // match arrives, and both arrays need room for every match.
        16 -> {
            val state = p1 as y_2?
            val element = p2 as eq.f_2?
            if (element is gr.v_2) {
                val value = element.b(state!!.a)
                val values = state.b
                val index = state.d
                values[index] = value
                val elements = state.c
                state.d = index + 1
                elements[index] = element
            }
            state
        }

        // Kinds 17 and 27 and the default branch collect h() results from nested state fields into
        // an array for td.e_2.E; p1 is only type-checked.
        17 -> {
            p1 as x1.b_2?
            val state = p2 as x_2
            td.e_2.E(arrayOf(state.e.b.h(), state.e.c.h()))
        }

        // Kinds 18 to 26 forward the Int to an n0_2 method, and several pairs share a target: 18
        // and 25 call G, 19 and 24 call T, 20 and 26 call b, and 21 and 23 call M.
        18 -> (p1 as n0_2).G(p2 as Int)

        19 -> (p1 as n0_2).T(p2 as Int)

        20 -> (p1 as n0_2).b(p2 as Int)

        21 -> (p1 as n0_2).M(p2 as Int)

        // Returns the current value of d.g cast to o7_2; a value of any other type throws.
        22 -> {
            p1 as x1.b_2?
            (p2 as n7_2).d.g.value as o7_2
        }

        23 -> (p1 as n0_2).M(p2 as Int)

        24 -> (p1 as n0_2).T(p2 as Int)

        25 -> (p1 as n0_2).G(p2 as Int)

        26 -> (p1 as n0_2).b(p2 as Int)

        27 -> {
            p1 as x1.b_2?
            val state = p2 as bb_2
            td.e_2.E(arrayOf<Any?>(state.c.h(), state.d.h(), state.a))
        }

        // Ignores the scope and the index, and always returns i0.b_2 built from td.e_2.b(1).
        28 -> {
            p1 as LazyGridItemSpanScope?
            p2 as Int
            val size = td.e_2.b(1)
            i0.b_2(size)
        }

        else -> {
            p1 as x1.b_2?
            val state = p2 as w_2
            td.e_2.E(arrayOf(state.d.b.h(), state.d.c.h()))
        }
    }
}
