package about

import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter under a readable name: aboutIcon() = Icons.Filled.Info (the "about the app" settings row; aa.x_2.r) */
object AboutIcons {
    @JvmStatic fun aboutIcon(): ImageVector = aa.x_2.r().real
}
