/*
 * Forwards page names to a replaceable sink: setSink installs a function and trackPage calls it,
 * silently dropping names while no sink is set.
 */
package com.welmerel.shared.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageTrackerBridge {
    public static final int $stable = 8;
    private static volatile Function1 sink;
    public static final PageTrackerBridge INSTANCE = new PageTrackerBridge();

    public static final void setSink(Function1<String, Unit> sink) {
        PageTrackerBridge.sink = sink;
    }

    public static final void trackPage(String pageName) {
        // Reading the volatile field once means a concurrent setSink(null) cannot clear it between
        // the null check and the call.
        Function1 it = sink;
        if (it != null) {
            it.invoke(pageName);
        }
    }
}
