/*
 * Captures every input the interactive Milo avatar needs and, when invoked with a draw scope,
 * passes all of them, followed by that scope, to
 * MiloInteractiveAvatarKt.drawMiloInteractiveAvatar. The object stores values and does no work
 * until invoke is called. Its fields are final and no method here changes them, so each invoke
 * draws from the same inputs.
 */
package com.welmerel.app.ui.screens;

import kotlin.jvm.functions.Function1;

public final class MiloAvatarLambda implements Function1 {
    /**
     * Each of the 33 fields is passed by position, in declaration order, to
     * drawMiloInteractiveAvatar, so its parameter order must match this order exactly.
     */
    public final boolean isSpeaking;
    public final int level;
    /**
     * Many adjacent fields share the type long, so swapping two of them in either the constructor
     * or the call still compiles but passes a value to the wrong parameter.
     */
    public final long backgroundColor;
    public final long accentColor;
    public final MiloMood mood;
    public final boolean isAnimated;
    public final long titleColor;
    public final String label;
    public final long subtitleColor;
    public final long borderColor;
    public final long iconColor;
    public final long shadowColor;
    public final long highlightColor;
    public final long ringColor;
    public final long pulseColor;
    public final long glowColor;
    public final long tintColor;
    /**
     * The only float inputs are scale and elevation, which are separated by many other fields in
     * the argument order.
     */
    public final float scale;
    public final boolean isClickable;
    public final boolean isVisible;
    /**
     * offsetX and offsetY are longs and are forwarded unchanged, with no conversion or bounds
     * check.
     */
    public final long offsetX;
    public final long offsetY;
    /**
     * The eight k1.q2_2 fields are interchangeable by type, so the style order depends only on
     * position.
     */
    public final k1.q2_2 primaryStyle;
    public final k1.q2_2 secondaryStyle;
    public final k1.q2_2 tertiaryStyle;
    public final k1.q2_2 quaternaryStyle;
    public final k1.q2_2 quinaryStyle;
    public final x.d0_2 shape;
    public final k1.q2_2 labelStyle;
    public final k1.q2_2 captionStyle;
    public final k1.q2_2 hintStyle;
    public final float elevation;
    public final k1.q2_2 textStyle;

    /**
     * Stores each argument unchanged; nothing is validated, so null mood, label, styles or shape
     * reach the draw call as given.
     */
    public MiloAvatarLambda(boolean isSpeaking, int level, long backgroundColor, long accentColor, MiloMood mood, boolean isAnimated, long titleColor, String label, long subtitleColor, long borderColor, long iconColor, long shadowColor, long highlightColor, long ringColor, long pulseColor, long glowColor, long tintColor, float scale, boolean isClickable, boolean isVisible, long offsetX, long offsetY, k1.q2_2 primaryStyle, k1.q2_2 secondaryStyle, k1.q2_2 tertiaryStyle, k1.q2_2 quaternaryStyle, k1.q2_2 quinaryStyle, x.d0_2 shape, k1.q2_2 labelStyle, k1.q2_2 captionStyle, k1.q2_2 hintStyle, float elevation, k1.q2_2 textStyle) {
        this.isSpeaking = isSpeaking;
        this.level = level;
        this.backgroundColor = backgroundColor;
        this.accentColor = accentColor;
        this.mood = mood;
        this.isAnimated = isAnimated;
        this.titleColor = titleColor;
        this.label = label;
        this.subtitleColor = subtitleColor;
        this.borderColor = borderColor;
        this.iconColor = iconColor;
        this.shadowColor = shadowColor;
        this.highlightColor = highlightColor;
        this.ringColor = ringColor;
        this.pulseColor = pulseColor;
        this.glowColor = glowColor;
        this.tintColor = tintColor;
        this.scale = scale;
        this.isClickable = isClickable;
        this.isVisible = isVisible;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.tertiaryStyle = tertiaryStyle;
        this.quaternaryStyle = quaternaryStyle;
        this.quinaryStyle = quinaryStyle;
        this.shape = shape;
        this.labelStyle = labelStyle;
        this.captionStyle = captionStyle;
        this.hintStyle = hintStyle;
        this.elevation = elevation;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object drawScopeArg) {
        // The argument must be a j2.d_2, or the cast throws ClassCastException before anything is
        // drawn.
        j2.d_2 drawScope = (j2.d_2) drawScopeArg;
        MiloInteractiveAvatarKt.drawMiloInteractiveAvatar(this.isSpeaking, this.level, this.backgroundColor, this.accentColor,
                this.mood, this.isAnimated, this.titleColor, this.label, this.subtitleColor, this.borderColor, this.iconColor,
                this.shadowColor, this.highlightColor, this.ringColor, this.pulseColor, this.glowColor, this.tintColor, this.scale,
                this.isClickable, this.isVisible, this.offsetX, this.offsetY, this.primaryStyle, this.secondaryStyle,
                this.tertiaryStyle, this.quaternaryStyle, this.quinaryStyle, this.shape, this.labelStyle,
                this.captionStyle, this.hintStyle, this.elevation, this.textStyle, drawScope);
        // The shared zp.f0_2.a value is returned every time, whatever was drawn.
        return zp.f0_2.a;
    }
}
