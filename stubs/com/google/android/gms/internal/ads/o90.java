// Stand-in for a renamed class the ad-quality code names under Google Mobile Ads' internal package:
// o90, the SDK's encrypted key-value storage (ViewBridge's store): its cipher (b) and its table (c),
// both made from the store name and key the caller gives.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.bridge.KeyValueStore;
import ads.bridge.ValueCipher;

public final class o90 {
    public final Object b;
    public final Object c;

    public o90(Context context, String name, String key) {
        this.b = new ValueCipher(key);
        this.c = new KeyValueStore(context, name);
    }
}
