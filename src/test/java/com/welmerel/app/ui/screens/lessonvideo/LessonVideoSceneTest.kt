/*
 * Renders VideoSceneView for a single EXAMPLE scene and checks which text lines it draws. Both
 * tests pass the same scene shape, the same map from element indices 2 and 3 to segment ids 4 and
 * 5, and the same value 4; they differ only in whether the example payload carries a translation.
 */
package com.welmerel.app.ui.screens.lessonvideo

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.welmerel.shared.video.SceneKind
import com.welmerel.shared.video.ScenePayload
import com.welmerel.shared.video.VideoScene
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lesson video's scene view drawing an example card, as the player shows the current scene. */
@RunWith(RobolectricTestRunner::class)
class LessonVideoSceneTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Builds the scene both tests render; only the translation varies, with null standing for an
     * example that has none.
     */
    private fun example(translation: String?) = VideoScene(
        index = 0, kind = SceneKind.EXAMPLE, segmentIds = listOf(4, 5), elementIndices = 2..3,
        payload = ScenePayload.Example(null, "I have a book.", translation), estimatedDurationMs = 1000L, sectionTitle = null
    )

    /**
     * Collects every semantics node that carries text, so the count covers all text the scene
     * draws and not just matched lines.
     */
    private fun textNodes() = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()

    @Test
    fun exampleShowsItsTranslationUnderTheEnglish() {
        compose.setContent { VideoSceneView(example("عندي كتاب."), mapOf(2 to 4, 3 to 5), 4) }
        // The texts carry direction marks around their runs, so the words are matched, not the whole line.
        compose.onNodeWithText("I have a book", substring = true).assertExists()
        compose.onNodeWithText("عندي كتاب", substring = true).assertExists()
    }

    @Test
    fun exampleWithoutTranslationShowsOnlyTheEnglishLine() {
        compose.setContent { VideoSceneView(example(null), mapOf(2 to 4, 3 to 5), 4) }
        compose.onNodeWithText("I have a book", substring = true).assertExists()
        // Exactly one text node means nothing, not even an empty line, is drawn in place of the
        // missing translation.
        assertEquals(1, textNodes().size)
    }
}
