/*
 * Describes one lesson image decoded by kotlinx.serialization from snake_case keys, with integer
 * display bounds.
 */
package com.welmerel.app.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any of the five keys is absent.
 */
@Serializable
data class LessonImage(
    @SerialName("image_id") val imageId: Int,
    @SerialName("path") val path: String,
    @SerialName("display_from") val displayFrom: Int,
    @SerialName("display_until") val displayUntil: Int,
    @SerialName("description") val description: String
)
