/*
 * Fetches a legal document by path and turns it into a LegalDoc. The path first goes to
 * LessonSyncManager.fetchAsset; only after that fetch reports success is the file read back from
 * ContentStore and decoded with welmeRelJson. Every failing step logs and returns null.
 */
package com.welmerel.app.ui.screens

import com.welmerel.shared.content.CertAssetFetchResult
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.content.LessonSyncManager
import com.welmerel.shared.core.AppLogger
import com.welmerel.shared.data.pocketbase.welmeRelJson

object LegalContentRemote {
    private const val TAG = "LegalContentRemote"
    /**
     * Path keys passed to fetch; the _PLAY files sit beside the plain terms and privacy files.
     */
    const val TERMS_PATH = "legal/terms_of_service.json"
    const val PRIVACY_PATH = "legal/privacy_policy.json"
    const val TERMS_PLAY_PATH = "legal/terms_of_service_play.json"
    const val PRIVACY_PLAY_PATH = "legal/privacy_policy_play.json"

    internal suspend fun fetch(path: String): LegalDoc? {
        // With no sync manager instance, fetch returns null without logging.
        val sync = LessonSyncManager.getInstanceOrNull() ?: return null
        // A thrown fetch is logged here, and its null status is then also rejected by the status
        // check below.
        val fetchResult = runCatching { sync.fetchAsset(path) }
        fetchResult.exceptionOrNull()?.let { e ->
            AppLogger.log("fetchCertAssetNow فشل $path: ${e.message}")
        }
        val status = fetchResult.getOrNull()
        // Only DOWNLOADED or ALREADY_AVAILABLE continue; any other status, including null, ends
        // here.
        if (status != CertAssetFetchResult.DOWNLOADED && status != CertAssetFetchResult.ALREADY_AVAILABLE) {
            AppLogger.log("الجلب لم يكتمل $path: $status — يُعرض المحتوى المدمج")
            return null
        }
        // Reads the stored copy from ContentStore rather than using the fetch result.
        val raw = ContentStore.readText(path)
        if (raw.isNullOrBlank()) {
            AppLogger.log("الملف فارغ بعد التنزيل $path")
            return null
        }
        // A JSON decode failure is logged and becomes null instead of propagating.
        return runCatching {
            welmeRelJson.decodeFromString(LegalDoc.serializer(), raw)
        }.onFailure { e ->
            AppLogger.log("تحليل $path فشل: ${e.message}")
        }.getOrNull()
    }
}
