/*
 * Holds one vocabulary entry as word, meaning and type strings, readable by Gson or
 * kotlinx.serialization.
 */
package com.welmerel.app.data.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class NewWord(
    @SerializedName("word")
    val word: String,
    @SerializedName("meaning")
    val meaning: String,
    @SerializedName("type")
    val type: String
)
