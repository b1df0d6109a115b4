/*
 * Runs one of two TtsHelper calls on a fixed text as a no-argument pq.a_2 action. Only the order
 * of the constructor's arguments selects the call: (TtsHelper, String) sets caseIndex 0 and
 * speakPreview, and (String, TtsHelper) sets caseIndex 1 and handleUtteranceError.
 */
package com.welmerel.app.ui.components;

import com.welmerel.shared.tts.TtsHelper;

    public final class SpeakTextAction implements pq.a_2 {
        public final int caseIndex;
        public final TtsHelper tts;
        public final String text;

        public SpeakTextAction(TtsHelper tts, String str) {
            this.caseIndex = 0;
            this.tts = tts;
            this.text = str;
        }

        @Override
        public final Object invoke() {
            switch (this.caseIndex) {
                case 0:
                    // The second argument of speakPreview is always null from this action.
                    this.tts.speakPreview(this.text, null);
                    break;
                default:
                    this.tts.handleUtteranceError(this.text);
                    break;
            }
            return zp.f0_2.a;
        }

        public SpeakTextAction(String str, TtsHelper ttsHelper) {
            this.caseIndex = 1;
            this.text = str;
            this.tts = ttsHelper;
        }
    }
