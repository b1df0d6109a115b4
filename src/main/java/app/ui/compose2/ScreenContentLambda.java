package app.ui.compose2;

import com.welmerel.app.ui.screens.lessonvideo.StateAction;

import kotlin.jvm.functions.Function1;

/**
 * The first constructor sets kind 1 and the second sets kind 0. state, mediaState and
 * viewModelState are cast back to the types that constructor took.
 */
public final class ScreenContentLambda implements pq.d_2 {
    public final int kind;
    public final Object state;
    public final Object mediaState;
    public final u1.d_2 scope;
    public final Object viewModelState;

    public ScreenContentLambda(a2.r_2 state, k1.z0_2 mediaState, u1.d_2 scope, v0.c_2 viewModelState) {
        this.kind = 1;
        this.state = state;
        this.mediaState = mediaState;
        this.scope = scope;
        this.viewModelState = viewModelState;
    }

    /**
     * Takes viewModelState before scope, unlike the field order. flags is not stored.
     */
    public ScreenContentLambda(RegisterOnJoinAction state, ScreenStateHolder mediaState, ColorScheme viewModelState, u1.d_2 scope, int flags) {
        this.kind = 0;
        this.state = state;
        this.mediaState = mediaState;
        this.viewModelState = viewModelState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        k1.f0_2 composer = (k1.f0_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                RegisterOnJoinAction registerOnJoinAction = (RegisterOnJoinAction) this.state;
                ScreenStateHolder screen = (ScreenStateHolder) this.mediaState;
                ColorScheme configuration = (ColorScheme) this.viewModelState;
                // Kind 0 ignores the incoming int and always uses J(385).
                int changed = k1.f_2.J(385);
                ScreenContentKt.ScreenContent(registerOnJoinAction, screen, configuration, this.scope, composer, changed);
                return zp.f0_2.a;
            }
            default: {
                // Bit tests on the incoming int: a value of 2 gives the arguments (0, false) and a
                // value of 3 gives (1, true).
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                } else {
                    a2.r_2 modifier = (a2.r_2) this.state;
                    k1.z0_2 rememberShowLoading = (k1.z0_2) this.mediaState;
                    u1.d_2 composableLambda = this.scope;
                    v0.c_2 screen2 = (v0.c_2) this.viewModelState;
                    Object obj5 = composer.P();
                    // The callback is built and passed to m0 only when P returns the k1.k.a
                    // marker. Otherwise the object P returned is used.
                    if (obj5 == k1.k.a) {
                        obj5 = new b0.a3_2(rememberShowLoading, 7);
                        composer.m0(obj5);
                    }
                    a2.r_2 clickable = y2.x_2.n(modifier, (Function1) obj5);
                    y2.o0_2 measurePolicy = f0.r_2.d(a2.b_2.a, true);
                    int keyHash = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.r_2 materializeModifier = a2.a_2.c(clickable, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 ctor = a3.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(ctor);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(keyHash, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(materializeModifier, composer, a3.h_2.d);
                    composableLambda.invoke(composer, 0);
                    Object obj6 = composer.P();
                    if (obj6 == k1.k.a) {
                        // Wraps the same rememberShowLoading as the click callback, with tag 10
                        // instead of 7.
                        obj6 = new StateAction(rememberShowLoading, 10);
                        composer.m0(obj6);
                    }
                    screen2.b((pq.a_2) obj6, composer, 6);
                    composer.p(true);
                }
                return zp.f0_2.a;
            }
        }
    }
}
