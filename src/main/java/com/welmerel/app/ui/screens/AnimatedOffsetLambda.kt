/*
 * Applies two animated float states to one of three targets, chosen by variant. Variant 0 expects
 * a DrawScope and draws two faint circles whose centers move with the states. Every other variant
 * expects a GraphicsLayerScope and sets scale, and also rotation in variant 1. The states are read
 * on each call, so the latest animated values are used. Passing the wrong receiver for the variant
 * throws ClassCastException.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

class AnimatedOffsetLambda(
                val primaryState: State<Float>,
                val secondaryState: State<Float>,
                val variant: Int,
) : Function1<Any, Unit> {
    override fun invoke(obj: Any): Unit {
        when (variant) {
            0 -> {
                // Two faint background circles drifting with the animated offsets.
                val scope = obj as DrawScope
                // The first circle is placed from the left and bottom edges. On a 1080×1920 canvas
                // with primary 20 and secondary 10, its center is (170, 1610).
                scope.drawCircle(
                        color = Color(0xFF00FFFF).copy(alpha = 0.05f),
                        radius = 150.0f,
                        center = Offset(
                                primaryState.value + 150.0f,
                                scope.size.height - 300.0f - secondaryState.value
                        )
                )
                // The second circle mirrors the first horizontally. With the same numbers its
                // center is (1080−150−20, 1920−250−10) = (910, 1660).
                scope.drawCircle(
                        color = Color(0xFFFFB41F).copy(alpha = 0.03f),
                        radius = 200.0f,
                        center = Offset(
                                scope.size.width - 150.0f - primaryState.value,
                                scope.size.height - 250.0f - secondaryState.value
                        )
                )
            }
            1 -> {
                val scope = obj as GraphicsLayerScope
                scope.scaleX = primaryState.value
                scope.scaleY = primaryState.value
                scope.rotationZ = secondaryState.value
            }
            else -> {
                val scope = obj as GraphicsLayerScope
                // The scale is the product of both states, so 0.5 and 1.2 give 0.6 on both axes.
                scope.scaleX = primaryState.value * secondaryState.value
                scope.scaleY = primaryState.value * secondaryState.value
            }
        }
    }
}
