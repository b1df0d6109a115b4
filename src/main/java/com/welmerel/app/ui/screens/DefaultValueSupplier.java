/*
 * Returns one initial value per variant when invoked. Variants 0 and 12 return zp.f0_2.a, 11
 * builds a new as.d_2 around the LegalSection serializer, and the rest hand a String, Boolean,
 * Integer or null to k1.f_2.z. The variant number is the only link to a caller, so the type of
 * value returned depends entirely on the number the instance was built with, and nothing here
 * checks it.
 */
package com.welmerel.app.ui.screens;

public final class DefaultValueSupplier implements pq.a_2 {
    public final int variant;

    public DefaultValueSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        zp.f0_2 unit = zp.f0_2.a;
        // Any variant outside 0 to 28, negatives included, lands in default; for example, variant
        // 40 returns k1.f_2.z("").
        switch (i) {
            case 0:
                int i2 = CertificatesScreenKt.CertificateCardIndex;
                return unit;
            case 1:
                int i3 = GrammarAnalyzerScreenKt.Origin;
                return k1.f_2.z("");
            case 2:
                int i4 = GrammarAnalyzerScreenKt.Origin;
                return k1.f_2.z(Boolean.FALSE);
            case 3:
                int i5 = GrammarAnalyzerScreenKt.Origin;
                // This is the only default that is neither a String, a Boolean nor null: an
                // Integer -1 from autoboxing.
                return k1.f_2.z(-1);
            case 4:
                int i6 = GrammarAnalyzerScreenKt.Origin;
                return k1.f_2.z(Boolean.FALSE);
            case 5:
                int i7 = InteractiveConversationScreenKt.DEFAULT_STEP;
                return k1.f_2.z(null);
            case 6:
                int i8 = InteractiveConversationScreenKt.DEFAULT_STEP;
                return k1.f_2.z(null);
            case 7:
                int i9 = InteractiveConversationScreenKt.DEFAULT_STEP;
                return k1.f_2.z(null);
            case 8:
                int i10 = InteractiveConversationScreenKt.DEFAULT_STEP;
                // Case 8 is the only variant that starts from true; every other Boolean case
                // passes false.
                return k1.f_2.z(Boolean.TRUE);
            case 9:
                int i11 = InteractiveConversationScreenKt.DEFAULT_STEP;
                return k1.f_2.z(Boolean.FALSE);
            case 10:
                int i12 = InteractiveConversationScreenKt.DEFAULT_STEP;
                return k1.f_2.z(Boolean.FALSE);
            case 11:
                LegalDoc.Companion companion = LegalDoc.Companion;
                // A new as.d_2 is built on every call here, whereas the other cases hand a fixed
                // literal to k1.f_2.z.
                return new as.d_2(LegalSection.Companion.serializer());
            case 12:
                return unit;
            case 13:
                return k1.f_2.z(Boolean.FALSE);
            case 14:
                return k1.f_2.z("");
            case 15:
                return k1.f_2.z("");
            case 16:
                return k1.f_2.z("");
            case 17:
                return k1.f_2.z("");
            case 18:
                return k1.f_2.z(Boolean.FALSE);
            case 19:
                return k1.f_2.z(Boolean.FALSE);
            case 20:
                return k1.f_2.z(Boolean.FALSE);
            case 21:
                return k1.f_2.z(Boolean.FALSE);
            case 22:
                return k1.f_2.z(Boolean.FALSE);
            case 23:
                return k1.f_2.z(null);
            case 24:
                return k1.f_2.z(Boolean.FALSE);
            case 25:
                return k1.f_2.z(Boolean.FALSE);
            case 26:
                return k1.f_2.z(Boolean.FALSE);
            case 27:
                return k1.f_2.z(Boolean.FALSE);
            case 28:
                return k1.f_2.z("");
            default:
                return k1.f_2.z("");
        }
    }
}
