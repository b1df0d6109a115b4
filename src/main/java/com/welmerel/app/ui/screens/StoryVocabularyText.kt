/*
 * Draws parts of one StoryVocabulary entry as text, and the variant picks which part. Variant 0
 * draws word and then definition, variant 1 draws id, variant 2 draws example, and any other value
 * draws exampleTranslation. Each branch draws only when composer.S, given the low bits of changed,
 * returns true. Otherwise it calls composer.V() and draws nothing.
 */
package com.welmerel.app.ui.screens

import com.welmerel.shared.data.models.StoryVocabulary

class StoryVocabularyText(@JvmField val vocabulary: StoryVocabulary, @JvmField val variant: Int) : pq.d_2 {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p0 as k1.f0_2
                val changed = p1 as Int
                // For changed = 2 the call gets 0 and false; for changed = 3 it gets 1 and true.
                // The same test repeats in every branch.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Two text calls share this composer, and the word is emitted before the
                    // definition, so their order on screen follows this order.
                    h1.da_2.b(this.vocabulary.word, null, h2.c0_2.d(4278252287L), td.b_2.q(24), null, p3.s_2.F, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058)
                    h1.da_2.b(this.vocabulary.definition, null, h2.v_2.c(0.4F, h2.v_2.f), td.b_2.q(12), null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058)
                } else {
                    composer.V()
                }
            }
            1 -> {
                val composer = p0 as k1.f0_2
                val changed = p1 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // This variant shows vocabulary.id, not vocabulary.word, and is the only one
                    // that passes 14180784 as the flags argument.
                    h1.da_2.b(this.vocabulary.id, f0.j2_2.f(a2.o_2.a, 1.0F), h2.v_2.f, td.b_2.q(19), null, p3.s_2.E, appFontFamily(), 0L, null, w3.k(2), 0L, 0, false, 0, 0, null, null, composer, 14180784, 0, 260904)
                } else {
                    composer.V()
                }
            }
            2 -> {
                val composer = p0 as k1.f0_2
                val changed = p1 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Unlike variants 1 and 3, this call passes null where the others pass
                    // appFontFamily().
                    h1.da_2.b(this.vocabulary.example, f0.j2_2.f(a2.o_2.a, 1.0F), h2.v_2.c(0.9F, h2.v_2.f), td.b_2.q(15), null, null, null, 0L, null, w3.k(1), td.b_2.q(22), 0, false, 0, 0, null, null, composer, 25008, 48, 259048)
                } else {
                    composer.V()
                }
            }
            else -> {
                val composer = p0 as k1.f0_2
                val changed = p1 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The non-null assertion throws NullPointerException when exampleTranslation
                    // is null. This variant must therefore be used only for entries that have one,
                    // and the throw happens only when the composer check passes.
                    val text = this.vocabulary.exampleTranslation!!
                    h1.da_2.b(text, f0.j2_2.f(a2.o_2.a, 1.0F), h2.v_2.c(0.7F, h2.c0_2.d(4278252287L)), td.b_2.q(14), null, null, appFontFamily(), 0L, null, w3.k(2), td.b_2.q(20), 0, false, 0, 0, null, null, composer, 12607920, 48, 258920)
                } else {
                    composer.V()
                }
            }
        }
        // Every branch, drawn or skipped, returns zp.f0_2.a.
        return zp.f0_2.a
    }
}
