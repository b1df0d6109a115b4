/*
 * Renders a dictionary entry's synonyms. The kind 0 instance wraps a kind 1 instance, sharing its
 * view model and entry, as the content of DictionaryScreenKt.SizedContentBox. The kind 1 instance
 * emits one h1.q8.a surface per synonym, and each surface gets a DictionaryActionLambda for that
 * synonym as its click handler.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.DictionaryViewModel;
import com.welmerel.shared.data.dictionary.model.DictionaryEntry;

import java.util.List;

// Composable lambdas for a dictionary entry: kind 0 lays out the synonym box, kind 1 fills it with synonym chips.
public final class DictionaryEntryLambda implements pq.d_2 {
    public final int kind;
    public final com.welmerel.app.viewmodel.DictionaryViewModel viewModel;
    public final DictionaryEntry entry;

    public DictionaryEntryLambda(int i, com.welmerel.app.viewmodel.DictionaryViewModel dictionaryViewModel, DictionaryEntry dictionaryEntry) {
        this.kind = i;
        this.entry = dictionaryEntry;
        this.viewModel = dictionaryViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the default branch, so only 0 versus non-zero matters.
        switch (this.kind) {
            case 0:
                k1.f0_2 composer = (k1.f0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The nested instance gets kind 1 with this same view model and entry, so the
                    // box and its chips always refer to one entry.
                    DictionaryScreenKt.SizedContentBox(f0.j2_2.f(a2.o_2.a, 1.0f), 8, 8, u1.e_2.e(554435280, new DictionaryEntryLambda(1, this.viewModel, this.entry), composer), composer, 3510);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            default:
                k1.f0_2 composer2 = (k1.f0_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // An empty synonym list emits no chips. The cast is unchecked, so a non-String
                    // element fails only when it is assigned to synonym.
                    for (String synonym : (List<String>) this.entry.getSynonyms()) {
                        long backgroundCard = ColorKt.getBackgroundCard();
                        n0.d_2 shape = n0.e_2.b(12);
                        z.u_2 border = com.google.android.gms.internal.firebase_auth_api.m1_2.m(0.3f, (float) 0.5);
                        com.welmerel.app.viewmodel.DictionaryViewModel dictionaryViewModel = this.viewModel;
                        // Reuse the remembered click handler unless the view model or synonym changed.
                        boolean changed = composer2.h(dictionaryViewModel) | composer2.f(synonym);
                        Object remembered = composer2.P();
                        if (changed || remembered == k1.k.a) {
                            remembered = new DictionaryActionLambda(dictionaryViewModel, synonym, 1);
                            composer2.m0(remembered);
                        }
                        pq.a_2 onClick = (pq.a_2) remembered;
                        // The synonym also feeds a StringContentLambda of kind 3, wrapped under
                        // key 1350390693 and passed as the surface's content.
                        h1.q8.a(z.n_2.n(a2.o_2.a, false, null, onClick, 15), shape, backgroundCard, 0L, 0.0f, 0.0f, border, u1.e_2.e(1350390693, new StringContentLambda(synonym, 3), composer2), composer2, 12582912, 56);
                    }
                } else {
                    composer2.V();
                }
                return zp.f0_2.a;
        }
    }
}
