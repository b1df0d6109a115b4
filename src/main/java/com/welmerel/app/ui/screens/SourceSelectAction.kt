/*
 * Calls the select callback with its stored source each time it is invoked.
 */
package com.welmerel.app.ui.screens

internal data class SourceSelectAction(
  private val onSourceSelect: (String) -> Unit,
  private val src: String,
) : () -> Unit {
  override fun invoke() = onSourceSelect(src)
}
