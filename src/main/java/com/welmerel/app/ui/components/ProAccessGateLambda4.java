/*
 * Holds colors, sizes and state objects until a drawing pass supplies a DrawScope. invoke() casts
 * its only argument to DrawScope and hands every captured field, in constructor order, to
 * ProAccessGateKt.accessGateIconFromXml with the scope appended last. It then returns
 * Unit.INSTANCE.
 */
package com.welmerel.app.ui.components;

import app.motion.AnimationState2;
import kotlin.Unit;
import drawing.DrawScope;
import kotlin.jvm.functions.Function1;
import app.coroutines2.MutableState;
import app.coroutines2.ObservableState;

public final class ProAccessGateLambda4 implements Function1 {
    public final long titleColor;
    public final long subtitleColor;
    public final long buttonColor;
    public final float cornerRadius;
    public final float borderWidth;
    public final long colors;
    public final int iconResId;
    public final float iconSize;
    public final long paddingStart;
    public final long paddingTop;
    public final long paddingEnd;
    public final long shadowColor;
    public final float elevation;
    public final MutableState textStyle;
    /**
     * The three ObservableState fields and onDismiss are all filled from AnimationState2
     * parameters, so AnimationState2 must be assignable to ObservableState.
     */
    public final ObservableState primaryAction;
    public final ObservableState secondaryAction;
    public final ObservableState tertiaryAction;
    public final AnimationState2 onDismiss;

    /**
     * Stores each argument as given, with no checks or conversions.
     */
    public ProAccessGateLambda4(long titleColor, long subtitleColor, long buttonColor, float cornerRadius, float borderWidth, long colors, int iconResId, float iconSize, long paddingStart, long paddingTop, long paddingEnd, long shadowColor, float elevation, MutableState textStyle, AnimationState2 primaryAction, AnimationState2 secondaryAction, AnimationState2 tertiaryAction, AnimationState2 onDismiss) {
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.buttonColor = buttonColor;
        this.cornerRadius = cornerRadius;
        this.borderWidth = borderWidth;
        this.colors = colors;
        this.iconResId = iconResId;
        this.iconSize = iconSize;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.shadowColor = shadowColor;
        this.elevation = elevation;
        this.textStyle = textStyle;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a DrawScope makes this cast throw ClassCastException before
        // anything is drawn.
        DrawScope drawScope = (DrawScope) obj;
        // Neighbouring arguments share types, with several longs and floats in a row, so a swapped
        // pair would still compile yet pass wrong values; keep this order matching the callee's
        // parameter list.
        ProAccessGateKt.accessGateIconFromXml(this.titleColor, this.subtitleColor, this.buttonColor, this.cornerRadius, this.borderWidth, this.colors, this.iconResId, this.iconSize, this.paddingStart, this.paddingTop, this.paddingEnd, this.shadowColor, this.elevation, this.textStyle, this.primaryAction, this.secondaryAction, this.tertiaryAction, this.onDismiss, drawScope);
        return Unit.INSTANCE;
    }
}
