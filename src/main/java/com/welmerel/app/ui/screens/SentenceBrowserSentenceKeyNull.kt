/*
 * Gives null as the key for every sentence item, whatever its contents.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.data.models.SentenceItem

object SentenceBrowserSentenceKeyNull : Function1<SentenceItem, Any?> {
  override fun invoke(item: SentenceItem): Any? = null
}
