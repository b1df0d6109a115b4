/*
 * Pairs a question's category and wording with its list of answer options.
 */
package com.welmerel.app.ui.screens

data class GuideQuestion(val category: String, val question: String, val options: List<GuideOption>)
