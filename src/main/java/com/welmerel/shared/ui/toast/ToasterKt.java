/*
 * Provides a shared Toaster with no behaviour and a LocalToaster value. Both are created once when
 * the class loads, and their getters return them as they are.
 */
package com.welmerel.shared.ui.toast;

import app.coroutines2.p1_2;
import app.coroutines2.r2_2;

import lambdas.ValueFactory;

public final class ToasterKt {
    private static final Toaster NoopToaster = new Toaster() {
    };
    private static final p1_2 LocalToaster = new r2_2(new ValueFactory(26));

    public static Toaster getNoopToaster() {
        return NoopToaster;
    }

    public static final p1_2 getLocalToaster() {
        return LocalToaster;
    }
}
