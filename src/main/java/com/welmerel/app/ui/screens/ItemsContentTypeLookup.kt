/*
 * Maps a list index to whatever content type the given function computes for that level-and-lesson
 * pair.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.data.models.Lesson

class ItemsContentTypeLookup(private val contentType: Function1<Any, Any?>, private val items: List<Pair<String, Lesson>>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
