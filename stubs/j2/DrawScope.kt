package j2

/** The DrawScope alias d_2 under the readable name some files import. */
typealias DrawScope = d_2
