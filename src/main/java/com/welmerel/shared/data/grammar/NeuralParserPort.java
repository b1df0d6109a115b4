/*
 * Declares one parse call that takes raw text together with its token list and returns a
 * NeuralResult.
 */
package com.welmerel.shared.data.grammar;

import java.util.List;

public interface NeuralParserPort {
    NeuralResult parse(String text, List<String> tokens);
}
