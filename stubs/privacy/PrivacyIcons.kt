package privacy

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter under a readable name: privacyIcon() = Icons.Filled.PrivacyTip (GUESS: the "privacy policy" settings row) */
object PrivacyIcons {
    @JvmStatic fun privacyIcon(): ImageVector = Icons.Filled.PrivacyTip
}
