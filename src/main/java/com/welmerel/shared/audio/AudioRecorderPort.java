package com.welmerel.shared.audio;

/**
 * DefaultImpls is empty because the interface declares no members.
 */
public interface AudioRecorderPort {

    final class DefaultImpls {
    }
}
