/*
 * Splits TextToSpeech progress callbacks by utterance id between two consumers. Ids in the owner's
 * hi-id set belong to waits the engine drives itself. For those, done, error and stop look up the
 * matching HiWait under the hiWaits lock, record success or failure and release its latch, and
 * range events are appended to that id's list. Any other id goes to the owner's listener, read
 * afresh at each callback. A null id is ignored everywhere.
 */
package com.welmerel.app.platform;

import android.speech.tts.UtteranceProgressListener;

import com.welmerel.shared.tts.TtsEngineListener;

import java.util.List;

import kotlin.Triple;

public final class AndroidTtsEngine$attachProgressListener$1 extends UtteranceProgressListener {
    final AndroidTtsEngine owner;

    public AndroidTtsEngine$attachProgressListener$1(AndroidTtsEngine androidTtsEngine) {
        this.owner = androidTtsEngine;
    }

    /**
     * Both onError overloads end here, so the newer one's error code is dropped; a hi id fails its
     * wait, and any other id goes to listener.onError.
     */
    public final void handleError(String str) {
        AndroidTtsEngine.HiWait hiWait;
        if (str == null) {
            return;
        }
        if (AndroidTtsEngine.access$getHiIds(this.owner).contains(str)) {
            AndroidTtsEngine androidTtsEngine = this.owner;
            synchronized (
                    androidTtsEngine.hiWaits) {
                hiWait = androidTtsEngine.hiWaits.get(str);
            }
            if (hiWait != null) {
                // The flag is written before countDown, so a thread returning from the latch's
                // await sees it; with no HiWait registered for the id, the failure is simply
                // dropped.
                hiWait.getSuccess().set(false);
                hiWait.getLatch().countDown();
                return;
            }
            return;
        }
        TtsEngineListener ttsEngineListenerAccess$getListener$p =
                this.owner.listener;
        if (ttsEngineListenerAccess$getListener$p != null) {
            ttsEngineListenerAccess$getListener$p.onError(str);
        }
    }

    @Override
    public void onDone(String str) {
        AndroidTtsEngine.HiWait hiWait;
        if (str == null) {
            return;
        }
        if (AndroidTtsEngine.access$getHiIds(this.owner).contains(str)) {
            AndroidTtsEngine androidTtsEngine = this.owner;
            synchronized (
                    androidTtsEngine.hiWaits) {
                hiWait = androidTtsEngine.hiWaits.get(str);
            }
            if (hiWait != null) {
                hiWait.getSuccess().set(true);
                hiWait.getLatch().countDown();
                return;
            }
            return;
        }
        TtsEngineListener ttsEngineListenerAccess$getListener$p =
                this.owner.listener;
        // Only non-hi ids reach the listener, so the engine's internal waits never show up to it
        // as finished utterances.
        if (ttsEngineListenerAccess$getListener$p != null) {
            ttsEngineListenerAccess$getListener$p.onDone(str);
        }
    }

    @Override
    public void onError(String str) {
        handleError(str);
    }

    @Override
    public void onRangeStart(String str, int i, int i2, int i3) {
        if (str == null) {
            return;
        }
        if (!AndroidTtsEngine.access$getHiIds(this.owner).contains(str)) {
            TtsEngineListener ttsEngineListenerAccess$getListener$p =
                    this.owner.listener;
            if (ttsEngineListenerAccess$getListener$p != null) {
                // The listener receives start, end and then the id; the frame value is not passed
                // on.
                ttsEngineListenerAccess$getListener$p.onRange(i, i2, str);
                return;
            }
            return;
        }
        AndroidTtsEngine androidTtsEngine = this.owner;
        List list;
        synchronized (
                androidTtsEngine.rangeLists) {
            list = this.owner.rangeLists.get(str);
        }
        if (list != null) {
            // For hi ids the range is kept as a (start, end, frame) triple appended in arrival
            // order; with no list prepared for the id it is discarded.
            list.add(new Triple(Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3)));
        }
    }

    @Override
    public void onStart(String str) {
        if (str == null || AndroidTtsEngine.access$getHiIds(this.owner).contains(str)) {
            return;
        }
        TtsEngineListener ttsEngineListenerAccess$getListener$p =
                this.owner.listener;
        if (ttsEngineListenerAccess$getListener$p != null) {
            ttsEngineListenerAccess$getListener$p.onStart(str);
        }
    }

    @Override
    public void onStop(String str, boolean z) {
        AndroidTtsEngine.HiWait hiWait;
        if (str == null) {
            return;
        }
        // A stop matters only for hi ids, where it fails the wait like an error; a stop of any
        // other utterance reaches no listener.
        if (AndroidTtsEngine.access$getHiIds(this.owner).contains(str)) {
            AndroidTtsEngine androidTtsEngine = this.owner;
            synchronized (
                    androidTtsEngine.hiWaits) {
                hiWait = androidTtsEngine.hiWaits.get(str);
            }
            if (hiWait != null) {
                hiWait.getSuccess().set(false);
                hiWait.getLatch().countDown();
            }
        }
    }

    @Override
    public void onError(String utteranceId, int errorCode) {
        handleError(utteranceId);
    }
}
