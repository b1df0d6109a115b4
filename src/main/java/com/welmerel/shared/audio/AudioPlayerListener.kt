/*
 * Playback callbacks with no-op defaults, so implementers override only what they need.
 */
package com.welmerel.shared.audio

interface AudioPlayerListener {
    fun onPlayingChanged(isPlaying: Boolean) {}

    fun onPlaybackStateChanged(state: AudioPlaybackState) {}
}
