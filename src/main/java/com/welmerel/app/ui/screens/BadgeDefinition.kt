/*
 * Data record pairing an xp integer and a title with a BadgeVisual.
 */
package com.welmerel.app.ui.screens

data class BadgeDefinition(val xp: Int, val title: String, val visual: BadgeVisual)
