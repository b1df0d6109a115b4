package fonts

/** FontWeight.Companion under this package name: the values of font.FontWeight */
object FontWeight {
    @JvmField val bold: font.FontWeight = font.FontWeight.Bold
    @JvmField val semiBold: font.FontWeight = font.FontWeight.SemiBold
}
