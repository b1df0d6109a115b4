/*
 * Shows SentenceListScreen for mode 0 and WritingAssistantScreen for any other mode, passing both
 * the same navigation, viewModel and three strings in the same order.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.MainViewModel;

public final class TextScreenContent implements pq.d_2 {
    public final int mode;
    public final o8.l navigation;
    public final MainViewModel viewModel;
    public final String primaryText;
    public final String secondaryText;
    public final String hint;
    public final int changedFlags;

    /**
     * The third to fifth arguments become primaryText, secondaryText and hint. i becomes
     * changedFlags, and the last argument, i2, becomes mode.
     */
    public TextScreenContent(o8.l navController, MainViewModel mainViewModel, String str, String str2, String str3, int i, int i2) {
        this.mode = i2;
        this.navigation = navController;
        this.viewModel = mainViewModel;
        this.primaryText = str;
        this.secondaryText = str2;
        this.hint = str3;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                k1.f0_2 composerLocal = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                // The flag value is changedFlags with bit 0 forced on, passed through k1.f_2.J.
                // For example, 4 becomes 5 before J.
                int num = k1.f_2.J(this.changedFlags | 1);
                SentenceListScreenKt.SentenceListScreen(this.navigation, this.viewModel, this.primaryText, this.secondaryText, this.hint, composerLocal, num);
                break;
            default:
                k1.f0_2 composerSpace = (k1.f0_2) obj;
                ((Integer) obj2).getClass();
                int changedSpace = k1.f_2.J(this.changedFlags | 1);
                WritingAssistantScreenKt.WritingAssistantScreen(this.navigation, this.viewModel, this.primaryText, this.secondaryText, this.hint, composerSpace, changedSpace); break;
        }
        return zp.f0_2.a;
    }
}
