package com.welmerel.app.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.huawei.hms.common.ApiException
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.iap.IapClient
import com.huawei.hms.iap.entity.InAppPurchaseData
import com.huawei.hms.iap.entity.OwnedPurchasesReq
import com.huawei.hms.iap.entity.OwnedPurchasesResult
import com.huawei.hms.iap.entity.ProductInfo
import com.huawei.hms.iap.entity.ProductInfoReq
import com.huawei.hms.iap.entity.ProductInfoResult
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.huawei.hms.support.api.client.Status
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.utils.ProUserSession
import com.welmerel.app.utils.crash.CrashReporter
import com.welmerel.shared.billing.ProBillingState
import com.welmerel.shared.billing.ProPlan
import com.welmerel.shared.billing.ProBillingModelsKt.proPlans
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull
import java.security.MessageDigest
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implementación Huawei HMS IAP de la facturación PRO.
 *
 * Expone el mismo [ProBillingState] y los mismos [ProPlan] que el resto de la
 * app. Antes de cualquier otra llamada se comprueba que el entorno IAP esté
 * listo (`isEnvReady`).
 */
class HuaweiProBillingGateway(context: Context) : ProBillingGateway {

    private val appContext = context.applicationContext
    internal val repository = ProEntitlementRepository.getOrCreateInstance()
    /**
     * Main.immediate runs these coroutines on the main thread, and when already there it runs them
     * without re-dispatching. State updates from the timeouts and the listeners therefore share
     * one thread.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate
    )

    private val iapClient: IapClient = Iap.getIapClient(appContext)
    @Volatile private var environment: IapClient? = null
    @Volatile private var connection: Boolean = false
    private var lastProductInfoList: List<ProductInfo> = emptyList()
    /**
     * The default plans are visible only until init calls connect(), which switches the state to
     * Loading straight away.
     */
    private val _state = MutableStateFlow<ProBillingState>(
        ProBillingState.Available(proPlans()),
    )
    override val state: StateFlow<ProBillingState> = _state.asStateFlow()
    internal val mutableState get() = _state

