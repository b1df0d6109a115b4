package p3

/** FontWeight under this package name (a font.FontWeight): Bold, Medium */
class FontWeight(real: androidx.compose.ui.text.font.FontWeight) : font.FontWeight(real) {
    companion object {
        @JvmField val Bold = FontWeight(androidx.compose.ui.text.font.FontWeight.Bold)
        @JvmField val Medium = FontWeight(androidx.compose.ui.text.font.FontWeight.Medium)
    }
}
