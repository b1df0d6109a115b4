package com.welmerel.app.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.welmerel.shared.billing.BillingGateway
import com.welmerel.shared.billing.ProBillingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Combined billing gateway that forwards to one of two providers:
 *  - Huawei In-App Purchases
 *  - ZainCash
 *
 * Selection is cached in SharedPreferences. Without a stored selection (or with a stored
 * ZainCash selection outside Iraq), Iraqi users get ZainCash; elsewhere Huawei IAP is used
 * when Huawei services are installed, otherwise ZainCash.
 *
 * Huawei results are routed via [onActivityResult].
 */
class ProBillingManager(context: Context) : BillingGateway {

    private val appContext = context.applicationContext
    private val prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * SupervisorJob keeps one failed child from cancelling the scope that drives the combined
     * state.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * The instance is read again inside the lock so that managers built concurrently share one
     * gateway and its state.
     */
    private val huawei: HuaweiProBillingGateway =
        HuaweiProBillingGateway.instance
            ?: synchronized(HuaweiProBillingGateway.Companion) {
                HuaweiProBillingGateway.instance
                    ?: HuaweiProBillingGateway(context.applicationContext).also {
                        HuaweiProBillingGateway.instance = it
                    }
            }

    private val zainCash: ZainCashProBillingGateway =
        ZainCashProBillingGateway.instance
            ?: synchronized(ZainCashProBillingGateway.Companion) {
                ZainCashProBillingGateway.instance
                    ?: ZainCashProBillingGateway(context.applicationContext).also {
                        ZainCashProBillingGateway.instance = it
                    }
            }

    /** True when Huawei gateway is selected. */
    val isHuaweiSelected: Boolean
        get() = _selectedGateway.value == GATEWAY_HUAWEI

    /**
     * initialSelection reads prefs and appContext, so those declarations must stay above this one.
     */
    private val _selectedGateway = kotlinx.coroutines.flow.MutableStateFlow(initialSelection())
    private val selectedPaymentMethod: kotlinx.coroutines.flow.StateFlow<String> =
        _selectedGateway.asStateFlow()
    override fun getSelectedPaymentMethod() = selectedPaymentMethod

    /**
     * Combined billing state forwarded from the active gateway.
     */
    private val state: StateFlow<ProBillingState> =
        kotlinx.coroutines.flow.combine(
            _selectedGateway,
            huawei.state,
            zainCash.state,
        ) { selected, huaweiState, zainState ->
            if (selected == GATEWAY_HUAWEI) huaweiState else zainState
        }.stateIn(scope, SharingStarted.Eagerly, ProBillingState.Loading)
    override fun getState() = state

    private fun initialSelection(): String {
        // A stored Huawei selection is kept; a stored ZainCash selection only inside Iraq.
        val stored = prefs.getString(GATEWAY_KEY, null)
        // && binds tighter than ||, so a stored Huawei selection is kept anywhere, but a stored
        // ZainCash selection is kept only in Iraq.
        if (stored == GATEWAY_HUAWEI || stored == GATEWAY_ZAINCASH && isIraqRegion()) return stored

        // Otherwise Iraq defaults to ZainCash; elsewhere Huawei is picked when its services are installed.
        if (isIraqRegion()) return GATEWAY_ZAINCASH
        val pm = appContext.packageManager
        // getApplicationInfo throws when a package is not installed; runCatching turns that into
        // false.
        val hasHms = runCatching {
            // Either package being enabled counts as Huawei services present.
            pm.getApplicationInfo("com.huawei.hwid", 0).enabled ||
                pm.getApplicationInfo("com.huawei.appmarket", 0).enabled
        }.getOrDefault(false)

        return if (hasHms) GATEWAY_HUAWEI else GATEWAY_ZAINCASH
    }

