package com.welmerel.app.ui.screens;

/**
 * A click that writes a text into a state (kind 7: the search field's label becomes the query).
 */
public final class TextStateAction implements pq.a_2 {
    public final String text;
    public final k1.z0_2 state;
    public final int kind;

    public TextStateAction(String text, k1.z0_2 state, int kind) {
        this.text = text;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.text);
        return zp.f0_2.a;
    }
}
