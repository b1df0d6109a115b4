package com.welmerel.app.ui.screens.lessonvideo

import android.content.Context
import o8.j0_2
import o8.x_2

/**
 * Kinds 0 to 2 all call state.d(). Kind 3 recomputes whether the back callback is enabled.
 */
class LessonVideoCallbacks(
    @JvmField val state: o8.l,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            state.d()
            Unit
        }

        1 -> {
            state.d()
            Unit
        }

        2 -> {
            state.d()
            Unit
        }

        3 -> {
            val navController = state
            val backCallback = navController.f
            var enabled = false
            // Enabled only when g is set and more than one entry that is not an o8.t_2 is on the
            // back stack. A single destination leaves it disabled.
            if (navController.g) {
                val backStack = navController.b.f
                var count: Int
                if (backStack != null && backStack.isEmpty()) {
                    count = 0
                } else {
                    // Counts the entries that are not graphs
                    val iterator = backStack.iterator()
                    count = 0
                    while (iterator.hasNext()) {
                        // count only goes negative on overflow, which throws instead of wrapping.
                        if ((iterator.next() as o8.i_2).b !is o8.t_2 && ++count < 0) {
                            td.e_2.K()
                            throw NullPointerException()
                        }
                    }
                }
                if (count > 1) {
                    enabled = true
                }
            }
            backCallback.f(enabled)
            Unit
        }

        else -> {
            val navController = state
            val context: Context = navController.a
            val navigatorProvider: j0_2 = navController.b.s
            x_2()
        }
    }
}
