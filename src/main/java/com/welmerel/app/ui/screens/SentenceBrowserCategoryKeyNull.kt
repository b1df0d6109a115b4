/*
 * Gives null as the key for every category pair, whatever its contents.
 */
package com.welmerel.app.ui.screens

object SentenceBrowserCategoryKeyNull : Function1<Pair<String, String>, Any?> {
  override fun invoke(item: Pair<String, String>): Any? = null
}
