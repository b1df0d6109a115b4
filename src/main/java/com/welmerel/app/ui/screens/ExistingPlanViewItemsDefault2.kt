/*
 * Maps an index to key(items[index]); a non-Number argument or an index outside items throws.
 */
package com.welmerel.app.ui.screens

class ExistingPlanViewItemsDefault2(
    private val items: List<Any?>,
    private val key: (Any?) -> Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val i = (p1 as Number).toInt()
        return key(items[i])
    }
}
