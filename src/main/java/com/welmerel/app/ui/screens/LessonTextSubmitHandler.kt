/*
 * Handles new lesson text. Unless the lock state reads true, the text is written to textState and
 * the view model saves it under the lesson's id and category. Both variant branches do the same
 * work, and while input is locked the text is dropped without being shown or saved.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.data.models.Lesson
import com.welmerel.app.viewmodel.MainViewModel

class LessonTextSubmitHandler(
    @JvmField val model: MainViewModel,
    @JvmField val lesson: Lesson,
    @JvmField val lockState: k1.q2_2,
    @JvmField val textState: k1.z0_2,
    @JvmField val variant: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        // Input that is not a String throws ClassCastException before any lock check.
        val text = o as String
        when (variant) {
            0 -> {
                // isInputLocked compares with true, so a null lock value counts as unlocked and
                // the text is accepted.
                if (!isInputLocked(this.lockState)) {
                    this.textState.value = text
                    this.model.saveLessonInput(this.lesson.id, this.lesson.category, text)
                }
                return zp.f0_2.a
            }
            else -> {
                if (!isInputLocked(this.lockState)) {
                    this.textState.value = text
                    this.model.saveLessonInput(this.lesson.id, this.lesson.category, text)
                }
                return zp.f0_2.a
            }
        }
    }
}

/** The lesson's input is locked while the lock state holds true (e.g. while an answer is checked). */
internal fun isInputLocked(lockState: k1.q2_2): Boolean = lockState.value == true
