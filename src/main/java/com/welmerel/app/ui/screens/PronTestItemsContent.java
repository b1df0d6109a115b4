package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.MainViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PronTestItemsContent implements pq.d_2 {
    public final int $$changed;
    public final boolean $enabled;
    public final String $id;
    public final List $items;
    public final String $level;
    public final Function1 $onItemClick;
    public final o8.l $onNavigateBack;
    public final boolean $showIntro;
    public final MainViewModel $viewModel;

    public PronTestItemsContent(o8.l navController, String str, List list, MainViewModel mainViewModel, String str2, boolean z, boolean z2, Function1 function1, int i) {
        this.$onNavigateBack = navController;
        this.$id = str;
        this.$items = list;
        this.$viewModel = mainViewModel;
        this.$level = str2;
        this.$showIntro = z;
        this.$enabled = z2;
        this.$onItemClick = function1;
        this.$$changed = i;
    }

    /**
     * Re-invokes PronTestItemsScaffold with the captured values in constructor order and ignores
     * obj2. Only $$changed, ORed with 1 and passed through J, is adjusted. A new screen parameter
     * needs a field passed in the same position.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.f0_2 composer = (k1.f0_2) obj;
        int changedFlags = k1.f_2.J(this.$$changed | 1);
        PronTestItemsScreensKt.PronTestItemsScaffold(this.$onNavigateBack, this.$id, this.$items, this.$viewModel, this.$level, this.$showIntro, this.$enabled, this.$onItemClick, composer, changedFlags);
        return zp.f0_2.a;
    }
}
