package com.welmerel.app.data.repository

/**
 * Holds three alternative strings, labelled professional, friendly and simple.
 */
data class ToneSuggestions(
    val professional: String,
    val friendly: String,
    val simple: String
)
