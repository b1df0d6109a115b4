/*
 * Holds one part-of-speech string under a single snake_case property.
 */
package com.welmerel.shared.data.grammar

data class DictWordPos(
    val part_of_speech: String
)
