package actionicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** Renamed icon getter of the level cards (the arrow at the end of an open card): material's KeyboardArrowRight. */
object TrailingIcons {
    @JvmStatic fun getTrailingIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
