/*
 * Holds one heading with its body text; every field defaults to an empty string, so
 * kotlinx.serialization fills in any missing key.
 */
package com.welmerel.app.ui.screens

import kotlinx.serialization.Serializable

@Serializable
internal data class LegalSection(
    val heading: String = "",
    val body: String = "",
)
