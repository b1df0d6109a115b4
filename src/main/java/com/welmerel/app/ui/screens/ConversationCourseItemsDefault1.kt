/*
 * Passes an index and items[index] to key; items and key must be set before any call.
 */
package com.welmerel.app.ui.screens

class ConversationCourseItemsDefault1 : Function1<Any?, Any?> {
    lateinit var items: List<Any?>
    lateinit var key: Function2<Int, Any?, Any?>
    override fun invoke(index: Any?): Any? = key((index as Number).toInt(), items[(index as Number).toInt()])
}
