/*
 * Holds the arguments for one CommonComponentsKt.ProAvatarPicker call and makes that call each
 * time invoke runs, using p0 as the composer and ignoring p1.
 */
package com.welmerel.app.ui.components;

public final class CommonComponentLambda implements pq.d_2 {
    public final String value;
    public final a2.r_2 modifier;
    public final boolean enabled;
    public final pq.a_2 firstAction;
    public final pq.a_2 secondAction;
    public final pq.a_2 thirdAction;
    public final float size;

    /**
     * The argument order differs from the field order: the leading float becomes size and the
     * trailing boolean becomes enabled.
     */
    public CommonComponentLambda(float f, int i, a2.r_2 modifier, String str, pq.a_2 function0, pq.a_2 function02, pq.a_2 function03, boolean z) {
        this.value = str;
        this.modifier = modifier;
        this.enabled = z;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.size = f;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        k1.f0_2 composer = (k1.f0_2) p0;
        // The flag value is fixed at 49 rather than taken from p1, so every call passes the same
        // value through k1.f_2.J.
        int i = k1.f_2.J(49);
        CommonComponentsKt.ProAvatarPicker(this.value, this.modifier, this.size, this.enabled, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.firstAction), (kotlin.jvm.functions.Function0) stubrt.B.fn(this.secondAction), (kotlin.jvm.functions.Function0) stubrt.B.fn(this.thirdAction), composer, i, 0);
        return zp.f0_2.a;
    }
}
