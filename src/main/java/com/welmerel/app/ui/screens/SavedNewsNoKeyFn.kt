package com.welmerel.app.ui.screens

/**
 * Default content type for saved news items.
 */
object SavedNewsNoKeyFn : Function1<Any, Nothing?> {
    /**
     * Returns null for every argument, so all items share one null value.
     */
    override fun invoke(it: Any): Nothing? = null
}
