/*
 * Stores the arguments of one composable call and replays that call when invoked with a composer,
 * casting each stored field back to the type its callee needs. Mode 0 calls MagicSelectionDialog,
 * mode 2 calls PronTestDownloadBanner, mode 3 calls the news VocabularyItem, and any other value
 * calls the story VocabularyItem. Every branch returns zp.f0_2.a.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.screens.NewsLearningScreenKt;
import com.welmerel.app.ui.screens.StoryDetailScreenKt;
import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.shared.data.models.NewsVocabulary;
import com.welmerel.shared.data.models.StoryVocabulary;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * One wrapper serves four composable calls, and mode picks which one. The fields data, callback
 * and extra hold different types in different modes, so each branch's casts must match the
 * constructor that set that mode.
 */
public final class ComposableWrapper implements pq.d_2 {
    public final int mode;
    public final Object extra;
    public final boolean enabled;
    public final Object data;
    public final Object callback;
    /**
     * Handed to each callee as k1.f_2.J(changedBits | 1), so the lowest bit is always set. For
     * example, 4 becomes J(5).
     */
    public final int changedBits;

    /**
     * Takes the mode from i2 and serves mode 3 and the default branch, so obj must be a
     * NewsVocabulary when i2 is 3 and a StoryVocabulary otherwise. With an i2 of 0 or 2, those
     * branches cast extra to o8.l or data to List, which throws unless the stored objects really
     * are those types.
     */
    public ComposableWrapper(Object obj, boolean z, Function1 function1, pq.a_2 function0, int i, int i2) {
        this.mode = i2;
        this.extra = obj;
        this.enabled = z;
        this.data = function1;
        this.callback = function0;
        this.changedBits = i;
    }

    public ComposableWrapper(List visibleCols, MainViewModel viewModel, boolean z, a2.r_2 modifier, int i) {
        this.mode = 2;
        this.data = visibleCols;
        this.callback = viewModel;
        this.enabled = z;
        this.extra = modifier;
        this.changedBits = i;
    }

    public ComposableWrapper(boolean z, Function1 onNavigate, pq.a_2 onDismiss, o8.l navController, int i) {
        this.mode = 0;
        this.enabled = z;
        this.data = onNavigate;
        this.callback = onDismiss;
        this.extra = navController;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The default label sits before case 0, but it is still taken only when mode is not 0, 2
        // or 3.
        switch (this.mode) {
            case 3:
                NewsVocabulary t = (NewsVocabulary) this.extra;
                Function1 onToggleFavorite = (Function1) this.data;
                // Each branch passes its pq.a_2 through stubrt.B.fn and casts the result to
                // Function0 before making the call.
                pq.a_2 onClose = (pq.a_2) this.callback;
                boolean z = this.enabled;
                k1.f0_2 composer = (k1.f0_2) obj;
                // Passes J(changedBits | 1) rather than obj2, as every branch does.
                NewsLearningScreenKt.VocabularyItem(t, z, onToggleFavorite, (kotlin.jvm.functions.Function0) stubrt.B.fn(onClose), composer, k1.f_2.J(this.changedBits | 1));
                break;
            default:
                StoryVocabulary t2 = (StoryVocabulary) this.extra;
                Function1 onToggleFavorite2 = (Function1) this.data;
                pq.a_2 onClose2 = (pq.a_2) this.callback;
                boolean z2 = this.enabled;
                k1.f0_2 composer2 = (k1.f0_2) obj;
                StoryDetailScreenKt.VocabularyItem(t2, z2, onToggleFavorite2, (kotlin.jvm.functions.Function0) stubrt.B.fn(onClose2), composer2, k1.f_2.J(this.changedBits | 1));
                break;
            case 0:
                Function1 onNavigate = (Function1) this.data;
                pq.a_2 onDismiss = (pq.a_2) this.callback;
                o8.l navController = (o8.l) this.extra;
                boolean z3 = this.enabled;
                k1.f0_2 composer3 = (k1.f0_2) obj;
                MagicSelectionDialogKt.MagicSelectionDialog(z3, onNavigate, (kotlin.jvm.functions.Function0) stubrt.B.fn(onDismiss), navController, composer3, k1.f_2.J(this.changedBits | 1));
                break;
            case 2:
                List visibleCols = (List) this.data;
                MainViewModel viewModel = (MainViewModel) this.callback;
                a2.r_2 modifier = (a2.r_2) this.extra;
                boolean z5 = this.enabled;
                k1.f0_2 composer5 = (k1.f0_2) obj;
                // This is the only callee that takes an extra trailing 0 after the changed value.
                PronTestDownloadBannerKt.PronTestDownloadBanner(visibleCols, viewModel, z5, modifier, composer5, k1.f_2.J(this.changedBits | 1), 0);
                break;
        }
        return zp.f0_2.a;
    }
}
