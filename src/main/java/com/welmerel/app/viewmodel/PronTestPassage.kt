/*
 * Immutable value that pairs a numeric id with passage text.
 */
package com.welmerel.app.viewmodel

data class PronTestPassage(val id: Int, val text: String)
