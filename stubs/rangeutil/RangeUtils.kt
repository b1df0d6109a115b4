package rangeutil

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.ui.graphics.vector.ImageVector

/** An R8-merged icon getter under a readable name: intensiveIcon() = Icons.Filled.LocalFireDepartment (GUESS: the daily goal of 60 minutes, "مكثف", intensive) */
object RangeUtils {
    @JvmStatic fun intensiveIcon(): ImageVector = Icons.Filled.LocalFireDepartment
}
