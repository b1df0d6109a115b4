package com.welmerel.app.ui.screens

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * The screens' shared one-argument lambdas, picked by kind: 9 is the loading text's transition
 * (the new text fades in as the old fades out), 26 the leaderboard rows' key (the entry's uid).
 */
class ItemKeyLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        9 -> fadeIn() togetherWith fadeOut()
        26 -> (arg as LeaderboardEntry).uid
        else -> throw IllegalArgumentException("no item lambda of kind $kind")
    }
}
