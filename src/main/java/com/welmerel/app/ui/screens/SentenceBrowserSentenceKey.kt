/*
 * Adapts a per-sentence key function into one that takes a list position, returning that
 * sentence's key.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.data.models.SentenceItem

class SentenceBrowserSentenceKey(
  private val items: List<SentenceItem>,
  private val key: (SentenceItem) -> Any
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any = key(items[index])
}
