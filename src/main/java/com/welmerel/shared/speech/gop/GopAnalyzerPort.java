/*
 * Declares a method-less interface containing only an empty DefaultImpls class.
 */
package com.welmerel.shared.speech.gop;

public interface GopAnalyzerPort {

    final class DefaultImpls {
    }
}
