package rs;

import opennlp.tools.tokenize.TokenizerME;

/** Renamed OpenNLP TokenizerME (the tokenizer NLPManager holds): a holder of the real one. */
public final class b_2 {
    public final TokenizerME real;

    public b_2(TokenizerME real) {
        this.real = real;
    }
}
