package w3

/** TextAlign holder under a readable name: TextAlignmentHolder(value), the values of k */
class TextAlignmentHolder(value: Int) : k(value)
