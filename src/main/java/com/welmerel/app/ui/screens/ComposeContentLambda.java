/*
 * Renders one of ten small pieces of UI content, chosen by variant, from one captured item and one
 * boolean flag. invoke casts the item to the type its variant expects, then emits rows, columns,
 * icons and text through the composer. The flag switches sizes, colours, line counts or whether a
 * subtitle is shown. Eight variants run their body only when composer.S returns true and otherwise
 * just call composer.V(). Variants 5 and 6 hand straight off to a screen composable. Every path
 * returns the shared unit value.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.data.models.Lesson;
import com.welmerel.app.data.models.ListeningVideo;
import com.welmerel.app.data.repository.QuizQuestionAi;
import com.welmerel.app.ui.components.MixedScriptTextKt;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.ChatViewModel;

public final class ComposeContentLambda implements pq.d_2 {
    // Selects which captured content this instance renders.
    public final int variant;
    /**
     * Cast in invoke to the type its variant expects: PaymentMethodOption for 0, PronLevelInfo for
     * 1, a k1.z0_2 state for 2, ChatMessage for 3, Lesson for 4, ListeningVideo for 5, a pq.a_2
     * callback for 6, ShadowingLevelInfo for 7, QuizQuestionAi for 8, and GoalOptionSpec
     * otherwise; a mismatch throws ClassCastException.
     */
    public final Object item;
    /**
     * Per-variant switch: indicator width and colour in 0, icon tint in 1 and 7, icon size in 2,
     * line height in 3, subtitle layout in 4, passed through in 5 and 6, line count in 8, contrast
     * colours in the default case.
     */
    public final boolean flag;

    /**
     * Ignores i, so every instance built this way is variant 5 and renders the video card.
     */
    public ComposeContentLambda(ListeningVideo video, boolean flag, int i) {
        variant = 5;
        this.item = video;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Starting modifier that every layout call below builds on.
        a2.o_2 baseModifier = a2.o_2.a;
        zp.f0_2 unit = zp.f0_2.a;
        boolean flag = this.flag;
        Object item = this.item;
        switch (this.variant) {
            case 0:
                {
                    PaymentMethodOption option = (PaymentMethodOption) item;
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Worked example: changed = 6 gives 6 & 3 = 2, so shouldCompose is false;
                    // changed = 7 gives 3, so it is true, with forceFlag 1.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    a3.q2_2 applier = composer.a;
                    // The row body runs only when composer.S returns true for these two values;
                    // otherwise only composer.V() is called and nothing below runs.
                    if (composer.S(forceFlag, shouldCompose)) {
                        a2.r_2 rowModifier = f0.d_2.D(baseModifier, 14, 11);
                        a2.h_2 verticalAlignment = a2.b_2.F;
                        f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                        // The key hash from composer.T, the locals and the materialized modifier
                        // are all read before composer.f0(), then written by the k1.f_2.H calls
                        // that follow.
                        int keyHash = Long.hashCode(composer.T);
                        k1.m1_2 locals = composer.l();
                        a2.r_2 materialized = a2.a_2.c(rowModifier, composer);
                        a3.g_2 factory = a3.h_2.b;
                        composer.f0();
                        // composer.k gets the factory only when the composer's S field is true;
                        // otherwise composer.p0() is called, and the same setters run after either
                        // branch.
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.p0();
                        }
                        a3.f_2 setPolicy = a3.h_2.f;
                        // Each a3.h_2 setter pairs with one value: f for the layout policy, e for
                        // the locals, g for the key hash, h applied through k1.f_2.D, and d for
                        // the modifier. The inner column below reuses the same pairing.
                        k1.f_2.H(rowPolicy, composer, setPolicy);
                        a3.f_2 setLocals = a3.h_2.e;
                        k1.f_2.H(locals, composer, setLocals);
                        Integer boxedKeyHash = keyHash;
                        a3.f_2 setKeyHash = a3.h_2.g;
                        k1.f_2.H(boxedKeyHash, composer, setKeyHash);
                        a3.e_2 updateKeyHash = a3.h_2.h;
                        k1.f_2.D(composer, updateKeyHash);
                        a3.f_2 setModifier = a3.h_2.d;
                        k1.f_2.H(materialized, composer, setModifier);
                        // A null icon resource skips the painter and draws a placeholder instead,
                        // using shape n0.e_2.b(10) and a 0.15-factor accent colour.
                        if (option.getIconRes() != null) {
                            // Each branch is bracketed by composer.b0 with its own integer key and
                            // a matching composer.p(false), so the two branches use different
                            // keys.
                            composer.b0(980694472);
                            m2.b_2 iconPainter = com.bumptech.glide.f_2.y(option.getIconRes(), 0, composer);
                            String title = option.getTitle();
                            // The same 46 value is passed as both dimensions to f0.j2_2.o.
                            float iconSize = 46;
                            z.n_2.c(iconPainter, title, f0.j2_2.o(baseModifier, iconSize, iconSize), null, null, 0.0F,
                                    composer, 392, 120);
                            composer.p(false);
                        } else {
                            composer.b0(980999915);
                            long placeholderColor = h2.v_2.c(0.15F, ColorKt.accentColor());
                            n0.d_2 shape = n0.e_2.b(10);
                            h1.q8.a(null, shape, placeholderColor, 0L, 0.0F, 0.0F, null,
                                    ComposableSingletons$ProSubscriptionSheetKt.getPaymentIconPlaceholder(), composer,
                                    12582912, 121);
                            composer.p(false);
                        }
                        float spacing = 10;
                        f0.d_2.h(f0.j2_2.r(baseModifier, spacing), composer);
                        if (!(1.0F > 0.0)) {
                            g0.a_2.a("invalid weight; must be greater than zero");
                        }
                        f0.l1_2 weight = new f0.l1_2(1.0F, true);
                        // Inner column for title and subtitle, built on the weight modifier; it
                        // repeats the row's sequence with its own key hash and locals.
                        f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        k1.m1_2 columnLocals = composer.l();
                        a2.r_2 columnMaterialized = a2.a_2.c(weight, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(columnPolicy, composer, setPolicy);
                        k1.f_2.H(columnLocals, composer, setLocals);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnKeyHash, composer, setKeyHash,
                                composer, updateKeyHash);
                        k1.f_2.H(columnMaterialized, composer, setModifier);
                        String title = option.getTitle();
                        long titleColor = ColorKt.textPrimaryColor();
                        p3.s_2 titleWeight = p3.s_2.F;
                        h1.da_2.b(title, null, titleColor, td.b_2.q(14), null, titleWeight, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                        h1.da_2.b(option.getSubtitle(), null, ColorKt.textSecondaryColor(), td.b_2.q(11), null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.A(baseModifier, spacing, composer,
                                composer, true);
                        a2.r_2 indicatorModifier = f0.j2_2.n(baseModifier, 22);
                        long transparent = h2.v_2.k;
                        n0.d_2 circle = n0.e_2.a;
                        // When flag is set, the indicator is drawn with width 6 in the accent
                        // colour; unset, width 2 in a 0.5-factor secondary text colour. Both use
                        // the circle shape over a transparent base.
                        f0.r_2.a(z.n_2.i(z.n_2.g(indicatorModifier, transparent, circle), flag ? (float) 6 : 2,
                                flag ? ColorKt.accentColor() : h2.v_2.c(0.5F, ColorKt.textSecondaryColor()), circle),
                                composer, 0);
                        // Pairs with the composer.f0() call at the row's start, as every layout
                        // block in this file ends with p(true).
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    PronLevelInfo info = (PronLevelInfo) item;
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        n2.f_2 icon = info.getIcon();
                        // With flag set, the tint is the a field of the first entry of
                        // info.getColors(), so an empty list throws IndexOutOfBoundsException
                        // here. Unset, a 0.4-factor secondary text colour is used.
                        long iconColor = flag ? ((h2.v_2) info.getColors().get(0)).a
                                : h2.v_2.c(0.4F, ColorKt.textSecondaryColor());
                        h1.g3_2.b(icon, null, f0.d_2.C(baseModifier, 16), iconColor, composer, 432, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    // The item is a state holding a Boolean; it is read twice below, once for the
                    // icon and once for its colour.
                    k1.q2_2 isMuted = (k1.z0_2) item;
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // A true value picks ef.e_2.v() tinted h2.v_2.g; a false value picks
                        // ss.a_2.u() tinted with the accent colour. Flag raises the size from 28
                        // to 32.
                        n2.f_2 icon = ((Boolean) isMuted.getValue()).booleanValue() ? ef.e_2.v() : ss.a_2.u();
                        long iconColor = ((Boolean) isMuted.getValue()).booleanValue() ? h2.v_2.g
                                : ColorKt.accentColor();
                        h1.g3_2.b(icon, null, f0.j2_2.n(baseModifier, flag ? 32 : 28), iconColor, composer, 48, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    ChatViewModel.ChatMessage msg = (ChatViewModel.ChatMessage) item;
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        String text = msg.getText();
                        a2.g_2 horizontalAlignment = a2.b_2.H;
                        // User messages use the primary text colour and others the contrast
                        // colour, both at td.b_2.q(16). With flag set, the eighth style argument
                        // becomes td.b_2.q(22) instead of x3.o_2.c.
                        MixedScriptTextKt.MixedScriptText(text, new f0.u0_2(horizontalAlignment),
                                new l3.n0_2(msg.isUser() ? ColorKt.textPrimaryColor() : ColorKt.contrastColor(),
                                        td.b_2.q(16), null, null, 0L, 1, 0, flag ? td.b_2.q(22) : x3.o_2.c, 16613372),
                                composer, 0, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 4:
                {
                    Lesson lesson = (Lesson) item;
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The title-and-subtitle column appears only when flag is set and the
                        // subtitle is non-null. A null subtitle with flag set falls through to the
                        // title-only branch.
                        if (flag && lesson.getSubtitle() != null) {
                            composer.b0(1198928823);
                            a2.r_2 columnModifier = f0.d_2.C(baseModifier, 12);
                            a2.g_2 horizontalAlignment = a2.b_2.I;
                            f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, horizontalAlignment, composer, 48);
                            int keyHash = Long.hashCode(composer.T);
                            k1.m1_2 locals = composer.l();
                            a2.r_2 materialized = a2.a_2.c(columnModifier, composer);
                            a3.g_2 factory = a3.h_2.b;
                            composer.f0();
                            if (composer.S) {
                                composer.k(factory);
                            } else {
                                composer.p0();
                            }
                            k1.f_2.H(columnPolicy, composer, a3.h_2.f);
                            k1.f_2.H(locals, composer, a3.h_2.e);
                            k1.f_2.H(keyHash, composer, a3.h_2.g);
                            k1.f_2.D(composer, a3.h_2.h);
                            k1.f_2.H(materialized, composer, a3.h_2.d);
                            String title = lesson.getTitle();
                            k1.r2_2 typographyKey = h1.pb_2.a;
                            l3.n0_2 headlineSmall = ((h1.ob_2) composer.j(typographyKey)).h;
                            l3.x_2 platformStyle = new l3.x_2();
                            l3.n0_2 titleStyle = l3.n0_2.a(headlineSmall, 0L, 0L, null, null, 0L, null, 0, 0,
                                    td.b_2.q(24), platformStyle, null, 16121855);
                            h1.da_2.b(title, null, ColorKt.accentColor(), 0L, null, p3.s_2.D, null, 0L, null,
                                    new w3.k(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 129978);
                            String subtitle = lesson.getSubtitle();
                            l3.n0_2 subtitleStyle = ((h1.ob_2) composer.j(typographyKey)).n;
                            long subtitleColor = ColorKt.textSecondaryColor();
                            h1.da_2.b(subtitle, f0.d_2.G(baseModifier, 0.0F, 4, 0.0F, 0.0F, 13), subtitleColor, 0L,
                                    null, null, null, 0L, null, new w3.k(3), 0L, 0, false, 0, 0, null, subtitleStyle,
                                    composer, 48, 0, 130040);
                            // There are two closes here: p(true) pairs with the column's
                            // composer.f0(), and p(false) pairs with composer.b0 at the branch
                            // start.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.b0(1200253050);
                            String title = lesson.getTitle();
                            l3.n0_2 headlineSmall = ((h1.ob_2) composer.j(h1.pb_2.a)).h;
                            l3.x_2 platformStyle = new l3.x_2();
                            // The title-only style adds w3.i_2(17, 0, w3.f_2.b) and uses mask
                            // 15073279 instead of 16121855. Here f0.d_2.C(…, 12) sits on the title
                            // itself rather than on a column.
                            l3.n0_2 titleStyle = l3.n0_2.a(headlineSmall, 0L, 0L, null, null, 0L, null, 0, 0,
                                    td.b_2.q(24), platformStyle, new w3.i_2(17, 0, w3.f_2.b), 15073279);
                            long titleColor = ColorKt.accentColor();
                            p3.s_2 titleWeight = p3.s_2.D;
                            h1.da_2.b(title, f0.d_2.C(baseModifier, 12), titleColor, 0L, null, titleWeight, null, 0L,
                                    null, new w3.k(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 1572912, 0,
                                    129976);
                            composer.p(false);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 5:
                {
                    ListeningVideo video = (ListeningVideo) item;
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    // changedArg is not read; the card receives k1.f_2.J(1) as its last argument
                    // instead.
                    ListeningLessonScreenKt.ListeningVideoCard(video, flag, composer, k1.f_2.J(1));
                    return unit;
                }
            case 6:
                {
                    pq.a_2 onClick = (pq.a_2) item;
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    // The item is the click callback; the top bar receives it along with flag and
                    // k1.f_2.J(1).
                    ProSubscriptionSheetKt.SheetTopBar(flag, onClick, composer, k1.f_2.J(1));
                    return unit;
                }
            case 7:
                {
                    ShadowingLevelInfo lvl = (ShadowingLevelInfo) item;
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        n2.f_2 icon = lvl.getIcon();
                        // Same rule as variant 1: when flag is set, the colours list must be
                        // non-empty.
                        long iconColor = flag ? ((h2.v_2) lvl.getColors().get(0)).a
                                : h2.v_2.c(0.4F, ColorKt.textSecondaryColor());
                        h1.g3_2.b(icon, null, f0.d_2.C(baseModifier, 16), iconColor, composer, 432, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 8:
                {
                    QuizQuestionAi q = (QuizQuestionAi) item;
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        String question = q.getQuestion();
                        a2.r_2 textModifier = f0.d_2.C(baseModifier, 16);
                        long textColor = ColorKt.textPrimaryColor();
                        // Flag limits the question to 1 line, otherwise 3, and the count goes both
                        // into this style and into w3.k below. Example: with flag false, both
                        // places get 3.
                        l3.n0_2 textStyle = l3.n0_2.a(((h1.ob_2) composer.j(h1.pb_2.a)).j, 0L, 0L, null, null, 0L,
                                null, 0, flag ? 1 : 3, 0L, null, null, 16711679);
                        int maxLines = flag ? 1 : 3;
                        h1.da_2.b(question, textModifier, textColor, 0L, null, null, null, 0L, null,
                                new w3.k(maxLines), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 130040);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for variant 9 and for any value not matched above, so an unexpected
                    // variant casts the item to GoalOptionSpec.
                    GoalOptionSpec option2 = (GoalOptionSpec) item;
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Builds a column holding a 22 icon, a 4 gap from f0.j2_2.h, an 11 label
                        // and a 14 value. Flag switches all three colours to the contrast colour.
                        a2.r_2 columnModifier = f0.j2_2.d(baseModifier, 1.0F);
                        a2.g_2 horizontalAlignment = a2.b_2.I;
                        f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.e, horizontalAlignment, composer, 54);
                        int keyHash = Long.hashCode(composer.T);
                        k1.m1_2 locals = composer.l();
                        a2.r_2 materialized = a2.a_2.c(columnModifier, composer);
                        a3.g_2 factory = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(columnPolicy, composer, a3.h_2.f);
                        k1.f_2.H(locals, composer, a3.h_2.e);
                        k1.f_2.H(keyHash, composer, a3.h_2.g);
                        k1.f_2.D(composer, a3.h_2.h);
                        k1.f_2.H(materialized, composer, a3.h_2.d);
                        n2.f_2 icon = option2.getIcon();
                        long iconColor = flag ? ColorKt.contrastColor() : ColorKt.accentColor();
                        h1.g3_2.b(icon, null, f0.j2_2.n(baseModifier, 22), iconColor, composer, 432, 0);
                        f0.d_2.h(f0.j2_2.h(baseModifier, 4), composer);
                        h1.da_2.b(option2.getLabel(), null,
                                flag ? ColorKt.contrastColor() : ColorKt.textSecondaryColor(), td.b_2.q(11), null,
                                p3.s_2.B, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                                262058);
                        h1.da_2.b(option2.getValue(), null,
                                flag ? ColorKt.contrastColor() : ColorKt.textPrimaryColor(), td.b_2.q(14), null,
                                p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                                262058);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }

    /**
     * Stores i as given, so any case above can be reached as long as the item matches that case's
     * type. It differs from the next constructor only in argument order.
     */
    public ComposeContentLambda(Object obj, boolean z, int i) {
        variant = i;
        item = obj;
        flag = z;
    }

    public ComposeContentLambda(boolean z, Object obj, int i) {
        variant = i;
        flag = z;
        item = obj;
    }

    /**
     * Ignores i and fixes variant 6, the top-bar case.
     */
    public ComposeContentLambda(boolean flag, pq.a_2 onClick, int i) {
        variant = 6;
        this.flag = flag;
        this.item = onClick;
    }
}
