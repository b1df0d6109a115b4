/*
 * Checks a Huawei purchase with the server and drives the gateway's shared state: Loading first,
 * Active when the returned entitlement is active, otherwise a catalog re-query carrying an error
 * message.
 */
package com.welmerel.app.billing

import com.welmerel.app.utils.PageTracker
import com.welmerel.shared.billing.ProBillingState

internal suspend fun HuaweiProBillingGateway.verifyPurchaseWithServer(
    purchaseData: String,
    dataSignature: String,
) {
    mutableState.value = ProBillingState.Loading
    val result = runCatching { repository.verifyHuaweiPurchase(purchaseData, dataSignature) }
    // Only a successful call with an active entitlement returns early. An inactive entitlement
    // clears the pro flag and falls through to the error path.
    result.getOrNull()?.let { entitlement ->
        if (entitlement.active) {
            PageTracker.logProEvent("purchase_verified", null)
            com.welmerel.app.utils.ProUserSession.setProUser(true)
            mutableState.value = ProBillingState.Active(entitlement, emptyList())
            return
        }
        com.welmerel.app.utils.ProUserSession.setProUser(false)
    }
    // Diagnostic: record the actual verify-catch exception before overwriting with UI text.
    val verifyErrMsg = result.exceptionOrNull()?.message ?: "inactive"
    // The logged text is cut to 48 characters, so long exception messages are truncated.
    com.welmerel.app.utils.PageTracker.logProEvent(
        "restore_debug",
        "verify-err=$verifyErrMsg".take(48),
    )
    // Surface a localized message and re-query the catalog.
    val errorMsg = result.exceptionOrNull()?.message
        ?: if (result.getOrNull() != null)
            "أنت مشترك عبر حساب بريد إلكتروني آخر مرتبط بالتطبيق. يمكنك تسجيل الخروج والدخول بالحساب الذي اشتركت به، أو اختيار باقة للاشتراك بهذا الحساب."
        else
            "تعذر التحقق من الشراء لدى الخادم. تحقق من اتصالك ثم أعد المحاولة — دفعتك لدى هواوي سليمة ولن تُهدر."
    // The message is the exception text if the call threw. Otherwise a fixed text is chosen by
    // whether an inactive entitlement or null came back.
    queryCatalog(errorMsg)
}
