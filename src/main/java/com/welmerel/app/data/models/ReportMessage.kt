/*
 * Serializable record of one report message: sender, text, attachments, epoch-millisecond time,
 * action, and delivered and read flags.
 */
package com.welmerel.app.data.models

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so input with missing fields still decodes; the four-argument
 * constructor keeps action empty and both flags false.
 */
@Serializable
data class ReportMessage(
    val msgId: String = "",
    val sender: String = "",
    val text: String = "",
    val attachments: List<ReportAttachment> = emptyList(),
    val timestamp: Long = System.currentTimeMillis(),
    val action: String = "",
    val delivered: Boolean = false,
    val read: Boolean = false,
) {
    // Creates a message sent by the user.
    constructor(msgId: String, text: String, attachments: List<ReportAttachment>, timestamp: Long) :
        this(
            msgId = msgId,
            sender = "user",
            text = text,
            attachments = attachments,
            timestamp = timestamp,
        )
}
