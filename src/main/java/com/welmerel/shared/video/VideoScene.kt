package com.welmerel.shared.video

/**
 * A self-contained unit of video content — one logical card on screen — plus
 * the segment ids that supply its speech.
 *
 * The [estimatedDurationMs] is a heuristic estimate.
 */
data class VideoScene(
    val index: Int,
    val kind: SceneKind,

    /** Ids of the TTS segments that contribute speech to this scene. */
    val segmentIds: List<Int>,

    /** Positions of the source elements this scene was built from. */
    val elementIndices: IntRange,

    val payload: ScenePayload,

    /** Estimated duration of this scene's audio. */
    val estimatedDurationMs: Long,

    /** Title of the section this scene belongs to, if any. */
    val sectionTitle: String?,
) {
    /**
     * Throws NoSuchElementException when segmentIds is empty.
     */
    val lastSegmentId: Int get() = segmentIds.last()

    /**
     * Linear scan over segmentIds, so the cost grows with the scene's segment count.
     */
    fun containsSegment(segmentId: Int): Boolean = segmentIds.contains(segmentId)
}
