package iconfactory

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CenterFocusStrong
import androidx.compose.ui.graphics.vector.ImageVector

/** An R8-merged icon getter under a readable name: focusIcon() = Icons.Filled.CenterFocusStrong (GUESS: the daily goal of 45 minutes, "مركز", focused) */
object IconsFactory {
    @JvmStatic fun focusIcon(): ImageVector = Icons.Filled.CenterFocusStrong
}
