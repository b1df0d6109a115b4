package app.ui.compose2;

import material.RegisterOnJoinAction;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 of the merged class, MaterialTheme's restart lambda: state, mediaState and viewModelState are cast back to
 * the types the constructor took. Kind 1 (foundation's ProvideBasicTextContextMenu body over v0.c_2 and b0.a3_2, which
 * exist nowhere) was dropped: nothing constructs it.
 */
public final class ScreenContentLambda implements pq.d_2 {
    public final int kind;
    public final Object state;
    public final Object mediaState;
    public final u1.d_2 scope;
    public final Object viewModelState;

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
        RegisterOnJoinAction registerOnJoinAction = (RegisterOnJoinAction) this.state;
        ScreenStateHolder screen = (ScreenStateHolder) this.mediaState;
        ColorScheme configuration = (ColorScheme) this.viewModelState;
        // Kind 0 ignores the incoming int and always uses J(385).
        int changed = k1.f_2.J(385);
        ScreenContentKt.ScreenContent(registerOnJoinAction, screen, configuration, this.scope, composer, changed);
        return zp.f0_2.a;
    }
}
