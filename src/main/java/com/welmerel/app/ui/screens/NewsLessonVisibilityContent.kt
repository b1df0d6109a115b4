/*
 * Shows a ProcessedNewsLesson through NewsLessonContent with a layout direction fixed by mode. It
 * wraps the content in k1.f_2.a together with the direction value.
 */
package com.welmerel.app.ui.screens

import com.welmerel.shared.data.models.ProcessedNewsLesson

// Mode 0 lays the content out left-to-right, other modes right-to-left.
class NewsLessonVisibilityContent(
    lesson: ProcessedNewsLesson,
    mode: Int
) : pq.e_2 {
    val mode: Int = mode
    val lesson: ProcessedNewsLesson = lesson

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as k1.f0_2
        // p1 and p3 are not read. Variant 1 of NewsLessonContent goes with mode 0, and variant 2
        // goes with any other mode.
        when (mode) {
            0 -> {
                k1.f_2.a(
                    b3.s1_2.n.a(x3.m_2.Ltr),
                    u1.e_2.e(970770637, NewsLessonContent(lesson, 1), composer),
                    composer,
                    56
                )
            }

            else -> {
                k1.f_2.a(
                    b3.s1_2.n.a(x3.m_2.Rtl),
                    u1.e_2.e(414282454, NewsLessonContent(lesson, 2), composer),
                    composer,
                    56
                )
            }
        }
        return zp.f0_2.a
    }

}
