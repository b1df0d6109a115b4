/*
 * Immutable value that pairs a numeric id with sentence text.
 */
package com.welmerel.app.viewmodel

data class ShadowingSentence(val id: Int, val text: String)
