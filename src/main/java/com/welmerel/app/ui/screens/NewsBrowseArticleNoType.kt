/*
 * Returns null as the content type for every item, whatever its value.
 */
package com.welmerel.app.ui.screens

private object NewsBrowseArticleNoType : (Any?) -> Any? {
  override fun invoke(item: Any?) = null
}
