/*
 * Flattens a LegalDoc into plain text: an optional last-updated line, the intro, then each
 * section's heading and body, with blank lines between and the result trimmed.
 */
@file:JvmName("LegalContentRemoteKt")

package com.welmerel.app.ui.screens

internal fun LegalDoc.toPlainText(): String = buildString {
    if (updatedAt.isNotBlank()) appendLine("Last updated: $updatedAt").appendLine()
    intro?.let { if (it.isNotBlank()) appendLine(it).appendLine() }
    sections.forEach { sec ->
        if (sec.heading.isNotBlank()) appendLine(sec.heading)
        if (sec.body.isNotBlank()) appendLine(sec.body).appendLine()
    }
}.trim()
