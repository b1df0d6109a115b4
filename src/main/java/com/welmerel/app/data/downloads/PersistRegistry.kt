/*
 * Serialises every lesson package and its asset list into one pretty-printed JSON array. That
 * array overwrites the registry file in storageRoot.
 */
package com.welmerel.app.data.downloads

import com.welmerel.app.utils.SecureLog
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/** Writes the ordered lesson packages to the registry file. */
internal suspend fun LessonDownloadManager.persistRegistryJob() {
    try {
        val arr = JSONArray()
        // The stable sort orders lessons by pageId and then by order. For example, pageId 1 with
        // order 2 comes before pageId 2 with order 0.
        lessons.values.sortedWith(compareBy({ it.pageId }, { it.order })).forEach { lesson ->
            arr.put(
                JSONObject()
                    .put("lessonId", lesson.lessonId).put("title", lesson.title)
                    .put("kind", lesson.kind.name).put("pageId", lesson.pageId).put("order", lesson.order)
                    .put("assets", JSONArray().apply {
                        // A null sha256 becomes JSONObject.NULL, so the key is still written,
                        // holding a JSON null.
                        lesson.assets.forEach {
                            put(
                                JSONObject()
                                    .put("id", it.id).put("remotePath", it.remotePath).put("fileName", it.fileName)
                                    .put("sizeBytes", it.sizeBytes).put("sha256", it.sha256 ?: JSONObject.NULL)
                            )
                        }
                    })
            )
        }
        // toString(2) indents by two spaces, and writeText replaces the whole file.
        File(storageRoot, ".registry.json").writeText(arr.toString(2))
    } catch (e: Exception) {
        // Any build or write error is logged and swallowed, which leaves the previous file
        // contents in place.
        SecureLog.w(e)
    }
}
