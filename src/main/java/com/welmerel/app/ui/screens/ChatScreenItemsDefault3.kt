package com.welmerel.app.ui.screens

/** Looks up the content type of a chat list item by its index. */
class ChatScreenItemsDefault3(
    contentType: ChatScreenItemsDefault1,
    private val items: List<Any?>
) : Function1<Any?, Any?> {
    private val contentType: Function1<Any?, Any?> = contentType

    /**
     * The index must be a Number within the bounds of items. Fractional values are truncated by
     * toInt.
     */
    override fun invoke(index: Any?): Any? = contentType(items[(index as Number).toInt()])
}
