/*
 * Serializable clip reference: a file, with its start and end kept as unparsed strings.
 */
package com.welmerel.app.data.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AudioClipInfo(
    @SerializedName("file") val file: String,
    @SerializedName("start") val start: String,
    @SerializedName("end") val end: String
)
