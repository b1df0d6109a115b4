/*
 * Captures the arguments of one AsrEngineDownloadBanner call so it can be replayed later with a
 * composer: invoke passes every stored field back to that function, reordered to its parameter
 * list, and returns zp.f0_2.a.
 */
package com.welmerel.app.ui.components;

public final class AsrEngineDownloadBannerHolder implements pq.d_2 {
    public final Boolean $engineName;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final String $compact;
    public final a2.r_2 $modifier;
    public final boolean $showDetails;

    public AsrEngineDownloadBannerHolder(a2.r_2 modifier2, Boolean bool, String str, boolean z, int i, int i2, int i3) {
        this.$modifier = modifier2;
        this.$engineName = bool;
        this.$compact = str;
        this.$showDetails = z;
        this.$$changed1 = i;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        k1.f0_2 composer2 = (k1.f0_2) composer;
        ((Integer) num).intValue();
        // Only $$changed gets its low bit set before it goes through k1.f_2.J. $$changed1 and
        // $$default are passed as stored, and $engineName (a Boolean) and $compact (a String) go
        // second and third.
        int iUpdateChangedFlags = k1.f_2.J(this.$$changed | 1);
        AsrEngineDownloadBannerKt.AsrEngineDownloadBanner(this.$modifier, this.$engineName, this.$compact, this.$showDetails, this.$$changed1, composer2, iUpdateChangedFlags, this.$$default);
        return zp.f0_2.a;
    }
}
