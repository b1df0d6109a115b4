package com.welmerel.app.ui.screens

/**
 * A key function that ignores its section argument and always returns null, so every section
 * yields the same key.
 */
public object SectionItemsNoKey : kotlin.jvm.functions.Function1<com.welmerel.app.viewmodel.SmartPathViewModel.SmartSection, kotlin.Any?> {
  public override fun invoke(item: com.welmerel.app.viewmodel.SmartPathViewModel.SmartSection): kotlin.Any? {
    return null
  }
}
