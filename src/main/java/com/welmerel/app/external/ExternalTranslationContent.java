/*
 * Composable lambda for an external translation screen, where one class plays two roles chosen by
 * variant. The outer call renders AppTheme with a variant-1 copy of itself as content, carrying
 * the same text and activity; that copy gets the activity's DictionaryRepository and shows
 * TranslationOverlay for the text, passing a callback that finishes the activity.
 */
package com.welmerel.app.external;

import com.welmerel.app.data.dictionary.DictionaryRepository;
import com.welmerel.app.ui.theme.ThemeKt;

import app.coroutines2.f0_2;
import app.coroutines2.k;

// Variant 0 wraps the overlay in the app theme; any other variant renders the translation overlay itself.
public final class ExternalTranslationContent implements pq.d_2 {
    public final int variant;
    public final java.lang.String $text;
    public final ExternalTranslationActivity $activity;
    
    public ExternalTranslationContent(java.lang.String $text, ExternalTranslationActivity $activity, int variant) {
        this.variant = variant;
        this.$text = $text;
        this.$activity = $activity;
    }
    
    @Override()
    public final Object invoke(Object o, Object o1) {
        int currentVariant = variant;
        f0_2 composer = (f0_2) o;
        int changed = (Integer) o1;
        // Case 0 builds a variant-1 instance, and every non-zero variant takes the overlay branch.
        switch (currentVariant) {
            case 0:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ThemeKt.AppTheme(u1.e_2.e(-128551828, new ExternalTranslationContent($text, $activity, 1), composer), composer, 6);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            default:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ExternalTranslationActivity activity = $activity;
                    // The repository is fetched from the activity on each composition pass rather
                    // than cached here.
                    DictionaryRepository repository = activity.getRepository();
                    boolean activityChanged = composer.h(activity);
                    Object remembered = composer.P();
                    if (activityChanged || remembered == k.a) {
                        // The dismiss callback captures this activity and ends it when invoked.
                        remembered = (pq.a_2) () -> { activity.finish(); return zp.f0_2.a; };
                        composer.m0(remembered);
                    }
                    pq.a_2 callback = (pq.a_2) remembered;
                    TranslationOverlayKt.TranslationOverlay($text, repository, (kotlin.jvm.functions.Function0) stubrt.B.fn(callback), composer, 0);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
        }
    }
}
