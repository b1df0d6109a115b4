package com.welmerel.shared.audio;

import pq.a_2;

/**
 * Records from the microphone into a file; the callback runs once the file is written.
 */
public interface AudioRecorderPort {

    void startRecording(String outputPath, a_2 onAmplitude);

    void stopRecording();

    final class DefaultImpls {
    }
}
