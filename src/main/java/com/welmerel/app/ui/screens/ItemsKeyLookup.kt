/*
 * Maps a list index to the key the given function computes for that level-and-lesson pair.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.data.models.Lesson

class ItemsKeyLookup(private val items: List<Pair<String, Lesson>>, private val key: Function1<Any, Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
