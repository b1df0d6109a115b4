/*
 * Gives every category the same null content type, whatever the value.
 */
package com.welmerel.app.ui.screens

private object NewsBrowseCategoryNoType : (Any?) -> Any? {
  override fun invoke(item: Any?) = null
}
