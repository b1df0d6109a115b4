package com.welmerel.app.updates

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.welmerel.app.updates.ui.UpdatesScreen

import o8.l

/** Navigation destination content that shows the updates screen. */
internal fun updatesNavComposable(
    rootNavController: l,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    UpdatesScreen(navController = rootNavController)
}
