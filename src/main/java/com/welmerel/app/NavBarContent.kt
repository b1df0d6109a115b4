/*
 * Builds the bottom navigation bar as a composable lambda in AnimatedVisibilityScope, so the
 * caller can place it inside an animated visibility block. Five top-level screens are listed as
 * route, label and icon triples, and each triple becomes one item. An item is highlighted when its
 * route equals selectedRoute and navigates to its route when clicked. Selection changes only
 * appearance here: a bold label, a primary-tinted icon and a faint primary indicator.
 */
package com.welmerel.app

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getPrimary

/**
 * Content of the animated bottom bar: one [NavigationBarItem] per top-level screen,
 * with the item whose route equals [selectedRoute] shown as selected.
 */
fun NavBarContent(
    selectedRoute: String,
    navController: NavHostController,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    NavigationBar(
        containerColor = getBackgroundCard(),
        contentColor = getPrimary(),
        tonalElevation = 8.dp,
    ) {
        // The list order fixes the left-to-right order of the items, with Levels first; labels
        // come from stringResource on each composition, so they follow the current locale.
        val list = listOf(
            Triple(Screen.Levels.route, stringResource(R.string.nav_home), Icons.Filled.Home),
            Triple(Screen.InteractiveConversation.route, stringResource(R.string.nav_chat), Icons.Filled.Chat),
            Triple(Screen.SmartPath.route, stringResource(R.string.nav_smart_path), Icons.Filled.AutoAwesome),
            Triple(Screen.Stats.route, stringResource(R.string.nav_stats), Icons.Filled.BarChart),
            Triple(Screen.Profile.route, stringResource(R.string.nav_profile), Icons.Filled.Person),
        )
        for ((routeName, label, icon) in list) {
            // This is plain string equality, so selectedRoute must be the exact route string; if
            // it matches none of the five routes, no item is shown as selected.
            val selected = selectedRoute == routeName
            // Clicking pops everything above the home (Levels, the root) before opening the tab,
            // and the home's own item reuses it, so a tab sits at most once above the home.
            NavigationBarItem(
                selected = selected,
                onClick = {
                    navController.navigate(routeName) {
                        // Without inclusive, popUpTo removes only the entries above Levels and
                        // keeps Levels itself, so pressing back from a tab returns to it.
                        popUpTo(Screen.Levels.route)
                        launchSingleTop = true
                    }
                },
                icon = {
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        tint = if (selected) getPrimary() else LocalContentColor.current,
                    )
                },
                label = {
                    Text(
                        text = label,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    )
                },
                colors = NavigationBarItemDefaults.colors(
                    indicatorColor = getPrimary().copy(alpha = 0.1f),
                ),
            )
        }
    }
}
