/*
 * Pairs a role string with message content, compared by value.
 */
package com.welmerel.app.data.repository

data class Message(
    val role: String,
    val content: String
)
