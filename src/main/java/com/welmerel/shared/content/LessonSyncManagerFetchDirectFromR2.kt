/*
 * Returns the text of one content file, serving it from the local store when cached and otherwise
 * downloading it directly. A known record supplies size and hash for a verified download. Without
 * one, the download is unverified, and the text must pass verifyContent or it is deleted and null
 * is returned. Any non-cancellation failure also returns null.
 */
package com.welmerel.shared.content

import com.welmerel.shared.core.AppLogger
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun LessonSyncManager.fetchDirectFromR2(path: String): String? {
    // Unlike failures inside the try block below, an exception from normalizePath propagates to
    // the caller.
    val key = ContentStore.normalizePath(path)
    if (ContentStore.isCached(key)) return ContentStore.readText(key)

    val rec = contentFiles()[key]
    // سجلّ غائب: يُنزَّل الملف بلا تحقق من البصمة.
    if (rec == null) {
        if (PocketBaseClient.runtimeConfig.isEnabled()) {
            AppLogger.l("direct_fallback_unverified: $key بلا سجل في contentFiles — تنزيل مباشر غير متحقق من R2 (سجّل القسم في البيان لتُنزَّل ملفاته ببصمة رسمية)")
        } else {
            AppLogger.l("direct_fallback_unverified: $key بلا سجل (وضع PocketBase معطّل) — تنزيل مباشر غير متحقق من R2")
        }
    }
    // Size and hash come from the record when present, and are otherwise 0 and empty.
    val rec2 = ContentFileRec(
        "direct",
        key,
        0,
        rec?.size ?: 0L,
        rec?.sha256.orEmpty(),
        "direct",
        "DIRECT",
        "other",
        key.substringAfterLast('/'),
    )
    try {
        downloadFile(rec2, allowUnverified = rec == null)
        val remote = resolveRemote(ContentStore.requireRoot(), key)
        if (fileSystem().exists(remote)) {
            val stat = fileSystem().metadataOrNull(remote)
            // The store entry gets the downloaded file's size and keeps the hash already stored
            // for the key.
            ContentStore.updateEntry(stat?.size ?: 0L, key, ContentStore.getSha(key).orEmpty())
        }
        val text = ContentStore.readText(key)
        // بلا سجلّ: المحتوى الذي لا يطابق بنية اختبار معروفة يُحذف ويُرفض.
        if (rec == null && !verifyContent(key, text)) {
            ContentStore.deleteContent(ContentStore.normalizePath(key))
            AppLogger.l("direct_fallback_unverified: محتوى $key لا يطابق بنية اختبار معروفة — مُسح ورُفض")
            return null
        }
        return text
    } catch (e: CancellationException) { throw e
    } catch (e: Exception) { AppLogger.l("تنزيل مباشر فشل $key: ${e.message}"); return null }
}
