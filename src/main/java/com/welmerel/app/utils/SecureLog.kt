/*
 * Provides logging entry points whose bodies do nothing, plus maskSensitive, which shortens or
 * hides values before they are shown.
 */
package com.welmerel.app.utils

object SecureLog {
    private val SENSITIVE_KEY = Regex("(?i)token|secret|password|passwd|credential|api[_-]?key|private[_-]?key|authorization")

    fun logError(message: String, e: Exception? = null) {
        // No-op: errors are not written out.
    }

    // Debug lines, warnings and intents are not written out either, like errors.
    fun d(message: String) {}

    fun debug(message: String) {}

    fun debug(tag: String, message: String) {}

    fun w(e: Throwable) {}

    fun logIntent(intent: android.content.Intent?) {}

    fun maskSensitive(value: Any?, contextKey: String? = null): String {
        val raw = value?.toString() ?: return "null"
        return when {
            contextKey != null && SENSITIVE_KEY.containsMatchIn(contextKey) ->
                if (raw.length <= 8) "•••• (masked)" else "${raw.take(8)}… (masked, ${raw.length} chars)"
            raw.length > 24 -> "${raw.take(8)}… (${raw.length} chars)"
            else -> raw
        }
    }
}
