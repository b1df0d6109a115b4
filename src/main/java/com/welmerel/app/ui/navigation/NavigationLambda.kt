/*
 * Provides the small callbacks a navigation graph passes to the navigation library: argument
 * builders, navigate options, pop-up-to options and fade transitions. They live in one class
 * implementing Function1, and caseId picks which body runs. Builder cases cast the input to the
 * expected builder, mutate it and return Unit. Transition cases ignore the input and return a
 * fade, so the result is either Unit or a transition depending on caseId. An input of the wrong
 * type for its case throws ClassCastException.
 */
package com.welmerel.app.ui.navigation

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

/**
 * Lambdas of the navigation graph, selected by [caseId]: argument builders,
 * enter/exit transitions, navigate options and pop-up-to options.
 */
class NavigationLambda(val caseId: Int) : Function1<Any?, Any> {
    /**
     * The return type is Any because the branches mix Unit with fade transitions, so each caller
     * must cast the result to what its caseId produces.
     */
    override fun invoke(arg: Any?): Any = when (caseId) {
        // ── Navigation arguments ──
        0 -> {
            val builder = arg as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
        }
        1 -> {
            val builder = arg as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
        }
        2 -> {
            val builder = arg as NavArgumentBuilder
            builder.type = NavType.StringType
            // Setting nullable together with a null default makes the argument optional, so a
            // route that omits it still matches and reading it gives null.
            builder.nullable = true
            builder.defaultValue = null
            Unit
        }
        3 -> {
            val builder = arg as NavArgumentBuilder
            builder.type = NavType.StringType
            builder.nullable = true
            builder.defaultValue = null
            Unit
        }
        // ── Transitions ──
        4 -> {
            // Exits fade over 120 ms, shorter than the 160 ms enters, so the leaving screen is
            // gone before the new one fully appears.
            fadeOut(animationSpec = tween(120))
        }
        5 -> {
            fadeIn(animationSpec = tween(160))
        }
        6 -> {
            fadeOut(animationSpec = tween(120))
        }
        // ── Navigate options: clear the back stack ──
        7 -> {
            val options = arg as NavOptionsBuilder
            // Pops through the Login destination inclusively, so Login and everything above it
            // leave the stack before the new route is pushed.
            options.popUpTo(Screen.Login.route) { inclusive = true }
            Unit
        }
        8 -> {
            val options = arg as NavOptionsBuilder
            options.popUpTo(Screen.Login.route) { inclusive = true }
            Unit
        }
        9 -> {
            val options = arg as NavOptionsBuilder
            // Uses the Int-id overload of popUpTo with id 0, unlike the route-based pops in cases
            // 7 and 8.
            options.popUpTo(0) { inclusive = true }
            Unit
        }
        10 -> {
            val options = arg as NavOptionsBuilder
            options.popUpTo(0) { inclusive = true }
            Unit
        }
        // ── Pop-up-to options ──
        11 -> {
            val popUpTo = arg as PopUpToBuilder
            // Only inclusive is set here, so the destination named in the enclosing popUpTo call
            // is removed as well.
            popUpTo.inclusive = true
            Unit
        }
        12 -> {
            val popUpTo = arg as PopUpToBuilder
            popUpTo.inclusive = true
            Unit
        }
        13 -> {
            val popUpTo = arg as PopUpToBuilder
            popUpTo.inclusive = true
            Unit
        }
        14 -> {
            val popUpTo = arg as PopUpToBuilder
            popUpTo.inclusive = true
            Unit
        }
        // ── Navigation arguments ──
        15 -> {
            val builder = arg as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
        }
        16 -> {
            val builder = arg as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
        }
        17 -> {
            val builder = arg as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
        }
        18 -> {
            val builder = arg as NavArgumentBuilder
            // With BoolType and a default of false, the flag is optional, and a route that omits
            // it reads as false.
            builder.type = NavType.BoolType
            builder.defaultValue = false
            Unit
        }
        // ── Transitions ──
        19 -> {
            fadeIn(animationSpec = tween(160))
        }
        20 -> {
            fadeOut(animationSpec = tween(120))
        }
        // ── Navigation arguments ──
        21 -> {
            val builder = arg as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
        }
        // ── Transitions ──
        22 -> {
            fadeIn(animationSpec = tween(160))
        }
        23 -> {
            fadeOut(animationSpec = tween(120))
        }
        // ── Navigation arguments ──
        24 -> {
            val builder = arg as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
        }
        25 -> {
            val builder = arg as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
        }
        26 -> {
            val builder = arg as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
        }
        27 -> {
            val builder = arg as NavArgumentBuilder
            builder.type = NavType.BoolType
            builder.defaultValue = false
            Unit
        }
        // ── Transitions ──
        28 -> {
            // This enter runs 220 ms, longer than the 160 ms fade-ins of cases 5, 19 and 22.
            fadeIn(animationSpec = tween(220))
        }
        else -> {
            // Every caseId from 29 upward, and any negative one, returns this 160 ms fade-out, so
            // an unexpected id yields a transition rather than an error.
            fadeOut(animationSpec = tween(160))
        }
    }
}
