/*
 * Re-runs one of two composable calls with arguments captured at construction, and ignores the
 * second invoke argument. The constructor chosen sets kind: kind 0 forwards to
 * ReportIssueScreenKt.ReportTextField and kind 1 to h1.u_2.q. Both pass changedFlags | 1 through
 * k1.f_2.J and pass defaultFlags unchanged.
 */
package com.welmerel.app.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ScreenContentWrapper2 implements Function2 {
    public final int kind;
    /**
     * The generic fields hold different types per kind. In kind 0, secondaryArg is a Function1 and
     * the other three are strings. In kind 1, secondaryArg holds padding, tertiaryArg a shape and
     * quaternaryArg button colours. invoke casts them back according to kind, so a field set for
     * one kind must never be read by the other.
     */
    public final Object primaryArg;
    public final Object secondaryArg;
    public final a2.r_2 modifier;
    public final Object tertiaryArg;
    public final Object quaternaryArg;
    public final kotlin.Function contentLambda;
    public final boolean isEnabled;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenContentWrapper2(String str, Function1 function1, a2.r_2 modifier, String str2, String str3, Function2 function2, boolean z, int i, int i2) {
        this.kind = 0;
        this.primaryArg = str;
        this.secondaryArg = function1;
        this.modifier = modifier;
        this.tertiaryArg = str2;
        this.quaternaryArg = str3;
        this.contentLambda = function2;
        this.isEnabled = z;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                k1.f0_2 composer = (k1.f0_2) obj;
                // OR-ing 1 into changedFlags sets bit 0 before it goes to J; for flags of 6 the
                // value passed is 7.
                ReportIssueScreenKt.ReportTextField((String) this.primaryArg, (Function1) this.secondaryArg, stubrt.B.m(this.modifier), (String) this.tertiaryArg, (String) this.quaternaryArg, (Function2) stubrt.B.fn(this.contentLambda), this.isEnabled, composer, k1.f_2.J(this.changedFlags | 1), this.defaultFlags);
                break;
            default:
                k1.f0_2 composer2 = (k1.f0_2) obj;
                h1.u_2.q((Function0) this.primaryArg, this.modifier, this.isEnabled, this.tertiaryArg, (h1.z_2) this.quaternaryArg, (f0.v1_2) this.secondaryArg, (Function3) this.contentLambda, composer2, k1.f_2.J(this.changedFlags | 1), this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    public ScreenContentWrapper2(Function0 function0, a2.r_2 modifier, boolean z, Object shape, h1.z_2 buttonColors, f0.v1_2 contentPadding, Function3 function3, int i, int i2) {
        this.kind = 1;
        this.primaryArg = function0;
        this.modifier = modifier;
        this.isEnabled = z;
        this.tertiaryArg = shape;
        this.quaternaryArg = buttonColors;
        this.secondaryArg = contentPadding;
        this.contentLambda = function3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
