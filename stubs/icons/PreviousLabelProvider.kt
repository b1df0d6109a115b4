package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter under a readable name: the "previous" button's icon = Icons.AutoMirrored.Filled.KeyboardArrowLeft (no evidence which; a back chevron fits) */
object PreviousLabelProvider {
    @JvmStatic
    fun getIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft
}
