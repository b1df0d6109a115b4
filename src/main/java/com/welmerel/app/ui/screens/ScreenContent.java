/*
 * Builds one of several small labels, icons or short layouts, chosen by mode, and each one reads
 * the current value of a shared k1.q2_2 state. invoke takes a k1.f0_2 and an integer flag word.
 * Every branch first passes bit 0 and a low-two-bits test to S, builds its content only if S
 * returns true, calls V otherwise, and returns zp.f0_2.a. Modes 3 and 9 open nested nodes by hand:
 * f0, then k or p0, then the policy, locals, key hash and modifier stored through k1.f_2.H, and
 * finally a p(true) for each node. Modes 4, 5 and the default branch run identical code.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.R;
import com.welmerel.app.data.models.UserProgress;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.DictionaryExploreState;
import com.welmerel.app.viewmodel.PronCaptureState;
import com.welmerel.app.viewmodel.ShadowingState;

/**
 * Each mode reads state as a different value type: DictionaryExploreState for 0 and 1,
 * UserProgress for 2 and 3, ShadowingState for 7, Boolean for 6, 8, 9 and 10, and PronCaptureState for
 * 4, 5 and any unlisted value. If a mode is paired with a state of another type, the cast throws
 * ClassCastException.
 */
public final class ScreenContent implements pq.d_2 {
    /**
     * Each branch reads the value through getValue at the point of use instead of caching it, so a
     * branch may call getValue more than once.
     */
    public final k1.q2_2 state;
    public final int mode;

