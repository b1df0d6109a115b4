/*
 * Acts as one of several navigation-graph builder blocks, picked by the integer kind fixed at
 * construction: fade enter and exit transitions, argument specs for a NavArgumentBuilder, or
 * NavOptionsBuilder settings. Each branch casts its single parameter to the receiver type it
 * expects, so a caller must pair each kind with the matching receiver or the cast throws
 * ClassCastException. Builder branches change the builder in place and return Unit, while the two
 * transition branches return the transition they build.
 */
package com.welmerel.app.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType

// Builder lambdas for the navigation graph: transitions, argument specs and nav options, selected by kind.
class NavBuilderLambda(val kind: Int) : (Any?) -> Any {

    /**
     * Returning Any lets one class serve both the Unit-returning builder blocks and the transition
     * factories, and any kind outside 0 to 28, negative ones included, falls to the else branch.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        28 -> {
            val builder = p1 as NavOptionsBuilder
            // Pops the back stack up to destination id 0, that one included, before navigating (as
            // NavigationLambda case 10 does).
            builder.popUpTo(0) { inclusive = true }
            // Unit is returned explicitly only because invoke must yield a value; the work is the
            // change already made to the builder.
            Unit
        }
        27 -> {
            val builder = p1 as NavArgumentBuilder
            // Kinds 2 to 4 and 22 to 27 are identical: a String argument that is neither nullable
            // nor given a default, so it stays required.
            builder.type = NavType.StringType
            Unit
        }
        26 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
        }
        25 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
        }
        24 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
        }
        23 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
        }
        22 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
        }
        21 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.StringType
            // Kinds 6, 7, 8 and 21 make an optional String: nullable with a null default, so a
            // route that leaves the argument out still matches and the value read is null.
            builder.nullable = true
            builder.defaultValue = null as String?
            Unit
        }
        20 -> {
            val builder = p1 as NavArgumentBuilder
            // Kinds 9 to 20 all declare a required Int argument with no default value.
            builder.type = NavType.IntType
            Unit
        }
        19 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.IntType
            Unit
        }
        18 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.IntType
            Unit
        }
        17 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.IntType
            Unit
        }
        16 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.IntType
            Unit
        }
        15 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.IntType
            Unit
        }
        14 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.IntType
            Unit
        }
        13 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.IntType
            Unit
        }
        12 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.IntType
            Unit
        }
        11 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.IntType
            Unit
        }
        10 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.IntType
            Unit
        }
        9 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.IntType
            Unit
        }
        8 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.StringType
            builder.nullable = true
            builder.defaultValue = null as String?
            Unit
        }
        7 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.StringType
            builder.nullable = true
            builder.defaultValue = null as String?
            Unit
        }
        6 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.StringType
            builder.nullable = true
            builder.defaultValue = null as String?
            Unit
        }
        5 -> {
            val builder = p1 as NavArgumentBuilder
            // Kind 5 is the only Boolean argument, and its false default means a route that omits
            // it reads false.
            builder.type = NavType.BoolType
            builder.defaultValue = false
            Unit
        }
        4 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
        }
        3 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
        }
        2 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
        }
        1 -> {
            // The cast only checks the receiver type; the scope itself is not used to build the
            // transition.
            p1 as AnimatedContentTransitionScope<*>
            // The 160 ms exit fade is shorter than the 220 ms entry fade of kind 0, and both start
            // together, so the old screen is fully gone 60 ms before the new one is fully opaque.
            fadeOut(animationSpec = tween(160))
        }
        0 -> {
            p1 as AnimatedContentTransitionScope<*>
            fadeIn(animationSpec = tween(220))
        }
        else -> {
            val builder = p1 as NavOptionsBuilder
            // launchSingleTop makes a navigation to the destination already on top of the back
            // stack reuse that entry instead of pushing a second copy.
            builder.launchSingleTop = true
            Unit
        }
    }
}
