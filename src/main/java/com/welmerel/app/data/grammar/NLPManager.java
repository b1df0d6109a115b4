/*
 * Process-wide singleton for NLP components kept in static fields; init builds an OpenNLP
 * TokenizerME from the given model and stores it, wrapped, as the tokenizer.
 */
package com.welmerel.app.data.grammar;

import qs.a_2;

import rs.b_2;

public final class NLPManager {
    public static final com.welmerel.app.data.grammar.NLPManager INSTANCE = new NLPManager();
    public static final int $stable = 8;
    private static b_2 tokenizer;
    private static a_2 posTagger;
    
    private NLPManager() {
        super();
    }

    /** Holds the tokenizer built from the NLP pack's model (nlp/en-token.bin). */
    public final void init(opennlp.tools.tokenize.TokenizerModel model) {
        // Calling init again replaces the tokenizer for every user.
        tokenizer = new b_2(new opennlp.tools.tokenize.TokenizerME(model));
    }
}
