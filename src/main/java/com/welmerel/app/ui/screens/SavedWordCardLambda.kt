/*
 * Draws one saved-word card. The card is a column whose header row puts the word and its
 * translation, in a weighted column, beside two action buttons, followed by a details section
 * driven by isSelected with enter and exit transitions. Each of the four nested blocks repeats the
 * same call sequence on the composer: f0, then k or p0, then the setter calls. All four blocks
 * reuse one node factory and one set of setter values, and their p(true) calls come in the reverse
 * of the order the blocks start.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.data.models.SavedWord
import com.welmerel.app.ui.theme.AppFontFamily
import com.welmerel.app.ui.theme.TextPrimary
import com.welmerel.app.ui.theme.TextSecondary

/**
 * Holds everything one card needs as plain values and callbacks; scope is never read in the body.
 */
class SavedWordCardLambda(
    val isSelected: Boolean,
    val word: SavedWord,
    val onWordClick: (SavedWord) -> Unit,
    val onSpeak: () -> Unit,
    val isFavorite: Boolean,
    val isPlaying: Boolean,
    val onRemove: () -> Unit,
) : (f0.b0_2, k1.f0_2, Int) -> Unit {

    override fun invoke(scope: f0.b0_2, composer: k1.f0_2, changed: Int) {
        // Both arguments are derived from changed. The first is its lowest bit. The second is
        // false only when bits 0 and 4 together equal exactly 16, so changed 16 gives (0, false),
        // changed 17 gives (1, true) and changed 0 gives (0, true).
        if (composer.S(changed and 1, (changed and 17) != 16)) {
            val modifier = a2.o_2.a
            val cardModifier = f0.d_2.C(modifier, 16f)
            val columnArrangement = f0.j_2.c
            val columnAlignment = a2.b_2.H

            // Card column
            val columnPolicy = f0.y_2.a(columnArrangement, columnAlignment, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnModifier = a2.a_2.c(cardModifier, composer)
            // This node factory and the setters read at 113 to 121 are shared by all four blocks
            // instead of being looked up again for each block.
            val nodeFactory = a3.h_2.b
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = a3.h_2.f
            k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
            val setLocals = a3.h_2.e
            k1.f_2.H(columnLocals, composer, setLocals)
            val setKeyHash = a3.h_2.g
            k1.f_2.H(columnKeyHash, composer, setKeyHash)
            val keyHashUpdate = a3.h_2.h
            k1.f_2.D(composer, keyHashUpdate)
            val setModifier = a3.h_2.d
            k1.f_2.H(columnModifier, composer, setModifier)

            // Header row: word details and action buttons
            val rowModifier = f0.j2_2.f(modifier, 1.0f)
            val rowAlignment = a2.b_2.F
            val rowPolicy = f0.e2_2.a(f0.j_2.g, rowAlignment, composer, 54)
            val rowKeyHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowNodeModifier = a2.a_2.c(rowModifier, composer)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
            k1.f_2.H(rowLocals, composer, setLocals)
            // This one call receives the same key hash, setKeyHash and keyHashUpdate that the card
            // column passes across the separate calls at 118 to 120; the info and action blocks
            // repeat it.
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate)
            k1.f_2.H(rowNodeModifier, composer, setModifier)

            // Word info column
            if (!(1.0f > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero")
            }
            // The weight of 1.0 satisfies the greater-than-zero check just above before it is used
            // here.
            val weightModifier = f0.l1_2(1.0f, true)
            val infoPolicy = f0.y_2.a(columnArrangement, columnAlignment, composer, 0)
            val infoKeyHash = composer.T.hashCode()
            val infoLocals = composer.l()
            val infoModifier = a2.a_2.c(weightModifier, composer)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(infoPolicy, composer, setMeasurePolicy)
            k1.f_2.H(infoLocals, composer, setLocals)
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(infoKeyHash, composer, setKeyHash, composer, keyHashUpdate)
            k1.f_2.H(infoModifier, composer, setModifier)
            val word = this.word
            val wordText = word.word
            // The word is drawn at size 20, bold, in AppFontFamily and TextPrimary, while the
            // translation at 171 uses size 16 and TextSecondary with a null weight and family.
            val wordSize = td.b_2.q(20)
            val bold = p3.s_2.D
            h1.da_2.b(
                wordText, null, TextPrimary, wordSize, null, bold, AppFontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 1597440, 0, 261930,
            )
            f0.d_2.h(f0.j2_2.h(modifier, 4f), composer)
            val translationText = word.translation
            val translationSize = td.b_2.q(16)
            h1.da_2.b(
                translationText, null, TextSecondary, translationSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 24576, 0, 262122,
            )
            // This p(true) matches the f0 at 151; those at 204 and 205 then match 183 and 131, and
            // the one at 216 matches 107.
            composer.p(true)

            // Action buttons row
            val actionsPolicy = f0.e2_2.a(f0.j_2.a, a2.b_2.E, composer, 0)
            val actionsKeyHash = composer.T.hashCode()
            val actionsLocals = composer.l()
            val actionsModifier = a2.a_2.c(modifier, composer)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(actionsPolicy, composer, setMeasurePolicy)
            k1.f_2.H(actionsLocals, composer, setLocals)
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(actionsKeyHash, composer, setKeyHash, composer, keyHashUpdate)
            k1.f_2.H(actionsModifier, composer, setModifier)
            val onWordClick = this.onWordClick
            // If either check returns true, or the stored slot holds k1.k.a, a new
            // BoundActionLambda(24, onWordClick, word) is built and stored with m0; otherwise the
            // instance returned by P is reused.
            val clickInvalid = composer.f(onWordClick) or composer.h(word)
            var onClick = composer.P()
            if (clickInvalid || onClick == k1.k.a) {
                onClick = BoundActionLambda(24, onWordClick, word)
                composer.m0(onClick)
            }
            // Going by the code, this is the cached lambda built over onWordClick and word, shown
            // with the h() content, while the speak button below takes onSpeak as passed, with m()
            // as its content.
            val favoriteClick = onClick as () -> Unit
            h1.u_2.h(favoriteClick, null, false, null, null, `ComposableSingletons$SavedWordsScreenKt`.h(), composer, 1572864, 62)
            val speakIcon = `ComposableSingletons$SavedWordsScreenKt`.m()
            h1.u_2.h(onSpeak, null, false, null, null, speakIcon, composer, 1572864, 62)
            composer.p(true)
            composer.p(true)

            // Expanded details shown while the card is selected
            val enter = w.p0_2.c(null, 15).a(w.p0_2.d(null, 3))
            val exit = w.p0_2.j(null, 15).a(w.p0_2.e(null, 3))
            // The details content captures the card's own isFavorite, word, isPlaying, onRemove
            // and onWordClick, and is wrapped through u1.e_2.e with the fixed key -1165412804.
            val details = u1.e_2.e(
                -1165412804,
                SavedWordDetailsLambda(isFavorite, word, isPlaying, onRemove, onWordClick),
                composer,
            )
            w.x_2.c(isSelected, null, enter, exit, null, details, composer, 1600518, 18)
            composer.p(true)
        } else {
            composer.V()
        }
    }
}
