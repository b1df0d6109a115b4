/*
 * Parsed bundled manifest; words, senses and forms are -1 when absent.
 */
package com.welmerel.shared.data.dictionary.offline

data class OfflineManifest(
    val version: Int,
    val file: String,
    val sha256: String,
    val words: Int,
    val senses: Int,
    val forms: Int,
)
