/*
 * Captures a text and two offsets when built and, on run, passes them to the hybrid engine's outer
 * listener as onRange(start, end, text). The listener is looked up at run time, and when none is
 * set the event is lost.
 */
package com.welmerel.app.platform.tts;

import com.welmerel.shared.tts.TtsEngineListener;

public final class HybridTtsRangeNotifier implements Runnable {
    public final HybridTtsEngine engine;
    public final String text;
    public final int startOffset;
    public final int endOffset;

    public HybridTtsRangeNotifier(HybridTtsEngine hybridTtsEngine, String str, int i, int i2) {
        this.engine = hybridTtsEngine;
        this.text = str;
        this.startOffset = i;
        this.endOffset = i2;
    }

    @Override
    public final void run() {
        TtsEngineListener ttsEngineListenerAccess$getOuterListener$p = engine.getOuterListener();
        if (ttsEngineListenerAccess$getOuterListener$p != null) {
            ttsEngineListenerAccess$getOuterListener$p.onRange(startOffset, endOffset, text);
        }
    }
}
