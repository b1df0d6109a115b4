/*
 * Adapts a one-argument callback that receives a boxed Float into a write on a shared holder:
 * invoke unboxes the argument, stores it with setValue on the holder given to the constructor,
 * then returns Unit. The selector chosen at construction picks a branch, but every branch, default
 * included, does the same write.
 */
package com.welmerel.app.ui.screens;

import kotlin.Unit;
import runtime.FloatHolder;
import runtime.MutableFloatHolder;

import kotlin.jvm.functions.Function1;

public final class FloatCallbackAdapter implements Function1 {
    public final int $switching_field;
    public final FloatHolder $holder;

    public FloatCallbackAdapter(FloatHolder floatHolder, int i) {
        $switching_field = i;
        $holder = floatHolder;
    }

    @Override
    public final Object invoke(Object o) {
        int switchingField = this.$switching_field;
        // Unboxing throws ClassCastException for a non-Float argument and NullPointerException for
        // null, before any branch runs.
        float floatValue = (Float) o;
        switch (switchingField) {
            case 0:
                ((MutableFloatHolder) $holder).setValue(floatValue);
                break;
            case 1:
                ((MutableFloatHolder) $holder).setValue(floatValue);
                break;
            case 2:
                ((MutableFloatHolder) $holder).setValue(floatValue);
                break;
            case 3:
                ((MutableFloatHolder) $holder).setValue(floatValue);
                break;
            case 4:
                ((MutableFloatHolder) $holder).setValue(floatValue);
                break;
            case 5:
                ((MutableFloatHolder) $holder).setValue(floatValue);
                break;
            case 6:
                ((MutableFloatHolder) $holder).setValue(floatValue);
                break;
            default:
                ((MutableFloatHolder) $holder).setValue(floatValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
