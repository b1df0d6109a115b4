/*
 * Serializable metadata for an audio file: path, whole-second duration and description.
 */
package com.welmerel.app.data.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both Gson and kotlinx map durationSeconds to the duration_seconds JSON key.
 */
@Serializable
data class AudioFileInfo(
    @SerializedName("path") val path: String,
    @SerialName("duration_seconds") @SerializedName("duration_seconds") val durationSeconds: Int,
    @SerializedName("description") val description: String
)
