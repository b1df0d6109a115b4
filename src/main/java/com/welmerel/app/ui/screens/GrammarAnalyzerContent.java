/*
 * Captures everything PhraseTreeLayout takes: a Picture, the node and edge lists, three
 * LinkedHashMaps, seven float measurements and a selected-node state holder. On each invoke it
 * forwards them, together with the composer and the incoming int, in the same order. It keeps no
 * variant and passes that int through unchanged instead of deriving new flags from it.
 */
package com.welmerel.app.ui.screens;

import android.graphics.Picture;
import java.util.LinkedHashMap;
import java.util.List;

public final class GrammarAnalyzerContent implements pq.d_2 {
    public final Picture picture;
    public final List nodes;
    public final float nodeWidth;
    public final List edges;
    public final LinkedHashMap nodePositions;
    public final LinkedHashMap nodeSizes;
    public final LinkedHashMap nodeLabels;
    public final float paddingX;
    public final float paddingY;
    public final float levelHeight;
    public final float lineWidth;
    public final float fontSize;
    public final k1.z0_2 selectedNode;
    public final float density;

    /**
     * The seven float parameters are positional and partly adjacent, so swapping two of them, such
     * as paddingX and paddingY, still compiles but changes the values PhraseTreeLayout receives.
     */
    public GrammarAnalyzerContent(Picture picture, List list, float f, List list2, LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2, LinkedHashMap linkedHashMap3, float f2, float f3, float f4, float f5, float f6, k1.z0_2 mutableState, float f7) {
        this.picture = picture;
        this.nodes = list;
        this.nodeWidth = f;
        this.edges = list2;
        this.nodePositions = linkedHashMap;
        this.nodeSizes = linkedHashMap2;
        this.nodeLabels = linkedHashMap3;
        this.paddingX = f2;
        this.paddingY = f3;
        this.levelHeight = f4;
        this.lineWidth = f5;
        this.fontSize = f6;
        this.selectedNode = mutableState;
        this.density = f7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.f0_2 composer = (k1.f0_2) obj;
        int intValue = (Integer) obj2;
        GrammarAnalyzerScreenKt.PhraseTreeLayout(this.picture, this.nodes, this.nodeWidth, this.edges, this.nodePositions, this.nodeSizes, this.nodeLabels, this.paddingX, this.paddingY, this.levelHeight, this.lineWidth, this.fontSize, this.selectedNode, this.density, composer, intValue);
        return zp.f0_2.a;
    }
}
