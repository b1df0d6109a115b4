/*
 * Holds the lambda objects for the lesson video screen, the controls bar and the scene templates.
 * Each one is built once, when its nested object initializes, by passing a body object, false and
 * an integer key to u1.d_2. Each is then exposed through a @JvmStatic getter. The body objects are
 * picked by an integer argument; for example, LessonVideoLambda(0) runs the slider track branch.
 * AnimatedVisibilityContent is the only function here and passes overlayLambda to q8.a.
 */
package com.welmerel.app.ui.screens.lessonvideo

import com.welmerel.app.ui.components.VideoOverlayContent
import app.ui.compose2.q8
import app.coroutines2.f0_2
import androidx.compose.animation.AnimatedVisibilityScope

object ComposableSingletons {
    object LessonVideoPlayerScreenKt {
        /**
         * Where a field name ends in a number, the key passed to u1.d_2 equals that number, with
         * Minus standing for a negative sign, so keep name and key in step when editing.
         */
        private val lambda1690106246: pq.e_2 = u1.d_2(a0.b_2(25), false, 1690106246)
        private val overlayLambda: pq.d_2 = u1.d_2(VideoOverlayContent(25), false, -1247820865)
        private val lambdaMinus1152199900: pq.e_2 = u1.d_2(a0.b_2(26), false, -1152199900)
        private val lambdaMinus2128284067: pq.d_2 = u1.d_2(VideoOverlayContent(26), false, -2128284067)
        private val lambdaMinus2073307688: pq.e_2 = u1.d_2(a0.b_2(27), false, -2073307688)
        private val lambda1589685085: pq.e_2 = u1.d_2(a0.b_2(28), false, 1589685085)

        @JvmStatic
        fun AnimatedVisibilityContent(animatedVisibilityScope: AnimatedVisibilityScope, composer: f0_2) {
            val c = h2.v_2.c(0.5f, h2.v_2.b)
            
            // overlayLambda goes in as the eighth argument; VideoControlsBar uses the same q8.a
            // shape with 0.55f and a trailing 122.
            q8.a(
                null, n0.e_2.a(50), c, 0L, 0.0f, 0.0f, null, overlayLambda, composer, 12583296, 121)
        }

        // Accessor for lambdas
        @JvmStatic val contentMinus1152199900: pq.e_2 get() = lambdaMinus1152199900
        /**
         * Each getter returns the field stored at initialization, so every read gives back the
         * same instance.
         */
        @JvmStatic val contentMinus2073307688: pq.e_2 get() = lambdaMinus2073307688
        @JvmStatic val contentMinus2128284067: pq.d_2 get() = lambdaMinus2128284067
        @JvmStatic val content1589685085: pq.e_2 get() = lambda1589685085
        @JvmStatic val content1690106246: pq.e_2 get() = lambda1690106246
    }

    object VideoControlsBarKt {
        private val lambda963907407: pq.e_2 = u1.d_2(a0.b_2(29), false, 963907407)
        /**
         * Wraps kind 0 of LessonVideoLambda, which casts its three arguments to a slider state,
         * the composer and an Int change mask.
         */
        private val sliderTrackLambda: pq.e_2 = u1.d_2(LessonVideoLambda(0), false, 2058733840)
        private val lambda229880012: pq.d_2 = u1.d_2(VideoOverlayContent(28), false, 229880012)
        private val lambdaMinus103388797: pq.d_2 = u1.d_2(VideoOverlayContent(29), false, -103388797)
        private val lambdaMinus2013915452: pq.d_2 = u1.d_2(LessonVideoLambdas(0), false, -2013915452)
        private val lambda1381991506: pq.d_2 = u1.d_2(LessonVideoLambdas(1), false, 1381991506)

        @JvmStatic val contentMinus103388797: pq.d_2 get() = lambdaMinus103388797
        @JvmStatic val contentMinus2013915452: pq.d_2 get() = lambdaMinus2013915452
        @JvmStatic val content1381991506: pq.d_2 get() = lambda1381991506
        @JvmStatic val sliderTrackContent: pq.e_2 get() = sliderTrackLambda
        @JvmStatic val content229880012: pq.d_2 get() = lambda229880012
        @JvmStatic val content963907407: pq.e_2 get() = lambda963907407
    }

    object SceneTemplatesKt {
        private val sceneTemplatesLambda: pq.d_2 = u1.d_2(VideoOverlayContent(27), false, 282958977)
        @JvmStatic val getSceneTemplatesLambda: pq.d_2 get() = sceneTemplatesLambda
    }
}
