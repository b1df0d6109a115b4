package com.welmerel.app.ui.screens

import kotlinx.serialization.Serializable

/** Structured legal document. */
@Serializable
internal data class LegalDoc(
    val version: Int = 1,
    val updatedAt: String = "",
    val title: String = "",
    val intro: String? = null,
    val sections: List<LegalSection> = emptyList(),
    val footer: String = "",
)
