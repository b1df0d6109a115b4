package com.welmerel.app.ui.screens

/** Default content type for chat list items: none. */
object ChatScreenItemsDefault1 : Function1<Any?, Any?> {
    /**
     * Every item maps to null, so all chat items share one content type.
     */
    override fun invoke(item: Any?): Any? { return null }
}
