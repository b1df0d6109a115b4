/*
 * Serializable record of an audio folder and a string-to-string audio map; the annotations give
 * both kotlinx.serialization and Gson the snake_case JSON keys.
 */
package com.welmerel.app.data.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InteractiveAssets(
    @SerialName("audio_folder") @field:SerializedName("audio_folder") val audioFolder: String,
    @SerialName("audio_map") @field:SerializedName("audio_map") val audioMap: Map<String, String> = emptyMap()
)
