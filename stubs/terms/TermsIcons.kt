package terms

import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter under a readable name: termsIcon() = Icons.Filled.Description (GUESS: the "terms of service" settings row; hu.g_2.J) */
object TermsIcons {
    @JvmStatic fun termsIcon(): ImageVector = hu.g_2.J().real
}
