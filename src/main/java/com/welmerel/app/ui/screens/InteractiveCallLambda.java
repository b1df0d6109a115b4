/*
 * Keeps the arguments for one CallActionButton call and replays them with the composer each time
 * it is invoked. The second invoke argument is never read.
 */
package com.welmerel.app.ui.screens;

public final class InteractiveCallLambda implements pq.d_2 {
    public final n2.f_2 modifier;
    public final long content;
    public final long backgroundColor;
    public final pq.a_2 onClick;
    public final long contentColor;

    /**
     * The field names do not match the parameters: content gets backgroundColor, backgroundColor
     * gets contentColor, and contentColor gets textColor. As a result, invoke hands the button the
     * constructor's arguments in their original order. The final int is not stored.
     */
    public InteractiveCallLambda(n2.f_2 modifier, long backgroundColor, long contentColor, pq.a_2 onClick, long textColor, int unused) {
        this.modifier = modifier;
        this.content = backgroundColor;
        this.backgroundColor = contentColor;
        this.onClick = onClick;
        this.contentColor = textColor;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        k1.f0_2 composer = (k1.f0_2) arg1;
        InteractiveCallScreenKt.CallActionButton(
            modifier,
            content,
            backgroundColor,
            onClick,
            contentColor,
            composer,
            k1.f_2.J(1)
        );
        return zp.f0_2.a;
    }
}
