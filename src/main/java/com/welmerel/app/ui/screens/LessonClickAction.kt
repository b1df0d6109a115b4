package com.welmerel.app.ui.screens

import com.welmerel.app.data.models.Lesson

/** Click on a smart path lesson card: opens the lesson only when it is unlocked. */
class LessonClickAction(
    private val onLessonClick: (Lesson) -> Unit,
    private val lesson: Lesson,
    private val isUnlocked: Boolean,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        if (isUnlocked) onLessonClick(lesson)
    }
}
