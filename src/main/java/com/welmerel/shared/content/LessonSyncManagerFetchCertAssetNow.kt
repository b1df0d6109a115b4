/*
 * Makes one certificate asset available locally and reports the outcome: ALREADY_AVAILABLE when
 * cached, DOWNLOADED on success, and NOT_REGISTERED or FAILED otherwise. The record comes from
 * contentFiles() or, when PocketBase is enabled, from a live lookup through
 * fetchCertAssetRecordsLive. With no record, the file is downloaded unverified through a synthetic
 * record. Both download paths rethrow cancellation so that coroutine cancellation still
 * propagates.
 */
package com.welmerel.shared.content

import com.welmerel.shared.core.AppLogger
import com.welmerel.shared.core.ConnectivityMonitor
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import java.util.concurrent.CancellationException

internal suspend fun LessonSyncManager.fetchCertAssetNow(path: String): CertAssetFetchResult {
    val key = runCatching { ContentStore.normalizePath(path) }.getOrNull()
        ?: return CertAssetFetchResult.FAILED // مسار فارغ/مهمَل: لا طلب ولا تسجيل.
    if (ContentStore.isCached(key)) return CertAssetFetchResult.ALREADY_AVAILABLE
    // لا إنترنت مؤكَّد: لا تسجيل ولا تنزيل.
    if (!ConnectivityMonitor.isInternetValidated()) return CertAssetFetchResult.FAILED
    // Only the first live record is used, and a failed lookup is logged and treated as no record.
    val rec = contentFiles()[key] ?: run {
        // PocketBase مفعّل: محاولة جلب السجل حيًّا.
        val fetched = if (!PocketBaseClient.runtimeConfig.isEnabled()) {
            emptyList()
        } else {
            runCatching { fetchCertAssetRecordsLive(listOf(key)) }
                .onFailure { error ->
                    AppLogger.l("جلب سجل شهادة حياً فشل $key: ${error.message}")
                }
                .getOrNull().orEmpty()
        }
        fetched.getOrNull(0)
    }
    if (rec == null) {
        AppLogger.l("cert_asset_unverified: $key بلا سجل في contentFiles — تنزيل عام غير متحقق (يلزم رفع المحتوى وتسجيله)")
        // The synthetic record has zero size and an empty hash, and its name is taken after the
        // last slash, so certs/a/logo.png gives logo.png.
        val direct = ContentFileRec(
            "cert-direct",
            key,
            0,
            0L,
            "",
            "direct",
            "DIRECT",
            "other",
            key.substringAfterLast('/'),
        )
        // The second argument, true, is allowUnverified, so no hash is checked.
        return try { downloadFile(direct, true); CertAssetFetchResult.DOWNLOADED } catch (e: CancellationException) { throw e } catch (e: Exception) {
            AppLogger.l("تنزيل شهادة غير متحقق فشل $key: ${e.message}")
            // رفض HTTP 4xx يعني أن الأصل غير مسجَّل.
            if (e.message?.contains("HTTP 4") == true) CertAssetFetchResult.NOT_REGISTERED else CertAssetFetchResult.FAILED
        }
    }
    // A registered record is downloaded with allowUnverified false, and a failure here is always
    // FAILED, never NOT_REGISTERED.
    return try { downloadFile(rec, false); CertAssetFetchResult.DOWNLOADED } catch (e: CancellationException) { throw e } catch (e: Exception) {
        AppLogger.l("تنزيل ملف شهادة فشل $key: ${e.message}")
        CertAssetFetchResult.FAILED
    }
}
