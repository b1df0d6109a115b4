package updates

import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter under a readable name: updatesIcon() = Icons.Filled.SystemUpdate (the "updates" settings row; com.bumptech.glide.f_2.n) */
object ProfileIcons {
    @JvmStatic fun updatesIcon(): ImageVector = com.bumptech.glide.f_2.n().real
}
