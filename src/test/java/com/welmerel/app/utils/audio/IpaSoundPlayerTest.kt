package com.welmerel.app.utils.audio

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.ui.components.PlayIpaSoundAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer

/** Job 191: tapping a phoneme plays its sample, bundled as assets ipa/<n>_<stem>.mp3. */
@RunWith(RobolectricTestRunner::class)
class IpaSoundPlayerTest {
    @Test
    fun tappingAPhonemePlaysItsSample() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Robolectric's player decodes nothing: any opened sample counts as 200 ms of sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }

        PlayIpaSoundAction(IpaSoundPlayer.getNumberForSymbol("\u0283"), app, 0).invoke()

        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
    }
}
