/*
 * Maps a list index to the key that key computes for that item.
 */
package com.welmerel.app.ui.screens

class ItemKeyFunction(
    private val items: List<Any>,
    private val key: Function1<Any?, Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
