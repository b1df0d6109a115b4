/*
 * Immutable record pairing an id with a display title and an icon string.
 */
package com.welmerel.app.viewmodel

data class SmartSectionItem(
    val id: String,
    val title: String,
    val icon: String
)
