/*
 * Declares QuestionViewItemsDefault1, a function object that returns null for any input.
 */
package com.welmerel.app.ui.screens

object QuestionViewItemsDefault1 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
