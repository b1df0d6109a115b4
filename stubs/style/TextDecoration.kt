// Stands for Compose's TextDecoration under a readable name (style.TextDecoration).
package style

/** TextDecoration values */
object TextDecoration {
    @JvmField val UNDERLINE = androidx.compose.ui.text.style.TextDecoration.Underline
}
