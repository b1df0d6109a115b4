/*
 * Adapts a per-category function into one that takes a list position and returns that category's
 * content type.
 */
package com.welmerel.app.ui.screens

class SentenceBrowserCategoryContentType(
  private val contentType: (Pair<String, String>) -> Any?,
  private val items: List<Pair<String, String>>
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? = contentType(items[index])
}
