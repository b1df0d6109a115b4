/*
 * Builds an exception whose message lists the AudioTrack configuration values and format, with a
 * suffix added when the failure is marked recoverable. The private helper produces the message
 * text before the superclass constructor runs, so the same text also backs the public flag.
 */
package app.audio

import i6.p_2

/** Raised when an AudioTrack cannot be initialized; [recoverable] is noted in the message. */
class AudioTrackInitException(
    sampleRate: Int,
    converted: Int,
    encoding: Int,
    channelMask: Int,
    format: p_2,
    val recoverable: Boolean,
    cause: Exception?,
) : Exception(run {
    val conv = format
    message(sampleRate, converted, encoding, channelMask, conv, recoverable)
}, cause)

private fun message(
    sampleRate: Int,
    converted: Int,
    encoding: Int,
    channelMask: Int,
    format: p_2,
    recoverable: Boolean,
    ): String = StringBuilder().apply {
    append("AudioTrack init failed ").append(0)
    append(" ").append("Config(").append(sampleRate)
    append(", ").append(converted)
    append(", ").append(encoding)
    append(", ")
        .append(channelMask)
    append(") ").append(format)
    // The suffix is the only place the flag shows up in the message; otherwise the text ends with
    // the format's string form.
    if (recoverable) append(" (recoverable)")
}.toString()