    /**
     * The constructor takes mode first and the state second, and it does not check that the
     * state's value type suits the mode.
     */
    public ScreenContent(int i, k1.q2_2 observableState) {
        this.mode = i;
        this.state = observableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        // companion (a2.o_2.a) starts every modifier chain below, and unit is the value every
        // branch returns.
        a2.o_2 companion = a2.o_2.a;
        zp.f0_2 unit = zp.f0_2.a;
        k1.q2_2 state = this.state;
        // Any mode outside 0 to 10, such as -1 or 11, takes the default branch.
        switch (mode) {
            case 0: {
                k1.f0_2 composer = (k1.f0_2) obj;
                int i = (Integer) obj2;
                // For example, a flag of 2 gives S the pair (0, false) and a flag of 3 gives (1,
                // true); only a true result builds the text.
                if (composer.S(i & 1, (i & 3) != 2)) {
                    // The size of the filtered word list is passed with an Arabic suffix to
                    // f0.c_2.f, and its result is the text shown. An empty list passes 0.
                    String countText = f0.c_2.f(((DictionaryExploreState) state.getValue()).getFilteredWords().size(),
                            " كلمة");
                    long primary = ColorKt.getPrimary();
                    long fontSize = td.b_2.q(12);
                    // 8 and 4 go to f0.d_2.D on companion, and the text uses the primary colour at
                    // size 12 from td.b_2.q; 1597488 and 262056 are passed as given.
                    h1.da_2.b(countText, f0.d_2.D(companion, 8, 4), primary, fontSize, null, p3.s_2.D, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                k1.f0_2 composer3 = (k1.f0_2) obj;
                int i = (Integer) obj2;
                if (composer3.S(i & 1, (i & 3) != 2)) {
                    // While isExploring is true, the current title from a second getValue call is
                    // shown; otherwise the fixed label is shown.
                    h1.da_2.b(((DictionaryExploreState) state.getValue()).isExploring()
                            ? ((DictionaryExploreState) state.getValue()).getCurrentTitle()
                            : "قاموس PRO الذكي", null,
                            ColorKt.getTextLight(), 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer3, 1572864, 0, 262074);
                } else {
                    composer3.V();
                }
                return unit;
            }
            case 2: {
                k1.f0_2 composer4 = (k1.f0_2) obj;
                int i = (Integer) obj2;
                if (composer4.S(i & 1, (i & 3) != 2)) {
                    // The icon comes from com.bumptech.glide.d_2.t and the second argument is the
                    // pro_instant_translator resource read through dt.a_2.J. The tint is primary
                    // only while magic selection is enabled and gray otherwise.
                    h1.g3_2.b(com.bumptech.glide.d_2.t(), dt.a_2.J(R.string.pro_instant_translator, composer4), null,
                            ((UserProgress) state.getValue()).isMagicSelectionEnabled() ? ColorKt.getPrimary()
                                    : ColorKt.getTextGray(),
                            composer4, 0, 4);
                } else {
                    composer4.V();
                }
                return unit;
            }
            case 3: {
                k1.f0_2 composer5 = (k1.f0_2) obj;
                int i = (Integer) obj2;
                boolean shouldCompose = (i & 3) != 2;
                a3.q2_2 applier = composer5.a;
                if (composer5.S(i & 1, shouldCompose)) {
                    // rowPadding goes to f0.d_2.D with 12 for the row, and again to n0.e_2.b for
                    // the icon box, so changing it alters both.
                    float rowPadding = 10;
                    a2.r_2 rowModifier = f0.d_2.D(companion, 12, rowPadding);
                    a2.h_2 centerVertically = a2.b_2.F;
                    f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer5, 48);
                    // The row's key hash is taken from composer field T before its node opens, and
                    // each nested node reads T again for its own hash.
                    int rowKeyHash = Long.hashCode(composer5.T);
                    k1.m1_2 rowLocals = composer5.l();
                    a2.r_2 rowMaterialized = a2.a_2.c(rowModifier, composer5);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory = a3.h_2.b;
                    // f0 is called first, then k with nodeFactory when composer field S is true,
                    // and p0 otherwise; every nested node repeats this order.
                    composer5.f0();
                    if (composer5.S) {
                        composer5.k(nodeFactory);
                    } else {
                        composer5.p0();
                    }
                    // The four a3.h_2 setters are kept in locals so that the nested box and column
                    // pass exactly the same ones.
                    a3.f_2 setMeasurePolicy = a3.h_2.f;
                    k1.f_2.H(rowPolicy, composer5, setMeasurePolicy);
                    a3.f_2 setLocals = a3.h_2.e;
                    k1.f_2.H(rowLocals, composer5, setLocals);
                    Integer boxedRowKeyHash = rowKeyHash;
                    a3.f_2 setKeyHash = a3.h_2.g;
                    k1.f_2.H(boxedRowKeyHash, composer5, setKeyHash);
                    a3.e_2 applyKeyHash = a3.h_2.h;
                    // After the key-hash H call, the row calls D with applyKeyHash; the box and
                    // column call firebase_auth_api.m1_2.p with the same values instead.
                    k1.f_2.D(composer5, applyKeyHash);
                    a3.f_2 setModifier = a3.h_2.d;
                    k1.f_2.H(rowMaterialized, composer5, setModifier);
                    // The box modifier chains f0.j2_2.n with 36 and z.n_2.g with a colour from
                    // h2.v_2.c(0.12F, primary) and n0.e_2.b built from rowPadding.
                    a2.r_2 iconBoxModifier = z.n_2.g(f0.j2_2.n(companion, 36),
                            h2.v_2.c(0.12F, ColorKt.getPrimary()), n0.e_2.b(rowPadding));
                    y2.o0_2 boxPolicy = f0.r_2.d(a2.b_2.e, false);
                    int boxKeyHash = Long.hashCode(composer5.T);
                    k1.m1_2 boxLocals = composer5.l();
                    a2.r_2 boxMaterialized = a2.a_2.c(iconBoxModifier, composer5);
                    composer5.f0();
                    if (composer5.S) {
                        composer5.k(nodeFactory);
                    } else {
                        composer5.p0();
                    }
                    k1.f_2.H(boxPolicy, composer5, setMeasurePolicy);
                    k1.f_2.H(boxLocals, composer5, setLocals);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(boxKeyHash, composer5, setKeyHash,
                            composer5, applyKeyHash);
                    k1.f_2.H(boxMaterialized, composer5, setModifier);
                    n2.f_2 icon = com.bumptech.glide.d_2.t();
                    long primary = ColorKt.getPrimary();
                    h1.g3_2.b(icon, null, f0.j2_2.n(companion, 20), primary, composer5, 432, 0);
                    // This p(true) pairs with the box's f0 call, so the spacer and the column that
                    // follow are children of the row.
                    composer5.p(true);
                    f0.d_2.h(f0.j2_2.r(companion, 8), composer5);
                    f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer5, 0);
                    int columnKeyHash = Long.hashCode(composer5.T);
                    k1.m1_2 columnLocals = composer5.l();
                    a2.r_2 columnMaterialized = a2.a_2.c(companion, composer5);
                    composer5.f0();
                    if (composer5.S) {
                        composer5.k(nodeFactory);
                    } else {
                        composer5.p0();
                    }
                    k1.f_2.H(columnPolicy, composer5, setMeasurePolicy);
                    k1.f_2.H(columnLocals, composer5, setLocals);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnKeyHash, composer5, setKeyHash,
                            composer5, applyKeyHash);
                    k1.f_2.H(columnMaterialized, composer5, setModifier);
                    // The same resource as in mode 2 is shown here, at 12.5 through td.b_2.p
                    // rather than td.b_2.q.
                    h1.da_2.b(dt.a_2.J(R.string.pro_instant_translator, composer5), null, h2.v_2.f, td.b_2.p(12.5),
                            null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 1597824, 0,
                            262058);
                    // The label and its colour each read isMagicSelectionEnabled separately. The
                    // disabled case uses the gray text colour, and the enabled case uses the
                    // colour built from h2.c0_2.d.
                    h1.da_2.b(((UserProgress) state.getValue()).isMagicSelectionEnabled() ? "مُفعّل عائم"
                            : "اضغط للتفعيل", null,
                            ((UserProgress) state.getValue()).isMagicSelectionEnabled() ? h2.c0_2.d(4278249078L)
                                    : ColorKt.getTextGray(),
                            td.b_2.q(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5,
                            24576, 0, 262122);
                    // These two p(true) calls pair first with the column's f0 call and then with
                    // the row's.
                    composer5.p(true);
                    composer5.p(true);
                } else {
                    composer5.V();
                }
                return unit;
            }
            case 4: {
                k1.f0_2 composer6 = (k1.f0_2) obj;
                int i = (Integer) obj2;
                if (composer6.S(i & 1, (i & 3) != 2)) {
                    // While recording, the ef.e_2.v icon is tinted h2.v_2.f; otherwise the
                    // ss.a_2.u icon is tinted with the dark background colour, both at size 34.
                    n2.f_2 icon = ((PronCaptureState) state.getValue()).isRecording() ? ef.e_2.v() : ss.a_2.u();
                    long tint = ((PronCaptureState) state.getValue()).isRecording() ? h2.v_2.f
                            : ColorKt.getBackgroundDark();
                    h1.g3_2.b(icon, null, f0.j2_2.n(companion, 34), tint, composer6, 432, 0);
                } else {
                    composer6.V();
                }
                return unit;
            }
            case 5: {
                k1.f0_2 composer7 = (k1.f0_2) obj;
                int i = (Integer) obj2;
                if (composer7.S(i & 1, (i & 3) != 2)) {
                    // This is the same code as mode 4 and the default branch, so a change to one
                    // needs the same change in the other two to keep them alike.
                    n2.f_2 icon = ((PronCaptureState) state.getValue()).isRecording() ? ef.e_2.v() : ss.a_2.u();
                    long tint = ((PronCaptureState) state.getValue()).isRecording() ? h2.v_2.f
                            : ColorKt.getBackgroundDark();
                    h1.g3_2.b(icon, null, f0.j2_2.n(companion, 34), tint, composer7, 432, 0);
                } else {
                    composer7.V();
                }
                return unit;
            }
            case 6: {
                k1.f0_2 composer8 = (k1.f0_2) obj;
                int i = (Integer) obj2;
                // If the state holds a null Boolean, booleanValue throws NullPointerException;
                // modes 8, 9 and 10 share this risk.
                if (composer8.S(i & 1, (i & 3) != 2)) {
                    // The state holds whether the saved news are showing.
                    h1.g3_2.b(((Boolean) state.getValue()).booleanValue() ? qt.c_2.n() : ok.q_2.x(), null, null,
                            ColorKt.getPrimary(), composer8, 48, 4);
                } else {
                    composer8.V();
                }
                return unit;
            }
            case 7: {
                k1.f0_2 composer9 = (k1.f0_2) obj;
                int i = (Integer) obj2;
                if (composer9.S(i & 1, (i & 3) != 2)) {
                    // Unlike modes 4 and 5, the size here is 32, 0L is passed for the tint, and
                    // the last argument is 8.
                    h1.g3_2.b(((ShadowingState) state.getValue()).isRecording() ? ef.e_2.v() : ss.a_2.u(), null,
                            f0.j2_2.n(companion, 32), 0L, composer9, 432, 8);
                } else {
                    composer9.V();
                }
                return unit;
            }
            case 8: {
                k1.f0_2 composer10 = (k1.f0_2) obj;
                int i = (Integer) obj2;
                if (composer10.S(i & 1, (i & 3) != 2)) {
                    // true gives the same ef.e_2.v icon as the recording case of mode 4 but tinted
                    // h2.v_2.g, and false gives ss.a_2.u tinted primary.
                    n2.f_2 icon = ((Boolean) state.getValue()).booleanValue() ? ef.e_2.v() : ss.a_2.u();
                    long tint = ((Boolean) state.getValue()).booleanValue() ? h2.v_2.g : ColorKt.getPrimary();
                    h1.g3_2.b(icon, null, f0.j2_2.n(companion, 34), tint, composer10, 432, 0);
                } else {
                    composer10.V();
                }
                return unit;
            }
            case 9: {
                k1.f0_2 composer11 = (k1.f0_2) obj;
                int i = (Integer) obj2;
                boolean shouldCompose = (i & 3) != 2;
                int skipBit = i & 1;
                a3.q2_2 applier = composer11.a;
                if (composer11.S(skipBit, shouldCompose)) {
                    // The outer node uses f0.y_2.a as its policy, like the column in mode 3, and
                    // is opened by the same f0, k or p0, and H sequence.
                    f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer11, 0);
                    int columnKeyHash = Long.hashCode(composer11.T);
                    k1.m1_2 columnLocals = composer11.l();
                    a2.r_2 columnMaterialized = a2.a_2.c(companion, composer11);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer11.f0();
                    if (composer11.S) {
                        composer11.k(nodeFactory);
                    } else {
                        composer11.p0();
                    }
                    a3.f_2 setMeasurePolicy = a3.h_2.f;
                    k1.f_2.H(columnPolicy, composer11, setMeasurePolicy);
                    a3.f_2 setLocals = a3.h_2.e;
                    k1.f_2.H(columnLocals, composer11, setLocals);
                    Integer boxedColumnKeyHash = columnKeyHash;
                    a3.f_2 setKeyHash = a3.h_2.g;
                    k1.f_2.H(boxedColumnKeyHash, composer11, setKeyHash);
                    a3.e_2 applyKeyHash = a3.h_2.h;
                    k1.f_2.D(composer11, applyKeyHash);
                    a3.f_2 setModifier = a3.h_2.d;
                    k1.f_2.H(columnMaterialized, composer11, setModifier);
                    // Only the heading depends on whether the library is showing. The badge row
                    // below is the same either way.
                    String heading = ((Boolean) state.getValue()).booleanValue() ? "المكتبة الخاصة" : "عالم القصص الذكي";
                    long white = h2.v_2.f;
                    p3.s_2 bold = p3.s_2.F;
                    p3.i_2 fontFamily = GuideMeScreenKt.getAppFontFamily();
                    // The heading is drawn in h2.v_2.f at size 18 with bold weight and the app
                    // font family.
                    h1.da_2.b(heading, null, white, td.b_2.q(18), null, bold, fontFamily, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer11, 14180736, 0, 261930);
                    a2.h_2 centerVertically = a2.b_2.F;
                    f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer11, 48);
                    int rowKeyHash = Long.hashCode(composer11.T);
                    k1.m1_2 rowLocals = composer11.l();
                    a2.r_2 rowMaterialized = a2.a_2.c(companion, composer11);
                    composer11.f0();
                    if (composer11.S) {
                        composer11.k(nodeFactory);
                    } else {
                        composer11.p0();
                    }
                    k1.f_2.H(rowPolicy, composer11, setMeasurePolicy);
                    k1.f_2.H(rowLocals, composer11, setLocals);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowKeyHash, composer11, setKeyHash,
                            composer11, applyKeyHash);
                    k1.f_2.H(rowMaterialized, composer11, setModifier);
                    // dotSize sets both the dot's size and the width of the spacer after it.
                    float dotSize = 6;
                    // The dot and the badge text both use the colour h2.c0_2.d(4278252287L), so
                    // changing one alone makes them differ.
                    f0.r_2.a(z.n_2.g(f0.j2_2.n(companion, dotSize), h2.c0_2.d(4278252287L), n0.e_2.a), composer11, 0);
                    f0.d_2.h(f0.j2_2.r(companion, dotSize), composer11);
                    long badgeColor = h2.c0_2.d(4278252287L);
                    long badgeSize = td.b_2.q(9);
                    p3.i_2 badgeFontFamily = GuideMeScreenKt.getAppFontFamily();
                    h1.da_2.b("عضوية برو مفعلة", null, badgeColor, badgeSize, null, p3.s_2.D, badgeFontFamily, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer11, 14180742, 0, 261930);
                    // The first p(true) pairs with the row's f0 call and the second with the outer
                    // node's.
                    composer11.p(true);
                    composer11.p(true);
                } else {
                    composer11.V();
                }
                return unit;
            }
            case 10: {
                k1.f0_2 composer12 = (k1.f0_2) obj;
                int i = (Integer) obj2;
                if (composer12.S(i & 1, (i & 3) != 2)) {
                    // The state holds whether the library is showing; it picks the icon and the tint.
                    h1.g3_2.b(((Boolean) state.getValue()).booleanValue() ? qt.c_2.n() : ok.q_2.x(), null, null,
                            ((Boolean) state.getValue()).booleanValue() ? h2.c0_2.d(4294956800L) : h2.v_2.f,
                            composer12, 48, 4);
                } else {
                    composer12.V();
                }
                return unit;
            }
            default: {
                k1.f0_2 composer13 = (k1.f0_2) obj;
                int i = (Integer) obj2;
                // Because the javadoc maps this branch to PronCaptureState, a mode such as 11
                // paired with a Boolean state throws ClassCastException here.
                if (composer13.S(i & 1, (i & 3) != 2)) {
                    n2.f_2 icon = ((PronCaptureState) state.getValue()).isRecording() ? ef.e_2.v() : ss.a_2.u();
                    long tint = ((PronCaptureState) state.getValue()).isRecording() ? h2.v_2.f
                            : ColorKt.getBackgroundDark();
                    h1.g3_2.b(icon, null, f0.j2_2.n(companion, 34), tint, composer13, 432, 0);
                } else {
                    composer13.V();
                }
                return unit;
            }
        }
    }
}
