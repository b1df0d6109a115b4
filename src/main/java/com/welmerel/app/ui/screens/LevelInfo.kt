package com.welmerel.app.ui.screens

/**
 * Data-class equality compares id, name and icon together, not id alone.
 */
internal data class LevelInfo(
    val id: String,
    val name: String,
    val icon: ContentDescriptor,
)
