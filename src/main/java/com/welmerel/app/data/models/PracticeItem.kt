/*
 * Holds one prompt text with its expected answer, nested in the items list of PracticeExercise.
 */
package com.welmerel.app.data.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PracticeItem(
    @SerializedName("text")
    val text: String,
    @SerializedName("answer")
    val answer: String
)
