package app.compose.lambdas

import callbacks.OffsetListener
import kotlin.jvm.internal.Ref
import pointer.PointerChange
import pointer.PointerChanges
import pointer.PointerScope
import selection.DragOutcome

/**
 * Pointer handling step with two modes: mode 0 waits for a press that comes at least
 * 40 ms after the captured down change, mode 1 follows a drag and reports how it ended.
 */
class PointerDragDetector private constructor(
    val mode: Int,
    val pointerId: Long,
    val captured: Any?
) : suspend (PointerScope) -> Any? {

    /**
     * Mode 1 keeps dragOffset as the captured value, so its element can be read after the drag
     * finishes.
     */
    constructor(pointerId: Long, dragOffset: Ref.LongRef) : this(1, pointerId, dragOffset)

    constructor(down: PointerChange) : this(0, 0L, down)

    override suspend fun invoke(scope: PointerScope): Any? {
        return when (mode) {
            0 -> {
                val downUptime = (captured as PointerChange).uptimeMillis
                scope.viewConfiguration
                // Presses earlier than 40 ms after the down are skipped. For example, with a down
                // at 1000 ms, only a press at 1040 ms or later is returned.
                val minUptime = 40L + downUptime
                var change: PointerChange
                do {
                    // Keeps waiting until a press reaches the threshold. An earlier press is never
                    // returned.
                    change = awaitPress(scope)
                } while (change.uptimeMillis < minUptime)
                change
            }
            else -> {
                val dragOffset = captured as Ref.LongRef
                val change = awaitDrag(scope, pointerId, OffsetListener(dragOffset, 9))
                // The packed offset counts only once it differs from the unspecified sentinel.
                if (change != null && (dragOffset.element and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    DragOutcome.Drag
                } else {
                    // With no counted drag, the first change of the current event decides the
                    // outcome. A release is consumed and reported as Up; anything else is Cancel.
                    val first = scope.node.currentEvent.changes.first() as PointerChange
                    if (PointerChanges.isReleased(first)) {
                        first.consume()
                        DragOutcome.Up
                    } else {
                        DragOutcome.Cancel
                    }
                }
            }
        }
    }
}
