/*
 * Maps a list index to the content type the given function computes for the section at that index;
 * an index outside the list makes get throw.
 */
package com.welmerel.app.ui.screens

public class SectionItemsTypeAt(
    private val contentType: kotlin.jvm.functions.Function1<com.welmerel.app.viewmodel.SmartPathViewModel.SmartSection, kotlin.Any?>,
    private val items: kotlin.collections.List<com.welmerel.app.viewmodel.SmartPathViewModel.SmartSection>
) : kotlin.jvm.functions.Function1<kotlin.Int, kotlin.Any?> {
  public override fun invoke(index: Int): kotlin.Any? {
    return contentType(this.items.get(index))
  }
}
