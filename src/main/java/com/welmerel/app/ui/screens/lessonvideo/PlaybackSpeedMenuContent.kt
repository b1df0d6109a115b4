package com.welmerel.app.ui.screens.lessonvideo

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.material3.DropdownMenuItem

internal class PlaybackSpeedMenuContent(private val onSpeedSelected: (Float) -> Unit, private val currentSpeed: Float, private val speedState: MutableState<Float>) : (ColumnScope, Composer, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Six fixed options. 1.0 is normal speed, and a currentSpeed outside this list matches no
        // item.
        val speeds = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
        for (speed in speeds) {

            // Keyed on currentSpeed so every label is rebuilt when the selection changes.
            val speedLabel = remember(speed, currentSpeed) {
                SpeedLabel(
                    speed,
                    currentSpeed
                )
            }

            // speedState is not a key, so the holder captured first is kept while onSpeedSelected
            // and speed stay the same.
            val selectAction = remember(onSpeedSelected, speed) {
                SpeedSelectAction(
                    onSpeedSelected,
                    speed,
                    speedState
                )
            }

            DropdownMenuItem(
                text = speedLabel,
                onClick = selectAction
            )
        }
    }
}
