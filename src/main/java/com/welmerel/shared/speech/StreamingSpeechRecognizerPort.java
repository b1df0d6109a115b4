/*
 * Declares an interface with no methods, holding just an empty DefaultImpls class.
 */
package com.welmerel.shared.speech;

public interface StreamingSpeechRecognizerPort {

    final class DefaultImpls {
    }
}
