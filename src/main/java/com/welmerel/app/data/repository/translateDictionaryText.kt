package com.welmerel.app.data.repository

/**
 * Dictionary-mode translation. For sentences, returns an empty string when no distinct translation comes back;
 * otherwise falls back to the original text on failure.
 */
suspend fun AiRepository.translateDictionaryText(text: String, isSentence: Boolean): String {
    return try {
        val variables = mapOf("text" to text)
        val rawText = aiFeature("translateToArabic", variables, false)

        if (rawText != null) {
            var cleaned = rawText.trim()
            cleaned =
                cleaned
                    .removeSurrounding("\"")
                    .removeSurrounding("'")
                    .trim()
            if (isSentence) {
                // An echo of the input counts as no translation, so sentences get "" rather than
                // the untranslated text.
                if (cleaned.isEmpty() || cleaned == text) return ""
            }
            return cleaned
        }
        // A null reply returns the input text, for sentences as well as words.
        text
    } catch (e: Exception) {
        text
    }
}
