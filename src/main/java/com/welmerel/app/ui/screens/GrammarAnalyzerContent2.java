/*
 * Holds every layout measure, data list, lookup map and state value that the grammar analysis
 * drawing needs. When it runs as a canvas draw callback, it passes all of them, followed by the
 * drawing scope, to GrammarAnalyzerScreenKt.drawAnalysis. Every field is final and set once in the
 * constructor, so a caller that wants different values must build a new instance.
 */
package com.welmerel.app.ui.screens;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import draw.DrawScope;
import kotlin.jvm.functions.Function1;
import app.coroutines2.MutableState;

public final class GrammarAnalyzerContent2 implements Function1 {

    public final float paddingStart;

    public final float paddingTop;

    public final float paddingEnd;

    public final float paddingBottom;

    public final float spacing;

    public final float cornerRadius;

    public final float elevation;

    public final List tokens;

    public final List sentences;

    public final LinkedHashMap colorMap;

    public final MutableState listState;

    public final LinkedHashMap labelMap;

    public final LinkedHashMap tagMap;

    public final float alpha;

    public GrammarAnalyzerContent2(float paddingStart, float paddingTop, float paddingEnd, float paddingBottom, float spacing, float cornerRadius, float elevation, List tokens, List sentences, LinkedHashMap colorMap, MutableState listState, LinkedHashMap labelMap, LinkedHashMap tagMap, float alpha) {
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.spacing = spacing;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
        this.tokens = tokens;
        this.sentences = sentences;
        this.colorMap = colorMap;
        this.listState = listState;
        this.labelMap = labelMap;
        this.tagMap = tagMap;
        this.alpha = alpha;
    }

    /**
     * The single argument must be a DrawScope, or the cast throws ClassCastException before
     * anything is drawn. The result is always Unit.INSTANCE, because the Function1 contract
     * requires a return value even though the drawing produces none.
     */
    @Override
    public final Object invoke(Object $this$Canvas) {
        float a = this.alpha;
        DrawScope drawScope = (DrawScope) $this$Canvas;
        GrammarAnalyzerScreenKt.drawAnalysis(this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom, this.spacing, this.cornerRadius, this.elevation, this.tokens, this.sentences, this.colorMap, this.listState, this.labelMap, this.tagMap, a, drawScope);
        return Unit.INSTANCE;
    }
}