    /** Detect Iraq via the network country ISO or the SIM country ISO. */
    fun isIraqRegion(): Boolean {
        // A missing telephony service yields null here, so both checks fail and the result is
        // false.
        val tm = appContext.getSystemService(Context.TELEPHONY_SERVICE) as? android.telephony.TelephonyManager
        val mcc = tm?.networkCountryIso?.lowercase()
        if (mcc == "iq") return true
        // Fallback: SIM country iso
        val simCountry = tm?.simCountryIso?.lowercase()
        if (simCountry == "iq") return true
        return false
    }

    override fun launchPurchase(activity: Activity?, planId: String) {
        if (isHuaweiSelected) {
            huawei.launchPurchase(activity, planId)
        } else {
            zainCash.launchPurchase(activity ?: return, planId)
        }
    }

    override fun refresh(force: Boolean, silent: Boolean) {
        if (isHuaweiSelected) {
            // The Huawei refresh takes no force or silent flags.
            huawei.refresh()
        } else {
            zainCash.refresh(force, silent)
        }
    }

    override fun isPurchaseAvailable(activity: Activity?): Boolean {
        return if (isHuaweiSelected) {
            huawei.isPurchaseAvailable(activity)
        } else {
            false
        }
    }

    override fun describePlan(basePlanId: String, callback: (String?, String?) -> Unit) {
        if (isHuaweiSelected) {
            huawei.describePlan(basePlanId) { error, price -> deliverHuaweiResult(callback, this, basePlanId, error, price) }
        } else {
            zainCash.describePlan(basePlanId) { error, price -> deliverZainCashResult(callback, this, basePlanId, error, price) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result goes to the Huawei gateway, whichever gateway is selected.
        huawei.onActivityResult(requestCode, data)
        // A successful 6003 result forces a ZainCash refresh even while Huawei is selected.
        if (requestCode == 6003 &&
            resultCode == Activity.RESULT_OK
        ) {
            zainCash.refresh(true)
        }
    }

    override fun consumePurchase(id: String) {
        when (id) {
            GATEWAY_HUAWEI -> setSelected(GATEWAY_HUAWEI)
            GATEWAY_ZAINCASH -> setSelected(GATEWAY_ZAINCASH)
        }
    }

    fun setSelected(gateway: String) {
        // Unknown ids are ignored. Re-selecting the current gateway writes nothing and skips the
        // refresh.
        if (gateway != GATEWAY_HUAWEI && gateway != GATEWAY_ZAINCASH) return
        if (_selectedGateway.value == gateway) return
        prefs.edit().putString(GATEWAY_KEY, gateway).apply()
        // The flow is updated before refresh, because refresh picks its target from the current
        // selection.
        _selectedGateway.value = gateway
        refresh(force = true, silent = true)
    }

    companion object {
        /**
         * These strings are persisted. Renaming the file, the key or a gateway value makes stored
         * selections fall back to the default choice.
         */
        private const val PREFS_NAME = "welmerel_combined_billing"
        private const val GATEWAY_KEY = "selected_gateway"
        const val GATEWAY_HUAWEI = "huawei_iap"
        const val GATEWAY_ZAINCASH = "zaincash"
        @Volatile var instance: ProBillingManager? = null

        /** describePlan's first answer from Huawei: an error goes to the callback, otherwise the plan is described again. */
        @JvmStatic fun deliverHuaweiResult(callback: (String?, String?) -> Unit, manager: ProBillingManager, basePlanId: String, error: String?, price: String?) {
            if (error != null) callback.invoke(error, price) else manager.huawei.describePlan(basePlanId, callback)
        }

        /** describePlan's first answer from ZainCash, handled as [deliverHuaweiResult] does. */
        @JvmStatic fun deliverZainCashResult(callback: (String?, String?) -> Unit, manager: ProBillingManager, basePlanId: String, error: String?, price: String?) {
            if (error != null) callback.invoke(error, price) else manager.zainCash.describePlan(basePlanId, callback)
        }

        /** The one manager of the process, made on first use. */
        fun getInstance(context: Context): ProBillingManager =
            instance ?: synchronized(this) { instance ?: ProBillingManager(context).also { instance = it } }
    }
}
