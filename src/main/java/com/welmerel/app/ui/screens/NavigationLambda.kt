/*
 * Gathers a few navigation options and animation transitions behind one function type. Each
 * NavigationLambda instance carries a fixed `$id`, and invoke casts its argument to the type that
 * id expects before forwarding it to the matching companion function. Two of the transitions build
 * NavigationLambda instances with ids 4 and 5 themselves, to supply their offset functions.
 */
package com.welmerel.app.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class NavigationLambda(
        val `$id`: Int,
) : (Any?) -> Any? {
    /**
     * The argument must match the id: a PopUpToBuilder for 0, a transition scope for 1 to 3, an
     * Int for 4 and 5, and a NavOptionsBuilder for any other id. Any other type makes the cast
     * throw ClassCastException.
     */
    override fun invoke(data: Any?): Any? {
        return when (`$id`) {
            0 -> {
                `invoke$lambda$1`(data as PopUpToBuilder)
            }
            1 -> {
                `invoke$lambda$2`(data as AnimatedContentTransitionScope<*>)
            }
            2 -> {
                `invoke$lambda$3`(data as AnimatedContentTransitionScope<*>)
            }
            3 -> {
                `invoke$lambda$4`(data as AnimatedContentTransitionScope<*>)
            }
            4 -> {
                `invoke$lambda$5`(data as Int)
            }
            5 -> {
                `invoke$lambda$6`(data as Int)
            }
            else -> {
                `invoke$lambda$0`(data as NavOptionsBuilder)
            }
        }
    }

    companion object {
        private fun `invoke$lambda$0`(`$data`: NavOptionsBuilder): Unit {
            `$data`.launchSingleTop = true
            return Unit
        }

        private fun `invoke$lambda$1`(`$data`: PopUpToBuilder): Unit {
            `$data`.inclusive = true
            return Unit
        }

        @Suppress("UNCHECKED_CAST")
        private fun `invoke$lambda$2`(`$data`: AnimatedContentTransitionScope<*>): ContentTransform {
            // The new screen enters from the right by its full width while the old one leaves to
            // the left. For a width of 1080 px, the exit offset is -1080.
            return (fadeIn() + slideInHorizontally(initialOffsetX = { it })) togetherWith
                    (fadeOut() + slideOutHorizontally(targetOffsetX = NavigationLambda(4) as (Int) -> Int))
        }

        private fun `invoke$lambda$3`(`$data`: AnimatedContentTransitionScope<*>): ContentTransform {
            return (fadeIn() + expandVertically()) togetherWith
                    (fadeOut() + shrinkVertically())
        }

        @Suppress("UNCHECKED_CAST")
        private fun `invoke$lambda$4`(`$data`: AnimatedContentTransitionScope<*>): ContentTransform {
            // Enters from half its width to the right with 500 ms fades. Because of integer
            // division, a width of 1081 px starts at 540.
            return (fadeIn(animationSpec = tween(500)) +
                    slideInHorizontally(initialOffsetX = NavigationLambda(5) as (Int) -> Int)) togetherWith
                    fadeOut(animationSpec = tween(500))
        }

        private fun `invoke$lambda$5`(`$data`: Int): Int {
            return -`$data`
        }

        private fun `invoke$lambda$6`(`$data`: Int): Int {
            return `$data` / 2
        }
    }
}
