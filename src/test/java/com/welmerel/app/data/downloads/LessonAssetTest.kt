/*
 * fileName keeps an asset path's last segment, without its folders or any query string.
 */
package com.welmerel.app.data.downloads

import org.junit.Assert.assertEquals
import org.junit.Test

class LessonAssetTest {
    @Test
    fun fileNameDropsFoldersAndQuery() {
        assertEquals("x.mp3", LessonAsset("a", "a/b/x.mp3?v=2", -1L, null).fileName)
        assertEquals("root.json", LessonAsset("b", "root.json", LessonAsset.SIZE_UNKNOWN, null).fileName)
    }
}
