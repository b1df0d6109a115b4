package com.welmerel.app.data.repository

import com.welmerel.app.ui.screens.AppRouteHarness

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.data.pocketbase.SharedAndroid
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SentenceRepositoryTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun downloadOneSentenceFile() {
        // only this test's file is in the store, whatever an earlier test put there
        AppRouteHarness.forgetContent()
        SharedAndroid.initialize(app)
        ContentStore.initialize()
        // A synced content file: stored under the content root and listed in the manifest.
        val path = "sentences/level_1/food/lesson_1.json"
        // The store keeps the root it was first initialized with, so the file goes there.
        val file = File(ContentStore.requireRoot().toString(), path).apply { parentFile!!.mkdirs() }
        file.writeText(
            """{"id":1,"level":"A1","module":"m","unit":"u","title":"Food","sentences":[""" +
                """{"id":1,"english":"I like apples.","arabic":"أحب التفاح."},""" +
                """{"id":2,"english":"I eat bread.","arabic":"آكل الخبز."}]}"""
        )
        ContentStore.putEntry(file.length(), path, "test")
    }

    @Test
    fun smartSentenceAvoidsExcludedOnesUntilNoneAreLeft() = runBlocking {
        val repository = SentenceRepository(app)
        assertEquals("I eat bread.", repository.getSmartSentence("A1", listOf("food"), listOf("I like apples."))!!.english)
        // With every sentence excluded one is still returned rather than nothing.
        val any = repository.getSmartSentence("A1", emptyList(), listOf("I like apples.", "I eat bread."))
        assertEquals(true, any!!.english in setOf("I like apples.", "I eat bread."))
        // Only A1 and A2 have sentence folders.
        assertNull(repository.getSmartSentence("B1", emptyList(), emptyList()))
    }
}
