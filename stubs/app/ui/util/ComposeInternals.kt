package app.ui.util

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

// Internal Compose (material3 tooltip, anchored drag) classes under the names ComposeUtilsKt gives them,
// handing on to the public Compose API that builds the same modifiers.

/** The tooltip anchor's semantics element */
fun AnchorSemanticsElement(properties: SemanticsPropertyReceiver.() -> Unit): Modifier = Modifier.semantics(properties = properties)

/** The anchors element of Modifier.draggableAnchors: the anchors come from the measured size, and the content
 * sits at the anchor of the state's current value along the orientation */
internal fun <T> DraggableAnchorsElement(
    state: AnchoredDraggableState<T>,
    anchors: (IntSize, Constraints) -> Pair<MapDraggableAnchors<T>, T>,
    orientation: Orientation,
): Modifier = Modifier.layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    val at = anchors(IntSize(placeable.width, placeable.height), constraints).first.positionOf(state.currentValue)
    val offset = if (at.isNaN()) 0 else at.roundToInt()
    layout(placeable.width, placeable.height) {
        if (orientation == Orientation.Vertical) placeable.place(0, offset) else placeable.place(offset, 0)
    }
}

/** A nested-scroll element that takes every scroll before its children (calling back on each) */
fun CallbackModifierElement(onScroll: () -> Unit): Modifier = Modifier.nestedScroll(object : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = available.also { onScroll() }
})

/** The cancellation that ends a run quietly */
class AbortException : java.util.concurrent.CancellationException("aborted")
