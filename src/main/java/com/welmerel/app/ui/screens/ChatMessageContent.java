/*
 * Renders one chat message as text, chosen by the caseIndex given at construction. Case 0 draws
 * the message content at full width in the emphasis color and content font. Any other index takes
 * the translation, turns it into plain text with MarkdownParser and draws it through
 * MixedScriptText. Both branches first test the low bits of changed; when S returns false they
 * call V and return Unit without drawing anything.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.components.MixedScriptTextKt;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;
import com.welmerel.app.viewmodel.ChatViewModel;
import com.welmerel.shared.parsers.MarkdownParser;

/**
 * Текст сообщения чата (caseIndex 0) и дополнительный текст сообщения без разметки Markdown (иначе).
 */
public final class ChatMessageContent implements pq.d_2 {
    public final int caseIndex;
    public final ChatViewModel.ChatMessage message;

    public ChatMessageContent(ChatViewModel.ChatMessage message, int caseIndex) {
        this.caseIndex = caseIndex;
        this.message = message;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        k1.f0_2 composer = (k1.f0_2) composerArg;
        int i = ((Integer) changedArg).intValue();
        zp.f0_2 unit = zp.f0_2.a;
        ChatViewModel.ChatMessage message = this.message;
        a2.o_2 modifierCompanion = a2.o_2.a;

        switch (caseIndex) {
            case 0:
                // The two arguments come from the low two bits of changed. For 2 they are 0 and
                // false, and for 3 they are 1 and true.
                if (!composer.S((i & 1), (i & 3) != 2)) {
                    composer.V();
                    return unit;
                }
                String content = message.getContent();
                long onSurface = ColorKt.getTextEmphasis();
                p3.i_2 contentFont = Typography_androidKt.getContentFont();
                long size = td.b_2.q(14);
                p3.s_2 weight = p3.s_2.B;
                long size2 = td.b_2.q(20);
                String text = content;
                a2.r_2 modifier = f0.j2_2.f(modifierCompanion, 1.0f);
                // Size 14 goes in the fourth slot and 20 in the eleventh, next to weight B and the
                // content font. The trailing ints belong to this exact argument list and must
                // change with it.
                h1.da_2.b(text, modifier, onSurface, size, null, weight, contentFont, 0L, null, new w3.k(1), size2, 0, false, 0, 0, null, null, composer, 1597488, 48, 258856);
                return unit;
            default:
                if (!composer.S((i & 1), (i & 3) != 2)) {
                    composer.V();
                    return unit;
                }
                MarkdownParser parser = MarkdownParser.INSTANCE;
                parser.getClass();
                String rawText = message.getTranslation();
                String source;
                // A missing translation becomes an empty string, so toPlainText never receives
                // null.
                if (rawText == null) {
                    source = "";
                } else {
                    source = rawText;
                }
                // Only the plain-text result is shown; the raw translation is not passed on.
                String plainText = MarkdownParser.toPlainText(source);
                long color = h2.c0_2.d(4292932350L);
                long size4 = td.b_2.q(12);
                long size5 = td.b_2.q(17);
                // The style carries the fixed color with sizes 12 and 17, and the modifier gets 10
                // and 7 through D.
                MixedScriptTextKt.MixedScriptText(plainText, f0.d_2.D(modifierCompanion, 10, 7), new l3.n0_2(color, size4, null, null, 0L, 2, 0, size5, 16613372).real, composer, 48, 0);
                return unit;
        }
    }
}
