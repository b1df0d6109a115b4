/*
 * Decides which content paths are lesson or course JSON and maps any path to a download-group key.
 * Both functions normalize through ContentStore first; resolveGroupKey tries lesson, course,
 * awareness and story patterns in turn, then a reading sound folder, then a top-level folder
 * lookup.
 */
package com.welmerel.shared.content

/**
 * Per-topic download-group routing for content files. Each content JSON maps to a bucket keyed by
 * category and level number; other files fall back to a key for their top-level folder, or MISC.
 */
internal object ContentPaths {
  fun isContentJsonPath(path: String): Boolean {
    val n = ContentStore.normalizePath(path)
    if (!n.endsWith(".json")) return false
    // lessons/A1/x.json … lessons/C2/x.json
    if (n.matches(Regex("^lessons/[A-C][12]/[^/]+\\.json$"))) return true
    // courses/<reading|writing|grammar|speaking|listening>/level_N/**/*.json
    if (n.matches(Regex("^courses/(reading|writing|grammar|speaking|listening)/level_\\d+/.*\\.json$"))) return true
    // courses/awareness/<N>.<topic>/**/*.json
    if (n.matches(Regex("^courses/awareness/\\d+\\..*/.*\\.json$"))) return true
    // courses/story/level_N/**/*.json
    if (n.matches(Regex("^courses/story/level_\\d+/.*\\.json$"))) return true
    return false
  }

  fun resolveGroupKey(path: String): String {
    val n = ContentStore.normalizePath(path)
    // A lesson keys by its level alone, e.g. lessons/B2/x.json gives "B2".
    Regex("^lessons/([A-C][12])/").find(n)?.let { return it.groupValues[1] }
    for ((slug, cat) in COURSE_PREFIX) {
      // For example, courses/speaking/level_3/a.json gives "CONV_L3".
      Regex("^courses/$slug/level_(\\d+)/").find(n)?.let {
        return "${cat}_L${it.groupValues[1]}"
      }
    }
    Regex("^courses/awareness/(\\d+)\\.").find(n)?.let { return "AWARENESS_W${it.groupValues[1]}" }
    Regex("^courses/story/level_(\\d+)/").find(n)?.let { return "STORY_L${it.groupValues[1]}" }
    // Sound files sit outside level_N, so they miss the course loop and land here.
    if (n.startsWith("courses/reading/sound/")) return "READING_ALL"
    // With no slash the whole path is the key; the lookup is case-sensitive, so "Shadowing" must
    // match exactly.
    val top = n.substringBefore('/')
    return TOP_LEVEL_KEY[top] ?: "MISC"
  }

  private val COURSE_PREFIX = mapOf(
    "reading" to "READING", "writing" to "WRITING", "listening" to "LISTENING",
    "grammar" to "GRAMMAR", "speaking" to "CONV",
  )

  private val TOP_LEVEL_KEY = mapOf(
    "vocabulary" to "VOCAB",
    "sentences" to "SENTENCES",
    "Shadowing" to "SHADOWING",
    "WordsTests" to "WORDS_TESTS",
    "FluencyTests" to "FLUENCY_TESTS",
    "McqTests" to "MCQ_TESTS",
    "smart_questions" to "SMART_QUESTIONS",
    "certificates" to "CERTIFICATES",
    "nlp" to "NLP",
    "vosk-model" to "VOSK",
    "gop" to "GOP",
    "dictionary" to "DICT",
    "models" to "TTS",
  )

  /**
   * These values are folder names that TOP_LEVEL_KEY maps, not the group keys that resolveGroupKey
   * returns.
   */
  const val GROUP_NLP = "nlp"
  const val GROUP_DICT = "dictionary"
  const val GROUP_VOSK = "vosk-model"
  const val GROUP_GOP = "gop"
  const val GROUP_TTS = "models"
}
