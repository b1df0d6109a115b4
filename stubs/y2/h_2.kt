package y2

import androidx.compose.ui.layout.ContentScale

/** ContentScale's companion under its renamed name, fields in declaration order: a = Crop (avatars, covers, the logo), b = Fit */
object h_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit
}
