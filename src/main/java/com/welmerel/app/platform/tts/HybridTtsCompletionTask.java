/*
 * A Runnable that tells the hybrid engine's outer listener that playback has stopped. The listener
 * is read when run executes, not when the task is built, so whichever listener is set at that
 * moment is called. If none is set, nothing happens.
 */
package com.welmerel.app.platform.tts;

import com.welmerel.shared.tts.TtsEngineListener;

public final class HybridTtsCompletionTask implements Runnable {
    public final int mode;
    public final HybridTtsEngine engine;

    public HybridTtsCompletionTask(HybridTtsEngine hybridTtsEngine, int i) {
        this.mode = i;
        this.engine = hybridTtsEngine;
    }


    @Override
    public final void run() {
        TtsEngineListener ttsEngineListenerAccess$getOuterListener$p;
        // Mode 0 and every other mode take the same steps.
        switch (mode) {
            case 0:
                ttsEngineListenerAccess$getOuterListener$p = engine.getOuterListener();

                if (ttsEngineListenerAccess$getOuterListener$p != null) {
                    ttsEngineListenerAccess$getOuterListener$p.onStop();
                    return;
                }

                return;
            default:
            ttsEngineListenerAccess$getOuterListener$p = engine.getOuterListener();

            if (ttsEngineListenerAccess$getOuterListener$p != null) {
                ttsEngineListenerAccess$getOuterListener$p.onStop();
            }

        }
    }
}
