package com.welmerel.app.data.repository

import android.app.Application
import com.google.firebase.functions.FirebaseFunctions
import com.welmerel.shared.billing.ProEntitlementStatus
import com.welmerel.shared.billing.ProSubscriptionDisplay
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.getBoolean
import com.welmerel.shared.data.pocketbase.getLong
import com.welmerel.shared.data.pocketbase.getObject
import com.welmerel.shared.data.pocketbase.getString
import com.welmerel.shared.storage.ProEntitlementStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * الطبقة الواحدة المسؤولة عن حالة القدرات المدفوعة.
 *
 * تُقرأ حالة الاشتراك من الخادم، وتُحفظ آخر نتيجة في ذاكرة مؤقتة، ويُعاد عند كل
 * قراءة تطبيق الصلاحية الحالية مع مهلة قصيرة بعد الانتهاء للاشتراكات المتجددة تلقائياً.
 */
class ProEntitlementRepository {

    /**
     * يحتفظ بالحالة و"عمر الكاش" معاً داخل قيمة واحدة، ويبقى هذا النموذج داخل الذاكرة فقط.
     */
    data class CachedStatus(val status: ProEntitlementStatus, val fetchedAtMillis: Long) {
        /**
         * هل هذا الكاش "طازج" ضمن الحد الأدنى المعياري (5 دقائق)؟
         * يُستخدم لتقرير ما إذا كان يمكن إرجاع القيمة بدون العودة للخادم.
         */
        fun isFresh(now: Long): Boolean = (now - fetchedAtMillis) < CACHE_TTL_MILLIS
    }

    private val functions = FirebaseFunctions.getInstance()
    private var store: ProEntitlementStore? = null
    @Volatile private var cachedUid: String? = null

    /**
     * آخر وقت خادم استلمه التطبيق مع استجابة ناجحة من fetchMyStatus، ويُحدَّث قبل تحليلها.
     */
    @Volatile private var latestServerNowMillis: Long = 0L

    private val cache = MutableStateFlow<CachedStatus?>(null)
    val statusFlow: StateFlow<CachedStatus?> = cache
    private val refreshMutex = Mutex()

    /**
     * يعتمد على الساعة الموثوقة من المخزّن عند توفّرها، و fallback للساعة المحلية.
     */
    fun isEntitledNow(status: ProEntitlementStatus): Boolean {
        val nowMillis = store?.currentWallClockMillis() ?: System.currentTimeMillis()
        return isEntitled(status, nowMillis)
    }

    /**
     * يطبق الصلاحية الحالية على الحالة الخادمية في كل قراءة، بحيث لا يبقى
     * `active=true` طويل بعد dropout الشبكة حتى يتم تحديثه ببث جديد.
     */
    fun withCurrentEntitlement(cached: CachedStatus): ProEntitlementStatus {
        val status = cached.status
        // The cached active flag is recomputed against the current clock, so a stored true turns
        // false once expiry and any grace have passed.
        return status.copy(active = isEntitledNow(status))
    }

    /**
     * Returns false when nothing is cached.
     */
    fun hasActiveEntitlement(): Boolean = cache.value?.let { isEntitledNow(it.status) } == true

    /**
     * يعيد الحالة من الكاش إن كان طازجاً، وإلا يطلبها من الخادم مع الرجوع إلى الكاش عند الفشل.
     */
    suspend fun getMyStatus(): ProEntitlementStatus {
        cache.value?.let { cached ->
            if (cached.isFresh(store?.currentWallClockMillis() ?: System.currentTimeMillis())) {
                return withCurrentEntitlement(cached)
            }
        }
        // The freshness check is repeated under the lock. A caller that waited on the mutex then
        // reuses the status the previous holder just published instead of making a second server
        // call.
        refreshMutex.withLock {
            cache.value?.let { cached ->
                if (cached.isFresh(store?.currentWallClockMillis() ?: System.currentTimeMillis())) {
                    return withCurrentEntitlement(cached)
                }
            }
            val status = try {
                fetchMyStatus()
            } catch (e: Exception) {
                // تعذّر الوصول للخادم: نعود إلى آخر حالة في الذاكرة مع إعادة تطبيق الصلاحية الحالية.
                val cached = cache.value ?: throw e
                return withCurrentEntitlement(cached)
            }
            publishServerVerified(status)
            return status
        }
    }

