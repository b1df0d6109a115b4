package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.welmerel.app.viewmodel.FluencyResult

/**
 * The content of the fluency result's word row (ScreenContentLambda26 case 10, variant 4): each
 * word of the result with its score badge. The FlowRow hands in its scope, the composer and the
 * change flags.
 */
class FlowRowContentLambda(
    val captured: Any?,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
    val result = captured as FluencyResult
    val content: @Composable () -> Unit = { result.words.forEach { ScoreBadge(it) } }
    (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    return Unit
  }
}
