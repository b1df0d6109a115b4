/*
 * Turns a one-string callback and a fixed text into an action that takes no arguments, so the text
 * can be delivered later. Index 1 wraps the text before delivering it. Every other index passes
 * the text through unchanged. Each case returns zp.f0_2.a.
 */
package com.welmerel.app.ui.screens;

import kotlin.jvm.functions.Function1;

// Several lambda bodies in one class; caseIndex selects which one runs.
public final class StringCallbackFunction implements pq.a_2 {
    public final int caseIndex;
    public final Function1 callback;
    public final String text;

    public StringCallbackFunction(Function1 callback, String text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                this.callback.invoke(this.text);
                return zp.f0_2.a;
            }
            case 1: {
                // The text is embedded inside a fixed Arabic sentence before the callback runs. If
                // text is null, Java string concatenation inserts the word null into the sentence
                // instead of throwing.
                this.callback.invoke("لم أفهم جزء «" + this.text + "» جيداً. هل يمكنك شرحه لي شرحاً بسيطاً ومفصلاً مع أمثلة؟");
                return zp.f0_2.a;
            }
            case 2:
                this.callback.invoke(this.text);
                return zp.f0_2.a;
            case 3:
                this.callback.invoke(this.text);
                return zp.f0_2.a;
            case 4:
                this.callback.invoke(this.text);
                return zp.f0_2.a;
            case 5:
                this.callback.invoke(this.text);
                return zp.f0_2.a;
            case 6:
                this.callback.invoke(this.text);
                return zp.f0_2.a;
            case 7:
                this.callback.invoke(this.text);
                return zp.f0_2.a;
            case 8:
                this.callback.invoke(this.text);
                return zp.f0_2.a;
            case 9:
                this.callback.invoke(this.text);
                return zp.f0_2.a;
            case 10:
                this.callback.invoke(this.text);
                return zp.f0_2.a;
            // Negative indexes and those above 10 land here and behave exactly like index 0.
            default:
                this.callback.invoke(this.text);
                return zp.f0_2.a;
        }
    }
}
