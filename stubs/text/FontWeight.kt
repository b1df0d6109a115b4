package text

/**
 * FontWeight under another readable name (font.FontWeight, the holder, implements it). GUESS by use: LABEL = Medium,
 * BODY / REGULAR = Normal, EMPHASIS = SemiBold.
 */
interface FontWeight {
    companion object {
        @JvmField val Normal: font.FontWeight = font.FontWeight.Normal
        @JvmField val NORMAL: font.FontWeight = font.FontWeight.Normal
        @JvmField val REGULAR: font.FontWeight = font.FontWeight.Normal
        @JvmField val BODY: font.FontWeight = font.FontWeight.Normal
        @JvmField val Medium: font.FontWeight = font.FontWeight.Medium
        @JvmField val MEDIUM: font.FontWeight = font.FontWeight.Medium
        @JvmField val LABEL: font.FontWeight = font.FontWeight.Medium
        @JvmField val SEMI_BOLD: font.FontWeight = font.FontWeight.SemiBold
        @JvmField val EMPHASIS: font.FontWeight = font.FontWeight.SemiBold
        @JvmField val Bold: font.FontWeight = font.FontWeight.Bold
        @JvmField val BOLD: font.FontWeight = font.FontWeight.Bold
    }
}
