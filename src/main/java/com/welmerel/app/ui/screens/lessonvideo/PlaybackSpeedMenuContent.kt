/*
 * Fills the playback-speed dropdown with one item for each of six fixed speeds. Each item's text
 * comes from a SpeedLabel built from that speed and the current one. Tapping an item runs a
 * SpeedSelectAction that holds the callback, that speed and speedState.
 */
package com.welmerel.app.ui.screens.lessonvideo

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.material3.DropdownMenuItem

internal class PlaybackSpeedMenuContent(private val onSpeedSelected: (Float) -> Unit, private val currentSpeed: Float, private val speedState: app.coroutines2.z0_2) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) = composer.render {
        val speeds = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
        // The remember calls inside the loop are matched by call order, which stays stable because
        // the list is fixed.
        for (speed in speeds) {

            // Keyed on currentSpeed, so every label is rebuilt when the selected speed changes.
            val speedLabel = remember(speed, currentSpeed) {
                SpeedLabel(
                    speed,
                    currentSpeed
                )
            }

            val selectAction = remember(onSpeedSelected, speed) {
                SpeedSelectAction(
                    onSpeedSelected,
                    speed,
                    speedState
                )
            }

            DropdownMenuItem(
                text = stubrt.B.fn(speedLabel) as @Composable () -> Unit,
                onClick = { selectAction() }
            )
        }
    }
}

/** Runs a composable block on this composer from a non-composable invoke of this package. */
@Suppress("UNCHECKED_CAST")
internal fun Composer.render(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 1)
}
