/*
 * Wraps a lazily built ExoPlayer: callers set a source, prepare it and play it. The player's
 * playing and state events are mapped to AudioPlaybackState and forwarded to the listener while
 * one is set. The player is created by the first call that touches it, so initialize only forces
 * that to happen earlier. After release this instance cannot play again.
 */
package com.welmerel.app.platform

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.welmerel.shared.audio.AudioMediaSource
import com.welmerel.shared.audio.AudioPlaybackState
import com.welmerel.shared.audio.AudioPlayerListener
import com.welmerel.shared.audio.AudioPlayerPort

/**
 * One Media3 ExoPlayer for a screen's lesson audio or video: one source at a time (a clip when the
 * source gives bounds), optionally looping, with playing and state changes passed to one
 * [AudioPlayerListener]. The player is built on first use; call [release] when the screen goes.
 */
class ExoPlayerAudioPlayer(private val context: Context) : AudioPlayerPort {
    private var listener: AudioPlayerListener? = null

    /**
     * The Player.Listener is added once, when the player is built, and reads the listener field at
     * each event, so setListener can change it later.
     */
    val exoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(context).build().apply {
            addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    listener?.onPlayingChanged(isPlaying)
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    listener?.onPlaybackStateChanged(toState(playbackState))
                }
            })
        }
    }

    val isPlaying: Boolean
        get() = exoPlayer.isPlaying

    val state: AudioPlaybackState
        get() = toState(exoPlayer.playbackState)

    fun initialize() {
        exoPlayer
    }

    fun setListener(listener: AudioPlayerListener?) {
        this.listener = listener
    }

    fun setLooping(looping: Boolean) {
        // REPEAT_MODE_ONE repeats the current item, clip bounds included.
        exoPlayer.repeatMode = if (looping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
    }

    fun setMediaSource(source: AudioMediaSource) {
        // With neither bound set, the clipping config plays the whole item, and a null mediaId
        // becomes an empty string. setMediaItem replaces the current item, which needs prepare
        // before play.
        val clip = MediaItem.ClippingConfiguration.Builder()
        source.clipStartMs?.let { clip.setStartPositionMs(it) }
        source.clipEndMs?.let { clip.setEndPositionMs(it) }
        exoPlayer.setMediaItem(
            MediaItem.Builder().setUri(source.uri).setMediaId(source.mediaId ?: "").setClippingConfiguration(clip.build()).build(),
        )
    }

    fun setSource(source: AudioMediaSource) = setMediaSource(source)

    fun prepare() = exoPlayer.prepare()

    fun play() = exoPlayer.play()

    /** Replaces what plays with [uri] and starts it. */
    fun play(uri: String) {
        // The order matters: the new item must be set before prepare, and prepare must come before
        // play for it to start.
        exoPlayer.stop()
        setMediaSource(AudioMediaSource(uri))
        exoPlayer.prepare()
        exoPlayer.play()
    }

    fun pause() = exoPlayer.pause()

    fun resume() = exoPlayer.play()

    fun stop() = exoPlayer.stop()

    fun clear() = exoPlayer.clearMediaItems()

    fun clearQueue() = exoPlayer.clearMediaItems()

    /**
     * Unlike stop alone, reset also drops the item, so play then needs a new source.
     */
    fun reset() {
        exoPlayer.stop()
        exoPlayer.clearMediaItems()
    }

    override fun seekTo(positionMs: Long) = exoPlayer.seekTo(positionMs)

    /** 0 while the duration is unknown. */
    override fun getDurationMs(): Long = exoPlayer.duration.takeIf { it > 0L } ?: 0L

    fun release() {
        // The listener is cleared first, so state changes raised by release are not forwarded.
        listener = null
        exoPlayer.release()
    }

    /**
     * STATE_IDLE and any other value map to IDLE.
     */
    private fun toState(playbackState: Int): AudioPlaybackState = when (playbackState) {
        Player.STATE_BUFFERING -> AudioPlaybackState.BUFFERING
        Player.STATE_READY -> AudioPlaybackState.READY
        Player.STATE_ENDED -> AudioPlaybackState.ENDED
        else -> AudioPlaybackState.IDLE
    }
}
