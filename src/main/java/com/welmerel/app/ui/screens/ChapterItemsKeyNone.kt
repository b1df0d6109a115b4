/*
 * Function object that ignores its argument and always returns null.
 */
package com.welmerel.app.ui.screens

object ChapterItemsKeyNone : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
