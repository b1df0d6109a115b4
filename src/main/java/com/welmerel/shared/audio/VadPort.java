package com.welmerel.shared.audio;

import kotlinx.coroutines.flow.Flow;

/**
 * Voice activity detection over a stream of 16 kHz PCM frames.
 */
public interface VadPort {

    Flow<VADFrame> processAudioStream(Flow<short[]> audioStream);

    void reset();

    void release();
}
