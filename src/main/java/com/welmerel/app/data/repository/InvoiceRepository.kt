/*
 * Keeps the signed-in user's invoice list, fetched from either PocketBase RPCs or Firebase
 * callable functions depending on BackendConfig.usePocketBase, and caches the latest result in
 * memory and through InvoiceStore. listInvoices and both payment-sync methods go through
 * syncFromServer, which pages through listMyInvoices, sorts the invoices newest first and replaces
 * both cached copies. listInvoices falls back to the cache when syncing throws. getInvoice checks
 * the cache before calling getMyInvoice. Cached invoices are only returned while their uid matches
 * the current user.
 */
package com.welmerel.app.data.repository

import android.app.Application
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.functions
import com.welmerel.app.utils.BackendConfig
import com.welmerel.app.utils.createLimitedUseCallable
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.getArray
import com.welmerel.shared.data.pocketbase.getLong
import com.welmerel.shared.data.pocketbase.getObject
import com.welmerel.shared.data.pocketbase.getString
import com.welmerel.shared.storage.Invoice
import com.welmerel.shared.storage.InvoiceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class InvoiceRepository {

    // آخر نسخة معروفة من فواتير المستخدم: في الذاكرة، ومحفوظة على الجهاز عبر [store].
    @Volatile
    private var memory: InvoiceStore.Record? = null
    /**
     * Stays null until initialize runs; while it is null, saves are skipped and cache reads use
     * only memory.
     */
    @Volatile
    private var store: InvoiceStore? = null

    /**
     * Every callable made here goes to the fixed REGION.
     */
    private val functions: FirebaseFunctions = Firebase.functions(REGION)

    /** لاستخراج معرّف المستخدم عند العمل مع Firebase بدل PocketBase. */
    private val auth = FirebaseAuth.getInstance()

    /**
     * نطاق يعيش بعمر الكائن — يستخدمه [scheduleSyncAfterPayment] لإعادة جلب الفواتير في الخلفية.
     * SupervisorJob كي لا يُسقِط فشلُ مزامنة واحدة النطاق كاملاً.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun initialize(application: Application) {
        // Only the first call creates the store and loads its saved record into memory; any later
        // call returns here without changing anything.
        if (store != null) return
        store = InvoiceStore()
        memory = store?.getRecord()
    }

    suspend fun listInvoices(): List<Invoice> = withContext(Dispatchers.Default) {
        // Why: جلب من السيرفر؛ عند الفشل نُعيد آخر نسخة محفوظة للمستخدم الحالي (أو قائمة فارغة).
        try {
            // Any exception during paging or parsing is replaced by the cached list for the
            // current user, so the caller never sees the error.
            syncFromServer()
        } catch (e: Exception) {
            cachedInvoices()
        }
    }

    suspend fun syncAfterSuccessfulPayment(): List<Invoice> = withContext(Dispatchers.Default) {
        // Unlike listInvoices, this has no fallback, so any sync failure reaches the caller.
        syncFromServer()
    }

    /**
     * إعادة جلب قائمة الفواتير من السيرفر في الخلفية. أي فشل يُبتلع بصمت.
     */
    fun scheduleSyncAfterPayment() {
        appScope.launch {
            runCatching { syncFromServer() }
        }
    }

    suspend fun getInvoice(invoiceNumber: String): Invoice = withContext(Dispatchers.Default) {
        // Why: محاولة من الكاش أولاً، ثم من السيرفر عند الغياب.
        cachedInvoices().firstOrNull { it.invoiceNumber == invoiceNumber }?.let { return@withContext it }
        if (BackendConfig.usePocketBase) {
            val req = buildJsonObject { put("invoiceNumber", invoiceNumber) }
            val doc = PocketBaseClient.rpc("getMyInvoice", req)
            // A missing invoice object becomes an exception, so callers must handle failure rather
            // than a null result.
            val invoice = doc.getObject("invoice") ?: throw IllegalStateException("الفاتورة غير موجودة.")
            parseInvoice(invoice)
        } else {
            val result = functions.createLimitedUseCallable("getMyInvoice")
                .call(mapOf("invoiceNumber" to invoiceNumber))
                .await()
            val data = result.data as? Map<*, *>
                ?: throw IllegalStateException("استجابة الفاتورة غير صالحة.")
            val invoice = data["invoice"] as? Map<*, *>
                ?: throw IllegalStateException("الفاتورة غير موجودة.")
            Invoice.fromMap(invoice as Map<String, Any?>)
        }
    }

    /** الفواتير المحفوظة، فقط إن كانت تخص المستخدم الحالي. */
    private suspend fun cachedInvoices(): List<Invoice> = withContext(Dispatchers.Default) {
        // The in-memory record is used first; otherwise the stored record is read and kept in
        // memory for later calls.
        val record = memory ?: store?.getRecord()?.also { memory = it }
        val uid = currentUid()
        // Example: the record was saved for uid "a" and the user is now "b", so the result is an
        // empty list; with no user at all it is also empty.
        record?.takeIf { uid != null && it.uid == uid }?.invoices ?: emptyList()
    }

    private fun currentUid(): String? =
        if (BackendConfig.usePocketBase) {
            // A guest session counts as having no user, so it never syncs and never sees cached
            // invoices.
            PocketBaseClient.userId?.takeIf { !PocketBaseClient.isGuest }
        } else {
            auth.currentUser?.uid
        }

    /**
     * يجلب فواتير المستخدم الحالي صفحةً صفحة (حتى [SYNC_MAX_PAGES]) ثم يحفظها محلياً مرتّبة من الأحدث.
     * بلا مستخدم مسجَّل تُعاد النسخة المحفوظة.
     */
    private suspend fun syncFromServer(): List<Invoice> {
        // Because cachedInvoices also requires a current uid, this path yields an empty list and
        // leaves the saved record untouched.
        val userId = currentUid() ?: return cachedInvoices()
        val invoices = mutableListOf<Invoice>()
        // A cursor of 0 requests the first page.
        var cursor = 0L
        var pages = 0
        if (BackendConfig.usePocketBase) {
            // Paging stops when nextCursor is not positive, a page is empty, or five pages are
            // read; pages of 20 with positive cursors give at most 100 saved invoices.
            do {
                val request = buildJsonObject { put("cursor", cursor) }
                val response = PocketBaseClient.rpc("listMyInvoices", request)
                val batch = response.getArray("invoices")
                    ?.mapNotNull { (it as? JsonObject)?.let { o -> parseInvoice(o) } }
                    ?: emptyList()
                invoices += batch
                cursor = response.getLong("nextCursor")
                pages += 1
            } while (cursor > 0 && batch.isNotEmpty() && pages < SYNC_MAX_PAGES)
        } else {
            do {
                // Firebase: المؤشر يُرسَل فقط بعد الصفحة الأولى.
                val payload: Map<String, Any> = if (cursor > 0) mapOf("cursor" to cursor) else emptyMap()
                val result = functions.createLimitedUseCallable("listMyInvoices").call(payload).await()
                // A non-map response ends paging, but the pages already collected are still saved
                // below.
                val data = result.data as? Map<*, *> ?: break
                val batch = (data["invoices"] as? List<*>)
                    ?.mapNotNull { (it as? Map<*, *>)?.let { m -> Invoice.fromMap(m as Map<String, Any?>) } }
                    ?: emptyList()
                invoices += batch
                // A missing or non-numeric nextCursor becomes 0, which ends the loop.
                cursor = (data["nextCursor"] as? Number)?.toLong() ?: 0L
                pages += 1
            } while (cursor > 0 && batch.isNotEmpty() && pages < SYNC_MAX_PAGES)
        }
        // The new record replaces the previous one entirely, including invoices from earlier syncs
        // that were not fetched this time.
        val record = InvoiceStore.Record(
            uid = userId,
            invoices = invoices.sortedByDescending { it.issuedAtMillis },
            syncedAtMillis = System.currentTimeMillis()
        )
        memory = record
        store?.save(record)
        return record.invoices
    }

    companion object {
        private const val REGION = "europe-west10"
        /**
         * Caps how many listMyInvoices calls a single sync makes.
         */
        private const val SYNC_MAX_PAGES = 5

        @Volatile
        private var instance: InvoiceRepository? = null

        /**
         * Double-checked locking: the volatile field lets other threads see the finished instance,
         * and the second check inside the lock stops two instances from being created.
         */
        fun getInstance(): InvoiceRepository = instance ?: synchronized(this) {
            instance ?: InvoiceRepository().also { instance = it }
        }
    }
}

