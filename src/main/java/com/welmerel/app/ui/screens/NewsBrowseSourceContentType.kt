/*
 * Applies the content type function to the source found at a given index.
 */
package com.welmerel.app.ui.screens

private data class NewsBrowseSourceContentType(
  private val contentType: (Any?) -> Any?,
  private val items: List<*>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    return contentType(items[index])
  }
}
