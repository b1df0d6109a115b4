/*
 * A no-argument callback that drives an ExoPlayerAudioPlayer, picking its behaviour from the kind
 * fixed at construction. Kinds 0 and 1 toggle play and pause, but once playback has ended they
 * rewind to zero and play; kind 2 toggles with no ended check. Any other kind seeks to zero and
 * plays. Every path returns zp.f0_2.a.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.platform.ExoPlayerAudioPlayer;
import com.welmerel.shared.audio.AudioPlaybackState;

public final class AudioPlayerAction implements pq.a_2 {
   public final int kind;
   public final ExoPlayerAudioPlayer player;

   public AudioPlayerAction(ExoPlayerAudioPlayer player, int kind) {
      this.kind = kind;
      this.player = player;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0 -> {
            ExoPlayerAudioPlayer audio = this.player;
            // ENDED is checked before isPlaying, so a finished track restarts from 0 instead of
            // resuming at its end.
            if (audio.getState() == AudioPlaybackState.ENDED) {
               audio.seekTo(0L);
               audio.play();
            } else if (audio.isPlaying()) {
               audio.pause();
            } else {
               audio.play();
            }
         }
         case 1 -> {
            ExoPlayerAudioPlayer audio = this.player;
            if (audio.getState() == AudioPlaybackState.ENDED) {
               audio.seekTo(0L);
               audio.play();
            } else if (audio.isPlaying()) {
               audio.pause();
            } else {
               audio.play();
            }
         }
         case 2 -> {
            ExoPlayerAudioPlayer audio = this.player;
            if (audio.isPlaying()) {
               audio.pause();
            } else {
               audio.play();
            }
         }
         // Any kind other than 0, 1 or 2 replays from the start, whatever the current state.
         default -> {
            ExoPlayerAudioPlayer audio = this.player;
            audio.seekTo(0L);
            audio.play();
         }
      }

      return zp.f0_2.a;
   }
}
