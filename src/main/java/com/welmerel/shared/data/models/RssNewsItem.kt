/*
 * Holds one serializable news entry whose link, title, source name and category are required,
 * while description, dates and image may be missing.
 */
package com.welmerel.shared.data.models

import kotlinx.serialization.Serializable

/**
 * If absent when constructed or decoded, timestamp takes the current clock time, whereas
 * pubDateTimestamp falls back to 0.
 */
@Serializable
data class RssNewsItem(
    val link: String,
    val title: String,
    val description: String? = null,
    val pubDate: String? = null,
    val pubDateTimestamp: Long = 0L,
    val imageUrl: String? = null,
    val sourceName: String,
    val category: String,
    val timestamp: Long = System.currentTimeMillis(),
    val isSaved: Boolean = false // Whether this article is saved
)
