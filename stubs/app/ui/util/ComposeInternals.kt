package app.ui.util

import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggableAnchors
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

// Internal Compose (material3 tooltip, foundation anchored drag) classes under the names ComposeUtilsKt gives them,
// handing on to the public Compose API that builds the same modifiers.
typealias AnchoredDraggableState<T> = androidx.compose.foundation.gestures.AnchoredDraggableState<T>
typealias MapDraggableAnchors<T> = DraggableAnchors<T>

/** The tooltip anchor's semantics element */
fun AnchorSemanticsElement(properties: SemanticsPropertyReceiver.() -> Unit): Modifier = Modifier.semantics(properties = properties)

/** The anchors element of Modifier.draggableAnchors */
fun <T> DraggableAnchorsElement(
    state: AnchoredDraggableState<T>,
    anchors: (IntSize, Constraints) -> Pair<DraggableAnchors<T>, T>,
    orientation: Orientation,
): Modifier = Modifier.draggableAnchors(state, orientation, anchors)

/** A nested-scroll element that takes every scroll before its children (calling back on each) */
fun CallbackModifierElement(onScroll: () -> Unit): Modifier = Modifier.nestedScroll(object : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = available.also { onScroll() }
})

/** The cancellation that ends a run quietly */
class AbortException : java.util.concurrent.CancellationException("aborted")
