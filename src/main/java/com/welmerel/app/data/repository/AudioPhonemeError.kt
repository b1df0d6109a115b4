/*
 * Pairs one mispronounced sound with the correction text shown for it.
 */
package com.welmerel.app.data.repository

data class AudioPhonemeError(
        val sound: String,
        val correction: String
)
