package com.welmerel.app.ui.screens;

// Content wrapper lambda of the conversation screen's topic selection (kind 1).
public final class ModifierContentLambda implements pq.d_2 {
    public final pq.d_2 content;
    public final int kind;
    public final a2.r_2 modifier;

    /**
     * The trailing int is ignored. Passing content before modifier selects kind 1, the
     * conversation screen; content gets the chosen topic and difficulty.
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
            default:
                InteractiveConversationScreenKt.TopicSelectionScreen((kotlin.jvm.functions.Function2) stubrt.B.fn(this.content), this.modifier, composer, k1.f_2.J(1), 0);
                break;
        }
        return zp.f0_2.a;
    }
}
