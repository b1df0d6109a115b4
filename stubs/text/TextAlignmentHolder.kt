package text

/** TextAlign holder under this package name: TextAlignmentHolder(value), the same values as w3.k */
class TextAlignmentHolder(value: Int) : w3.k(value)
