/*
 * Counts attempts and correct answers, both zero by default; unknown Firestore fields are ignored.
 */
package com.welmerel.app.data.models

import com.google.firebase.firestore.IgnoreExtraProperties
import kotlinx.serialization.Serializable

@IgnoreExtraProperties
@Serializable
data class TopicStats(
    val attempts: Int = 0,
    val correct: Int = 0
)
