package app.ui.dispatch

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * foundation's parent-size element as the lazy item scope's fillParentMaxHeight() builds it: the item is exactly as tall as
 * the list's max height held in [heightState] (an Int the scope sets on each measure), or keeps its constraints while that
 * height is unknown (unset or infinite).
 */
class ScrollContentModifier(private val heightState: app.coroutines2.MutableState) : ui.Modifier2, LayoutModifier {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val height = (heightState.value as? Int)?.takeIf { it != Constraints.Infinity }
        val placeable = measurable.measure(
            if (height == null) constraints else constraints.copy(minHeight = height, maxHeight = height)
        )
        return layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
    }
}
