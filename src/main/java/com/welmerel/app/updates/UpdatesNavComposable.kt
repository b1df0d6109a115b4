package com.welmerel.app.updates

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welmerel.app.updates.ui.UpdatesScreen

/** Navigation destination content that shows the updates screen. */
internal fun updatesNavComposable(
    rootNavController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    UpdatesScreen(navController = rootNavController)
}