    /**
     * يُنشئ مخزن الصلاحية مرة واحدة ويحاول قراءة السجل المحفوظ.
     */
    fun initStore(application: Application) {
        // The store is created only once. A failed load leaves it in place so later saves can
        // still run.
        if (store == null) {
            store = ProEntitlementStore()
            // محاولة خفيفة لتسخين المخزن، الفشل الصامت هنا مقصود.
            runCatching { store?.getRecord() }
        }
    }

    fun setCachedUid(uid: String?) {
        // A "guest" uid is handled like a signed-out user, and any cached status is dropped.
        if (uid == null || uid == "guest") {
            cachedUid = null
            cache.value = null
            return
        }
        // The same uid keeps its cache. A different uid clears it so one account's status is never
        // served to another.
        if (cachedUid == uid) return
        cachedUid = uid
        cache.value = null
    }

    fun cacheStatus(status: ProEntitlementStatus) {
        // The entry is stamped with device time, not server time, so its freshness is judged from
        // now.
        cache.value = CachedStatus(status, System.currentTimeMillis())
    }

    private suspend fun publishServerVerified(status: ProEntitlementStatus) {
        val uid = cachedUid
        val serverNow = latestServerNowMillis
        // A zero serverNow means no server time has been recorded yet, so the device clock
        // timestamps the cache entry.
        val fetchedAt = if (serverNow > 0L) serverNow else System.currentTimeMillis()
        cache.value = CachedStatus(status, fetchedAt)
        if (uid != null) {
            // Persistence is skipped without a uid, and save failures are swallowed. The in-memory
            // cache above is already updated either way.
            store?.let { readyStore -> runCatching { readyStore.save(uid, status, serverNow) } }
        }
    }

    suspend fun refreshMyStatus(): ProEntitlementStatus {
        // Only the fetch is serialised. Publishing runs after the lock is released and is skipped
        // when the fetch throws.
        return refreshMutex.withLock {
            fetchMyStatus()
        }.also { publishServerVerified(it) }
    }

    /**
     * يُرسل رمز الشراء إلى الخادم للتحقق وينشر النتيجة المعتمَدة.
     */
    suspend fun verifyPurchase(purchaseToken: String): ProEntitlementStatus {
        val payload = buildJsonObject {
            put("purchaseToken", purchaseToken)
            put("planId", "pro_monthly")
        }
        val status = fromJson(PocketBaseClient.callFunction("validateProPurchase", payload))
        publishServerVerified(status)
        // Invoice sync depends on the server's raw active flag, not on the grace-aware isEntitled
        // check.
        if (status.active) InvoiceRepository.getInstance().scheduleSyncAfterPayment()
        return status
    }

    /**
     * يُرسل عملية شراء Huawei إلى الخادم للتحقق وينشر النتيجة المعتمَدة.
     */
    suspend fun verifyHuaweiPurchase(purchaseData: String, signature: String): ProEntitlementStatus {
        val payload = buildJsonObject {
            put("purchaseData", purchaseData)
            put("signature", signature)
            put("planId", "pro_monthly")
        }
        val status = fromJson(PocketBaseClient.callFunction("validateHuaweiProPurchase", payload))
        publishServerVerified(status)
        if (status.active) InvoiceRepository.getInstance().scheduleSyncAfterPayment()
        return status
    }

    private suspend fun fetchMyStatus(): ProEntitlementStatus {
        // On timeout withTimeoutOrNull yields null, and error() turns that into an
        // IllegalStateException. getMyStatus catches it like any other fetch failure.
        return (withTimeoutOrNull(STATUS_CALL_TIMEOUT_MILLIS) {
            PocketBaseClient.callFunction("getMyProStatus")
        } ?: error("استغرق التحقق من حالة الاشتراك وقتاً أطول من اللازم. أعد المحاولة بعد لحظات."))
            .also { root ->
                latestServerNowMillis = root.getLong("serverNowMillis")
            }.let(::fromJson)
    }

