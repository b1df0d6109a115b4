package com.welmerel.shared.data.pocketbase

import com.welmerel.shared.core.AppLogger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * روابط R2 الموقّعة — تُطلب من الخادم عبر [PocketBaseClient.contentUrls] وتُحفظ في كاش محلي.
 */
object R2ContentUrls {

    private const val TAG = "R2ContentUrls"

    private val cache = SignedUrlCache()

    /**
     * يسلسل دفعات التوقيع؛ يُعاد فحص الكاش بعد أخذه فلا يُطلب مسار وقّعه استدعاء سابق.
     */
    private val fetchMutex = Mutex()

    /**
     * هل المسار غير موجود في الكاش؟
     */
    fun isUncached(path: String): Boolean = cache.getUrl(path) == null

    /**
     * يطلب روابط موقّعة للمسارات غير الموجودة في الكاش، على دفعات من [MAX_BATCH] مسار.
     *
     * عند رد ناقص (بلا urls أو expiresAt) أو خطأ في الطلب يُسجَّل تحذير (مرة كل
     * [WARN_THROTTLE_MS] على الأكثر) وتُترك الدفعات الباقية.
     */
    suspend fun prefetch(paths: List<String>) {
        // With signing disabled nothing is cached, so urlFor returns null for every path.
        if (!PocketBaseClient.runtimeConfig.isSigningEnabled()) return
        val uncached = paths.asSequence()
            .filter { it.isNotBlank() }
            .distinct()
            .filter { isUncached(it) }
            .toList()
        if (uncached.isEmpty()) return

        // Calls are serialized so two callers never sign the same path twice; the list is
        // rechecked inside the lock.
        fetchMutex.withLock {
            // قد يكون استدعاء آخر ملأ الكاش أثناء انتظار القفل.
            val pending = uncached.filter { cache.getUrl(it) == null }
            if (pending.isEmpty()) return
            // The first failed batch stops the loop, so later batches stay uncached and urlFor
            // returns null for them.
            for (batch in pending.chunked(MAX_BATCH)) try {
                val resp = PocketBaseClient.contentUrls(batch)
                val urlsObj = resp.getObject("urls")
                val expiresAtStr = resp["expiresAt"]?.asPrimitive()?.contentOrNull
                // A missing or non-numeric expiresAt becomes 0 and is handled as an invalid
                // response.
                val expiresAt = expiresAtStr?.toLongOrNull() ?: 0L
                if (urlsObj == null || expiresAt <= 0L) {
                    val now = System.currentTimeMillis()
                    if (now - lastWarnAt >= WARN_THROTTLE_MS) {
                        lastWarnAt = now
                        AppLogger.w(TAG, "signed_urls: invalid response")
                    }
                    break
                }
                urlsObj.forEach { (path, urlJson) ->
                    val url = (urlJson as? JsonPrimitive)?.content
                    // Blank or non-string URLs are skipped, so those paths stay uncached and are
                    // requested again next time.
                    if (!url.isNullOrBlank()) cache.cacheUrl(expiresAt, path, url)
                }
                val rejected = resp.getArray("rejected")
                val rejectedCount = rejected?.size ?: 0
                // expiresAt is read as epoch milliseconds; a value 90000 above now is logged as
                // 90s.
                val expiringIn = expiresAt - System.currentTimeMillis()
                if (rejectedCount > 0) {
                    val d = expiringIn / 1000
                    AppLogger.d(
                        TAG,
                        "signed_urls: ${urlsObj.size} رابطاً موقّعاً (تنتهي بعد ${d}ث)" +
                            " — $rejectedCount مساراً مرفوضاً (غير مسجّل في contentFiles)",
                    )
                } else {
                    AppLogger.d(
                        TAG,
                        "signed_urls: ${urlsObj.size} رابطاً موقّعاً (تنتهي بعد ${expiringIn / 1000}ث)",
                    )
                }
            } catch (e: Exception) {
                val now = System.currentTimeMillis()
                if (now - lastWarnAt >= WARN_THROTTLE_MS) {
                    lastWarnAt = now
                    AppLogger.w(
                        TAG,
                        "فشل توقيع دفعة (${batch.size} مسار): ${e.message}" +
                            " — الملاذ r2.dev العام",
                    )
                }
                break
            }
        }
    }

    /**
     * يحوّل رابطاً كاملاً تحت العنوان العام المضبوط إلى رابط R2 موقّع.
     * يعيد null إذا لم يكن العنوان مضبوطاً أو لم يبدأ [path] به.
     *
     * يستدعي [urlFor] بعد استخراج المسار.
     */
    suspend fun urlForPath(path: String): String? {
        val base = PocketBaseClient.runtimeConfig.publicBaseUrl().trimEnd('/')
        if (base.isEmpty()) return null
        val prefix = base + "/"
        // For a base of "B/" trimmed to "B", the prefix is "B/", and "B/a/b.mp3" gives "a/b.mp3".
        val contentPath = if (path.startsWith(prefix)) path.substring(prefix.length)
        else return null
        return urlFor(contentPath)
    }

    /**
     * يعيد رابطاً موقّعاً لـ [path] من الكاش، أو يطلبه عبر [prefetch] أولاً.
     * يعيد null إذا لم يُوقَّع المسار.
     */
    suspend fun urlFor(path: String): String? {
        cache.getUrl(path)?.let { return it }
        prefetch(listOf(path))
        return cache.getUrl(path)
    }

    private const val MAX_BATCH = 200

    /**
     * الحد الأدنى للفترة بين رسالتي تحذير متتاليتين عن فشل التوقيع.
     */
    private const val WARN_THROTTLE_MS = 60_000L
    /**
     * Both warning paths share this timestamp; starting at 0 lets the first warning through.
     */
    @Volatile private var lastWarnAt: Long = 0
}
