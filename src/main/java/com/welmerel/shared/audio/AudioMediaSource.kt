/*
 * Describes one audio item to play, with optional clip bounds.
 */
package com.welmerel.shared.audio

data class AudioMediaSource(
    val uri: String,
    val mediaId: String? = "main_audio",
    val clipStartMs: Long? = null,
    val clipEndMs: Long? = null,
)
