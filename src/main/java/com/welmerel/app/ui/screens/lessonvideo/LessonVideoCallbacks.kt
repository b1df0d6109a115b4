package com.welmerel.app.ui.screens.lessonvideo

/**
 * Every kind calls state.d() (pops the back stack); LessonVideoContent builds kind 2.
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

        else -> {
            state.d()
            Unit
        }
    }
}
