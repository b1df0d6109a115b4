/*
 * Adapts a per-sentence function into one that takes a list position and returns that sentence's
 * content type.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.data.models.SentenceItem

class SentenceBrowserSentenceContentType(
  private val contentType: (SentenceItem) -> Any?,
  private val items: List<SentenceItem>
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? = contentType(items[index])
}
