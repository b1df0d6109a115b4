package com.welmerel.app.ui.screens

import androidx.navigation.NavOptionsBuilder
import com.welmerel.app.ui.navigation.Screen

/**
 * Navigation options; [id] chooses between popping up to [route] and popping up to the vocabulary screen.
 */
class NavigateToVocabulary(private val route: String?, private val id: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        when (id) {
            // Id 0 requires a non-null route, because the !! throws on null.
            0 -> builder.popUpTo(route!!) { inclusive = true }
            else -> {
                // For other ids a null route pops nothing.
                if (route != null)
                builder.popUpTo(Screen.Vocabulary.route) { inclusive = false }
            }
        }
    }
}
