/*
 * Holds one scored shadowing attempt at a target sentence, stored through Firestore and
 * serializable with kotlinx.serialization.
 */
package com.welmerel.app.data.models

import com.google.firebase.firestore.IgnoreExtraProperties
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * Every field has a default, so a no-argument constructor exists; each new instance gets a fresh
 * random id and the current epoch-millisecond time.
 */
@IgnoreExtraProperties
@Serializable
data class ShadowingSession(
    val sessionId: String = UUID.randomUUID().toString(),
    val targetSentence: String = "",
    val overallScore: Int = 0,
    val pronunciationScore: Int = 0,
    val fluencyScore: Int = 0,
    val accuracyScore: Int = 0,
    val date: Long = System.currentTimeMillis(),
    val feedback: String = ""
)
