/*
 * Wraps a single call to GopPhonemeDisplayKt.PhonemeLabel as a two-argument pq.d_2 invoke, using
 * the phoneme string and modifier captured at construction and passing k1.f_2.J(1) in place of the
 * caller's flags.
 */
package com.welmerel.app.ui.components;

    /**
     * Case 0 renders PhonemeLabel; every other index renders nothing.
     */
    public final class PhonemeDisplayLambda implements pq.d_2 {
        public final int caseIndex;
        public final a2.r_2 modifier;
        public final String phoneme;

        /**
         * The third argument is neither stored nor read.
         */
        public PhonemeDisplayLambda(String str, a2.r_2 modifier, int ignored, int caseIndex) {
            this.caseIndex = caseIndex;
            this.phoneme = str;
            this.modifier = modifier;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            int caseIndex = this.caseIndex;
            k1.f0_2 composer = (k1.f0_2) obj;
            ((Integer) obj2).getClass();
            // obj2 is cast before the switch, so every caseIndex throws on a non-Integer, even an
            // index that draws nothing.
            switch (caseIndex) {
                case 0:
                    GopPhonemeDisplayKt.PhonemeLabel(this.phoneme, this.modifier, composer, k1.f_2.J(1));
                    break;
            }
            return zp.f0_2.a;
        }
    }
