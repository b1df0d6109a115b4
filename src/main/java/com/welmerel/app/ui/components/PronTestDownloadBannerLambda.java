/*
 * Holds the arguments of one PronTestDownloadBanner call and replays them against a given composer
 * when invoked.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.viewmodel.MainViewModel;

import java.util.List;

public final class PronTestDownloadBannerLambda implements pq.d_2 {
    public final List $pending;
    public final MainViewModel $vm;
    public final boolean $visible;
    public final int $$changed;

    public PronTestDownloadBannerLambda(List list, MainViewModel mainViewModel, boolean z, int i) {
        this.$pending = list;
        this.$vm = mainViewModel;
        this.$visible = z;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        k1.f0_2 composer2 = (k1.f0_2) composer;
        ((Integer) num).intValue();
        int iUpdateChangedFlags = k1.f_2.J(this.$$changed | 1);
        // The modifier slot gets a2.o_2.a and the final argument gets 0 rather than stored values.
        // The flags come from $$changed with its low bit set.
        PronTestDownloadBannerKt.PronTestDownloadBanner(this.$pending, this.$vm, this.$visible, a2.o_2.a, composer2, iUpdateChangedFlags, 0);
        return zp.f0_2.a;
    }
}
