/*
 * Defers a step of the neural engine's lifecycle chosen by mode: 0 loads the two built-in voices,
 * 1 reports availability, 2 runs the player loop, and 3 or any other value calls the listener's
 * onStop when one is set.
 */
package com.welmerel.app.platform.tts;

import com.welmerel.shared.tts.TtsEngineListener;

public final class NeuralTtsStateTask implements Runnable {
    // Selects which engine callback run() performs.
    public final int mode;
    public final NeuralTtsEngine engine;

    public NeuralTtsStateTask(NeuralTtsEngine neuralTtsEngine, int i2) {
        this.mode = i2;
        this.engine = neuralTtsEngine;
    }


    @Override
    public final void run() {
        switch (mode) {
            case 0:
                engine.tryLoadVoice(NeuralTtsEngine.VOICE_NABRA, TtsModelManager.INSTANCE.nabraSpec());
                engine.tryLoadVoice(NeuralTtsEngine.VOICE_KAREEM, TtsModelManager.INSTANCE.kareemSpec());
                // Posting mode 1 makes notifyAvailability run on the main handler's thread, and
                // only after both load attempts have returned.
                engine.getMainHandler().post(new NeuralTtsStateTask(engine, 1));
                return;
            case 1:
                engine.notifyAvailability();
                return;
            case 2:
                engine.playerLoop();
                return;
            case 3:
                if (engine.getListener() != null) engine.getListener().onStop();
                return;
            default:
                TtsEngineListener listener = engine.getListener();
                if (listener != null) {
                    listener.onStop();
                }
        }
    }
}
