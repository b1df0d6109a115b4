/*
 * Returns a copy of UserProgress that records a story score for wordKey and can mark that story
 * completed. A missing score counts as 0.0, and the stored score is replaced only by a higher one.
 * completedStories gains wordKey only when addToList is true and the key is not already listed.
 */
package com.welmerel.app.data.repository

import aq.d0_2
import aq.p_2
import com.welmerel.app.data.models.UserProgress
import zp.n_2

class ProgressScoreEditor(
    @JvmField val score: Float,
    @JvmField val wordKey: String,
    @JvmField val addToList: Boolean,
) : Function1<Any?, Any?> {

    override fun invoke(userProgress: Any?): Any? {
        val userProgress = userProgress as UserProgress
        val map: Map<String, Float> = userProgress.storyProgress
        // Example: stored 0.6 with score 0.8 gives 0.8, and score 0.5 keeps 0.6. With no entry, a
        // score of 0.0 or below adds nothing.
        val storyProgress = map[this.wordKey] ?: 0.0f
        // Only a higher score replaces the stored one
        val updatedProgress = if (score > storyProgress) {
            val wordKey = this.wordKey
            val score = this.score
            val triple = n_2(wordKey, score)
            val asSequence = d0_2.T(userProgress.storyProgress, triple)
            asSequence
        } else {
            userProgress.storyProgress
        }
        return userProgress.copy(
            completedStories = if (this.addToList && !userProgress.completedStories.contains(this.wordKey)) {
                p_2.J0(
                    p_2.A0(userProgress.completedStories, this.wordKey),
                    2000
                )
            } else {
                userProgress.completedStories
            },
            storyProgress = updatedProgress,
        )
    }
}
