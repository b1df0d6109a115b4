package x

/** FiniteAnimationSpec alias (the sheet's show/hide/drag motion specs, the scrollable tab row's scroll spec) */
interface a1_2 : androidx.compose.animation.core.FiniteAnimationSpec<Any?>
