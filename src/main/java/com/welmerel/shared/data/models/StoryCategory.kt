/*
 * Serializable record pairing a category name with an icon and a separate display name.
 */
package com.welmerel.shared.data.models

import kotlinx.serialization.Serializable

@Serializable
data class StoryCategory(
    val name: String,
    val icon: String,
    val displayName: String
)
