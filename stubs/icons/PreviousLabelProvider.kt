package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter under a readable name: the "previous" button's icon = Icons.AutoMirrored.Filled.KeyboardArrowLeft (no evidence which; a back chevron fits) */
object PreviousLabelProvider {
    @JvmStatic
    fun getIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft

    /** the back buttons' arrow (lf.g_2.k) */
    @JvmStatic
    fun getBackIcon(): n2.f_2 = lf.g_2.k()

    /** Icons.Filled.Delete: the delete buttons ("حذف") */
    @JvmStatic
    fun getDeleteIcon(): n2.f_2 = n2.f_2(Icons.Filled.Delete)
}
