/*
 * Builds a bar through h1.s_2.b from three kinds of this class that nest. Any kind other than 0 or
 * 1 is the entry point: it passes a layout-direction value built from x3.m_2.Rtl to k1.f_2.a and
 * composes a kind 0 instance inside it. Kind 0 fills the title slot from ScreenContent, the
 * leading slot with a kind 1 instance and the trailing slot with a ScreenLambdaHost. Kind 1 draws
 * an icon button whose click runs a DeferredScreenAction.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.StoriesViewModel;

public final class StoriesContent implements pq.d_2 {
    public final int kind;
    /**
     * Passed on unchanged to every nested instance and lambda, so all of them read and write the
     * same state object.
     */
    public final k1.q2_2 showGuestDialog;
    public final StoriesViewModel viewModel;
    public final o8.l navController;

    public StoriesContent(k1.q2_2 showGuestDialog, StoriesViewModel viewModel, o8.l navController, int kind) {
        this.kind = kind;
        this.showGuestDialog = showGuestDialog;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        zp.f0_2 unit = zp.f0_2.a;
        o8.l navController = this.navController;
        StoriesViewModel viewModel = this.viewModel;
        k1.q2_2 showGuestDialog = this.showGuestDialog;
        switch (kind) {
            case 0:
                {
                    k1.f0_2 composer = (k1.f0_2) arg0;
                    int changed = (Integer) arg1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Of the three slots, only the leading one uses this class again, as kind
                        // 1. The title and trailing slots use ScreenContent variant 9 and
                        // ScreenLambdaHost variant 28.
                        u1.d_2 titleContent = u1.e_2.e(1379862849, new ScreenContent(9, showGuestDialog), composer);
                        u1.d_2 leadingContent = u1.e_2.e(-1618649533,
                                new StoriesContent(showGuestDialog, viewModel, navController, 1), composer);
                        u1.d_2 trailingContent = u1.e_2.e(-1742198676,
                                new ScreenLambdaHost(28, viewModel, showGuestDialog), composer);
                        float barDefault = h1.lb_2.a;
                        h1.s_2.b(titleContent, null, leadingContent, trailingContent, 0.0F, null,
                                h1.lb_2.b(h2.v_2.k, composer), composer, 3462, 178);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    k1.f0_2 composer = (k1.f0_2) arg0;
                    int changed = (Integer) arg1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The click action is rebuilt when the dialog state, view model or nav
                        // controller reports a change, or when the slot holds k1.k.a. The |
                        // operator keeps all three checks running.
                        boolean anyChanged = composer.f(showGuestDialog) | composer.h(viewModel)
                                | composer.h(navController);
                        Object action = composer.P();
                        if (anyChanged || action == k1.k.a) {
                            // DeferredScreenAction variant 29 takes the view model, the nav
                            // controller and then the dialog state, an order different from this
                            // class's constructor.
                            action = new DeferredScreenAction(29, viewModel, navController, showGuestDialog);
                            composer.m0(action);
                        }
                        pq.a_2 onClick = (pq.a_2) action;
                        ComposableSingletons$StoriesScreenKt.INSTANCE.getClass();
                        h1.u_2.h(onClick, null, false, null, null,
                                ComposableSingletons$StoriesScreenKt.getIconButtonContent(), composer, 1572864, 62);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Entry kind: a kind 0 instance is composed inside the direction scope, and kind 0 in
            // turn creates the kind 1 button.
            default:
                {
                    k1.f0_2 composer = (k1.f0_2) arg0;
                    int changed = (Integer) arg1;
                    if (composer.S(1 & changed, (changed & 3) != 2)) {
                        // Lays out the content right to left.
                        k1.f_2.a(b3.s1_2.n.a(x3.m_2.Rtl),
                                u1.e_2.e(-976021635, new StoriesContent(showGuestDialog, viewModel, navController, 0),
                                        composer),
                                composer, 56);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
