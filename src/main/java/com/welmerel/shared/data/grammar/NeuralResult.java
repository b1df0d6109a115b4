/*
 * Bundles parser output: an int array of heads and four string lists named rels, upos, xpos and
 * lemmas.
 */
package com.welmerel.shared.data.grammar;

import java.util.ArrayList;
import java.util.List;

public final class NeuralResult {
    public static final int $stable = 8;
    private final int[] heads;
    private final List<String> lemmas;
    private final List<String> rels;
    private final List<String> upos;
    private final List<String> xpos;

    /**
     * The array and lists are kept by reference with no copy and no length check, so later changes
     * by the caller show through the getters.
     */
    public NeuralResult(int[] heads, ArrayList<String> rels, ArrayList<String> upos, ArrayList<String> xpos, ArrayList<String> lemmas) {
        this.heads = heads;
        this.rels = rels;
        this.upos = upos;
        this.xpos = xpos;
        this.lemmas = lemmas;
    }

    /**
     * Returns the stored array itself, so writing into it changes this result.
     */
    public final int[] getHeads() {
        return this.heads;
    }

    public final List<String> getLemmas() {
        return this.lemmas;
    }

    public final List<String> getRels() {
        return this.rels;
    }

    public final List<String> getUpos() {
        return this.upos;
    }

    public final List<String> getXpos() {
        return this.xpos;
    }
}
