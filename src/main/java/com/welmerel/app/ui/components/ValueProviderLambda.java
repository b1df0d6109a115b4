/*
 * Returns the stored float when invoked.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.updates.ui.UpdatesScreenKt;

public final class ValueProviderLambda implements pq.a_2 {
    public final float $statusBarHeight;
    public final int $url;

    public ValueProviderLambda(int i, float f) {
        this.$url = i;
        this.$statusBarHeight = f;
    }

    @Override
    public final Object invoke() {
        int i = this.$url;
        float f = this.$statusBarHeight;
        // Both branches return $statusBarHeight, boxed as a Float, so $url never changes the
        // result: for example, $url 0 or 7 with 24.0 both give 24.0.
        switch (i) {
            case 0:
                return f;
            default: {
                return f;
            }
        }
    }
}