/** تحويل رد PocketBase إلى Invoice (المبلغ نصّ عشري، والأوقات أعداد). */
private fun parseInvoice(d: JsonObject): Invoice = Invoice(
    invoiceNumber = d.getString("invoiceNumber").orEmpty(),
    userName = d.getString("userName").orEmpty(),
    userEmail = d.getString("userEmail").orEmpty(),
    planId = d.getString("planId").orEmpty(),
    planTitle = d.getString("planTitle").orEmpty(),
    gateway = d.getString("gateway").orEmpty(),
    walletNumber = d.getString("walletNumber").orEmpty(),
    transactionId = d.getString("transactionId").orEmpty(),
    orderId = d.getString("orderId").orEmpty(),
    purchaseTokenHash = d.getString("purchaseTokenHash").orEmpty(),
    operationId = d.getString("operationId").orEmpty(),
    referenceNumber = d.getString("referenceNumber").orEmpty(),
    amount = d.getString("amount")?.toDoubleOrNull() ?: 0.0,
    currency = d.getString("currency").orEmpty(),
    status = d.getString("status").orEmpty().ifBlank { "PAID" },
    periodStartMillis = d.getLong("periodStartMillis"),
    periodEndMillis = d.getLong("periodEndMillis"),
    issuedAtMillis = d.getLong("issuedAtMillis"),
    verifyUrl = d.getString("verifyUrl").orEmpty()
)
