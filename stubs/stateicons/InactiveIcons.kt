package stateicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

/** Renamed icon getter of the level cards (the badge and stand-in icon of a locked card): material's Lock. */
object InactiveIcons {
    @JvmStatic fun getInactiveIcon(): ImageVector = Icons.Filled.Lock
}
