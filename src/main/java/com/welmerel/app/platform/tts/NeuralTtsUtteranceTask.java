/*
 * Reports one utterance's lifecycle event to the neural engine's listener, passing the utterance's
 * id: mode 0 sends onError, 1 sends onStart and any other value sends onDone. The listener is read
 * once when run starts, and if it is null nothing is reported.
 */
package com.welmerel.app.platform.tts;

import com.welmerel.shared.tts.TtsEngineListener;

public final class NeuralTtsUtteranceTask implements Runnable {
    // Selects which engine callback run() performs.
    public final int mode;
    public final NeuralTtsEngine engine;
    public final NeuralTtsEngine.Utterance utterance;

    public NeuralTtsUtteranceTask(NeuralTtsEngine neuralTtsEngine, NeuralTtsEngine.Utterance utterance, int i2) {
        this.mode = i2;
        this.engine = neuralTtsEngine;
        this.utterance = utterance;
    }


    @Override
    public final void run() {
        TtsEngineListener listener = engine.getListener();
        if (listener == null) return;
        switch (mode) {
            case 0:
                listener.onError(utterance.getId());
                return;
            case 1:
                listener.onStart(utterance.getId());
                return;
            default:
                listener.onDone(utterance.getId());
        }
    }
}
