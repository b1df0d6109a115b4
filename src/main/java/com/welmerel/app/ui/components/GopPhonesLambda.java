/*
 * Draws a GopWordPhones value in one of two ways chosen by kind: either the whole
 * GopPhonemeDisplayKt.WordPhonesCard, or inline as the word text followed by a nested layout node
 * holding one PhoneAssessmentRow per phone. The inline path builds both nodes on the same
 * composer, filling each with its policy, local map, key hash, update hook and modifier. Kind is
 * final, so one instance always takes the same path.
 */
package com.welmerel.app.ui.components;

import com.welmerel.shared.speech.gop.PhoneAssessment;

import app.ui.compose2.da_2;

import java.util.List;

public final class GopPhonesLambda implements pq.d_2 {

    // 0 renders the word with its phones, any other value the whole card
    public final int kind;
    public final GopWordPhones wordPhones;

    /**
     * This overload yields kind 1, the WordPhonesCard path; the one-argument overload below yields
     * kind 0, the inline path.
     */
    public GopPhonesLambda(GopWordPhones wordPhones, int kind) {
        this.kind = 1;
        this.wordPhones = wordPhones;
    }

    public GopPhonesLambda(GopWordPhones wordPhones) {
        this.kind = 0;
        this.wordPhones = wordPhones;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Object  p0 = arg0;
        Object  p1 = arg1;
        switch (kind) {
            case 0: {
                k1.f0_2  $composer  = (k1.f0_2)  p0;
                int $changed = (Integer) p1;
                // changed is false only when the two low bits of $changed are exactly 10; for
                // example, $changed 2 gives false with skipBit 0, while 3 gives true with skipBit
                // 1.
                boolean changed = ($changed & 0b0011) != 0b0010;
                int skipBit = $changed & 0b0001;
                a3.q2_2 applier = $composer.a;
                if ($composer.S(skipBit, changed)) {
                    a2.o_2 modifierCompanion = a2.o_2.a;
                    a2.r_2 $this$apply$iv = f0.d_2.D(modifierCompanion, 6, 5);
                    a2.g_2 p3$iv = a2.b_2.I;
                    float spacing = 3;
                    f0.a0_2  outerPolicy  = f0.y_2.a(f0.j_2.j(spacing), p3$iv, $composer, 54);
                    // Long.hashCode folds the 64-bit T into an int as the XOR of its upper and
                    // lower halves, so a T of 0x0000000100000002 yields 3.
                    int keyHash = Long.hashCode($composer.T);
                    k1.m1_2 localMap = $composer.l();
                    a2.r_2 materialize = a2.a_2.c($this$apply$iv, $composer);
                    a3.i_2.g.getClass();
                    a3.g_2 constructor = a3.h_2.b;

                    // emit the outer layout node
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.p0();
                    }
                    // These setter references are reused for the inner node below, so both nodes
                    // are filled in the same order: measure policy, local map, key hash, update
                    // hook, then modifier.
                    a3.f_2 setMeasurePolicy = a3.h_2.f;
                    k1.f_2.H(outerPolicy, $composer, setMeasurePolicy);
                    a3.f_2 setLocalMap = a3.h_2.e;
                    k1.f_2.H(localMap, $composer, setLocalMap);
                    Integer boxedKeyHash = keyHash;
                    a3.f_2 setCompositeKeyHash = a3.h_2.g;
                    k1.f_2.H(boxedKeyHash, $composer, setCompositeKeyHash);
                    a3.e_2 setUpdate = a3.h_2.h;
                    k1.f_2.D($composer, setUpdate);
                    a3.f_2 setModifier = a3.h_2.d;
                    k1.f_2.H(materialize, $composer, setModifier);

                    GopWordPhones wordPhones = this.wordPhones;
                    da_2.b(wordPhones.getWord(), null, h2.v_2.f, td.b_2.p(12.5), null, p3.s_2.D, null, td.b_2.p(0.2), null, null, 0L, 0, false, 0, 0, null, null, $composer, 102261120, 0, 261802);

                    // emit the inner layout node holding one entry per phone
                    f0.f2_2  phonesPolicy  = f0.e2_2.a(f0.j_2.j(spacing), a2.b_2.E, $composer, 54);
                    int keyHash$iv = Long.hashCode($composer.T);
                    k1.m1_2 localMap$iv = $composer.l();
                    // The inner node gets the bare modifierCompanion, so the 6 and 5 given to
                    // f0.d_2.D apply only to the outer node, while spacing 3 is shared by both
                    // policies.
                    a2.r_2 materialize$iv = a2.a_2.c(modifierCompanion, $composer);
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.p0();
                    }
                    k1.f_2.H(phonesPolicy, $composer, setMeasurePolicy);
                    k1.f_2.H(localMap$iv, $composer, setLocalMap);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(keyHash$iv, $composer, setCompositeKeyHash, $composer, setUpdate);
                    k1.f_2.H(materialize$iv, $composer, setModifier);
                    $composer.b0(-1896394051);
                    // Phones are visited in list order and each becomes one row, so an empty list
                    // leaves the inner node with no children; an element that is not a
                    // PhoneAssessment makes this loop throw ClassCastException.
                    for (PhoneAssessment assessment : (List<PhoneAssessment>) wordPhones.getPhones()) {
                        GopPhonemeDisplayKt.PhoneAssessmentRow(assessment, $composer, PhoneAssessment.$stable);
                    }
                    f0.c_2.z($composer, false, true, true);
                } else {
                    $composer.V();
                }
                return zp.f0_2.a;
            }
            default: {
                k1.f0_2  $composer  = (k1.f0_2)  p0;
                int $changed = k1.f_2.J(1);
                GopPhonemeDisplayKt.WordPhonesCard(this.wordPhones, $composer, $changed);
                return zp.f0_2.a;
            }
        }
    }

}
