/*
 * Returns null for any index, though an out-of-range index still throws.
 */
package com.welmerel.app.ui.screens

class ConversationCourseItemsDefault2(private val items: List<ConvLevelInfo>) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        items[(index as Number).toInt()]
        return null
    }
}
