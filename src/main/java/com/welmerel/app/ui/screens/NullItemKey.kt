package com.welmerel.app.ui.screens

/**
 * Ignores its argument and always returns null, for any input.
 */
object NullItemKey : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return null
    }
}
