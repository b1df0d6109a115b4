/*
 * Handles both outcomes of a Huawei product-information request for one product id, switching on
 * kind. With kind 0, a failure logs its error code as a restore_debug event, reports a
 * prod-err-sub diagnostic and then queries the subscription catalogue for the same id, while a
 * success goes to handleNonConsumableProducts. With any other kind, a failure goes to
 * emitPurchaseError and a success goes to handleSubscriptionProducts. The gateway and product id
 * are fixed at construction and shared by both outcomes.
 */
package com.welmerel.app.billing;

import cl.FailureListener;
import cl.SuccessListener;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.support.api.client.Status;
import com.welmerel.app.utils.PageTracker;

import yq.StringFunctions;

public final class ProductInfoCallback implements FailureListener, SuccessListener {

    // Selects which of the gateway callbacks this listener forwards to.
    public final int kind;
    public final HuaweiProBillingGateway gateway;
    public final String productId;

    public ProductInfoCallback(HuaweiProBillingGateway gateway, String str, int kind) {
        this.kind = kind;
        this.gateway = gateway;
        this.productId = str;
    }

    @Override
    public void onFailure(Exception exception) {
        int kind = this.kind;
        String str = this.productId;
        HuaweiProBillingGateway gateway = this.gateway;
        switch (kind) {
            case 0:
                // Log the failure, then retry the lookup as a subscription product.
                HuaweiProBillingGateway.Companion companion = HuaweiProBillingGateway.Companion;
                PageTracker pageTracker = PageTracker.INSTANCE;
                // The code is read from an IapApiException first, then from an ApiException; any
                // other exception type yields null.
                IapApiException iapApiException = exception instanceof IapApiException ? (IapApiException) exception : null;
                Integer num = iapApiException != null ? iapApiException.getStatusCode() : null;
                if (num == null) {
                    ApiException apiEx = exception instanceof ApiException ? (ApiException) exception : null;
                    num = apiEx != null ? apiEx.getStatusCode() : null;
                }
                // A missing code is logged as -1, so a plain IllegalStateException gives the
                // details string prod-err=-1.
                int codeOrMinus1 = num != null ? num.intValue() : -1;
                String details = StringFunctions.truncate(48, "prod-err=" + codeOrMinus1);
                pageTracker.getClass();
                PageTracker.logProEvent("restore_debug", details);
                IapApiException iapApiEx = exception instanceof IapApiException ? (IapApiException) exception : null;
                Integer num1 = iapApiEx != null ? iapApiEx.getStatusCode() : null;
                if (num1 == null) {
                    ApiException apiEx = exception instanceof ApiException ? (ApiException) exception : null;
                    num1 = apiEx != null ? apiEx.getStatusCode() : null;
                }
                // Unlike the logged value, the code passed to the diagnostic stays null when the
                // exception carries none.
                Integer num2 = num1;
                IapApiException iapApiEx2 = exception instanceof IapApiException ? (IapApiException) exception : null;
                String statusMessage = null;
                // The message prefers the IapApiException status message and falls back to the
                // exception's own message, which may itself be null.
                Status status = iapApiEx2 != null ? iapApiEx2.getStatus() : null;
                if (status != null) {
                    statusMessage = status.getStatusMessage();
                }
                if (statusMessage == null) {
                    statusMessage = exception.getMessage();
                }
                HuaweiProBillingGateway.reportDiagnostic(gateway, "prod-err-sub", num2, statusMessage, 8);
                gateway.querySubscriptionCatalog(str);
                return;
            default:
                // Non-zero kinds make no fallback query; the failure goes straight to the gateway
                // together with the product id.
                HuaweiProBillingGateway.emitPurchaseError(gateway, str, exception);
                return;
        }
    }

    @Override
    public void onSuccess(Object object) {
        switch (kind) {
            case 0: {
                ProductInfoResult productInfoResult;
                String str = productId;
                HuaweiProBillingGateway gateway = this.gateway;
                // The result must be a ProductInfoResult; any other object throws
                // ClassCastException before the gateway is called.
                productInfoResult = (ProductInfoResult) object;
                HuaweiProBillingGateway.handleNonConsumableProducts(gateway, str, productInfoResult);
                return;
            }
            default: {
                ProductInfoResult productInfoResult;
                String str = productId;
                HuaweiProBillingGateway gateway = this.gateway;
                productInfoResult = (ProductInfoResult) object;
                HuaweiProBillingGateway.handleSubscriptionProducts(gateway, str, productInfoResult);
                return;
            }
        }
    }
}
