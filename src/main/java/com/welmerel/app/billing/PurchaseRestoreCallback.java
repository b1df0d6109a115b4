/*
 * Handles the outcomes of Huawei environment and owned-purchase checks for a gateway, using an
 * AtomicBoolean that is shared with the gateway handlers it calls. Kind 0 sends failures to
 * handleEnvError and successes to handleOwnedPurchases. Kind 1 handles a failure itself by logging
 * it and querying the catalogue, and it treats a success like any other kind, which calls
 * onEnvReady. Other kinds also send their failures to handleEnvError.
 */
package com.welmerel.app.billing;

import cl.FailureListener;
import cl.SuccessListener;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.welmerel.app.utils.PageTracker;

import java.util.concurrent.atomic.AtomicBoolean;

import yq.StringFunctions;

public final class PurchaseRestoreCallback implements FailureListener, SuccessListener {

    // Selects which of the gateway callbacks this listener forwards to.
    public final int kind;
    /**
     * Shared flag passed into every gateway handler called here; kind 1 acts only while the flag
     * is still false.
     */
    public final AtomicBoolean ready;
    public final HuaweiProBillingGateway gateway;

    public PurchaseRestoreCallback(AtomicBoolean ready, HuaweiProBillingGateway gateway, int kind) {
        this.kind = kind;
        this.ready = ready;
        this.gateway = gateway;
    }

    @Override
    public void onFailure(Exception exception) {
        HuaweiProBillingGateway gateway = this.gateway;
        AtomicBoolean ready = this.ready;
        switch (kind) {
            case 0:
                HuaweiProBillingGateway.handleEnvError(ready, gateway, exception);
                return;
            case 1:
                // Only the first outcome is handled: log the status code, then fall back to the catalogue.
                HuaweiProBillingGateway.Companion companion = HuaweiProBillingGateway.Companion;
                // compareAndSet lets only the first caller that finds the flag false run this
                // block; if the flag is already true, for example after an earlier failure, the
                // call returns with nothing logged.
                if (ready.compareAndSet(false, true)) {
                    IapApiException iapApiException;
                    if (exception instanceof IapApiException) {
                        iapApiException = (IapApiException) exception;
                    } else {
                        iapApiException = null;
                    }
                    Integer num = iapApiException != null ? iapApiException.getStatusCode() : null;
                    if (num == null) {
                        ApiException apiEx = exception instanceof ApiException ? (ApiException) exception : null;
                        num = apiEx != null ? apiEx.getStatusCode() : null;
                    }
                    // An exception with no status code is logged as owned-err=-1, while the
                    // diagnostic below receives null.
                    int codeOrMinus1 = num != null ? num.intValue() : -1;
                    PageTracker pageTracker = PageTracker.INSTANCE;
                    String details = StringFunctions.truncate(48, "owned-err=" + codeOrMinus1);
                    pageTracker.getClass();
                    PageTracker.logProEvent("restore_debug", details);
                    String message = exception.getMessage();
                    HuaweiProBillingGateway.reportDiagnostic(gateway, "owned-err", num, message, 8);
                    // queryCatalog is called with null as its argument rather than with a product
                    // id.
                    gateway.queryCatalog(null);
                    return;
                }
                return;
            default:
                HuaweiProBillingGateway.handleEnvError(ready, gateway, exception);
                return;
        }
    }

    @Override
    public void onSuccess(Object object) {
        switch (kind) {
            case 0: {
                HuaweiProBillingGateway gateway = this.gateway;
                OwnedPurchasesResult ownedPurchasesResult;
                ownedPurchasesResult = (OwnedPurchasesResult) object;
                HuaweiProBillingGateway.handleOwnedPurchases(ready, gateway, ownedPurchasesResult);
                return;
            }
            default: {
                // The cast still throws ClassCastException on an object of another type, even
                // though only the flag and the gateway are passed on.
                IsEnvReadyResult isEnvReadyResult = (IsEnvReadyResult) object;
                HuaweiProBillingGateway.onEnvReady(ready, this.gateway);
                return;
            }
        }
    }

}
