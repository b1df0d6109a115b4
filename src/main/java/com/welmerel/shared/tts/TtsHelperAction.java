package com.welmerel.shared.tts;

import zp.f0_2;

/**
 * Runs one TtsHelper callback, fixed at construction by opcode, each time invoke is called.
 */
public final class TtsHelperAction implements pq.a_2 {
    public final int opcode;
    public final TtsHelper helper;

    public TtsHelperAction(TtsHelper helper, int opcode) {
        this.opcode = opcode;
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        int i = this.opcode;
        TtsHelper helper = this.helper;
        // The opcode selects which TtsHelper callback runs.
        switch (i) {
            case 0:
                TtsHelper.clearPlaybackState(helper);
                break;
            case 1:
                TtsHelper.notifyPlaybackActive(helper);
                break;
            case 2:
                TtsHelper.notifyPlaybackEngaged(helper);
                break;
            case 3:
                TtsHelper.notifyInitComplete(helper);
                break;
            case 4:
                TtsHelper.refreshVoicesIfIdle(helper);
                break;
            case 5:
                TtsHelper.notifyPlaybackBegan(helper);
                break;
            case 6:
                TtsHelper.notifyPlaybackResumed(helper);
                break;
            case 7:
                TtsHelper.notifyPreviewDone(helper);
                break;
            // Any opcode outside 0–7, including a negative one, ends here.
            default:
                TtsHelper.notifyNotSpeaking(helper);
                break;
        }
        // Every opcode returns this same value, so callers get no result from the callback.
        return f0_2.a;
    }
}
