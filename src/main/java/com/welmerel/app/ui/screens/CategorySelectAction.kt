/*
 * Calls the select callback with its stored category each time it is invoked.
 */
package com.welmerel.app.ui.screens

internal data class CategorySelectAction(
  private val onCategorySelect: (String) -> Unit,
  private val cat: String,
) : () -> Unit {
  override fun invoke() = onCategorySelect(cat)
}
