/*
 * A key function that ignores its argument and always returns null.
 */
package com.welmerel.app.ui.screens

object ItemsNullKey : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? = null
}
