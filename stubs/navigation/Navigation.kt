package navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import stubrt.Hold

/** rememberNavController() that makes the alias controller (same navigators and saved state as the real one) */
@Composable
fun rememberNavController2(): NavController2 {
    val context = LocalContext.current
    return rememberSaveable(saver = Saver<NavController2, Bundle>(
        save = { it.saveState() },
        restore = { NavController2(context).apply { restoreState(it) } })) { NavController2(context) }
}

/** NavBackStackEntry holder; destinationEntry is its NavBackStackEntryImpl ([BackStackEntry]) */
class NavBackStackEntry(real: androidx.navigation.NavBackStackEntry) : Hold<androidx.navigation.NavBackStackEntry>(real) {
    @JvmField val destinationEntry = BackStackEntry(real)
}
