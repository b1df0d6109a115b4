package com.welmerel.app.ui.screens

import androidx.navigation.NavOptionsBuilder

/**
 * Options of opening a lesson from its list (variant 0): the back stack is cut back to
 * [parentRoute], the list the lesson was opened from, so back returns there. Variant 14 opens
 * e-mail verification on an empty back stack, as the navigation graph does.
 */
class NavOptionsLambda(@JvmField val parentRoute: String, @JvmField val variant: Int) : (NavOptionsBuilder) -> Unit {
    constructor(variant: Int) : this("", variant)

    override fun invoke(options: NavOptionsBuilder) {
        if (variant == 14) options.popUpTo(0) { inclusive = true } else options.popUpTo(parentRoute)
    }
}
