package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** ImageVector holder under a readable name: the top of the holder chain (graphics.ContentDescriptor, vector.ContentDescriptor, n2.f_2) */
open class ContentDescriptor(real: ImageVector) : stubrt.Hold<ImageVector>(real)
