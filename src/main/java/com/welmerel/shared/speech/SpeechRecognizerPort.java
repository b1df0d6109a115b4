/*
 * Declares a method-less interface whose only member is an empty DefaultImpls class.
 */
package com.welmerel.shared.speech;

public interface SpeechRecognizerPort {

    final class DefaultImpls {
    }
}
