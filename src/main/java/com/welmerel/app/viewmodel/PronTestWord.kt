/*
 * Immutable word entry with an id, its text and a nullable meaning.
 */
package com.welmerel.app.viewmodel

data class PronTestWord(
    val id: Int,
    val text: String,
    val meaning: String?
)
