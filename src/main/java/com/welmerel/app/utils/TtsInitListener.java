/*
 * Speaks one piece of text through the TextToSpeech engine held in slot 0 of the engines array,
 * which is shared with NotificationReceiver so both see the same engine. onInit has three paths.
 * On success it sets audio attributes, reads connectivity, ranks the voices and calls speak,
 * leaving the continuation to the utterance progress listener. On the retry path it clears the
 * slot and asks receiver.createTextToSpeech for a fresh engine. On the last path it releases the
 * engine and resumes the caller. The audio, network, voice and shutdown calls are wrapped, so an
 * error there falls back to a default instead of leaving onInit.
 */
package com.welmerel.app.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import aq.x_2;
import aq.z_2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;


/**
 * Handles one TextToSpeech init result. On success it picks the best installed English voice and
 * speaks the text once. On failure with retry set, it shuts the engine down and asks the receiver
 * for a new one with retry false. Otherwise it shuts down and resumes the continuation with Unit.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final Context context;
    /**
     * One-slot holder shared with the receiver; slot 0 holds the engine whose init this listener
     * handles, and it is set to null before a retry.
     */
    public final TextToSpeech[] engines;
    public final NotificationReceiver receiver;
    public final String text;
    public final CancellableContinuation continuation;

    public TtsInitListener(TextToSpeech[] engines, NotificationReceiver receiver, Context context, String text, CancellableContinuation continuation, boolean retry) {
        this.engines = engines;
        this.receiver = receiver;
        this.context = context;
        this.text = text;
        this.continuation = continuation;
        this.retry = retry;
    }

    /**
     * When true, a failed init asks the receiver for another engine and passes false as the retry
     * argument for that attempt.
     */
    public final boolean retry;

    @Override
    public final void onInit(int status) {
        int stable = NotificationReceiver.$stable;
        TextToSpeech[] engines = this.engines;
        TextToSpeech textToSpeech = engines[0];
        Context context = this.context;
        String text = this.text;
        CancellableContinuation continuation = this.continuation;
        boolean retry = this.retry;
        // Status 0 is TextToSpeech.SUCCESS; a null slot is handled like a failed init even when
        // the status reports success.
        if (status == 0 && textToSpeech != null) {
            try {
                // Content type 1 and usage 1 are the speech content type and media usage; if
                // setting them throws, the error is ignored and speech goes on with the engine's
                // defaults.
                textToSpeech.setAudioAttributes(new AudioAttributes.Builder().setContentType(1).setUsage(1).build());
            } catch (Exception ignored) {
            }
            // Without a readable network state the connection is assumed to be available.
            Object networkResult;
            boolean hasCapability = true;
            try {
                Object systemService = context.getSystemService("connectivity");
                ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
                if (connectivityManager != null) {
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    if (activeNetwork != null) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                        if (networkCapabilities != null) {
                            // Capability 12 is NET_CAPABILITY_INTERNET; only an active network
                            // with readable capabilities can turn the flag to false.
                            hasCapability = networkCapabilities.hasCapability(12);
                        }
                    }
                }
                networkResult = Boolean.valueOf(hasCapability);
            } catch (Throwable error) {
                networkResult = ResultKt.createFailure(error);
            }
            // A thrown error leaves a Result.Failure, and the flag is forced back to true, so any
            // error reading connectivity counts as online.
            if (networkResult instanceof Result.Failure) {
                hasCapability = true;
            }
            boolean isOnline = hasCapability;
            Object voiceList;
            try {
                Iterable iterable = textToSpeech.getVoices();
                if (iterable == null) {
                    // A null voice set from the engine is replaced by z_2.a before filtering.
                    iterable = (Iterable) z_2.a;
                }
                ArrayList englishVoices = new ArrayList();
                for (Object candidate : iterable) {
                    Voice voice = (Voice) candidate;
                    Locale locale = voice.getLocale();
                    // The language code is matched without regard to case, so "EN" and "en" both
                    // pass; a voice with a null locale compares against null and is dropped.
                    if (StringsKt.equals(locale != null ? locale.getLanguage() : null, "en", true)) {
                        Set<String> features = voice.getFeatures();
                        // Voices flagged with the notInstalled feature are skipped, so only voices
                        // present on the device are ranked; a null feature set counts as
                        // installed.
                        if (features == null || !features.contains("notInstalled")) {
                            englishVoices.add(candidate);
                        }
                    }
                }
                voiceList = englishVoices;
            } catch (Throwable error) {
                voiceList = ResultKt.createFailure(error);
            }
            // If reading or filtering the voices throws, x_2.a is used in place of the list.
            if (voiceList instanceof Result.Failure) {
                voiceList = x_2.a;
            }
            Iterable voices = (Iterable) voiceList;
            Iterator it = voices.iterator();
            // best starts as the first voice, or null when there is none; the ranking loop below
            // runs only when a second voice exists.
            Object best = it.hasNext() ? it.next() : null;
            // Prefer higher quality, US voices, and network voices only while online.
            if (it.hasNext()) {
                Voice firstVoice = (Voice) best;
                Locale firstLocale = firstVoice.getLocale();
                // The score is quality plus 50 for a US country code, then plus or minus 5000 for
                // a network voice. For example, a US voice of quality 400 scores 450 as a local
                // voice, 5450 as a network voice while online and -4550 offline, so reachability
                // outweighs quality.
                int bestScore = firstVoice.getQuality() + (StringsKt.equals(firstLocale != null ? firstLocale.getCountry() : null, "US", true) ? 50 : 0);
                if (firstVoice.isNetworkConnectionRequired()) {
                    bestScore += isOnline ? 5000 : -5000;
                }
                do {
                    Object next = it.next();
                    Voice voice = (Voice) next;
                    Locale locale = voice.getLocale();
                    int score = voice.getQuality() + (StringsKt.equals(locale != null ? locale.getCountry() : null, "US", true) ? 50 : 0);
                    if (voice.isNetworkConnectionRequired()) {
                        score += isOnline ? 5000 : -5000;
                    }
                    // Strict less-than keeps the earlier voice on a tie, so list order decides
                    // between equal scores.
                    if (bestScore < score) {
                        best = next;
                        bestScore = score;
                    }
                } while (it.hasNext());
            }
            Voice bestVoice = (Voice) best;
            // With no English voice left, the engine falls back to Locale.US. setVoice or
            // setLanguage errors are swallowed, and speech goes on with whatever the engine
            // already had.
            if (bestVoice != null) {
                try {
                    textToSpeech.setVoice(bestVoice);
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
            } else {
                try {
                    textToSpeech.setLanguage(Locale.US);
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
            }
            textToSpeech.setSpeechRate(1.0f);
            // The continuation goes to the progress listener, so the success path returns without
            // resuming it here.
            textToSpeech.setOnUtteranceProgressListener(new NotificationReceiver$speakWithBestVoice$4(continuation));
            Bundle bundle = new Bundle();
            bundle.putString("utteranceId", "notif_listen");
            // Stream type 3 is STREAM_MUSIC; the same utterance id goes in the bundle and is
            // passed as the fourth argument to speak.
            bundle.putInt("streamType", 3);
            // Queue mode 0 is QUEUE_FLUSH, so anything still queued on this engine is dropped in
            // favour of this text.
            textToSpeech.speak(text, 0, bundle, "notif_listen");
            return;
        }
        if (retry) {
            if (textToSpeech != null) {
                try {
                    textToSpeech.shutdown();
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
            }
            // The slot is emptied before the receiver is called, so the shut-down engine is not
            // reached through the shared array.
            engines[0] = null;
            this.receiver.createTextToSpeech(context, text, continuation, engines, false);
            return;
        }
        // Final failure: the engine is released and the continuation is still resumed, so the
        // caller is not left waiting.
        CancellableContinuation pending = continuation;
        if (textToSpeech != null) {
            try {
                textToSpeech.shutdown();
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
        }
        pending.resumeWith(Unit.INSTANCE);
    }
}
