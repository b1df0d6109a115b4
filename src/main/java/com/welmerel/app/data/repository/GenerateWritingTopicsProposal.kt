package com.welmerel.app.data.repository

import org.json.JSONObject

/**
 * Returns topic proposal pairs (title_ar, title_en) tailored to the given lesson.
 * Returns empty list on failure.
 */
internal suspend fun AiRepository.generateWritingTopicsProposal(
    lessonName: String,
    lessonExplanation: String,
): List<Pair<String, String>> = try {
    val raw = aiFeature(
        "writingTopicProposals",
        mapOf("lessonName" to lessonName, "lessonExplanation" to lessonExplanation),
        true,
    )
    // A missing "proposals" array throws, so the whole call yields an empty list.
    val proposals = JSONObject(raw ?: return emptyList()).getJSONArray("proposals")
    (0 until proposals.length()).map { i ->
        val obj = proposals.getJSONObject(i)
        // One malformed entry throws and discards every proposal, not just that entry.
        Pair(obj.getString("title_ar"), obj.getString("title_en"))
    }
} catch (e: Exception) {
    e.message
    emptyList()
}
