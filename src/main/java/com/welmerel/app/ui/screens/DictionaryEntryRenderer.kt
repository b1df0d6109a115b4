/*
 * Draws one dictionary entry through a renderer that picks its branch from kind. With kind 0 it
 * calls h1.u_2.c with a full-width, rounded, card-colored setup, and passes in a new renderer for
 * the same tts and entry with kind 1 as its content. Any other kind forces a left-to-right
 * direction and hands the body to ScreenContentLambda4.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.shared.data.dictionary.model.DictionaryEntry
import com.welmerel.shared.tts.TtsHelper

class DictionaryEntryRenderer(
    val tts: TtsHelper,
    val entry: DictionaryEntry,
    val kind: Int,
) : pq.e_2 {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val c = p0 as h0.c_2
                val composer = p1 as k1.f0_2
                // The body runs only when composer.S accepts the change bits; otherwise composer.V
                // is called. For example, p2 = 16 gives 16 and 0x11 = 16, so the second argument
                // is false, while p2 = 17 makes it true.
                if (composer.S((p2 as Int) and 1, (p2 and 0x11) != 16)) {
                    h1.u_2.c(
                        f0.j2_2.f(a2.o_2.a, 1.0f),
                        n0.e_2.b(24),
                        h1.u_2.r(getBackgroundCard(), 0L, composer, 0, 14),
                        null,
                        null,
                        u1.e_2.e(-78659026, DictionaryEntryRenderer(tts, entry, 1), composer),
                        composer,
                        196614,
                        24
                    )
                } else composer.V()
                return Unit
            }
            else -> {
                val c = p0 as f0.b0_2
                val composer = p1 as k1.f0_2
                if (composer.S((p2 as Int) and 1, (p2 and 0x11) != 16)) {
                    // Card content is always laid out left-to-right
                    k1.f_2.a(
                        b3.s1_2.n.a(x3.m_2.Ltr),
                        u1.e_2.e(2085377390, ScreenContentLambda4(8, tts, entry), composer),
                        composer, 56
                    )
                } else composer.V()
                return Unit
            }
        }
    }
}
