package actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getters under a readable name: the delete buttons' bin (beside "حذف") and the retry buttons' arrow (beside "إعادة") */
object ActionIcons {
    @JvmStatic fun deleteIcon(): ImageVector = Icons.Filled.Delete
    @JvmStatic fun retryIcon(): ImageVector = Icons.Filled.Refresh
}
