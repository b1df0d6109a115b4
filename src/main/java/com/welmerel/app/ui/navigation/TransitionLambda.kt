package com.welmerel.app.ui.navigation

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** Transition spec of an animated content (kind 6: the update status crossfades from one state's card to the next). */
class TransitionLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = fadeIn() togetherWith fadeOut()
}
