package f0

/** WrapContent modifier node alias: L = alignment callback (IntSize, LayoutDirection) -> IntOffset */
class y2_2(@JvmField val L: (Any?, Any?) -> Any?)
