/*
 * Draws one of five small UI pieces from a single stored payload, chosen by kind. Kind 0 draws a
 * centered row with a label and a percentage, while kinds 1 to 4 cast the payload to a phoneme
 * assessment or a scene type and forward it. The int field is read as the number to show for kind
 * 0 and as flags for the others.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.screens.lessonvideo.SceneTemplatesKt;
import com.welmerel.shared.speech.gop.PhoneAssessment;
import com.welmerel.shared.video.ScenePayload;

import app.ui.compose2.da_2;

/**
 * Shared composable lambda; {@code kind} selects what is drawn for the payload.
 */
public final class ComponentLambda implements pq.d_2 {
    /**
     * kind 0 draws a label with a percentage, and kinds 1 to 4 forward the payload to a phoneme
     * row or a scene; any other kind draws nothing.
     */
    public final int kind;
    /**
     * Its type must match kind: String for 0, PhoneAssessment for 1, ScenePayload.Title, Audio or
     * Section for 2 to 4. A mismatch throws ClassCastException in invoke.
     */
    public final Object payload;
    /**
     * `percent` is the shown percentage only for kind 0. Kinds 1 to 4 forward it as flags with bit
     * 0 set.
     */
    public final int percent;

    /**
     * No check ties payload to kind here; the pairing is only tested by the casts in invoke.
     */
    public ComponentLambda(Object payload, int percent, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.percent = percent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        boolean _dontSkip = false;
        zp.f0_2 _unit = zp.f0_2.a;
        int percent = this.percent;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    String label = (String) payload;
                    k1.f0_2 $composer = (k1.f0_2) p1;
                    int $changed = (Integer) p2;
                    // Kind 0 builds its row only when S accepts the flags; the delegating kinds
                    // ignore p2 and always call their target.
                    if ($composer.S($changed & 1, ($changed & 3) != 2 ? true : _dontSkip)) {
                        float gap = 2;
                        a2.o_2 companion = a2.o_2.a;
                        // gap is 2 and is used twice: as the second padding value here and as the
                        // width of the spacer between label and percentage.
                        a2.r_2 rowModifier = f0.d_2.D(companion, 5, gap);
                        a2.h_2 centerVertically = a2.b_2.F;
                        f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, centerVertically, $composer, 48);
                        int rowHash = Long.hashCode($composer.T);
                        k1.m1_2 rowLocals = $composer.l();
                        a2.r_2 rowMaterialized = a2.a_2.c(rowModifier, $composer);
                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;
                        $composer.f0();
                        if ($composer.S) {
                            $composer.k(nodeFactory);
                        } else {
                            $composer.p0();
                        }
                        k1.f_2.H(rowPolicy, $composer, a3.h_2.f);
                        k1.f_2.H(rowLocals, $composer, a3.h_2.e);
                        k1.f_2.H(rowHash, $composer, a3.h_2.g);
                        k1.f_2.D($composer, a3.h_2.h);
                        k1.f_2.H(rowMaterialized, $composer, a3.h_2.d);
                        da_2.b(label, null, h2.v_2.f, td.b_2.q(11), null, p3.s_2.D, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, $composer, 1597824, 0, 262058);
                        f0.d_2.h(f0.j2_2.r(companion, gap), $composer);
                        // The number is joined with a literal percent sign. Example: percent 85
                        // renders as "85%" in bold, next to the label in white.
                        da_2.b(percent + "%", null, h2.c0_2.d(4278249078L), td.b_2.p(9.5), null, p3.s_2.F, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597824, 0, 262058);
                        $composer.p(true);
                    } else {
                        $composer.V();
                    }
                    return _unit;
                }
            case 1:
                {
                    PhoneAssessment assessment = (PhoneAssessment) payload;
                    k1.f0_2 $composer = (k1.f0_2) p1;
                    ((Integer) p2).intValue();
                    // OR-ing with 1 sets bit 0 whatever the stored value holds. Example: a stored
                    // 0 passes 1 into k1.f_2.J, and a stored 6 passes 7.
                    GopPhonemeDisplayKt.PhoneAssessmentRow(assessment, $composer, k1.f_2.J(percent | 1));
                    return _unit;
                }
            case 2:
                {
                    ScenePayload.Title title = (ScenePayload.Title) payload;
                    k1.f0_2 $composer = (k1.f0_2) p1;
                    ((Integer) p2).intValue();
                    // Same forwarding as kind 1; the title, audio and section scenes each receive
                    // the cast payload and percent | 1.
                    SceneTemplatesKt.TitleScene(title, $composer, k1.f_2.J(percent | 1));
                    return _unit;
                }
            case 3:
                {
                    ScenePayload.Audio audio = (ScenePayload.Audio) payload;
                    k1.f0_2 $composer = (k1.f0_2) p1;
                    ((Integer) p2).intValue();
                    SceneTemplatesKt.AudioScene(audio, $composer, k1.f_2.J(percent | 1));
                    return _unit;
                }
            case 4:
                {
                    ScenePayload.Section section = (ScenePayload.Section) payload;
                    k1.f0_2 $composer = (k1.f0_2) p1;
                    ((Integer) p2).intValue();
                    SceneTemplatesKt.SectionScene(section, $composer, k1.f_2.J(percent | 1));
                    return _unit;
                }
        }
        return _unit;
    }
}
