/*
 * Adapts a per-category key function into one that takes a list position, returning that
 * category's key.
 */
package com.welmerel.app.ui.screens

class SentenceBrowserCategoryKey(
  private val items: List<Pair<String, String>>,
  private val key: (Pair<String, String>) -> Any
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any = key(items[index])
}
