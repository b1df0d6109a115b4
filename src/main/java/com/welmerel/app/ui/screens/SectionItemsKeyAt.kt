/*
 * Maps a list index to the key the given function derives from the section at that index; an index
 * outside the list makes get throw.
 */
package com.welmerel.app.ui.screens

public class SectionItemsKeyAt(
    private val items: kotlin.collections.List<com.welmerel.app.viewmodel.SmartPathViewModel.SmartSection>,
    private val key: kotlin.jvm.functions.Function1<com.welmerel.app.viewmodel.SmartPathViewModel.SmartSection, kotlin.Any?>
) : kotlin.jvm.functions.Function1<kotlin.Int, kotlin.Any?> {
  public override fun invoke(index: Int): kotlin.Any? {
    return key(this.items.get(index))
  }
}
