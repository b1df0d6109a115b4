/*
 * Checks that ProgressStore writes a user's progress JSON where both storedFlow and loadProgress
 * can read it back, and that clear removes it from both.
 */
package com.welmerel.shared.storage

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.welmerel.shared.data.pocketbase.SharedAndroid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProgressStoreTest {
    @Test
    fun savedProgressIsSeenByWatchersAndKeptInSettingsUntilCleared() = runBlocking {
        SharedAndroid.initialize(ApplicationProvider.getApplicationContext<Application>())
        // The flow is created before any write, and each first() call reads the value current at
        // that moment.
        val watched = ProgressStore.storedFlow("u7")
        ProgressStore.write("u7", """{"totalXp":40}""")
        assertEquals("""{"totalXp":40}""", watched.first())
        assertEquals("""{"totalXp":40}""", ProgressStore.loadProgress("u7").value)
        ProgressStore.clear("u7")
        // After clear, both views give null rather than an empty string.
        assertNull(watched.first())
        assertNull(ProgressStore.loadProgress("u7").value)
    }
}
