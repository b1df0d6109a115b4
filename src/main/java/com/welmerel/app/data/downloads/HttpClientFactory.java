/*
 * Supplier whose every invoke calls buildHttpClient afresh; nothing here caches or reuses the
 * client.
 */
package com.welmerel.app.data.downloads;

import com.welmerel.shared.data.pocketbase.OkHttpActualsKt;

import pq.Function0;

public final class HttpClientFactory implements Function0 {

    public HttpClientFactory() {
    }

    @Override
    public final Object invoke() {
        return OkHttpActualsKt.buildHttpClient();
    }

}
