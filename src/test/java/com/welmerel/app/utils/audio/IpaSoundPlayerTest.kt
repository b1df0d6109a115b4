package com.welmerel.app.utils.audio

import android.app.Application
import android.content.res.AssetFileDescriptor
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.ui.components.PlayIpaSoundAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer

/** Job 191: tapping a phoneme plays its sample, bundled as assets ipa/<n>_<stem>.mp3. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [IpaSoundPlayerTest.OpenAssetFileDescriptor::class])
class IpaSoundPlayerTest {
    /**
     * Robolectric closes a descriptor by reflecting into java.io.FileDescriptor, which JDK 17 refuses
     * without `--add-opens java.base/java.io=ALL-UNNAMED` on the test JVM; the sample's stays open.
     */
    @Implements(AssetFileDescriptor::class)
    class OpenAssetFileDescriptor {
        @Implementation
        fun close() {}
    }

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
