/*
 * Two-argument callback that passes one field of a Meaning to da_2.b, chosen by kind. Kind 0 uses
 * the part of speech with style field m, color field f and k(1). Any other kind uses the Arabic
 * meaning with style field g, color 0L and k(2). Both call V instead when the composer's S check
 * fails, and both return zp.f0_2.a.
 */
package com.welmerel.app.external;

import a2.o_2;

import com.welmerel.shared.data.dictionary.model.Meaning;

import callbacks.j2_2;

import app.ui.compose2.da_2;
import app.ui.compose2.ob_2;
import app.ui.compose2.pb_2;
import app.ui.compose2.s1_2;
import app.ui.compose2.t1_2;

import app.coroutines2.f0_2;

import app.parse.n0_2;

import p3.s_2;

import w3.k;

public final class MeaningLabelLambda implements pq.d_2 {

    public final Meaning meaning;

    /**
     * A value of 0 selects the part-of-speech branch, and any other value the Arabic one.
     */
    public final int kind;

    public MeaningLabelLambda(Meaning meaning, int kind) {
        this.kind = kind;
        this.meaning = meaning;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                f0_2 composer = (f0_2) arg0;
                int resolve = (Integer) arg1;
                // arg1 is unboxed first, so a null second argument throws. For a value of 3, S
                // gets 1 and true; for 2, it gets 0 and false, and only V runs.
                if (composer.S(resolve & 1, (resolve & 3) != 2)) {
                    String partOfSpeech =
                            meaning.getPartOfSpeech();

                    n0_2 style =
                            ((ob_2) composer.j(pb_2.a)).m;
                    long color =
                            ((s1_2) composer.j(t1_2.a)).f;
                    s_2 weight =
                            s_2.D;
                    // The text is passed with only the full-width j2_2.f modifier, with no padding
                    // call.
                    da_2.b(
                            partOfSpeech,
                            j2_2.f(
                                            o_2.a,
                                            1.0F),
                            color,
                            0L,
                            null,
                            weight,
                            null,
                            0L,
                            null,
                            new k(1),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            style,
                            composer,
                            1572912,
                            0,
                            129976);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;

            default:
                f0_2 composer2 = (f0_2) arg0;
                int resolve2 = (Integer) arg1;
                // The same unboxing and S check as kind 0 decide whether the Arabic meaning is
                // passed on.
                if (composer2.S(resolve2 & 1, (resolve2 & 3) != 2)) {
                    String arabicMeaning =
                            meaning.getArabicMeaning();
                    n0_2 arabicStyle =
                            ((ob_2) composer2.j(
                                    pb_2.a))
                                    .g;
                    s_2 weight2 =
                            s_2.D;
                    // The Arabic text gets f0.d_2.G with 4 in the second position and 13 last. Its
                    // k(2) matches the Arabic branch of ExampleLambda.
                    da_2.b(arabicMeaning, f0.d_2.G(j2_2.f(o_2.a, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13), 0L, 0L, null, weight2, null, 0L, null, new k(2), 0L, 0, false, 0, 0, null, arabicStyle, composer2, 1572912, 0, 129980);
                } else {
                    composer2.V();
                }
                return zp.f0_2.a;
        }
    }


}
