package com.welmerel.shared.video

/**
 * Structured content carried by a [VideoScene], one variant per kind of content.
 */
sealed class ScenePayload {
    /**
     * Plain heading text, with no segment ids of its own.
     */
    data class Title(val text: String) : ScenePayload()
    data class Section(val text: String, val level: Int) : ScenePayload()
    data class Text(val text: String) : ScenePayload()
    data class Quote(val text: String) : ScenePayload()

    data class ListItems(val items: List<Item>) : ScenePayload() {
        data class Item(
            val text: String,
            val isNumbered: Boolean,
            val numberLabel: String,
            val segmentIds: List<Int>,
        )
    }

    /**
     * Rows map to speech through rowSegmentIds, whose keys are positions in rows; a row with no
     * map entry has no segment ids.
     */
    data class Table(
        val headers: List<String>,
        /** One entry per table row. */
        val rows: List<List<String>>,
        /** Segment ids keyed by row index. */
        val rowSegmentIds: Map<Int, List<Int>>,
    ) : ScenePayload()

    /**
     * A null translation means the example is shown in English only.
     */
    data class Example(
        /** Speaker label, or null when there is none. */
        val speaker: String?,
        val english: String,
        val translation: String?,
    ) : ScenePayload()

    data class Audio(val audioId: String) : ScenePayload()
}
