package com.welmerel.app.ui.screens

/** Looks up the key of a chat list item by its index. */
class ChatScreenItemsDefault2 : Function1<Any?, Any?> {

    lateinit var items: List<Any?>

    lateinit var key: Function1<Any?, Any?>

    /**
     * Assign items and key before the first call. A non-Number index throws.
     */
    override fun invoke(index: Any?): Any? = key(items[(index as Number).toInt()])
}
