/*
 * Turns a one-argument callback and a PageInfo into an action that takes no arguments: invoke
 * reads the page's name and passes it to the callback. Each value of kind takes the same path and
 * returns zp.f0_2.a.
 */
package com.welmerel.app.ui.screens;

import kotlin.jvm.functions.Function1;

public final class PasswordActionCallback implements pq.a_2 {
    public final int kind;
    public final Function1 onSelected;
    public final PageInfo info;

    public PasswordActionCallback(Function1 onSelected, PageInfo pageInfo, int kind) {
        this.kind = kind;
        this.onSelected = onSelected;
        this.info = pageInfo;
    }

    @Override
    public final Object invoke() {
        int which = this.kind;
        Function1 callback = this.onSelected;
        PageInfo page = this.info;
        // Both branches are identical, so kind never changes the outcome. The name is read from
        // the page each time invoke runs, not when the object is built.
        switch (which) {
            case 0:
                String iso = page.getName();
                callback.invoke(iso);
                return zp.f0_2.a;
            default:
                String iso2 = page.getName();
                callback.invoke(iso2);
                return zp.f0_2.a;
        }
    }
}
