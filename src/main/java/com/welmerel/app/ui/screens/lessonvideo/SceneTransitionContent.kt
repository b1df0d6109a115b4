/*
 * Renders one scene of an animated scene transition. A null scene shows nothing. Otherwise the
 * scene's content sits in a box whose width is paddingDp in dp, with 16 dp of padding on each
 * side, and it gets the current progress value and sceneArgs.
 */
package com.welmerel.app.ui.screens.lessonvideo

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welmerel.shared.video.VideoScene

internal class SceneTransitionContent(private val paddingDp: Float, private val sceneArgs: Map<Int, Int>, private val progressState: MutableState<*>) : (AnimatedContentScope, VideoScene?, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, scene: VideoScene?, composer: Composer, index: Int) = composer.render {
        scene ?: return@render

        Box(
            modifier = Modifier
                .width(paddingDp.dp)
                .padding(horizontal = 16.dp)
        ) {
            // progressState is read here, so a change to it recomposes this content.
            SceneContent(scene, progressState.value as Int?, sceneArgs)
        }
    }
}
