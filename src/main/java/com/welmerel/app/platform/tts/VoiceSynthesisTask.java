/*
 * Synthesizes one text with a loaded voice and hands the outcome back through two
 * AtomicReferences: the 16-bit samples on success, or the Throwable that was caught. A run writes
 * exactly one of the two, so both have to be checked once the task has finished.
 */
package com.welmerel.app.platform.tts;

import java.util.concurrent.atomic.AtomicReference;

public final class VoiceSynthesisTask implements Runnable {
    public final NeuralTtsEngine.LoadedVoice voice;
    public final String text;
    public final AtomicReference samples;

    public final AtomicReference error;

    public VoiceSynthesisTask(NeuralTtsEngine.LoadedVoice loadedVoice, String str, AtomicReference atomicReference, NeuralTtsEngine neuralTtsEngine, AtomicReference atomicReference2) {
        this.voice = loadedVoice;
        this.text = str;
        this.samples = atomicReference;
        this.error = atomicReference2;
    }


    @Override
    public final void run() {
        NeuralTtsEngine.LoadedVoice loadedVoice = voice;
        String str = text;
        AtomicReference source = samples;
        AtomicReference target = error;
        short sClamp;
        try {
            float[] samples = loadedVoice.getTts().generate(str, 0, 1.0f).getSamples();
            short[] sArr = new short[samples.length];

            // Scale float samples to 16-bit PCM, clamped to the short range.
            int length = samples.length;
            for (int i = 0; i < length; i++) {
                // Example: a sample of 0.5 gives 16383.5, which is passed with the short bounds to
                // rq.a_2.o, and the cast to short then drops any fraction.
                sClamp = (short) rq.a_2.o(32767 * samples[i], -32768.0f, 32767.0f);
                sArr[i] = sClamp;
            }
            source.set(sArr);
        } catch (Throwable th) {
            target.set(th);
        }
    }
}
