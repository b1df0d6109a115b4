/*
 * Applies the key function to the category found at a given index.
 */
package com.welmerel.app.ui.screens

private data class NewsBrowseCategoryKey(
  private val items: List<*>,
  private val key: (Any?) -> Any?,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    return key(items[index])
  }
}
