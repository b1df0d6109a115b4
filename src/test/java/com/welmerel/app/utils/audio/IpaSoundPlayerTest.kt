/*
 * Renders PhoneAssessmentList with one word holding one phone, taps the phone's symbol, and checks
 * that exactly one MediaPlayer was created and left in the STARTED state. ShadowMediaPlayer hooks
 * collect each created player and give every data source a fixed duration, because Robolectric
 * decodes no audio.
 */
package com.welmerel.app.utils.audio

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.welmerel.app.ui.components.GopWordPhones
import com.welmerel.app.ui.components.PhoneAssessmentList
import com.welmerel.shared.speech.gop.PhoneAssessment
import com.welmerel.shared.speech.gop.PhoneVerdict
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/** Tapping a phoneme of a pronunciation result plays its sample, bundled as assets ipa/<n>_<stem>.mp3. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IpaSoundPlayerTest {
    /**
     * The rule launches a plain ComponentActivity, and setContent renders the list into it.
     */
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun tappingAPhonemePlaysItsSample() {
        // Robolectric's player decodes nothing: any opened sample counts as 200 ms of sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        val players = mutableListOf<ShadowMediaPlayer>()
        // Collects the shadow of every player the UI creates. The single() call below then fails
        // if the tap created none or more than one.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        // The first argument is the symbol that onNodeWithText looks up below, so the two strings
        // must match.
        val phone = PhoneAssessment("\u0283", 90, PhoneVerdict.OK, null, 0, 100, false, 90, 0.5f, 0f)
        compose.setContent { PhoneAssessmentList(listOf(GopWordPhones("she", listOf(phone))), null) }

        // The tap goes to the node whose text is the phone symbol.
        compose.onNodeWithText("\u0283").performClick()

        // runOnIdle waits for the click handler and any recomposition before the player's state is
        // read.
        compose.runOnIdle { assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state) }
    }
}
