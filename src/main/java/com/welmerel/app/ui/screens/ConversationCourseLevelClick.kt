/*
 * Click handler that navigates, through the given NavController, to the Lessons route built from
 * the level's id.
 */
package com.welmerel.app.ui.screens

import androidx.navigation.NavController
import com.welmerel.app.ui.navigation.Screen

internal class ConversationCourseLevelClick(
    private val navController: NavController,
    private val level: ConvLevelInfo
) : () -> Unit {
    override fun invoke() = run {
        navController.navigate(Screen.Lessons.buildRoute(level.id))
    }
}
