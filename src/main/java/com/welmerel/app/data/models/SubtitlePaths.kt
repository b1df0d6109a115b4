/*
 * Pairs two required subtitle path strings, one per language key.
 */
package com.welmerel.app.data.models

import app.annotation.RouteKey
import kotlinx.serialization.Serializable

@Serializable
data class SubtitlePaths(
    @RouteKey("en")
    val en: String,
    @RouteKey("ar")
    val ar: String
)