    /**
     * Example: with expiresAtMillis = T and autoRenewing set, access lasts until T + 259,200,000
     * ms (3 days). Without auto-renewal it ends at T, and expiresAtMillis <= 0 never expires.
     */
    companion object {
        /** مدة صلاحية الكاش في الذاكرة — 5 دقائق. */
        const val CACHE_TTL_MILLIS: Long = 5 * 60 * 1000L

        /** مهلة بعد انتهاء الاشتراك المتجدد تلقائياً (3 أيام). */
        const val GRACE_MILLIS: Long = 3 * 24 * 60 * 60 * 1000L

        private const val REGION = "europe-west10"

        /** مهلة استدعاء حالة الاشتراك من الخادم. */
        const val STATUS_CALL_TIMEOUT_MILLIS: Long = 15_000L

        @Volatile
        private var instance: ProEntitlementRepository? = null

        /**
         * Double-checked locking means at most one instance is created, even when several threads
         * call this together.
         */
        fun getInstance(): ProEntitlementRepository =
            instance ?: synchronized(this) {
                instance ?: ProEntitlementRepository().also { instance = it }
            }

        /** The same single instance, by the name the screens use. */
        fun getOrCreateInstance(): ProEntitlementRepository = getInstance()

        /** نشط، وبلا تاريخ انتهاء أو قبل انتهائه، أو ضمن المهلة إن كان التجديد تلقائياً. */
        @JvmStatic
        fun isEntitled(status: ProEntitlementStatus, nowMillis: Long): Boolean =
            status.active && (
                status.expiresAtMillis <= 0L ||
                    nowMillis < status.expiresAtMillis ||
                    (status.autoRenewing && nowMillis < status.expiresAtMillis + GRACE_MILLIS)
                )
    }
}

/**
 * A missing display object yields zero and empty display fields. A blank or missing state becomes
 * "INACTIVE".
 */
private fun fromJson(root: JsonObject): ProEntitlementStatus {
    val display = root.getObject("display")
    return ProEntitlementStatus(
        active = root.getBoolean("active"),
        state = root.getString("state").orEmpty().ifBlank { "INACTIVE" },
        expiresAtMillis = root.getLong("expiresAtMillis"),
        autoRenewing = root.getBoolean("autoRenewing"),
        source = root.getString("source").orEmpty(),
        display = ProSubscriptionDisplay(
            startedAtMillis = display?.getLong("startedAtMillis") ?: 0L,
            basePlanId = display?.getString("basePlanId").orEmpty(),
            offerId = display?.getString("offerId").orEmpty(),
            priceAmountMicros = display?.getLong("priceAmountMicros") ?: 0L,
            priceCurrencyCode = display?.getString("priceCurrencyCode").orEmpty(),
            planTitle = display?.getString("planTitle").orEmpty(),
            priceLabel = display?.getString("priceLabel").orEmpty(),
        ),
    )
}

/**
 * Only a Boolean true counts as active, and any Number type is widened to Long. Missing or
 * mistyped fields take zero or empty defaults.
 */
private fun fromMap(map: Map<String, Any?>): ProEntitlementStatus {
    val display = map["display"] as? Map<String, Any?>
    return ProEntitlementStatus(
        active = map["active"] == true,
        state = map["state"] as? String ?: "INACTIVE",
        expiresAtMillis = (map["expiresAtMillis"] as? Number)?.toLong() ?: 0L,
        autoRenewing = map["autoRenewing"] == true,
        source = map["source"] as? String ?: "",
        display = display?.let {
            ProSubscriptionDisplay(
                startedAtMillis = (it["startedAtMillis"] as? Number)?.toLong() ?: 0L,
                basePlanId = it["basePlanId"] as? String ?: "",
                offerId = it["offerId"] as? String ?: "",
                priceAmountMicros = (it["priceAmountMicros"] as? Number)?.toLong() ?: 0L,
                priceCurrencyCode = it["priceCurrencyCode"] as? String ?: "",
                planTitle = it["planTitle"] as? String ?: "",
                priceLabel = it["priceLabel"] as? String ?: "",
            )
        } ?: ProSubscriptionDisplay(),
    )
}
