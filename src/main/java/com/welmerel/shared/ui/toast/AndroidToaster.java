/*
 * Implements Toaster by keeping the Context it was built with, and adds no methods of its own.
 */
package com.welmerel.shared.ui.toast;

import android.content.Context;

public final class AndroidToaster implements Toaster {
    public static final int $stable = 8;
    private final Context context;

    public AndroidToaster(Context context) {
        this.context = context;
    }
}
