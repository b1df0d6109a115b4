/*
 * Groups practice items under a title, and under kotlinx a missing items key decodes to an empty
 * list.
 */
package com.welmerel.app.data.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PracticeExercise(
    @SerializedName("title")
    val title: String,
    @SerializedName("items")
    val items: List<PracticeItem> = emptyList()
)
