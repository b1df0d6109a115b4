/*
 * Holds one answer choice: its display text, an icon value and a tag.
 */
package com.welmerel.app.ui.screens

data class GuideOption(val text: String, val icon: n2.f_2, val tag: String)
