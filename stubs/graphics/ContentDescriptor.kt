package graphics

import androidx.compose.ui.graphics.vector.ImageVector

/** ImageVector holder under a readable name (vector.ContentDescriptor and n2.f_2 extend it) */
open class ContentDescriptor(real: ImageVector) : icons.ContentDescriptor(real)
