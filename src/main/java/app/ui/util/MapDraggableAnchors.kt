/*
 * Maps anchor values to positions, answering lookups and nearest-anchor queries; equality follows
 * the map contents.
 */
package app.ui.util

import kotlin.math.abs

internal class MapDraggableAnchors<T>(private val anchors: Map<T, Float>) {

    /**
     * Unknown values give NaN rather than null.
     */
    fun positionOf(value: T): Float = anchors[value] ?: Float.NaN

    fun closestAnchor(position: Float): T? =
        anchors.minByOrNull { (_, anchor) -> abs(position - anchor) }?.key

    fun closestAnchor(position: Float, searchUpwards: Boolean): T? =
        anchors.minByOrNull { (_, anchor) ->
            val delta = if (searchUpwards) anchor - position else position - anchor
            // Anchors behind the search direction score infinity; at 50 with anchors 0 and 100,
            // searching upwards picks 100.
            if (delta < 0) Float.POSITIVE_INFINITY else delta
        }?.key

    fun minAnchor(): Float = anchors.values.minOrNull() ?: Float.NaN

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors<*>) return false
        return anchors == other.anchors
    }

    override fun hashCode(): Int = 31 * anchors.hashCode()

    override fun toString(): String {
        return "MapDraggableAnchors($anchors)"
    }
}
