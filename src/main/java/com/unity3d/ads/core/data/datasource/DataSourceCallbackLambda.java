/*
 * Holds a selector and two captured objects so that invoke() can later call one of two static
 * callbacks with the source and the payload, and return what that callback returns.
 */
package com.unity3d.ads.core.data.datasource;

import android.os.Bundle;

public final class DataSourceCallbackLambda implements pq.a_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public DataSourceCallbackLambda(int kind, Object source, Object payload) {
        this.a = kind;
        this.b = source;
        this.c = payload;
    }

    @Override
    public final Object invoke() {
        // a selects the callback; b is its source, c its payload.
        switch (a) {
            case 0:
                return AndroidDynamicDeviceInfoDataSource$volumeSettingsChange$1.k((AndroidDynamicDeviceInfoDataSource) b, (AndroidDynamicDeviceInfoDataSource$volumeSettingsChange$1$contentObserver$1) c);
            // Every selector except 0 comes here, so b must be a MaxAdRevenueListener and c a
            // Bundle, or a cast fails.
            default:
                return MaxAdRevenueListener.b((MaxAdRevenueListener) b, (Bundle) c);
        }
    }
}