    // Etapas ya reportadas al crash reporter (una vez por etapa y código).
    private val reportedStages: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())
    private val selectedPaymentMethod: StateFlow<String?> = MutableStateFlow(null)

    /**
     * Planes construidos con los últimos productos de HMS; si no hay ninguno,
     * se devuelven los planes por defecto.
     */
    val plans: List<ProPlan>
        get() = runCatching { buildPlans(lastProductInfoList) }
            .getOrDefault(emptyList())
            .ifEmpty { proPlans() }

    init {
        connect()
        scope.launch { fetchPlanDecorOnce() }
    }

    fun connect() {
        _state.value = ProBillingState.Loading
        try {
            val envReady = iapClient.isEnvReady()
            // Only the first of the timeout, the success listener and the failure listener may
            // act. compareAndSet lets exactly one of them win, and any call that arrives after
            // that is ignored.
            val envSignaled = AtomicBoolean(false)
            // Si HMS no responde a tiempo, se sigue con el catálogo.
            scope.launch {
                delay(ENV_READY_TIMEOUT_MS)
                if (envSignaled.compareAndSet(false, true)) queryCatalog(null)
            }
            envReady.addOnSuccessListener { onConnectionReady(envSignaled) }
                .addOnFailureListener { ex -> onEnvError(envSignaled, ex) }
        } catch (ex: Throwable) {
            // isEnvReady itself can throw, for example when HMS Core is missing. That becomes an
            // error without plans keyed "env-unavailable", and no timeout is started.
            reportDiagnostic("env-unavailable", message = ex.message)
            _state.value = ProBillingState.Error(
                "خدمة الدفع عبر هواوي غير متاحة على هذا الجهاز. حدّث HMS Core من AppGallery ثم أعد المحاولة.",
                code = "env-unavailable",
            )
        }
    }

    /** Llamado cuando el entorno HMS está listo — revisa las compras propias. */
    private fun onConnectionReady(envSignaled: AtomicBoolean) {
        if (!envSignaled.compareAndSet(false, true)) return

        // Clearing the old status keeps startPurchase and resolveEnvStatus from launching a stale
        // resolution once the environment is ready.
        lastEnvStatus = null
        _state.value = ProBillingState.Loading

        scope.launch {
            queryOwnedPurchases()
        }
    }

    /** Consulta las compras propias (priceType = 2) para restaurar PRO. */
    private fun queryOwnedPurchases() {
        try {
            val ownedReq = OwnedPurchasesReq().apply {
                priceType = 2
            }
            // This is the same one-shot guard as in connect(): the timeout, the success listener
            // and the failure listener race, and only the first one to flip the flag loads the
            // catalog or verifies a purchase.
            val ownedSignaled = AtomicBoolean(false)
            // Si la consulta no responde a tiempo, se sigue con el catálogo.
            scope.launch {
                delay(OWNED_QUERY_TIMEOUT_MS)
                if (ownedSignaled.compareAndSet(false, true)) queryCatalog(null)
            }
            iapClient.obtainOwnedPurchases(ownedReq)
                .addOnSuccessListener { result -> onOwnedPurchases(ownedSignaled, result) }
                .addOnFailureListener {
                    if (ownedSignaled.compareAndSet(false, true)) queryCatalog(null)
                }
        } catch (ex: Throwable) {
            queryCatalog(null)
        }
    }

    /**
     * Busca una compra PRO vigente entre las compras propias; si la hay, la
     * verifica en el servidor, si no, carga el catálogo.
     */
    private fun onOwnedPurchases(ownedSignaled: AtomicBoolean, result: OwnedPurchasesResult?) {
        if (!ownedSignaled.compareAndSet(false, true)) return

        val dataList: List<String> = result?.inAppPurchaseDataList ?: emptyList()
        val signatures: List<String> = result?.inAppSignature ?: emptyList()
        val now = System.currentTimeMillis()
        // Primer motivo de descarte, para el diagnóstico.
        var firstReason = ""
        var match: Pair<String, String>? = null
        for (index in dataList.indices) {
            val json = dataList[index]
            // A purchase without a matching signature is passed on with an empty signature and
            // left for the server to judge.
            val signature = signatures.getOrNull(index) ?: ""
            val data = runCatching { InAppPurchaseData(json) }.getOrNull()
            if (data == null) {
                if (firstReason.isEmpty()) firstReason = "parse-err"
                continue
            }
            val productId = data.productId ?: ""
            val purchaseState = data.purchaseState
            if (productId in HUAWEI_PRO_OWNED_PRODUCT_IDS && purchaseState == 0) {
                val expiration = data.expirationDate
                // An expiration of zero or less counts as never expiring, so such a purchase
                // matches. Any positive date must still be in the future, measured against the
                // device clock.
                if (expiration <= 0L || expiration > now) {
                    match = json to signature
                    break
                }
                // Only the first reason for rejecting a purchase is kept, cut to 48 characters,
                // for example "i=welmerel_pro_week;s=1".
                if (firstReason.isEmpty()) firstReason = "i=$productId;expired".take(48)
            } else if (firstReason.isEmpty()) {
                firstReason = "i=$productId;s=$purchaseState".take(48)
            }
        }
        if (match != null) {
            scope.launch { verifyPurchaseWithServer(match.first, match.second) }
            return
        }
        if (dataList.isNotEmpty()) {
            PageTracker.trackEvent("restore_debug", firstReason.ifEmpty { "owned-unmatched" })
        }
        if (result?.inAppPurchaseDataList.isNullOrEmpty()) {
            PageTracker.trackEvent("restore_debug", "owned-empty")
            // force is false here, so this stage only builds the detail and is never sent to the
            // crash reporter.
            reportDiagnostic("owned-empty", force = false)
        }
        queryCatalog(null)
    }

    /** Env no listo / sin resolución → error claro con el Status nativo. */
    private fun onEnvError(envSignaled: AtomicBoolean, ex: Exception) {
        if (!envSignaled.compareAndSet(false, true)) return

        if (ex is IapApiException) {
            val status = ex.status
            // The status is kept so that a later startPurchase or resolveEnvStatus can launch its
            // resolution.
            lastEnvStatus = status
            PageTracker.trackEvent("restore_debug", "env-err=${ex.statusCode}".take(48))
            val msg = status?.statusMessage ?: ex.message
            reportDiagnostic("env-err", ex.statusCode, msg)
            val text = when (ex.statusCode) {
                // La huella SHA-256 del certificado de firma no coincide con la
                // registrada en AppGallery Connect.
                6003 ->
                    "خدمة الدفع عبر هواوي لا تتحقق من هوية هذه النسخة من التطبيق (رمز 6003): بصمة شهادة التوقيع (SHA-256) للنسخة المثبّتة لا تطابق المسجّلة لهذا التطبيق في AppGallery Connect. أضف بصمة الشهادة الموق\u0650\u0651عة بها هذه النسخة من «معلومات التطبيق» في AGC، أو ثبّت نسخة موقّعة بالمفتاح المسجّل هناك، ثم أعد المحاولة."
                // Sin cuenta Huawei con permiso de compra, o país fuera de la
                // cobertura de pago.
                6005 ->
                    "لا يوجد حساب هواوي مسجّل دخول بصلاحية شراء، أو بلد الحساب/توزيع التطبيق خارج تغطية الدفع (رمز 6005). سجّل الدخول بحساب هواوي وأكمل «الدفع والمشتريات» من إعدادات الحساب، وتأكد في AppGallery Connect أن دول نشر التطبيق والباقات تشمل بلد حساب هواوي، ثم أعد المحاولة."
                // In-App Purchases no está activado para esta app.
                60002 ->
                    "خدمة الشراء داخل التطبيقات غير مفعّلة لهذا التطبيق بعد (رمز 60002). فعّل In-App Purchases لهذا التطبيق في AppGallery Connect، ثم أعد تنزيل agconnect-services.json وأعد المحاولة."
                else ->
                    "خدمة الدفع عبر هواوي غير جاهزة (${status?.statusMessage ?: ex.statusCode}). افتح AppGallery وتأكد من تسجيل الدخول بحساب هواوي وحداثة HMS Core ثم أعد المحاولة."
            }
            _state.value = ProBillingState.Error(
                text,
                code = "env-${ex.statusCode}",
            )
        } else if (ex is ApiException) {
            PageTracker.trackEvent("restore_debug", "env-err=${ex.statusCode}".take(48))
            reportDiagnostic("env-err", ex.statusCode, ex.message)
            val text = "خدمة الدفع عبر هواوي غير جاهزة (رمز ${ex.statusCode}). " +
                "افتح AppGallery وتأكد من تسجيل الدخول بحساب هواوي وحداثة HMS Core ثم أعد المحاولة."
            _state.value = ProBillingState.Error(
                text,
                code = "env-${ex.statusCode}",
            )
        } else {
            reportDiagnostic("env-err", message = ex.message)
            _state.value = ProBillingState.Error(
                "تعذر الاتصال بخدمة الدفع عبر هواوي. تحقق من اتصالك ثم أعد المحاولة.",
                code = "env-generic",
            )
        }
    }

    /** Consulta el catálogo (priceType = 2, luego priceType = 1) y emite el estado Available. */
    fun queryCatalog(pendingMessage: String?) {
        // Carga una sola vez la presentación de los planes.
        if (!planDecorFetched) {
            planDecorFetched = true
            scope.launch { fetchPlanDecorOnce() }
        }
        // Emite al instante los planes en caché; la consulta de red los
        // actualiza después.
        if (lastProductInfoList.isNotEmpty()) {
            val cached = buildPlans(lastProductInfoList)
            if (cached.isNotEmpty()) {
                _state.value = if (pendingMessage != null)
                    ProBillingState.Error(
                        pendingMessage,
                        cached,
                    )
                else
                    ProBillingState.Available(cached)
            }
        }
        try {
            val consReq = ProductInfoReq().apply {
                priceType = 2
                productIds = HUAWEI_PRO_PRODUCT_IDS
            }
            iapClient.obtainProductInfo(consReq)
                .addOnSuccessListener { consResult -> handleNonConsumableProducts(pendingMessage, consResult) }
                .addOnFailureListener { querySubscriptionCatalog(pendingMessage) }
        } catch (ex: Throwable) {
            querySubscriptionCatalog(pendingMessage)
        }
    }

    private fun handleNonConsumableProducts(pendingMessage: String?, consResult: ProductInfoResult?) {
        val products = consResult?.productInfoList.orEmpty()
        if (products.isNotEmpty()) {
            val plans = buildPlans(products)
            if (plans.isNotEmpty()) {
                // A pending message turns the result into an Error that
                // still carries the plans, so the catalog stays usable under the
                // message.
                _state.value = pendingMessage?.let {
                    ProBillingState.Error(
                        it,
                        plans,
                    )
                } ?: ProBillingState.Available(plans)
                return
            }
        }
        PageTracker.trackEvent("restore_debug", "prod-empty=sub")
        reportDiagnostic(
            "prod-empty-sub",
            null,
            "returned=${products.size} requested=${HUAWEI_PRO_PRODUCT_IDS.size}",
        )
        // An empty result or a failure with priceType 2 falls through to the priceType
        // 1 query. A Loading state is never emitted in between.
        querySubscriptionCatalog(pendingMessage)
    }

    /** Respaldo con priceType = 1 cuando la primera consulta no devuelve planes. */
    fun querySubscriptionCatalog(pendingMessage: String?) {
        try {
            val subReq = ProductInfoReq().apply {
                priceType = 1
                productIds = HUAWEI_PRO_PRODUCT_IDS
            }
            iapClient.obtainProductInfo(subReq)
                .addOnSuccessListener { subResult ->
                    handleSubscriptionProducts(pendingMessage, subResult)
                }
                .addOnFailureListener { ex ->
                    handleSubscriptionError(pendingMessage, ex)
                }
        } catch (ex: Throwable) {
            _state.value = ProBillingState.Error(
                pendingMessage ?: "تعذر استرجاع باقات Huawei IAP.",
            )
        }
    }

    private fun handleSubscriptionProducts(pendingMessage: String?, result: ProductInfoResult?) {
        val products = result?.productInfoList.orEmpty()
        if (products.isNotEmpty()) {
            val plans = buildPlans(products)
            if (plans.isNotEmpty()) {
                _state.value = if (pendingMessage != null)
                    ProBillingState.Error(pendingMessage, plans)
                else
                    ProBillingState.Available(plans)
                return
            }
        }
        PageTracker.trackEvent("restore_debug", "prod-empty=nc")
        reportDiagnostic("prod-empty-nc", null, "env ready but catalog empty for both price types")
        // When both price types come back empty, the result is an Error with no plans, unless a
        // pending message takes over the text.
        _state.value = ProBillingState.Error(
            pendingMessage
                ?: "خدمة الدفع متاحة، لكن متجر هواوي لم يُرجع أي باقة لهذا الحساب. الأسباب المعتادة: الباقات غير منشورة بحالة «فعّال» في AppGallery Connect، أو بلد حساب هواوي خارج دول توزيع التطبيق/الباقات.",
            code = "prod-nc-empty",
        )
    }

    private fun handleSubscriptionError(pendingMessage: String?, ex: Exception) {
        val statusMessage = when (ex) {
            is IapApiException -> ex.status?.statusMessage ?: ex.message
            is ApiException -> ex.message
            else -> null
        }
        // The code is null for exceptions that are not ApiException. The error key then reads
        // "prod-nc-null".
        val statusCode = (ex as? IapApiException)?.statusCode ?: (ex as? ApiException)?.statusCode
        reportDiagnostic("prod-err-nc", statusCode, statusMessage)
        _state.value = ProBillingState.Error(
            pendingMessage ?: statusMessage ?: "اشتراك PRO غير متاح بعد. تأكد من تحديث خدمات Huawei IAP.",
            code = "prod-nc-$statusCode",
        )
    }

    /** Lanza el intent de compra nativa para el plan elegido. */
    fun startPurchase(activity: Activity, planId: String) {
        // Si el entorno HMS tiene una resolución pendiente, se lanza antes
        // de comprar.
        val envStatus = lastEnvStatus
        // A pending environment resolution takes priority, and no purchase starts in the same
        // call. Its activity result comes back as REQ_CODE_HUAWEI_ENV, which runs connect() again.
        if (envStatus?.hasResolution() == true) {
            try {
                lastEnvStatus?.startResolutionForResult(activity, REQ_CODE_HUAWEI_ENV)
                return
            } catch (ex: Exception) {
                // sin resolución posible → sigue con la comprobación de la cuenta
            }
        }
        // Solo una cuenta que no sea invitada y esté verificada puede comprar.
        val hasAccount = PocketBaseClient.userId
            ?.takeIf { !PocketBaseClient.isGuest && PocketBaseClient.isVerified }
        // hasAccount holds the user id, and it is non-null only for a signed-in user who is
        // neither a guest nor unverified. The plans stay attached to the error so the catalog
        // remains visible.
        if (hasAccount == null) {
            _state.value = ProBillingState.Error(
                "سجّل الدخول وأكّد بريدك الإلكتروني قبل شراء PRO.",
                plans,
            )
            return
        }
        _state.value = ProBillingState.Loading
        // Busca el producto en el último catálogo; si falta, se consulta a HMS.
        val product = lastProductInfoList.find { it.productId == planId }
        if (product == null) {
            val infoReq = ProductInfoReq().apply {
                priceType = 2
                productIds = listOf(planId)
            }
            // The lookup's answer goes to PurchaseFlowCallback: success buys the fetched product
            // (startPurchaseForProduct), failure buys with priceType = 2.
            val flow = PurchaseFlowCallback(this, activity, planId, hasAccount)
            iapClient.obtainProductInfo(infoReq)
                .addOnSuccessListener { result -> flow.onSuccess(result) }
                .addOnFailureListener { flow.onFailure(it) }
            return
        }
        product.productId?.let { launchPurchaseIntent(activity, it, product.priceType, hasAccount) }
    }

    fun launchPurchaseIntent(activity: Activity, productId: String, priceType: Int, hasAccount: String) {
        val purchaseReq = PurchaseIntentReq().apply {
            this.productId = productId
            this.priceType = priceType
            // SHA-256 (hex) de la cuenta actual como payload del pedido.
            developerPayload = "welmerel-huawei-account-v1:$hasAccount"
                .let { MessageDigest.getInstance("SHA-256").digest(it.toByteArray(Charsets.UTF_8)) }
                .joinToString("") { byte -> "%02x".format(byte.toInt() and 0xff) }
        }
        val intentResult = runCatching {
            iapClient.createPurchaseIntent(purchaseReq)
        }
        intentResult.onSuccess { task ->
            task.addOnSuccessListener { result ->
                val status = result?.status
                // A result with no resolution to launch is shown as payment being unavailable for
                // this account.
                if (status != null && status.hasResolution()) {
                    try {
                        status.startResolutionForResult(activity, REQ_CODE_HUAWEI_PURCHASE)
                    } catch (ex: Exception) {
                        _state.value = ProBillingState.Error(
                            "تعذر فتح نافذة دفع Huawei IAP.",
                            plans,
                        )
                    }
                } else {
                    _state.value = ProBillingState.Error(
                        "خدمة دفع Huawei غير متوفرة لهذا الحساب.",
                        plans,
                    )
                }
            }.addOnFailureListener { ex -> handlePurchaseStartError(ex) }
        }
        intentResult.onFailure {
            _state.value = ProBillingState.Error(
                "تعذر إطلاق عملية الشراء.",
                plans,
            )
        }
    }

    private fun handlePurchaseStartError(ex: Exception) {
        val message = when (ex) {
            is IapApiException -> ex.status?.statusMessage ?: ex.message
            is ApiException -> ex.message
            else -> null
        }
        _state.value = ProBillingState.Error(
            message ?: "تعذر بدء عملية الشراء عبر Huawei IAP.",
            plans,
        )
    }

    // Último Status de error del entorno IAP; puede traer una resolución.
    private var lastEnvStatus: Status? = null

    // Presentación de los planes: precio original, descuento y texto mensual.
    private var planDecor: Map<String, PlanDecor> = emptyMap()
    private var planDecorFetched = false

    /**
     * Re-attempts the env-readiness Resolution. Returns true if a resolution
     * intent was launched (the caller should wait for the Activity result then
     * re-connect). Returns false when there's nothing to resolve.
     */
    override fun launchPurchase(activity: Activity?, planId: String) {
        if (activity != null) startPurchase(activity, planId)
    }

    override fun refresh() = connect()

    /** The catalog is on screen and no environment resolution is waiting. */
    override fun isPurchaseAvailable(activity: Activity?): Boolean =
        activity != null && lastEnvStatus == null && _state.value is ProBillingState.Available

    fun resolveEnvStatus(activity: Activity): Boolean {
        val status = lastEnvStatus
        if (status != null && status.hasResolution()) {
            return try {
                status.startResolutionForResult(activity, REQ_CODE_HUAWEI_ENV)
                PageTracker.trackEvent("restore_debug", "env-res=1")
                true
            } catch (ex: Exception) {
                false
            }
        }
        return false
    }

    /** Devuelve el título y el precio de un plan del último catálogo, o nulls si no está. */
    fun describePlan(basePlanId: String, onResult: (String?, String?) -> Unit) {
        // Only the cached catalog is read here, and no HMS request is made. An unknown id reports
        // two nulls.
        val info = lastProductInfoList.firstOrNull { it.productId == basePlanId }
        if (info != null) {
            val months = parseSubPeriodMonths(info.subPeriod)
            val title = if (months != null) {
                when (months) {
                    1 -> "اشتراك شهري"
                    3 -> "اشتراك ربع سنوي"
                    6 -> "اشتراك نصف سنوي"
                    12 -> "اشتراك سنوي"
                    else -> "اشتراك كل $months أشهر"
                }
            } else {
                "اشتراك WelmeRel PRO"
            }
            onResult(title, info.price)
            return
        }
        onResult(null, null)
    }

    /** Maneja el resultado del activity-for-result. */
    fun onActivityResult(requestCode: Int, data: Intent?) {
        when (requestCode) {
            REQ_CODE_HUAWEI_ENV -> {
                // Tras la resolución del entorno se reconecta.
                connect()
            }
            REQ_CODE_HUAWEI_PURCHASE -> {
                if (data == null) {
                    _state.value = ProBillingState.Error(
                        "لم تكتمل عملية الدفع.",
                        plans,
                    )
                    return
                }
            val result = runCatching {
                // The purchase result is parsed from the returned intent. A failure to parse is
                // treated the same as missing data.
                Iap.getIapClient(appContext).parsePurchaseResultInfoFromIntent(data)
            }.getOrNull()
            if (result == null) {
                _state.value = ProBillingState.Error(
                    "تعذر قراءة نتيجة الشراء.",
                    plans,
                )
                return
            }

            val returnCode = result.returnCode
            when (returnCode) {
                0 -> {
                    // Éxito: el backend verifica los datos firmados antes de
                    // conceder PRO.
                    val signedData = result.inAppPurchaseData
                    val signature = result.inAppDataSignature
                    // Both the signed data and the signature are needed for server verification.
                    // If either is blank, PRO is never requested.
                    if (signedData.isNullOrBlank() || signature.isNullOrBlank()) {
                        _state.value = ProBillingState.Error(
                            "بيانات شراء Huawei غير مكتملة.",
                            plans,
                        )
                    } else {
                        PageTracker.trackEvent("purchase_pending", null)
                        scope.launch { verifyPurchaseWithServer(signedData, signature) }
                    }
                }
                60000 -> {
                    // CANCEL — usuario cerró. Volvemos al catálogo.
                    queryCatalog(null)
                }
                // connect() runs the owned-purchase query again, so an existing PRO purchase is
                // picked up and verified through onOwnedPurchases.
                60051 -> {
                    // Reconecta desde cero.
                    _state.value = ProBillingState.Loading
                    connect()
                }
                else -> {
                    // Cualquier otro code — error mostrable.
                    _state.value = ProBillingState.Error(
                        "لم تكتمل عملية الدفع (رمز الخطأ: $returnCode). لم يتم منح أي ميزة PRO.",
                        plans,
                    )
                }
            }
            }
        }
    }

    /** Construye los planes PRO a partir de los productos de HMS. */
    private fun buildPlans(products: List<ProductInfo>): List<ProPlan> {
        // Every call replaces the cached product list, even when no plan can be built from it. The
        // plans getter passes the cache back in, so there it rewrites the same list.
        lastProductInfoList = products
        return try {
            products.mapNotNull { info ->
                val productId = info.productId ?: return@mapNotNull null
                val subPeriod = info.subPeriod
                // A plan is weekly when its id contains "week" or its period contains "W", as in
                // "P1W". A weekly plan that has no month count falls back to 1 month, and its
                // per-month text is replaced below.
                val isWeekly = productId.contains("week", ignoreCase = true) ||
                    subPeriod?.uppercase(Locale.US)?.contains("W") == true

                val subPeriodMonths = parseSubPeriodMonths(subPeriod)
                val months = subPeriodMonths ?: if (isWeekly) {
                    1
                } else {
                    when {
                        // Order matters because ids are matched by substring.
                        // "welmerel_pro_semi_annual" also contains "annual", but the semi check
                        // runs first and gives 6. Any id containing "6" gives 6 before the "3" and
                        // "12" checks run.
                        productId.contains("semi", ignoreCase = true) ||
                            productId.contains("half", ignoreCase = true) ||
                            productId.contains("6", ignoreCase = true) -> 6
                        productId.contains("quarter", ignoreCase = true) ||
                            productId.contains("3", ignoreCase = true) -> 3
                        productId.contains("year", ignoreCase = true) ||
                            productId.contains("annual", ignoreCase = true) ||
                            productId.contains("12", ignoreCase = true) -> 12
                        else -> 1
                    }
                }
                val displayTitle = if (isWeekly) {
                    "اشتراك أسبوعي"
                } else {
                    when (months) {
                        12 -> "اشتراك سنوي"
                        6 -> "اشتراك نصف سنوي"
                        3 -> "اشتراك ربع سنوي"
                        1 -> "اشتراك شهري"
                        else -> info.productName?.takeIf { it.isNotBlank() } ?: "اشتراك $months أشهر"
                    }
                }

                // Descuento del servidor (1–99); si no, el de referencia.
                val decor = planDecor[productId]
                // The server discount is used only when it lies in 1–99. Otherwise
                // REFERENCE_DISCOUNT_PERCENT (40) is used, which always passes the 1..99 check in
                // formatPricing.
                val discountPct = decor?.discountPercent
                    ?.takeIf { it in 1..99 }
                    ?: REFERENCE_DISCOUNT_PERCENT
                val formatted = formatPricing(months, discountPct, info.price.orEmpty().trim())
                val originalPrice = decor?.originalPrice ?: formatted.originalPrice
                // The discount is reported as 0 whenever there is no original price to show it
                // against.
                val discountPercent = if (originalPrice != null) discountPct else 0
                // Texto mensual del servidor; si no, el calculado.
                val perMonth = if (isWeekly) {
                    "أسبوع واحد"
                } else {
                    decor?.perMonthText ?: formatted.perMonthText
                }

                ProPlan(
                    productId,
                    displayTitle,
                    formatted.mainPrice,
                    productId,
                    info.subFreeTrialPeriod?.takeIf { it.isNotBlank() },
                    months,
                    originalPrice,
                    discountPercent,
                    perMonth,
                )
            }.sortedByDescending { it.periodMonths }
        } catch (ex: Throwable) {
            emptyList()
        }
    }

    private suspend fun observeEntitlement() {
        repository.statusFlow.collect { status ->
            val active = status != null && repository.isEntitledNow(status.status)
            // Emits only on the transition into Active, so repeated cache updates don't re-emit
            // the same state.
            if (active && _state.value !is ProBillingState.Active) {
                if (status != null) {
                    _state.value = ProBillingState.Active(status.status)
                }
            } else if (!active && status != null && _state.value is ProBillingState.Active) {
                // Entitlement was lost while the UI still shows an active subscription.
                connect()
            }
        }
    }

    private suspend fun refreshAfterConnection(wasPending: Boolean) {
        val status = runCatching { repository.refreshMyStatus() }.getOrNull()
        if (status != null && status.active) {
            if (wasPending) {
                PageTracker.logProEvent("purchase_verified", null)
            }
            ProUserSession.setProUser(true)
            _state.value = ProBillingState.Active(status, emptyList())
            return
        }
        // A failed refresh gives null and leaves the pro flag as it was. Only a definite inactive
        // status clears it.
        if (status != null) {
            ProUserSession.setProUser(false)
        }
        queryOwnedPurchases()
    }

    suspend fun awaitEnvTimeout(settled: AtomicBoolean) {
        delay(15000L)
        // Only the first caller to flip settled acts, so a late timeout cannot overwrite a result
        // that already arrived, and vice versa.
        if (settled.compareAndSet(false, true)) {
            val cause = "env-timeout"
            PageTracker.logProEvent("restore_debug", cause)
            reportDiagnostic(cause)
            _state.value = ProBillingState.Error(message = "استغرقت خدمة الدفع عبر هواوي وقتاً أطول من المتوقع. تأكد من تسجيل الدخول بحساب هواوي وحداثة HMS Core ثم أعد المحاولة.", code = cause)
        }
    }

    suspend fun awaitOwnedTimeout(settled: AtomicBoolean) {
        delay(20000L)
        // On timeout this falls back to the catalog query instead of an error, so the user can
        // still buy.
        if (settled.compareAndSet(false, true)) {
            val cause = "owned-timeout"
            PageTracker.logProEvent("restore_debug", cause)
            reportDiagnostic(cause)
            queryCatalog(null)
        }
    }

    companion object {
        /** The product lookup answered: the fetched product is kept in the catalog and bought. */
        @JvmStatic
        fun startPurchaseForProduct(gateway: HuaweiProBillingGateway, activity: Activity, planId: String, hasAccount: String, result: ProductInfoResult?) {
            val fetched = result?.productInfoList.orEmpty().firstOrNull { it.productId == planId }
            if (fetched != null) {
                // distinctBy keeps the first entry for each product id, so entries already
                // in the cache are kept in place of the newly fetched one.
                gateway.lastProductInfoList = (gateway.lastProductInfoList + fetched).distinctBy { it.productId }
                val fetchedId = fetched.productId ?: return
                gateway.launchPurchaseIntent(activity, fetchedId, fetched.priceType, hasAccount)
            } else {
                // Sin información del producto se compra con priceType = 2.
                gateway.launchPurchaseIntent(activity, planId, 2, hasAccount)
            }
        }

        // Forms the IAP task listeners (ProductInfoCallback, PurchaseRestoreCallback) call.
        @JvmStatic fun reportDiagnostic(gateway: HuaweiProBillingGateway, stage: String, code: Int?, message: String?, defaults: Int) = gateway.reportDiagnostic(stage, code, message)
        @JvmStatic fun emitPurchaseError(gateway: HuaweiProBillingGateway, pendingMessage: String?, ex: Exception) = gateway.handleSubscriptionError(pendingMessage, ex)
        @JvmStatic fun handleNonConsumableProducts(gateway: HuaweiProBillingGateway, pendingMessage: String?, result: ProductInfoResult?) = gateway.handleNonConsumableProducts(pendingMessage, result)
        @JvmStatic fun handleSubscriptionProducts(gateway: HuaweiProBillingGateway, pendingMessage: String?, result: ProductInfoResult?) = gateway.handleSubscriptionProducts(pendingMessage, result)
        @JvmStatic fun handleEnvError(ready: AtomicBoolean, gateway: HuaweiProBillingGateway, ex: Exception) = gateway.onEnvError(ready, ex)
        @JvmStatic fun handleOwnedPurchases(ready: AtomicBoolean, gateway: HuaweiProBillingGateway, result: OwnedPurchasesResult?) = gateway.onOwnedPurchases(ready, result)
        @JvmStatic fun onEnvReady(ready: AtomicBoolean, gateway: HuaweiProBillingGateway) = gateway.onConnectionReady(ready)

        const val REQ_CODE_HUAWEI_PURCHASE = 6001
        const val REQ_CODE_HUAWEI_ENV = 6002

        /** Descuento usado cuando el servidor no da uno válido. */
        const val REFERENCE_DISCOUNT_PERCENT = 40

        /** Timeout de la consulta de presentación de planes. */
        const val DECOR_CALL_TIMEOUT_MILLIS = 6_000L

        /** Timeout de seguridad para la consulta de compras propias. */
        const val OWNED_QUERY_TIMEOUT_MS = 20_000L

        /** Timeout de seguridad para resolver el environment ready del IAP. */
        const val ENV_READY_TIMEOUT_MS = 15_000L

        private const val TAG = "HuaweiIap"

        private val HUAWEI_PRO_PRODUCT_IDS = listOf(
            "welmerel_pro_month",
            "welmerel_pro_quarter",
            "welmerel_pro_semi_annual",
            "welmerel_pro_year",
        )

        // Ids también aceptados al buscar compras propias.
        private val HUAWEI_PRO_OWNED_PRODUCT_IDS = listOf(
            "welmerel_pro_monthly",
            "welmerel_pro_quarterly",
            "welmerel_pro_semiannual",
            "welmerel_pro_yearly",
            "welmerel_pro_week",
        ) + HUAWEI_PRO_PRODUCT_IDS

        @Volatile
        var instance: HuaweiProBillingGateway? = null

        /**
         * The instance is created under double-checked locking on a volatile field. The first
         * caller's application context is kept for the life of the process.
         */
        fun getInstance(context: Context): HuaweiProBillingGateway =
            instance ?: synchronized(this) {
                instance ?: HuaweiProBillingGateway(context.applicationContext).also { instance = it }
            }
    }

    /**
     * Presentación de un plan: precio original, porcentaje de descuento y
     * texto mensual.
     */
    data class PlanDecor(
        val originalPrice: String?,
        val discountPercent: Int,
        val perMonthText: String?,
    )

    /** Result of [formatPricing]: the charged price + discount math. */
    data class FormattedPricing(
        val mainPrice: String,
        val originalPrice: String?,
        val discountPercent: Int,
        val perMonthText: String?,
    )

    private suspend fun fetchPlanDecorOnce() {
        // A failure, a timeout after 6 seconds or an unexpected shape returns quietly and keeps
        // the previous decor.
        val raw = runCatching { withTimeout(6000L) { PocketBaseClient.rpcNoArgs("getHuaweiPlanDecor") } }.getOrNull() ?: return
        val root = toPlainValue(raw) as? Map<*, *> ?: return
        val decor = root["decor"] as? Map<*, *> ?: return
        val parsed = HashMap<String, PlanDecor>()
        for (entry in decor.entries) {
            val productId = entry.key as? String ?: continue
            val fields = entry.value as? Map<*, *> ?: continue
            parsed[productId] = PlanDecor(
                originalPrice = (fields["originalPrice"] as? String)?.takeIf { it.isNotBlank() },
                discountPercent = (fields["discountPercent"] as? Number)?.toInt() ?: 0,
                perMonthText = fields["perMonthText"] as? String
            )
        }
        // An empty result never replaces existing decor.
        if (parsed.isNotEmpty()) {
            planDecor = parsed
            // Plans are rebuilt only while the catalog is on screen, so a Loading, Active or Error
            // state is left alone.
            if (_state.value is ProBillingState.Available && lastProductInfoList.isNotEmpty()) {
                val freshPlans = buildPlans(lastProductInfoList)
                if (freshPlans.isNotEmpty()) {
                    _state.value = ProBillingState.Available(freshPlans)
                }
            }
        }
    }

    /**
     * Formats the store price keeping its currency text — no conversion.
     *
     * - mainPrice      : the store price, reformatted.
     * - originalPrice  : derived from [discountPercent].
     * - discountPercent: the discount used.
     * - perMonthText   : period label plus the monthly equivalent.
     *
     * Outside 1..99 %, or when the price can't be parsed, only the trimmed
     * raw price is returned.
     */
    private fun formatPricing(months: Int, discountPercent: Int, rawPrice: String): FormattedPricing {
        // A discount outside 1–99 would give a division by zero or a negative original price, so
        // only the trimmed raw price is returned.
        if (discountPercent !in 1..99) {
            return FormattedPricing(rawPrice.trim(), null, 0, null)
        }
        return try {
            // Dígitos y separadores arábigos → ASCII.
            val normalized = rawPrice.map { c ->
                when {
                    c in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
                    c in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
                    c == '\u066B' -> '.'
                    c == '\u066C' -> ','
                    else -> c
                }
            }.joinToString("")
            // A comma followed by exactly three digits is a thousands separator and is dropped,
            // and any other comma is read as a decimal point. So "1,234,567" gives 1234567 and
            // "12,50" gives 12.5. If the result is not a number, only the raw price is returned.
            val amount = Regex(",(?=\\d{3}(?![0-9]))").replace(normalized, "")
                .replace(',', '.')
                .filter { it.isDigit() || it == '.' }
                .toDoubleOrNull()
                ?: return FormattedPricing(rawPrice.trim(), null, 0, null)
            // The currency text is whatever is left once the number runs are blanked out and the
            // spaces collapsed. For example "US$ 4.99" leaves "US$".
            val symbol = Regex("\\s+")
                .replace(Regex("[0-9][0-9.,]*[0-9]|[0-9]").replace(normalized, " "), " ")
                .trim()
            val currency = when {
                // Both the ISO code "IQD" and the Arabic symbol are shown the same way, as "د.ع".
                symbol.contains("IQD", ignoreCase = true) || symbol.contains("د.ع") -> "د.ع"
                symbol.isNotEmpty() -> symbol
                // With no currency text at all, an amount of 1000 or more is shown in "د.ع", and
                // anything smaller is shown with no currency.
                amount >= 1000.0 -> "د.ع"
                else -> ""
            }
            // A symbol is placed before the amount when its first character is neither a letter
            // nor a digit. So "$" gives "$4.99" while "US$" gives "4.99 US$".
            val prefix = currency.isNotEmpty() && !currency[0].isLetter() && !currency[0].isDigit()
            val mainPrice = formatWithCurrency(currency, prefix, amount)
            // The original price is worked back from the discount, amount × 100 / (100 −
            // discount). At 40 %, 6000 gives 10000 and 5000 gives 8333.33, which rounds to 8300.
            var original = amount * 100.0 / (100 - discountPercent)
            val isWhole = amount % 1.0 == 0.0
            // Whole prices are rounded to the nearest hundred. If that gives zero, they are
            // rounded to a whole unit instead, so 20 at 40 % gives 33 rather than 0. Fractional
            // prices stay exact, so 9.99 at 40 % gives 16.65.
            if (isWhole) {
                val rounded = Math.round(original / 100.0) * 100.0
                original = if (rounded > 0.0) rounded else Math.round(original).toDouble()
            }
            // A month count below 1 is treated as 1 so the division never hits zero. 12000 over 12
            // months gives 1000 per month, rounded only when the price is whole.
            val perMonthRaw = amount / (if (months < 1) 1 else months)
            val perMonth = if (isWhole) Math.round(perMonthRaw).toDouble() else perMonthRaw
            val periodLabel = when (months) {
                1 -> "شهر واحد"
                3 -> "3 أشهر"
                6 -> "6 أشهر"
                12 -> "12 شهرا\u064b"
                else -> "$months أشهر"
            }
            FormattedPricing(
                mainPrice,
                formatWithCurrency(currency, prefix, original),
                discountPercent,
                "$periodLabel — ${formatWithCurrency(currency, prefix, perMonth)} شهريا\u064b",
            )
        } catch (ex: Throwable) {
            FormattedPricing(rawPrice.trim(), null, 0, null)
        }
    }

    private fun formatAmount(value: Double): String =
        if (value % 1.0 == 0.0) {
            // Whole amounts are grouped with no decimals, so 12000 gives "12,000". Others keep two
            // decimals, so 9.5 gives "9.50". Locale.US keeps the separators fixed whatever the
            // device locale is.
            String.format(Locale.US, "%,d", value.toLong())
        } else {
            String.format(Locale.US, "%,.2f", value)
        }

    private fun formatWithCurrency(currency: String, prefix: Boolean, value: Double): String = when {
        currency.isEmpty() -> formatAmount(value)
        prefix -> currency + formatAmount(value)
        else -> formatAmount(value) + " " + currency
    }

    /** Convierte un JsonElement en valores simples (String, Boolean, Long, Double, List, Map). */
    private fun toPlainValue(o: JsonElement?): Any? = when (o) {
        null, is JsonNull -> null
        is JsonPrimitive -> if (o.isString) o.content
            else o.booleanOrNull ?: o.longOrNull ?: o.content.toDoubleOrNull() ?: o.content
        is JsonArray -> o.map { toPlainValue(it) }
        is JsonObject -> o.mapValues { toPlainValue(it.value) }
    }

    /**
     * Parses the Huawei ISO-8601 subscription period into whole months:
     * "P1M"/"P3M"/"P6M" → 1/3/6, "P1Y"/"P12M" → 12, "P{N}M" → N,
     * "P{N}Y" → N × 12; null when no month count can be read.
     */
    private fun parseSubPeriodMonths(subPeriod: String?): Int? {
        if (subPeriod.isNullOrBlank()) return null
        val s = subPeriod.trim().uppercase(Locale.US)
        return when {
            // The fixed forms are checked before the generic ones. Examples: "P12M" and "P1Y" give
            // 12, "P9M" gives 9 and "P2Y" gives 24.
            s == "P1Y" || s == "P12M" || s.contains("1Y") || s.contains("12M") -> 12
            s == "P6M" || s.contains("6M") -> 6
            s == "P3M" || s.contains("3M") -> 3
            s == "P1M" || s.contains("1M") -> 1
            s.startsWith("P") && s.endsWith("M") -> s.removePrefix("P").removeSuffix("M").toIntOrNull()
            s.startsWith("P") && s.endsWith("Y") ->
                s.removePrefix("P").removeSuffix("Y").toIntOrNull()?.times(12)
            else -> null
        }
    }

    /**
     * Diagnostic for the Huawei billing path. When [force] is set, the stage
     * (with code and message) is sent to the crash reporter once per stage
     * and code.
     */
    private fun reportDiagnostic(
        stage: String,
        code: Int? = null,
        message: String? = null,
        force: Boolean = true,
    ) {
        val codePart = code?.let { " code=$it" } ?: ""
        // The message is cut to 180 characters and the whole detail to 240, so one report stays
        // bounded.
        val messagePart = message?.takeIf { it.isNotBlank() }?.let { " msg=" + it.take(180) } ?: ""
        val detail = stage + codePart + messagePart
        // The deduplication key is the stage plus the code, so "env-err" is reported once per
        // distinct status code. With force false nothing is sent. The set is synchronized because
        // these calls come from both listeners and coroutines.
        if (force && reportedStages.add(stage + (code?.toString() ?: ""))) {
            val suffix = code?.let { "/$it" } ?: ""
            try {
                CrashReporter.report("$TAG/$stage$suffix", detail.take(240), "ProBilling")
            } catch (ex: Throwable) {
                // best-effort
            }
        }
    }
}
