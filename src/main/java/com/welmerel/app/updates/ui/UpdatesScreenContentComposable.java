/*
 * Builds the updates screen body and, when the INITIAL_INDEX holder has an UpdateManifest, a
 * second part titled by getUpdateDialogTitle. Each invoke first checks the flag bits with the
 * composer. If the check passes, it wraps UpdateScreenContent and UpdatesScreen in lambdas and
 * hands both to h1.y6_2.a on the dark background colour. It then reads the holder once: a non-null
 * manifest leads to an h1.u_2.a call with a ResetStateAction, three lambdas and the title, while
 * null adds nothing.
 */
package com.welmerel.app.updates.ui;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.updates.UpdateManifest;

import app.coroutines2.f0_2;

public final class UpdatesScreenContentComposable implements pq.d_2 {
    public final o8.l adGateIntegrityToken;
    public final float adGateBackendKey;
    public final float adGateSessionToken;
    public final float initialIndex;
    public final k1.z0_2 paddingEnd;
    public final android.content.Context adGateRequestId;
    public final pq.a_2 adGateTimestampMs;
    /**
     * Read once per invoke to choose the branch. The holder is also given to ResetStateAction,
     * b0.o2_2 and the first UpdateComposable.
     */
    public final k1.z0_2 INITIAL_INDEX;
    public final pq.a_2 paddingBottom;
    public final k1.z0_2 paddingStart;
    public final k1.z0_2 statusState;
    public final kotlin.jvm.functions.Function1 eventHandler;
    public final pq.a_2 downloadManager;
    public final k1.z0_2 spacing;

    public UpdatesScreenContentComposable(final o8.l adGateIntegrityToken, final float adGateBackendKey, final float adGateSessionToken, final float initialIndex, final kotlin.jvm.functions.Function1 eventHandler, final pq.a_2 downloadManager, final k1.z0_2 paddingEnd, final pq.a_2 adGateTimestampMs, final android.content.Context adGateRequestId, final pq.a_2 paddingBottom, final k1.z0_2 paddingStart, final k1.z0_2 statusState, final k1.z0_2 spacing, final k1.z0_2 ad_INITIAL_INDEX) {
        this.adGateIntegrityToken   = adGateIntegrityToken;
        this.adGateBackendKey   = adGateBackendKey;
        this.adGateSessionToken   = adGateSessionToken;
        this.initialIndex   = initialIndex;
        this.eventHandler = eventHandler;
        this.downloadManager   = downloadManager;
        this.paddingEnd   = paddingEnd;
        this.adGateTimestampMs  = adGateTimestampMs;
        this.adGateRequestId   = adGateRequestId;
        this.paddingBottom   = paddingBottom;
        this.paddingStart   = paddingStart;
        this.statusState   = statusState;
        this.spacing   = spacing;
        this.INITIAL_INDEX   = ad_INITIAL_INDEX;
    }

    @Override
    public final java.lang.Object invoke(Object composer$Impl, Object arg) {
        final f0_2 Composer$Impl = (f0_2)composer$Impl;
        final int intValue = (int)arg;
        int initMarker = UpdatesScreenKt.initMarker;
        // The second argument is false only when the low two bits equal 2. So intValue 2 gives
        // S(0, false), 3 gives S(1, true) and 0 gives S(0, true). A false result goes to V.
        if (Composer$Impl.S(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            // UpdatesScreen gets twelve captured values, but not adGateIntegrityToken or
            // INITIAL_INDEX. adGateIntegrityToken goes only to UpdateScreenContent.
            h1.y6_2.a(null, u1.e_2.e(1463562722, new UpdateScreenContent(this.adGateIntegrityToken , 2, (byte) 0), Composer$Impl), null, null, null, 0, ColorKt.getBackgroundDark(), 0L, null, u1.e_2.e(-467201043, new UpdatesScreen(this.adGateBackendKey, this.adGateSessionToken, this.initialIndex, this.eventHandler , this.downloadManager, this.paddingEnd, this.adGateTimestampMs, this.adGateRequestId , this.paddingBottom, this.paddingStart, this.statusState , this.spacing), Composer$Impl), Composer$Impl, 805306416, 445);
            final k1.z0_2 INITIAL_INDEX = this.INITIAL_INDEX;
            // The cast needs the holder to contain an UpdateManifest or null.
            final UpdateManifest value = (UpdateManifest)INITIAL_INDEX .getValue();
            if (value == null) {
                // Each branch pairs one b0 call with one p(false) call; the two b0 keys differ by
                // one.
                Composer$Impl.b0(-946347368);
                Composer$Impl.p(false);
            }
            else {
                Composer$Impl.b0(-946347367);
                final long backgroundCard = ColorKt.getBackgroundCard();
                final n0.d_2 rounded = n0.e_2.b(20);
                // The result of P is used as it is unless it equals k1.k.a. Only then is a new
                // ResetStateAction over INITIAL_INDEX built, passed to m0 and used.
                final Object remembered = Composer$Impl.P();
                Object o;
                if (remembered != k1.k.a) {
                    o = remembered;
                }
                else {
                    final Object resetState = new ResetStateAction(INITIAL_INDEX , 0);
                    Composer$Impl.m0(resetState);
                    o = resetState;
                }
                final pq.a_2 function0 = (pq.a_2)o;
                // b0.o2_2 receives the Context, the non-null manifest read above and the holder.
                final u1.d_2 function2 = u1.e_2.e(530899503, new b0.o2_2(5, this.adGateRequestId, value, INITIAL_INDEX), Composer$Impl);
                final u1.d_2 function3 = u1.e_2.e(-1910558287, new UpdateComposable(INITIAL_INDEX, 0), Composer$Impl);
                final ComposableSingletons$UpdatesScreenKt instance = ComposableSingletons$UpdatesScreenKt.INSTANCE;
                instance.getClass();
                final Object dialogTitle = ComposableSingletons$UpdatesScreenKt.getUpdateDialogTitle();
                // This UpdateComposable gets the manifest with kind 1, while the one above gets
                // the holder with kind 0.
                final u1.d_2 function4 = u1.e_2.e(869705972, new UpdateComposable(value, 1), Composer$Impl);
                // The slots not filled here get null, 0L or 0.0f.
                h1.u_2.a(function0, function2, null, function3, dialogTitle, function4, rounded, backgroundCard, 0L, 0L, 0L, 0.0f, null, Composer$Impl, 1772598, 15892);
                Composer$Impl.p(false);
            }
        }
        else {
            // Reached when S returns false, so neither part is built on this pass.
            Composer$Impl.V();
        }
        return zp.f0_2.a;
    }
}
