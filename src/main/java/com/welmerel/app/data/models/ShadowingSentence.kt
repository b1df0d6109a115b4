package com.welmerel.app.data.models

import kotlinx.serialization.Serializable

/**
 * A single sentence used in shadowing practice (id + text only).
 */
@Serializable
data class ShadowingSentence(
    val id: Int,
    val text: String
)
