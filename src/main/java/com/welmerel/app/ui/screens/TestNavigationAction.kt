/*
 * Serves either as a navigation-options lambda or as a progress updater, selected by kind. Kinds 0
 * to 3 take a NavOptionsBuilder and pop the back stack up to the fluency, MCQ, shadowing or word
 * test route built from level and lessonId, configuring the pop with ScreenAnimationLambda(12);
 * they return Unit. Any other kind takes a UserProgress and returns it, copied with a raised
 * shadowing marker for lessonId when level exceeds the stored value.
 */
package com.welmerel.app.ui.screens

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.welmerel.app.data.models.ShadowingProgressCodec
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.ui.navigation.Screen
import kotlin.jvm.functions.Function1

class TestNavigationAction(private val level: Int, private val lessonId: Int, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo(Screen.FluencyTest.buildRoute(level, lessonId), ScreenAnimationLambda(12) as PopUpToBuilder.() -> Unit)
            }
            1 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo(Screen.McqTest.buildRoute(level, lessonId), ScreenAnimationLambda(12) as PopUpToBuilder.() -> Unit)
            }
            2 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo(Screen.Shadowing.buildRoute(level, lessonId), ScreenAnimationLambda(12) as PopUpToBuilder.() -> Unit)
            }
            3 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo(Screen.WordTest.buildRoute(level, lessonId), ScreenAnimationLambda(12) as PopUpToBuilder.() -> Unit)
            }
            else -> {
                val progress = p1 as UserProgress
                val currentMarkers = progress.unlockedLevels
                val chapterLevels = ShadowingProgressCodec.mapHighestCountByLevel(currentMarkers).toMutableMap()
                // A missing entry defaults to 1, so level 1 never changes progress. For example,
                // with the map {3→2} and lessonId 3, level 4 replaces the entry with 4, while
                // level 2 returns progress unchanged.
                val prevMax = chapterLevels.getOrDefault(lessonId, 1)
                if (level > prevMax) {
                    chapterLevels[lessonId] = level

                    // Shadowing markers are rebuilt from the map; everything else is kept.
                    val realUnlockedLevels = progress.unlockedLevels
                        .filterNot { ShadowingProgressCodec.isShadowingMarker(it) }

                    // Every map entry, not only lessonId, is rewritten. For example, key 3 with
                    // value 4 becomes "SHADOWING_L3_C4".
                    val newMarkers = chapterLevels.entries.map { entry ->
                        "SHADOWING_L${entry.key}_C${entry.value}"
                    }

                    // New markers come first. toSet drops duplicates while keeping first-seen
                    // order.
                    return progress.copy(
                        unlockedLevels = (newMarkers + realUnlockedLevels).toSet().toList()
                    )
                }
                // The same instance is returned when level does not exceed the stored value.
                return progress
            }
        }
        // Kinds 0 to 3 reach this line after configuring the builder.
        return Unit
    }
}
