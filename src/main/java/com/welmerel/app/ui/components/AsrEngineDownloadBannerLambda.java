/*
 * Holds the values for one BannerProgressRow call and replays them against a given composer when
 * invoke runs.
 */
package com.welmerel.app.ui.components;

/**
 * The constructor's last int is not kept. $onRetry is a long and goes third to BannerProgressRow.
 */
public final class AsrEngineDownloadBannerLambda implements pq.d_2 {
    public final boolean $compact;
    public final float $fraction;
    public final long $onRetry;
    public final boolean $retryable;
    public final pq.a_2 $startingText;

    public AsrEngineDownloadBannerLambda(boolean z, float f, long j, boolean z2, pq.a_2 function0, int i) {
        this.$compact = z;
        this.$fraction = f;
        this.$onRetry = j;
        this.$retryable = z2;
        this.$startingText = function0;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        k1.f0_2 composer2 = (k1.f0_2) composer;
        ((Integer) num).intValue();
        // num is unboxed and otherwise unused, so a non-Integer second argument throws
        // ClassCastException. $startingText goes through stubrt.B.fn before the Function0 cast,
        // and the flags come from the fixed 27649 rather than any stored value.
        AsrEngineDownloadBannerKt.BannerProgressRow(this.$compact, this.$fraction, this.$onRetry, this.$retryable, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.$startingText), composer2, k1.f_2.J(27649));
        return zp.f0_2.a;
    }
}
