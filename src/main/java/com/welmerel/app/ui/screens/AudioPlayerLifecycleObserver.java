/*
 * Ties an ExoPlayerAudioPlayer to a lifecycle, reacting to each event according to kind, which is
 * fixed when the observer is built. Kinds 0 and 1 only pause the player on ON_PAUSE. Any other
 * kind also resumes it on ON_RESUME.
 */
package com.welmerel.app.ui.screens;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.welmerel.app.platform.ExoPlayerAudioPlayer;

public final class AudioPlayerLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final ExoPlayerAudioPlayer player;

    public AudioPlayerLifecycleObserver(ExoPlayerAudioPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Kinds 0 and 1 behave identically and neither calls resume, so playback stays paused when
        // the owner comes back.
        switch (kind) {
            case 0:
                if (event == Lifecycle.Event.ON_PAUSE) {
                    this.player.pause();
                }
                return;
            case 1:
                if (event == Lifecycle.Event.ON_PAUSE) {
                    this.player.pause();
                }
                return;
            default:
                {
                    // The match is on the event's ordinal rather than on the enum constant, so
                    // these case labels depend on the declaration order of Lifecycle.Event.
                    int ordinal = event.ordinal();
                    ExoPlayerAudioPlayer player = this.player;
                    // 3 is ON_PAUSE, 2 is ON_RESUME.
                    switch (ordinal) {
                        case 3:
                            player.pause();
                            break;
                        case 2:
                            player.resume();
                            break;
                        default:
                            break;
                    }
                    return;
                }
        }
    }
}
