package com.welmerel.app.ui.screens

import androidx.navigation.NavOptionsBuilder
import com.welmerel.app.ui.navigation.Screen

/**
 * Navigation options of the fluency test's move to the next passage (kind 0, the only one built):
 * the finished passage's screen leaves the back stack, so Back returns to the passage list.
 */
class FluencyTestNavOptions(private val levelId: Int, private val passageId: Int, private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Screen.FluencyTest.buildRoute(levelId, passageId)) { inclusive = true }
    }
}
