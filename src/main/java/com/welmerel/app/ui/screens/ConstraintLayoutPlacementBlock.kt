/*
 * Placement passes the scope, the measurables and the placeableMap filled during measurement to
 * measurer.e.
 */
package com.welmerel.app.ui.screens

class ConstraintLayoutPlacementBlock(private val measurer: d4.n_2, private val measurables: List<*>, private val placeableMap: LinkedHashMap<*, *>) : Function1<y2.d1, Unit> {
    override fun invoke(placementScope: y2.d1) {
        measurer.e(placementScope, measurables, placeableMap)
    }
}
