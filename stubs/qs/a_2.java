package qs;

import opennlp.tools.postag.POSTaggerME;

/** Renamed OpenNLP POSTaggerME (the part-of-speech tagger NLPManager holds): a holder of the real one. */
public final class a_2 {
    public final POSTaggerME real;

    public a_2(POSTaggerME real) {
        this.real = real;
    }
}
