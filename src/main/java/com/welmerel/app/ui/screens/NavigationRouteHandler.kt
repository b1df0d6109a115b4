package com.welmerel.app.ui.screens

import androidx.lifecycle.Lifecycle
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.shared.data.models.Story
import com.welmerel.shared.storage.Invoice

/**
 * Navigation callbacks sharing one class; [classId] selects which one runs.
 */
class NavigationRouteHandler(
    @JvmField val navController: o8.l,
    @JvmField val classId: Int
) : (Any?) -> Any? {

    /**
     * classId picks the callback. Cases 0, 2, 3, 4, 8, 9 and any other value take a route string
     * and wait for a resumed entry. Cases 1, 5, 6, 7 and 10 navigate at once. Case 11 navigates at
     * once with an options block. A wrong argument type throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        // Stays null when there is no current entry or it has no lifecycle, so the RESUMED check
        // below fails and nothing navigates.
        var state: Lifecycle.State? = null
        when (classId) {
            0 -> {
                val route = arg as String
                // Navigate only while the current back stack entry is resumed.
                val entry = navController.b.g()
                if (entry != null) {
                    val lifecycle = entry.C.j
                    if (lifecycle != null) {
                        state = lifecycle.d
                    }
                }
                // Calls that arrive while the entry is in any other state are dropped, not queued.
                // Each case passes its own options block, so the route alone does not decide the
                // navigation behaviour.
                if (state == Lifecycle.State.RESUMED) {
                    navController.b(route, NavOptionsLambda(5))
                }
            }
            1 -> {
                val invoice = arg as Invoice
                // The route is built by concatenation, so invoice id 42 gives "invoice_detail/42".
                o8.l.c("invoice_detail/" + invoice.id, navController)
            }
            2 -> {
                val route = arg as String
                val entry = navController.b.g()
                if (entry != null) {
                    val lifecycle = entry.C.j
                    if (lifecycle != null) {
                        state = lifecycle.d
                    }
                }
                if (state == Lifecycle.State.RESUMED) {
                    navController.b(route, NavOptionsLambda(15))
                }
            }
            3 -> {
                val route = arg as String
                val entry = navController.b.g()
                if (entry != null) {
                    val lifecycle = entry.C.j
                    if (lifecycle != null) {
                        state = lifecycle.d
                    }
                }
                if (state == Lifecycle.State.RESUMED) {
                    navController.b(route, NavigateOptionsLambda(7))
                }
            }
            4 -> {
                val route = arg as String
                val entry = navController.b.g()
                if (entry != null) {
                    val lifecycle = entry.C.j
                    if (lifecycle != null) {
                        state = lifecycle.d
                    }
                }
                if (state == Lifecycle.State.RESUMED) {
                    navController.b(route, NavigateOptionsLambda(9))
                }
            }
            5 -> {
                val level = arg as Int
                // Cases 5 to 7 differ only in prefix: level 3 gives "mcq_test_items/3",
                // "fluency_test_items/3" or "word_test_items/3".
                o8.l.c("mcq_test_items/" + level, navController)
            }
            6 -> {
                val level = arg as Int
                o8.l.c("fluency_test_items/" + level, navController)
            }
            7 -> {
                val level = arg as Int
                o8.l.c("word_test_items/" + level, navController)
            }
            8 -> {
                val route = arg as String
                val entry = navController.b.g()
                if (entry != null) {
                    val lifecycle = entry.C.j
                    if (lifecycle != null) {
                        state = lifecycle.d
                    }
                }
                if (state == Lifecycle.State.RESUMED) {
                    navController.b(route, NavOptionsBuilderLambda(4))
                }
            }
            9 -> {
                val route = arg as String
                val entry = navController.b.g()
                if (entry != null) {
                    val lifecycle = entry.C.j
                    if (lifecycle != null) {
                        state = lifecycle.d
                    }
                }
                if (state == Lifecycle.State.RESUMED) {
                    navController.b(route, NavOptionsBuilderLambda(5))
                }
            }
            10 -> {
                val story = arg as Story
                o8.l.c(Screen.StoryDetail.buildRoute(story.id), navController)
            }
            11 -> {
                val targetStory = arg as Story
                // Unlike case 10, this passes an options block. Neither case checks the lifecycle.
                navController.b(Screen.StoryDetail.buildRoute(targetStory.id), NavOptionsBuilderLambda(27))
            }
            else -> {
                val route = arg as String
                val entry = navController.b.g()
                if (entry != null) {
                    val lifecycle = entry.C.j
                    if (lifecycle != null) {
                        state = lifecycle.d
                    }
                }
                if (state == Lifecycle.State.RESUMED) {
                    navController.b(route, RouteNavOptionsLambda(6))
                }
            }
        }
        return Unit
    }
}
