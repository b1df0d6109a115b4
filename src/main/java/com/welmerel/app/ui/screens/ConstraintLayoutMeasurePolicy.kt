/*
 * Measurement hands the constraints, layout direction, constraint set and measurables to
 * measurer.f. That call fills placeableMap and returns one packed size, which becomes the layout's
 * width and height. Placement is left to ConstraintLayoutPlacementBlock, which gets the same map.
 */
package com.welmerel.app.ui.screens

import java.util.LinkedHashMap

class ConstraintLayoutMeasurePolicy(private val contentTracker: k1.z0_2, private val measurer: d4.n_2, private val constraintSet: d4.k, private val remeasureRequesterState: k1.z0_2) : y2.o0_2() {
    private val optimizationLevel: Int = 257

    override fun a(measureScope: y2.q0_2, measurables: List<*>, constraints: Long): y2.p0_2 {
        val placeableMap = LinkedHashMap<Any?, Any?>()
        contentTracker.value
        // Width in the high 32 bits, height in the low 32 bits
        val layoutSize = measurer.f(constraints, measureScope.layoutDirection, constraintSet, measurables, placeableMap, optimizationLevel)
        // Example: a result of (300 shl 32) or 200 splits into width 300 and height 200.
        val layoutWidth = (layoutSize shr 32).toInt()
        val layoutHeight = (layoutSize and 0xffffffffL).toInt()
        remeasureRequesterState.value
        val placementBlock = ConstraintLayoutPlacementBlock(measurer, measurables, placeableMap)
        return measureScope.g0(layoutWidth, layoutHeight, aq.y_2.a, placementBlock)
    }
}
