package com.welmerel.shared.ads;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AdGateway {

    // Default-argument bridge for show(): mask bit 2 drops pageName, mask bit 4 drops block.
    static void show$default(AdGateway gateway, Activity activity, String pageName, Function0<Unit> block, Function0<Unit> block2, int mask) {
        gateway.show(activity, (mask & 2) != 0 ? null : pageName, (mask & 4) != 0 ? null : block, block2);
    }

    void preload();

    /**
     * block2 is always forwarded as given; only pageName and block may arrive as null through
     * show$default.
     */
    void show(Activity activity, String pageName, Function0<Unit> block, Function0<Unit> block2);

    final class DefaultImpls {
    }
}
