package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description

/** Icons.Filled.Description (GUESS): beside "details of the sent report" */
object DetailsIcon {
    @JvmStatic fun get() = vector.VectorIcon(Icons.Filled.Description)
}
