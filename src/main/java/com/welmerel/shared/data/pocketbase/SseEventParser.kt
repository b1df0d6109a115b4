package com.welmerel.shared.data.pocketbase

/**
 * Line-based SSE parser that accumulates event name + data and forwards
 * complete events through [forward]. Stateful across lines.
 */
internal class SseEventParser {

    private var eventName: String = ""
    private val data = StringBuilder()

    fun feedLine(line: String, forward: (String, String) -> Unit) {
        when {
            line.startsWith("event:") -> eventName = line.removePrefix("event:").trim()
            // Several data lines are joined with no separator, each trimmed first.
            line.startsWith("data:") -> data.append(line.removePrefix("data:").trim())
            line.isEmpty() -> {
                /* blank line = end of event */
                if (eventName.isNotEmpty() && data.isNotEmpty()) {
                    forward(eventName, data.toString())
                }
                eventName = ""
                data.setLength(0)
            }
        }
    }
}
