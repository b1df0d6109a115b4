package mathutil

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.DirectionsRun
import androidx.compose.ui.graphics.vector.ImageVector

/** An R8-merged icon getter under a readable name: activeIcon() = Icons.AutoMirrored.Filled.DirectionsRun (GUESS: the daily goal of 15 minutes, "نشط", active) */
object SliderMath {
    @JvmStatic fun activeIcon(): ImageVector = Icons.AutoMirrored.Filled.DirectionsRun
}
