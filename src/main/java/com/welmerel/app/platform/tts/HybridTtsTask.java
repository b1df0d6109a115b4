/*
 * Defers one of three engine callbacks, each given the stored text: 0 reports an utterance
 * finished, 1 a neural error, and any other value a system error. The two-argument constructor
 * always yields mode 0; the three-argument one takes the text first and the mode last.
 */
package com.welmerel.app.platform.tts;

public final class HybridTtsTask implements Runnable {
    // Selects which engine callback run() performs.
    public final int mode;

    public final HybridTtsEngine engine;

    public final String text;

    public HybridTtsTask(HybridTtsEngine hybridTtsEngine, String str) {
        this.mode = 0;
        this.engine = hybridTtsEngine;
        this.text = str;
    }

    public HybridTtsTask(String str, HybridTtsEngine hybridTtsEngine, int i) {
        this.mode = i;
        this.engine = hybridTtsEngine;
        this.text = str;
    }


    @Override
    public final void run() {
        switch (mode) {
            case 0:
                engine.onUtteranceFinished(text);
                return;
            case 1:
                engine.onNeuralError(text);
                return;
            default:
                engine.onSystemError(text);
        }
    }
}
