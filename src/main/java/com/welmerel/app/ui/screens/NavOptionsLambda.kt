package com.welmerel.app.ui.screens

import androidx.navigation.NavOptionsBuilder

/**
 * Options of opening a lesson from its list (variant 0): the back stack is cut back to
 * [parentRoute], the list the lesson was opened from, so back returns there.
 */
class NavOptionsLambda(@JvmField val parentRoute: String, @JvmField val variant: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(parentRoute)
    }
}
