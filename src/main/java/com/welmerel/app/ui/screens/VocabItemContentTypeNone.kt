/*
 * Ignores its argument and returns null for every input.
 */
package com.welmerel.app.ui.screens

object VocabItemContentTypeNone : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = null
}
