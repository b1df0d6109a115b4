package style

/** TextAlign holder under a readable name: new TextAlignmentHolder(value), the same values as w3.k */
class TextAlignmentHolder(value: Int) : w3.k(value)
