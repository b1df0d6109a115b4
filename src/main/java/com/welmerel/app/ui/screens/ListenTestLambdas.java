package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.ListenPassage;
import com.welmerel.app.viewmodel.ListenTestState;
import com.welmerel.app.viewmodel.ListenTestViewModel;

public final class ListenTestLambdas implements pq.d_2 {
    // Selects which of the merged lambda bodies runs in invoke().
    public final int id;
    public final ListenTestState state;
    public final ListenPassage passage;
    public final ListenTestViewModel viewModel;

    public ListenTestLambdas(ListenTestState state, ListenPassage passage, ListenTestViewModel viewModel) {
        id = 0;
        this.state = state;
        this.passage = passage;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            case 0:
                {
                    k1.f0_2 composer = (k1.f0_2) first;
                    int changed = (Integer) second;
                    boolean needsCompose = (changed & 3) != 2;
                    int forced = changed & 1;
                    a3.q2_2 applier = composer.a;
                    if (composer.S(forced, needsCompose)) {
                        a2.o_2 modifier = a2.o_2.a;
                        a2.r_2 columnModifier = f0.d_2.C(modifier, 24);
                        a2.g_2 horizontalAlignment = a2.b_2.I;
                        f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, horizontalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        k1.m1_2 locals = composer.l();
                        a2.r_2 materialized = a2.a_2.c(columnModifier, composer);
                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        a3.f_2 setPolicy = a3.h_2.f;
                        k1.f_2.H(columnPolicy, composer, setPolicy);
                        a3.f_2 setLocals = a3.h_2.e;
                        k1.f_2.H(locals, composer, setLocals);
                        Integer keyHashValue = keyHash;
                        a3.f_2 setKeyHash = a3.h_2.g;
                        k1.f_2.H(keyHashValue, composer, setKeyHash);
                        a3.e_2 reuseNode = a3.h_2.h;
                        k1.f_2.D(composer, reuseNode);
                        a3.f_2 setModifier = a3.h_2.d;
                        k1.f_2.H(materialized, composer, setModifier);
                        long surfaceColor = h2.v_2.c(0.1F, ColorKt.getAccentColor());
                        float corner = 12;
                        ListenPassage currentPassage;
                        ListenTestState currentState;
                        h1.q8.a(null, n0.e_2.b(corner), surfaceColor, 0L, 0.0F, 0.0F, null,
                                u1.e_2.e(2093967639, new ComposableContent(21, currentState = this.state, currentPassage = passage), composer),
                                composer, 12582912, 121);
                        f0.d_2.h(f0.j2_2.h(modifier, corner), composer);
                        k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr), u1.e_2.e(-1641675566, new PassageContent(currentPassage, 1), composer),
                                composer, 56);
                        h1.da_2.b("\u0627\u0633\u062a\u0645\u0639 \u0625\u0644\u0649 \u0627\u0644\u0641\u0642\u0631\u0629 \u0643\u0627\u0645\u0644\u0629 \u062b\u0645 \u0623\u062c\u0628 \u2014 \u0627\u0644\u0646\u0635 \u064a\u0638\u0647\u0631 \u0628\u0639\u062f \u0627\u0644\u0627\u0646\u062a\u0647\u0627\u0621",
                                null, com.google.android.gms.internal.firebase_auth_api.m1_2.g(modifier, 14, composer),
                                td.b_2.q(12), null, null, GuideMeScreenKt.getAppFontFamily(), 0L, null, new w3.k(3), 0L, 0, false, 0,
                                0, null, null, composer, 12607494, 0, 260970);
                        f0.d_2.h(f0.j2_2.h(modifier, 16), composer);
                        a2.i_2 centerAlignment = a2.b_2.e;
                        a2.r_2 boxModifier = f0.j2_2.n(modifier, 96);
                        y2.o0_2 boxPolicy = f0.r_2.d(centerAlignment, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        k1.m1_2 boxLocals = composer.l();
                        a2.r_2 boxMaterialized = a2.a_2.c(boxModifier, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(boxPolicy, composer, setPolicy);
                        k1.f_2.H(boxLocals, composer, setLocals);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(boxKeyHash, composer, setKeyHash, composer, reuseNode);
                        k1.f_2.H(boxMaterialized, composer, setModifier);
                        if (currentState.isPlaying()) {
                            // Pulsing ring behind the play button while the passage is read aloud.
                            composer.b0(-1295837188);
                            x.d0_2 scaleState = x.d_2.h(x.d_2.t("listenPlaying", composer, 0), 1.0F, 1.35F,
                                    x.d_2.r(x.d_2.x(1000, 6, null), x.o0_2.Reverse, 4), "listenScale", composer, 29112, 0);
                            a2.r_2 pulseModifier = f0.j2_2.n(modifier, 80);
                            float scale = ((Number) scaleState.d.getValue()).floatValue();
                            f0.r_2.a(z.n_2.g(e2.h_2.j(pulseModifier, scale, scale), h2.v_2.c(0.18F, ColorKt.getAccentColor()),
                                    n0.e_2.a), composer, 0);
                        } else {
                            composer.b0(-1308328266);
                        }
                        composer.p(false);
                        long buttonColor = ColorKt.getAccentColor();
                        n0.d_2 circleShape = n0.e_2.a;
                        a2.r_2 buttonModifier = f0.j2_2.n(modifier, 68);
                        boolean stateChanged = composer.h(currentState);
                        ListenTestViewModel currentViewModel = viewModel;
                        boolean anyChanged = stateChanged | composer.h(currentViewModel);
                        Object onClick = composer.P();
                        if (anyChanged || onClick == k1.k.a) {
                            onClick = new ListenTestToggleAction(currentState, currentViewModel);
                            composer.m0(onClick);
                        }
                        h1.d3.a((pq.a_2) onClick, buttonModifier, circleShape, buttonColor, 0L, null,
                                u1.e_2.e(2080045706, new CategoryOrVideoItem(currentState, 16), composer), composer,
                                12582960, 112);
                        composer.p(true);
                        f0.d_2.h(f0.j2_2.h(modifier, 6), composer);
                        h1.da_2.b(currentState.isPlaying() ? "\u062c\u0627\u0631\u064d \u0627\u0644\u0642\u0631\u0627\u0621\u0629..."
                                : "\u0627\u0636\u063a\u0637 \u0644\u0644\u0627\u0633\u062a\u0645\u0627\u0639 \u0645\u062c\u062f\u062f\u0627\u064b",
                                null, currentState.isPlaying() ? ColorKt.getAccentColor() : ColorKt.getTextSecondary(), td.b_2.q(12), null, null,
                                GuideMeScreenKt.getAppFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 12607488, 0,
                                261994);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return zp.f0_2.a;
                }
            case 1:
                {
                    k1.f0_2 composer = (k1.f0_2) first;
                    ((Integer) second).getClass();
                    int changedFlags = k1.f_2.J(1);
                    ListenTestScreenKt.PassageCard(this.state, passage, viewModel, composer, changedFlags);
                    break;
                }
            default:
                {
                    k1.f0_2 composer = (k1.f0_2) first;
                    ((Integer) second).getClass();
                    int changedFlags = k1.f_2.J(1);
                    ListenTestScreenKt.PassageSection(this.state, passage, viewModel, composer, changedFlags);
                    break;
                }
        }
        return zp.f0_2.a;
    }

    public ListenTestLambdas(ListenTestState state, ListenPassage passage, ListenTestViewModel model, int changed, int id) {
        this.id = id;
        this.state = state;
        this.passage = passage;
        viewModel = model;
    }
}
