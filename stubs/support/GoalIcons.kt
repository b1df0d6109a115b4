package support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.ui.graphics.vector.ImageVector

/** An R8-merged icon getter under a readable name: goalIcon() = Icons.Filled.Flag (GUESS: the header of the daily goal picker, "اختر خطة تعلمك") */
object GoalIcons {
    @JvmStatic fun goalIcon(): ImageVector = Icons.Filled.Flag
}
