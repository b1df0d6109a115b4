/*
 * Defers work for the neural engine: modes 0 and 1 both report the String payload through the
 * listener's onError, while mode 2 loads a batch of voices. The listener is read once as run
 * begins, and when it is null modes 0 and 1 do nothing.
 */
package com.welmerel.app.platform.tts;

import com.welmerel.shared.tts.TtsEngineListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import zp.n_2;

public final class NeuralTtsPayloadTask implements Runnable {
    // 0 and 1 carry a String payload, 2 a list of (voice id, model spec) pairs to load.
    public final int mode;
    public final NeuralTtsEngine engine;
    public final Serializable payload;

    public NeuralTtsPayloadTask(NeuralTtsEngine neuralTtsEngine, String str, int i2) {
        this.mode = i2;
        this.engine = neuralTtsEngine;
        this.payload = str;
    }


    public NeuralTtsPayloadTask(ArrayList payload, NeuralTtsEngine engine) {
        this.mode = 2;
        this.payload = payload;
        this.engine = engine;
    }

    @Override
    public final void run() {
        boolean zIsEmpty;
        TtsEngineListener listener = engine.getListener();
        switch (mode) {
            case 0:
                if (listener != null) listener.onError((String) payload);
                return;
            case 1:
                if (listener != null) listener.onError((String) payload);
                return;
            default:
                // Voices load one after another in list order, on whatever thread runs this task.
                Iterator it = ((ArrayList) payload).iterator();
                while (it.hasNext()) {
                    n_2 pair = (n_2) it.next();
                    engine.tryLoadVoice((String) pair.a, (TtsModelManager.ModelSpec) pair.b);
                }
                synchronized (engine.getLoadedVoices()) {
                    zIsEmpty = engine.getLoadedVoices().isEmpty();
                }
                // Only when at least one voice ended up loaded is a mode 4 state task posted to
                // the main handler, which calls the listener's onStop there; an empty result posts
                // nothing.
                if (!zIsEmpty) {
                    engine.getMainHandler().post(new NeuralTtsStateTask(engine, 4));
                }
        }
    }
}
