package com.welmerel.app.ui.screens;

// Content wrapper lambdas: kind 0 for the grammar analyzer screen, kind 1 for the conversation screen.
public final class ModifierContentLambda implements pq.d_2 {
    public final pq.d_2 content;
    public final int kind;
    public final a2.r_2 modifier;

    /**
     * The trailing int is ignored. Passing content before modifier always selects kind 1, the
     * conversation screen. Swapping the first two arguments switches screens.
     */
    public ModifierContentLambda(pq.d_2 function2, a2.r_2 modifier2, int i) {
        this.kind = 1;
        this.content = function2;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        k1.f0_2 composer = (k1.f0_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                GrammarAnalyzerScreenKt.TranslucentSurface(k1.f_2.J(55), this.modifier, composer, this.content);
                break;
            default:
                InteractiveConversationScreenKt.TopicSelectionScreen(k1.f_2.J(1), this.modifier, composer, this.content);
                break;
        }
        return zp.f0_2.a;
    }

    /**
     * Passing modifier before content always selects kind 0, the grammar analyzer screen. The
     * trailing int is ignored.
     */
    public ModifierContentLambda(a2.r_2 modifier2, pq.d_2 function2, int i) {
        this.kind = 0;
        this.modifier = modifier2;
        this.content = function2;
    }
}
