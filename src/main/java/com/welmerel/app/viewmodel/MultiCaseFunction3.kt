package com.welmerel.app.viewmodel

import app.compose.lambdas.y1_2
import b3.s1_2
import app.ui.compose2.b8_2
import app.ui.compose2.d8
import app.coroutines2.z0_2
import app.parse.e0_2
import app.ui.render.h0_2
import q3.w_2
import y2.n0_2
import y2.q0_2
import z0.p0_2
import z0.s0_2

/**
 * One Function3 backs several lambdas: caseId picks the branch and fixes how captured and p1 to p3
 * are cast, so a mismatched pair throws ClassCastException.
 */
class MultiCaseFunction3(val captured: Any?, val caseId: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * This constructor always selects case 2, and extra is not kept.
     */
    constructor(lock: kr.c_2, extra: kr.b_2) : this(lock, 2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseId) {

            0 -> {
                val it = captured as MainViewModel
                val p1_ = p1 as String
                val p2_ = p2 as Int
                @Suppress("UNCHECKED_CAST")
                val p3_ = p3 as List<Map<String, Any?>>
                it.isLessonUnlocked(p2_, p1_, p3_)
            }

            1 -> {
                val state = captured as d8
                val scope = p1 as q0_2
                val placeable = (p2 as n0_2).Z((p3 as x3.a_2).a)
                val position = if (x3.f_2.b(Float.NaN, Float.NaN)) {
                    if (state.H == y1_2.Vertical) placeable.a / 2 else placeable.b / 2
                } else {
                    scope.V(Float.NaN)
                }
                scope.g0(placeable.a, placeable.b, mapOf(b8_2.e to position), f0.l(placeable, 10))
            }

            2 -> {
                val lock = captured as kr.c_2
                // Clear the holder before releasing
                kr.c_2.C.set(lock, null)
                lock.e(null)
                Unit
            }

            3 -> {
                (captured as kr.h_2).d()
                Unit
            }

            // Applies a new selection range; returns whether it was applied
            4 -> {
                val manager = captured as x0.f_2
                var start = p1 as Int
                var end = p2 as Int
                val p3_ = p3 as Boolean
                // Offsets are mapped through manager.Q only when p3 is false; a true p3 uses them
                // as given.
                if (!p3_) {
                    start = manager.Q.r(start)
                }
                if (!p3_) {
                    end = manager.Q.r(end)
                }
                var changed = false
                if (manager.O) {
                    val packed = manager.M.b
                    // M.b holds start in the high 32 bits and end in the low 32, e.g.
                    // 0x0000000300000007 is 3..7; an unchanged range returns false and touches
                    // nothing.
                    if (start != (packed shr 32).toInt() || end != (packed and 0xFFFFFFFFL).toInt()) {
                        // Both ends must lie in 0..text length, in either order, so reversed
                        // ranges pass; otherwise handles are hidden and false is returned.
                        if (kotlin.math.min(start, end) >= 0 && kotlin.math.max(start, end) <= manager.M.a.b.length) {
                            // Handles show only for a mapped, non-collapsed range.
                            if (!p3_ && start != end) {
                                manager.R.h(true)
                            } else {
                                val handleState = manager.R
                                handleState.t(false)
                                handleState.q(h0_2.None)
                            }
                            manager.N.v.invoke(w_2(manager.M.a, e0_2.b(start, end), null))
                            changed = true
                        } else {
                            val handleState = manager.R
                            handleState.t(false)
                            handleState.q(h0_2.None)
                        }
                    }
                }
                changed
            }

            // Remembers a size state and two callbacks, then wraps the modifier with them
            else -> {
                val state = captured as p0_2
                val modifier = p1 as a2.r_2
                val composer = p2 as k1.f0_2
                // The group opened here is closed by p(false) below, and every path reaches it.
                composer.b0(1980580247)
                val density = composer.j(s1_2.h) as x3.c_2
                var sizeSlot = composer.P()
                val empty = k1.k.a
                // Slots are read in a fixed order: size, first callback, second callback. The
                // empty marker means a slot was never written, so its value is created once and
                // reused on later passes.
                if (sizeSlot === empty) {
                    sizeSlot = k1.f_2.z(x3.l(0L))
                    composer.m0(sizeSlot)
                }
                val sizeState = sizeSlot as z0_2
                val stateChanged = composer.h(state)
                var firstCallback = composer.P()
                // The first callback is rebuilt when state changes, the second when density
                // changes.
                if (stateChanged || firstCallback === empty) {
                    firstCallback = o0.f_2(19, state, sizeState)
                    composer.m0(firstCallback)
                }
                val onFirst = firstCallback as Function0<*>
                val densityChanged = composer.f(density)
                var secondCallback = composer.P()
                if (densityChanged || secondCallback === empty) {
                    secondCallback = s0_2(density, sizeState, 0)
                    composer.m0(secondCallback)
                }
                val onSecond = secondCallback as Function1<*, *>
                val result = a2.a_2.a(modifier, a0.i_2(onFirst, onSecond))
                composer.p(false)
                result
            }
        }
    }
}
