/*
 * Gives every source the same null content type, whatever the value.
 */
package com.welmerel.app.ui.screens

private object NewsBrowseSourceNoType : (Any?) -> Any? {
  override fun invoke(item: Any?) = null
}
