/*
 * Reads items[index] and passes it to contentType, which is ExistingPlanViewItemsDefault1, so the
 * result is null, although a bad index still throws.
 */
package com.welmerel.app.ui.screens

class ExistingPlanViewItemsDefault3(
    private val contentType: ExistingPlanViewItemsDefault1,
    private val items: List<Any?>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val i = (p1 as Number).toInt()
        return contentType(items[i])
    }
}
