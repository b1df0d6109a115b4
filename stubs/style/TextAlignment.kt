package style

/** TextAlign holder under a readable name: new TextAlignment(value), the same values as w3.k */
class TextAlignment(value: Int) : w3.k(value)
