/*
 * Pairs a sound with a text description of its problem.
 */
package com.welmerel.app.viewmodel

data class PhonemeError(
    val sound: String,
    val problem: String
)
