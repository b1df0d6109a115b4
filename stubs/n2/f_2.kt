package n2

import androidx.compose.ui.graphics.vector.ImageVector
import stubrt.Hold

/** ImageVector holder (icons the decompiled code passes to h1.g3_2.b) */
class f_2(real: ImageVector) : vector.ContentDescriptor(real)
