/*
 * Runs a stored action when invoked, whatever the selector index holds, and returns zp.f0_2.a.
 */
package com.welmerel.app.ui.components;

public final class CallbackInvoker implements pq.a_2 {
    public final int index;
    public final pq.a_2 action;


    public CallbackInvoker(int index, pq.a_2 function0) {
        this.index = index;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        zp.f0_2 unit = zp.f0_2.a;
        pq.a_2 function0 = this.action;
        // Every index, including values outside 0 to 5 that reach default, calls the action once.
        // Only index 3 checks for null first. Any other index with a null action throws
        // NullPointerException, so index 3 is the one to use when the action may be absent.
        switch (index) {
            case 0:
                function0.invoke();
                return unit;
            case 1:
                int i = CommonComponentsKt.defaultIndex;
                function0.invoke();
                return unit;
            case 2:
                int i2 = CommonComponentsKt.defaultIndex;
                function0.invoke();
                return unit;
            case 3:
                int i3 = CommonComponentsKt.defaultIndex;
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 4:
                int i4 = CommonComponentsKt.defaultIndex;
                function0.invoke();
                return unit;
            case 5:
                function0.invoke();
                return unit;
            default:
                function0.invoke();
                return unit;
        }
    }

}
