/*
 * Turns lesson JSON files of several shapes into Lesson objects and keeps them in one state flow,
 * grouped by level key. loadAllLessons runs one coroutine per level folder. Each coroutine walks
 * its folder through loadLessonsFromDirectory, which hands every .json file to parseLesson.
 * parseLesson rewrites the parsed tree in place, filling name, order, id, level, an explanation
 * from buildExplanation and questions from extractQuestions, before Gson maps it; it then sets the
 * category from resolveLevelLabel and the order from the file name. ingestServerLesson,
 * upsertLessonEntry and setPlaceholders add single lessons or placeholders, and every write to the
 * map goes through MutableStateFlow.update.
 */
package com.welmerel.app.data.repository

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.welmerel.app.data.models.Lesson
import com.welmerel.shared.content.ContentPaths
import com.welmerel.shared.content.ContentStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class LessonRepository(private val context: Context) {

    /**
     * Maps a level key such as "A1" or "READING_L2" to that level's lessons. Every writer in this
     * class stores each list sorted by order, and outside code sees the map only through the
     * read-only lessons flow.
     */
    private val _lessons = MutableStateFlow<Map<String, List<Lesson>>>(emptyMap())

    val lessons: StateFlow<Map<String, List<Lesson>>> = _lessons.asStateFlow()

    /**
     * Used only in parseLesson, to map the already normalized JsonObject to Lesson.
     */
    private val gson = Gson()

    /**
     * Reads the current snapshot once instead of observing it. An unknown key, or a level that has
     * never been written, gives an empty list rather than null.
     */
    fun getLessonsForLevel(levelId: String): List<Lesson> = _lessons.value[levelId] ?: emptyList()

    companion object {
        // Lowercasing and uppercasing folder names and column names with the root locale gives the
        // same slugs on every device, whatever the user's language setting.
        private val locale = Locale.ROOT

        /**
         * Builds a Markdown explanation from a lesson's top-level "content" paragraphs or its sections,
         * with Arabic support.
         */
        private fun buildExplanation(r: JsonObject): String {
            // Tries three sources in turn and returns the first one that yields text: the
            // top-level "content" paragraphs, then "sections", then title_ar, and finally "". The
            // builder is shared, but the content branch returns as soon as it has written
            // anything, so the sections branch always starts from an empty builder.
            val expSb = StringBuilder()

            // Top-level "content" array of paragraphs
            if (r.has("content") && r.get("content") is JsonArray) {
                // Every element must be a JSON object. A bare string element makes asJsonObject
                // throw, and parseLesson's catch then drops the whole lesson.
                val contentArray = r.getAsJsonArray("content")
                contentArray.forEach { item ->
                    val blockObj = item.asJsonObject
                    val en = blockObj.get("paragraph")?.asString ?: ""
                    val ar = blockObj.get("paragraph_ar")?.asString ?: ""
                    
                    // A missing key gives "", so a paragraph written in only one language adds
                    // just that language.
                    if (en.isNotEmpty()) {
                        expSb.append("$en\n\n")
                    }
                    if (ar.isNotEmpty()) {
                        // Arabic text becomes a Markdown blockquote. Text that already starts with
                        // ">" is only trimmed, so " > text" becomes "> text" instead of a nested
                        // ">> text", and "text" becomes "> text".
                        if (ar.trim().startsWith(">")) {
                            expSb.append(ar.trim() + "\n\n")
                        } else {
                            expSb.append("> $ar\n\n")
                        }
                    }
                }
                // Once the content array has produced any text, sections are ignored entirely.
                if (expSb.isNotEmpty()) return expSb.toString()
            }

            if (r.has("sections")) {
                // Each section adds an optional header and then a body chosen by its type. A type
                // with no branch below adds only its header.
                r.getAsJsonArray("sections").forEach { el ->
                    val sec = el.asJsonObject
                    val type = sec.get("type")?.asString ?: ""
                    val titleAr = sec.get("title_ar")?.asString?.trim() ?: ""
                    val title = sec.get("title")?.asString?.trim() ?: ""

                    // Headers
                    if (type != "next_button" && type != "interactive_quiz" && type != "rating_table") {
                        // The Arabic title is the main heading, and the English title becomes a
                        // subheading only when it differs. For example, title_ar "X" with title
                        // "Y" gives "### X", "#### Y" and a blank line, while only title "Y" gives
                        // "### Y" followed by a blank line.
                        if (titleAr.isNotEmpty()) {
                            expSb.appendLine("### $titleAr")
                            if (title.isNotEmpty() && title != titleAr) {
                                expSb.appendLine("#### $title")
                            }
                            expSb.appendLine()
                        } else if (title.isNotEmpty()) {
                            expSb.appendLine("### $title\n")
                        }
                    }

                    when (type) {
                        "vocabulary_table" -> {
                            // Header labels come from columns_ar, or from columns when it is
                            // absent, but cells are always looked up through columns. The header
                            // row therefore has one cell per label and each body row one cell per
                            // columns entry.
                            val colsAr = sec.getAsJsonArray("columns_ar") ?: sec.getAsJsonArray("columns")
                            val colsEn = sec.getAsJsonArray("columns")
                            val rows = sec.getAsJsonArray("rows")
                            // If any of the three arrays is missing, the whole table is skipped.
                            if (colsAr != null && rows != null && colsEn != null) {
                                expSb.append("|")
                                colsAr.forEach { expSb.append(" ${it.asString} |") }
                                expSb.append("\n|")
                                // Markdown separator row, with one " --- |" for each header
                                // column.
                                colsAr.forEach { _ -> expSb.append(" --- |") }
                                expSb.appendLine()

                                rows.forEach { rowEl ->
                                    val rowObj = rowEl.asJsonObject
                                    // The row's entries in their own key order. They serve as the
                                    // last, positional fallback for a cell.
                                    val rowEntries = rowObj.entrySet().toList()
                                    expSb.append("|")
                                    colsEn.forEachIndexed { colIdx, colEl ->
                                        val colName = colEl.asString
                                        // Each cell tries four lookups in turn. For the column
                                        // "Part of Speech" these are "part_of_speech", then "Part
                                        // of Speech" exactly, then "part of speech", and then the
                                        // row entry at the column's index. If all of them fail,
                                        // the cell is empty.
                                        val mappedKeyName = colName.lowercase(locale).replace(" ", "_")
                                        var cell = rowObj.get(mappedKeyName)?.asString
                                        if (cell == null) {
                                            cell = rowObj.get(colEl.asString)?.asString
                                        }
                                        if (cell == null) {
                                            cell = rowObj.get(colName.lowercase(locale))?.asString
                                        }
                                        // The positional fallback ignores keys. For column index 2
                                        // in a row written as {word, meaning, example}, it takes
                                        // the value of example.
                                        if (cell == null && colIdx < rowEntries.size) {
                                            cell = rowEntries[colIdx].value.asString
                                        }
                                        if (cell == null) cell = ""
                                        expSb.append(" $cell |")
                                    }
                                    expSb.appendLine()
                                }
                                expSb.appendLine()
                            }
                        }

                        "table" -> {
                            val colsAr = sec.getAsJsonArray("columns")
                            val colsEn = sec.getAsJsonArray("columns_en")
                            val rows = sec.getAsJsonArray("rows")

                            // Unlike vocabulary_table, the header labels and the lookup keys come
                            // from different arrays, and all three arrays must be present for
                            // anything to be written.
                            if (colsAr != null && rows != null && colsEn != null) {
                                // "columns" holds the header labels, "columns_en" the row keys
                                expSb.append("|")
                                colsAr.forEach { expSb.append(" ${it.asString} |") }
                                expSb.append("\n|")
                                colsAr.forEach { _ -> expSb.append(" --- |") }
                                expSb.appendLine()
                                
                                rows.forEach { rowEl ->
                                    val rowObj = rowEl.asJsonObject
                                    expSb.append("|")
                                    // Cells match only by the exact key. There is no lowercase or
                                    // positional fallback, and a missing key gives an empty cell.
                                    colsEn.forEach { colEl ->
                                        val cell = rowObj.get(colEl.asString)?.asString ?: ""
                                        expSb.append(" $cell |")
                                    }
                                    expSb.appendLine()
                                }
                                expSb.appendLine()
                            }
                        }

                        "reference_table" -> {
                            val situations = sec.getAsJsonArray("situations")
                            // Each situation adds two lines: the Arabic situation after a pin
                            // marker, then the example in italics. A missing field still prints
                            // its marker with empty text.
                            situations?.forEach { el ->
                                val item = el.asJsonObject
                                val ar = item.get("situation_ar")?.asString ?: ""
                                val ex = item.get("example")?.asString ?: ""
                                expSb.appendLine("📌 $ar")
                                expSb.appendLine("💡 *Example: $ex*\n")
                            }
                        }

                        "bilingual_dialogue" -> {
                            val dialogue = sec.getAsJsonArray("dialogue")
                            // Each dialogue line becomes the bold speaker with the text, followed
                            // by the translation as a quote. The extra "\n" inside appendLine
                            // leaves a blank line after each, so Markdown keeps them as separate
                            // paragraphs.
                            dialogue?.forEach { el ->
                                val dialogObj = el.asJsonObject
                                val speaker = dialogObj.get("speaker")?.asString ?: ""
                                val text = dialogObj.get("text")?.asString ?: ""
                                val trans = dialogObj.get("translation")?.asString ?: ""
                                expSb.appendLine("**$speaker**: $text\n")
                                expSb.appendLine("> $trans\n")
                            }
                        }

                        "accordion_grid" -> {
                            val items = sec.getAsJsonArray("items")
                            items?.forEach { el ->
                                val item = el.asJsonObject
                                val question = item.get("question")?.asString ?: ""
                                val questionAr = item.get("question_ar")?.asString ?: ""
                                // The two trailing spaces force a Markdown line break, so the
                                // Arabic question in parentheses sits directly under the English
                                // one.
                                expSb.appendLine("❓ **$question**  ")
                                expSb.appendLine("($questionAr)\n")
                                
                                val responses = item.getAsJsonArray("responses")
                                responses?.forEach { respEl ->
                                    val resp = respEl.asJsonObject
                                    // A response may store its text under "text" or, failing that,
                                    // under "response".
                                    val text = resp.get("text")?.asString ?: resp.get("response")?.asString ?: ""
                                    val trans = resp.get("translation")?.asString ?: ""
                                    expSb.appendLine("- $text ($trans)")
                                }
                                
                                val note = item.get("note")?.asString ?: ""
                                if (note.isNotEmpty()) {
                                    expSb.appendLine()
                                    // Each note line gets its own "> " prefix and a trailing
                                    // double space, so a multi-line note renders as one quote and
                                    // keeps its line breaks.
                                    note.split("\n").forEach { expSb.appendLine("> $it  ") }
                                }
                                expSb.appendLine()
                            }
                        }

                        "note_box" -> {
                            // Arabic content takes priority. Empty content adds nothing, not even
                            // the trailing blank line.
                            val content = sec.get("content_ar")?.asString ?: sec.get("content")?.asString ?: ""
                            if (content.isNotEmpty()) {
                                content.split("\n").forEach {
                                    expSb.appendLine("> $it  ")
                                }
                                expSb.appendLine()
                            }
                        }

                        "response_grid" -> {
                            // Reads "phrases", or "responses" when phrases is absent. The usage
                            // line is written only when it is non-empty, but the closing blank
                            // line is always written.
                            val phrases = sec.getAsJsonArray("phrases") ?: sec.getAsJsonArray("responses")
                            phrases?.forEach { el ->
                                val obj = el.asJsonObject
                                val phrase = obj.get("phrase")?.asString ?: ""
                                val trans = obj.get("translation")?.asString ?: ""
                                val usage = obj.get("usage")?.asString ?: ""
                                expSb.appendLine("- **$phrase** ($trans)")
                                if (usage.isNotEmpty()) expSb.appendLine("  *$usage*")
                            }
                            expSb.appendLine()
                        }

                        "dialogues_list" -> {
                            val dialogs = sec.getAsJsonArray("dialogues")
                            // Each dialogue gets a "####" heading from title_ar, or from title
                            // when that is absent. Its lines then render the same way as
                            // bilingual_dialogue lines.
                            dialogs?.forEach { el ->
                                val dialog = el.asJsonObject
                                val dTitle = dialog.get("title_ar")?.asString ?: dialog.get("title")?.asString ?: ""
                                if (dTitle.isNotEmpty()) expSb.appendLine("#### $dTitle\n")
                                val lines = dialog.getAsJsonArray("lines")
                                lines?.forEach { lineEl ->
                                    val lineObj = lineEl.asJsonObject
                                    val speaker = lineObj.get("speaker")?.asString ?: ""
                                    val text = lineObj.get("text")?.asString ?: ""
                                    val trans = lineObj.get("translation")?.asString ?: ""
                                    expSb.appendLine("**$speaker**: $text\n")
                                    expSb.appendLine("> $trans\n")
                                }
                            }
                        }

                        "concept_overview" -> {
                            // English and Arabic items are paired by index, and the bullet marker
                            // is stripped from the English side only. Arabic items beyond the
                            // English count are never shown. When there is no English array but
                            // content_ar exists, each Arabic item is printed on its own.
                            val en = sec.getAsJsonArray("content")
                            val ar = sec.getAsJsonArray("content_ar")
                            if (en != null) {
                                en.forEachIndexed { i, v ->
                                    val enStr = v.asString.replace("🔹", "").trim()
                                    // If content has 3 items and content_ar has 2, the third
                                    // English item gets "" and no italic line.
                                    val arStr = ar?.takeIf { i < it.size() }?.get(i)?.asString ?: ""
                                    expSb.appendLine("$enStr")
                                    if (arStr.isNotEmpty()) expSb.appendLine("*$arStr*")
                                    expSb.appendLine()
                                }
                            } else if (sec.has("content_ar")) {
                                val arFallback = sec.getAsJsonArray("content_ar")
                                arFallback?.forEach { item ->
                                    expSb.appendLine("${item.asString.trim()}\n")
                                }
                                expSb.appendLine()
                            }
                        }

                        "simple_list" -> {
                            val content = sec.getAsJsonArray("content")
                            content?.forEach { item ->
                                val rawText = item.asString
                                val cleanText = rawText.replace("🔹", "").trim()
                                // Items that already start with "1." or "**1." keep their own
                                // numbering. All other items become "- " bullets, so "🔹 2. Greet"
                                // becomes "2. Greet" and "Greet" becomes "- Greet".
                                val isNumbered = Regex("^(\\d+\\.)").containsMatchIn(cleanText) || Regex("^\\*\\*(\\d+\\.)").containsMatchIn(cleanText)
                                if (isNumbered) {
                                    expSb.appendLine("$cleanText")
                                } else {
                                    expSb.appendLine("- $cleanText")
                                }
                            }
                            expSb.appendLine()
                        }

                        "summary" -> {
                            val content = sec.getAsJsonArray("content")
                            content?.forEach { item ->
                                var text = item.asString
                                // Ensure a leading number is followed by a period
                                if (!Regex("^\\d+\\.").containsMatchIn(text)) {
                                    // For example, "3- Review" and "3 Review" both become "3.
                                    // Review". "3.Review" already matches and is left as is, and
                                    // "Review" is unchanged because there is no leading digit.
                                    text = text.replaceFirst(Regex("^(\\d+)[\\.\\-\\s]*"), "$1. ")
                                }
                                // The extra "\n" makes each summary item its own paragraph.
                                expSb.appendLine("$text\n")
                            }
                            expSb.appendLine()
                        }

                        "roleplay" -> {
                            // The scenario (scenario_ar first, then scenario) follows a fixed bold
                            // Arabic label. Each suggested line is a bullet with its translation
                            // indented on the next line.
                            val scenario = sec.get("scenario_ar")?.asString ?: sec.get("scenario")?.asString ?: ""
                            if (scenario.isNotEmpty()) {
                                expSb.appendLine("**السيناريو:** $scenario\n")
                            }
                            val lines = sec.getAsJsonArray("suggested_lines")
                            lines?.forEach { el ->
                                val item = el.asJsonObject
                                val speaker = item.get("speaker")?.asString ?: ""
                                val text = item.get("text")?.asString ?: ""
                                val trans = item.get("translation")?.asString ?: ""
                                expSb.appendLine("- **$speaker**: $text")
                                expSb.appendLine("  ($trans)")
                            }
                            expSb.appendLine()
                        }

                        "card" -> {
                            // The card's content may be an object or a plain string. Any other
                            // form, such as an array or a JSON null, adds nothing.
                            val contentEl = sec.get("content")
                            val contentArEl = sec.get("content_ar")
                            if (contentEl != null && contentEl is JsonObject) {
                                val contentObj = contentEl.asJsonObject
                                // Handle complex roleplay cards
                                if (contentObj.has("scenario_ar") || contentObj.has("task_ar") || contentObj.has("task")) {
                                    // scenario_ar takes priority over task. In that case,
                                    // suggested_lines strings are paired by index with
                                    // suggested_lines_ar, and an index beyond the Arabic array
                                    // gives empty parentheses.
                                    if (contentObj.has("scenario_ar")) {
                                        expSb.appendLine("**السيناريو:** ${contentObj.get("scenario_ar").asString}\n")
                                        contentObj.getAsJsonArray("suggested_lines")?.forEachIndexed { idx, el ->
                                            val en = el.asString
                                            val ar = contentObj.getAsJsonArray("suggested_lines_ar")?.takeIf { idx < it.size() }?.get(idx)?.asString ?: ""
                                            expSb.appendLine("- $en ($ar)")
                                        }
                                        expSb.appendLine()
                                    } else {
                                        // Reached when the card has task_ar or task but no
                                        // scenario_ar. example_ar is shown only when example is
                                        // present, and only the English example lines end with the
                                        // double-space line break.
                                        val taskAr = contentObj.get("task_ar")?.asString ?: contentObj.get("task")?.asString ?: ""
                                        expSb.append("$taskAr\n\n")

                                        if (contentObj.has("example")) {
                                            expSb.append("**مثال (Example):**\n\n")
                                            val exText = contentObj.get("example").asString
                                            exText.split("\n").forEach {
                                                expSb.append("> $it  \n")
                                            }
                                            expSb.append("\n")
                                            
                                            if (contentObj.has("example_ar")) {
                                                val exTextAr = contentObj.get("example_ar").asString
                                                exTextAr.split("\n").forEach {
                                                    expSb.append("> $it\n")
                                                }
                                                expSb.append("\n")
                                            }
                                        }
                                    }
                                } else {
                                    // Handle phrase/translation cards
                                    val translations = contentArEl?.asJsonObject
                                    contentObj.keySet().forEach { key ->
                                        val phrase = contentObj.get(key).asString
                                        val trans = translations?.get(key)?.asString ?: ""
                                        expSb.appendLine("🔹 **$key**")
                                        expSb.appendLine("$phrase")
                                        if (trans.isNotEmpty()) {
                                            expSb.appendLine("> $trans")
                                        }
                                        expSb.appendLine()
                                    }
                                }
                            } else if (contentEl != null && contentEl is JsonPrimitive) {
                                // Plain-string card: the text, then content_ar as a quote when it
                                // is non-empty.
                                val en = contentEl.asString
                                val ar = contentArEl?.asString ?: ""
                                expSb.appendLine("$en\n")
                                if (ar.isNotEmpty()) expSb.appendLine("> $ar\n")
                            }
                        }

                        "word_by_word" -> {
                            // The phrase is shown as inline code after a fixed Arabic label,
                            // followed by one "word: meaning" bullet for each breakdown entry.
                            val phrase = sec.get("phrase")?.asString ?: ""
                            if (phrase.isNotEmpty()) expSb.appendLine("**الجملة:** `$phrase`\n")
                            sec.getAsJsonArray("breakdown")?.forEach { el ->
                                val item = el.asJsonObject
                                val word = item.get("word")?.asString ?: ""
                                val meaning = item.get("meaning")?.asString ?: ""
                                expSb.appendLine("- **$word**: $meaning")
                            }
                            expSb.appendLine()
                        }

                        "teacher_note" -> {
                            // Prefers content_ar and defaults the icon to a light bulb. The whole
                            // note is written as a single quote line.
                            val noteAr = sec.get("content_ar")?.asString ?: sec.get("content")?.asString ?: ""
                            val icon = sec.get("icon")?.asString ?: "💡"
                            if (noteAr.isNotEmpty()) expSb.appendLine("> $icon $noteAr  \n")
                        }

                    }
                }

                // A non-empty builder here can only come from sections, because the content branch
                // has already returned whenever it wrote anything. An empty result falls back to
                // title_ar.
                if (expSb.isNotEmpty()) return expSb.toString()
            }

            // Fallback: top-level title_ar
            return r.get("title_ar")?.asString
                ?: ""
        }

        /**
         * Converts the supported question formats into the app's question schema.
         * Supports: questions array, interactive_quiz section, and quiz object.
         */
        private fun extractQuestions(r: JsonObject): JsonArray {
            // Each source format is tried in order. The first two are used only when they produce
            // at least one question; the third is returned even when empty. Every output question
            // has id, text, options and a zero-based correct index, and only the second format
            // also sets explanation.
            val questions = JsonArray()

            // 1. Direct App Format Support
            if (r.has("questions") && r.get("questions") is JsonArray) {
                val qArray = r.getAsJsonArray("questions")
                var hasExplicitCorrect = false
                qArray.forEachIndexed { idx, qEl ->
                    val qObj = qEl.asJsonObject
                    // A question is taken only when it has all three keys. Skipped questions still
                    // use up their index, so if the second of three lacks "correct", the ids are 1
                    // and 3. When none qualify, the later formats are tried.
                    if (qObj.has("question") && qObj.has("options") && qObj.has("correct")) {
                        val newQ = JsonObject()
                        newQ.addProperty("id", idx + 1)
                        newQ.addProperty("text", qObj.get("question").asString)
                        newQ.add("options", qObj.get("options").asJsonArray)
                        // correct must be a number, because asInt on anything else throws and the
                        // lesson is dropped.
                        newQ.addProperty("correct", qObj.get("correct").asInt)
                        questions.add(newQ)
                        hasExplicitCorrect = true
                    }
                }
                if (hasExplicitCorrect) return questions
            }

            // 2. Classic Format Support (sections -> interactive_quiz)
            if (r.has("sections")) {
                // Only the first interactive_quiz section is used, and every section element must
                // be an object.
                val quizSec = r.getAsJsonArray("sections").find { 
                    it.asJsonObject.get("type")?.asString == "interactive_quiz" 
                }?.asJsonObject

                if (quizSec != null && quizSec.has("questions")) {
                    val qArray = quizSec.getAsJsonArray("questions")
                    
                    // Collect all correct answers from the whole quiz as a distractor pool
                    val allExpected = mutableListOf<String>()
                    // The pool holds every correct answer of every question. A question with three
                    // correct answers adds all three, yet only its first answer becomes its own
                    // right option.
                    qArray.forEach { qEl ->
                        val correct = qEl.asJsonObject.getAsJsonArray("correct_answers")
                        correct?.forEach { allExpected.add(it.asString) }
                    }

                    // Build interactive questions
                    qArray.forEachIndexed { idx, qEl ->
                        val qObj = qEl.asJsonObject
                        val newQ = JsonObject()
                        newQ.addProperty("id", idx + 1)
                        val qEn = qObj.get("text")?.asString ?: ""
                        val qAr = qObj.get("text_ar")?.asString ?: ""
                        // The Arabic question text is preferred whenever it is non-empty.
                        newQ.addProperty("text", if (qAr.isNotEmpty()) qAr else qEn)
                        
                        val correctArr = qObj.getAsJsonArray("correct_answers")
                        // With no correct answers, the answer is "", and that empty string still
                        // becomes an option.
                        val correctAnswer = if (correctArr != null && correctArr.size() > 0) correctArr[0].asString else ""
                        
                        // If it's already a MC question in Classic format, use provided options
                        val existingOptions = qObj.getAsJsonArray("options")
                        // Provided options are used as they are. Otherwise the options are the
                        // answer plus up to three other pool values. For example, with pool [a, b,
                        // b, c, d, e] and answer a, the shuffled distinct distractors might be [d,
                        // b, e].
                        val options = if (existingOptions != null && existingOptions.size() > 0) {
                            existingOptions.map { it.asString }.toMutableList()
                        } else {
                            // Fill distractors from pool
                            val opts = mutableListOf(correctAnswer)
                            val distractors = allExpected.filter { it != correctAnswer }
                            // Up to 3 random distinct distractors
                            opts.addAll(distractors.shuffled().distinct().take(3))
                            opts
                        }
                        
                        // When options come from the pool, the answer is already in the list, so
                        // this only affects provided options. A single provided option "x" with
                        // answer "y" becomes ["x", "y"].
                        if (options.size < 2) {
                            if (correctAnswer.isNotEmpty() && !options.contains(correctAnswer)) {
                                options.add(correctAnswer)
                            }
                        }

                        // Shuffling happens before the correct index is found, so the index always
                        // refers to the final order. If the answer is not among the options, index
                        // 0 is stored.
                        val shuffledOptions = options.shuffled().distinct()
                        var correctIdx = shuffledOptions.indexOf(correctAnswer)
                        if (correctIdx == -1) correctIdx = 0

                        val optionsArr = JsonArray()
                        shuffledOptions.forEach { optionsArr.add(JsonPrimitive(it)) }
                        newQ.add("options", optionsArr)
                        newQ.addProperty("correct", correctIdx)
                        
                        val explEn = qObj.get("explanation")?.asString ?: ""
                        newQ.addProperty("explanation", explEn)
                        questions.add(newQ)
                    }
                    // An empty result here falls through to the quiz-object format.
                    if (questions.size() > 0) return questions
                }
            }

            // 3. Task Format Support (quiz object with expected answers)
            if (r.has("quiz")) {
                // quiz must be an object, or asJsonObject throws and the lesson is dropped. Unlike
                // the interactive_quiz format, the pool takes only the first expected answer of
                // each question.
                val quizObj = r.get("quiz").asJsonObject
                if (quizObj.has("questions")) {
                    val qArray = quizObj.getAsJsonArray("questions")
                    val allExpected = mutableListOf<String>()
                    qArray.forEach { qEl ->
                        val expectedArr = qEl.asJsonObject.getAsJsonArray("expected_answers")
                        if (expectedArr != null && expectedArr.size() > 0) {
                            allExpected.add(expectedArr[0].asString)
                        }
                    }

                    qArray.forEachIndexed { idx, qEl ->
                        val qObj = qEl.asJsonObject
                        val newQ = JsonObject()
                        newQ.addProperty("id", idx + 1)
                        val qEn = qObj.get("question")?.asString ?: ""
                        val qAr = qObj.get("question_ar")?.asString ?: ""
                        newQ.addProperty("text", if (qAr.isNotEmpty()) qAr else qEn)
                        
                        val expectedArr = qObj.getAsJsonArray("expected_answers")
                        val correctAnswer = if (expectedArr != null && expectedArr.size() > 0) expectedArr[0].asString else ""
                        
                        // The answer is never among its distractors, and distinct removes repeats
                        // among the distractors, so the options hold no duplicates. A quiz with
                        // one question gives that question a single option.
                        val options = mutableListOf(correctAnswer)
                        val distractors = allExpected.filter { it != correctAnswer }
                        options.addAll(distractors.shuffled().distinct().take(3))
                        val shuffledOptions = options.shuffled()
                        var correctIdx = shuffledOptions.indexOf(correctAnswer)
                        if (correctIdx == -1) correctIdx = 0

                        val optionsArr = JsonArray()
                        shuffledOptions.forEach { optionsArr.add(JsonPrimitive(it)) }
                        newQ.add("options", optionsArr)
                        newQ.addProperty("correct", correctIdx)
                        questions.add(newQ)
                    }
                }
            }

            return questions
        }

        fun resolveLevelLabel(jsonPath: String, levelId: String): Pair<String, String>? {
            // Derives a category slug and a display label from the folder holding the file, or
            // returns null when that folder is a level or a generic folder. For example,
            // ".../level_1/part_2_future_plans/lesson_3.json" gives folder "part_2_future_plans",
            // and ".../level_1/lesson_3.json" gives "level_1", which is rejected below.
            val parentPath = jsonPath.substringBeforeLast('/')
            val folderName = parentPath.substringAfterLast("/")
            val normalizedFolder = folderName.lowercase(locale)

            // Skill-prefixed folders take their category from the enclosing folder
            val parentFolder = if (normalizedFolder.startsWith("listening_") || 
                                  normalizedFolder.startsWith("reading_") || 
                                  normalizedFolder.startsWith("writing_") || 
                                  normalizedFolder.startsWith("lesson_")) {
                parentPath.substringBeforeLast("/").substringAfterLast("/").lowercase(locale)
            } else ""

            // The enclosing folder is used only when it is neither a level folder nor "listening".
            // For ".../level_1/listening_05/a.json", the slug stays "listening_05", which passes
            // the check below and is labelled "Listening 05".
            val targetSlug = if (parentFolder.isNotEmpty() && !parentFolder.startsWith("level_") && parentFolder != "listening") {
                parentFolder
            } else {
                normalizedFolder
            }

            // Rejected slugs are empty ones, any slug starting with "level" (which also covers
            // "level_"), the level key itself in lowercase (such as "a1" for "A1"), and the
            // generic folder names listed.
            if (targetSlug.isNotEmpty() && !targetSlug.startsWith("level_") && !targetSlug.startsWith("level") && targetSlug != levelId.lowercase(locale) && targetSlug != "speaking" && targetSlug != "reading" && targetSlug != "listening" && targetSlug != "lessons") {
                // Matching uses contains, and the first matching line wins, so order matters. The
                // specific numbered and part_ slugs come before the short generic ones at the end,
                // which means "part_1_foundations" hits its own line before "foundations" is
                // tested.
                val labels = when {
                    targetSlug.contains("1_foundation_basics") -> "1. أساسيات التأسيس"
                    targetSlug.contains("2_essential_interactions") -> "2. التفاعلات الضرورية"
                    targetSlug.contains("3_feelings_and_daily_routine") -> "3. المشاعر والروتين اليومي"
                    targetSlug.contains("4_daily_life_activities") -> "4. أنشطة الحياة اليومية"
                    targetSlug.contains("5_describing_the_world") -> "5. وصف العالم"
                    targetSlug.contains("1_introductions_and_small_talk") -> "1. التعارف والمحادثات الجانبية"
                    targetSlug.contains("2_around_town") -> "2. حول المدينة"
                    targetSlug.contains("3_past_times_and_activities") -> "3. الأنشطة والأوقات الماضية"
                    targetSlug.contains("2_daily_routines_and_habits") -> "2. الروتين اليومي والعادات"
                    targetSlug.contains("3_travel_and_transportation") -> "3. السفر والمواصلات"
                    targetSlug.contains("4_shopping_and_services") -> "4. التسوق والخدمات"
                    targetSlug.contains("5_health_and_wellbeing") -> "5. الصحة والرفاهية"
                    targetSlug.contains("1_past_experiences") -> "1. تجارب الماضي"
                    targetSlug.contains("2_future_and_plans") -> "2. المستقبل والخطط"
                    targetSlug.contains("3_expressing_views_and_choices") -> "3. التعبير عن الآراء والخيارات"
                    targetSlug.contains("4_social_interactions") -> "4. التفاعلات الاجتماعية"
                    targetSlug.contains("5_real_life_scenarios") -> "5. سيناريوهات من الحياة الواقعية"
                    targetSlug.contains("1_personal_relationships") -> "1. العلاقات الشخصية"
                    targetSlug.contains("2_professional_and_educational") -> "2. الحياة المهنية والتعليمية"
                    targetSlug.contains("3_deep_emotions") -> "3. المشاعر العميقة"
                    targetSlug.contains("4_humor_and_playfulness") -> "4. الفكاهة والمرح"
                    targetSlug.contains("5_problem_solving") -> "5. حل المشكلات"
                    targetSlug.contains("1_professional_and_formal") -> "1. المهنية والرسمية"
                    targetSlug.contains("2_intense_drama_and_emotion") -> "2. الدراما والمشاعر القوية"
                    targetSlug.contains("3_deep_topics_and_ideas") -> "3. مواضيع وأفكار عميقة"
                    targetSlug.contains("4_complex_conversations") -> "4. المحادثات المعقدة"
                    targetSlug.contains("5_accents_and_diversity") -> "5. اللهجات والتنوع"
                    targetSlug.contains("part_1_alphabet_and_basics") -> "الحروف والأساسيات"
                    targetSlug.contains("part_2_sentence_building") -> "بناء الجملة"
                    targetSlug.contains("part_3_descriptive_writing") -> "الكتابة الوصفية"
                    targetSlug.contains("part_4_daily_life_topics") -> "مواضيع الحياة اليومية"
                    targetSlug.contains("part_5_simple_paragraphs") -> "فقرات بسيطة"
                    targetSlug.contains("part_1_past_tense_writing") -> "الكتابة بصيغة الماضي"
                    targetSlug.contains("part_2_future_plans") -> "خطط المستقبل"
                    targetSlug.contains("part_3_opinions_and_feelings") -> "الآراء والمشاعر"
                    targetSlug.contains("part_4_connectors_and_sequences") -> "الروابط والتسلسل"
                    targetSlug.contains("part_5_personal_letters") -> "الرسائل الشخصية"
                    targetSlug.contains("part_1_paragraph_development") -> "تطوير الفقرة"
                    targetSlug.contains("part_2_different_text_types") -> "أنواع النصوص المختلفة"
                    targetSlug.contains("part_3_narrative_writing") -> "الكتابة السردية"
                    targetSlug.contains("part_4_opinion_writing") -> "كتابة الرأي"
                    targetSlug.contains("part_5_practical_documents") -> "الوثائق العملية"
                    targetSlug.contains("part_1_essay_writing") -> "كتابة المقال"
                    targetSlug.contains("part_2_argumentative_writing") -> "الكتابة الجدلية"
                    targetSlug.contains("part_3_academic_writing") -> "الكتابة الأكاديمية"
                    targetSlug.contains("part_4_creative_writing") -> "الكتابة الإبداعية"
                    targetSlug.contains("part_5_professional_mastery") -> "الإتقان المهني"
                    targetSlug.contains("1_foundations_and_sentence_structure") -> "1. التأسيس وبناء الجملة"
                    targetSlug.contains("2_articles_and_nouns") -> "2. الأدوات والأسماء"
                    targetSlug.contains("3_phrases_and_pronouns") -> "3. العبارات والضمائر"
                    targetSlug.contains("4_basic_verbs_and_tenses") -> "4. الأفعال والأزمنة الأساسية"
                    targetSlug.contains("5_prepositional_phrases_and_review") -> "5. عبارات الجر والمراجعة"
                    targetSlug.contains("1_adjectives_and_adverbs") -> "1. الصفات والظروف"
                    targetSlug.contains("2_intermediate_and_advanced_tenses") -> "2. الأزمنة المتوسطة والمتقدمة"
                    targetSlug.contains("3_agreement_and_modals") -> "3. التوافق والأفعال الناقصة"
                    targetSlug.contains("4_verb_structures_phrasals_and_review") -> "4. تراكيب الأفعال والمراجعة"
                    targetSlug.contains("1_clause_basics_and_sentence_types") -> "1. أساسيات البنود وأنواع الجمل"
                    targetSlug.contains("2_transitions_and_relative_clauses") -> "2. الروابط والبنود الموصولة"
                    targetSlug.contains("3_subordinate_clauses_and_conditionals") -> "3. البنود التابعة والشرطية"
                    targetSlug.contains("4_passive_reported_gerunds_and_review") -> "4. المبني للمجهول والكلام المنقول"
                    targetSlug.contains("1_advanced_participles_clefts_and_inversion") -> "1. التراكيب المتقدمة والتوكيد"
                    targetSlug.contains("2_academic_style_and_cohesion") -> "2. الأسلوب الأكاديمي والتماسك"
                    targetSlug.contains("3_sentence_parsing_and_punctuation") -> "3. تحليل الجمل والترقيم"
                    targetSlug.contains("4_common_errors_reviews_and_final_exams") -> "4. الأخطاء الشائعة والمراجعة النهائية"
                    targetSlug.contains("part_1_foundations") -> "الأساسيات"
                    targetSlug.contains("part_2_daily_talk") -> "محادثات يومية"
                    targetSlug.contains("part_3_everyday_situations") -> "مواقف يومية"
                    targetSlug.contains("part_4_places_and_directions") -> "الأماكن والاتجاهات"
                    targetSlug.contains("part_5_phone_and_emergency") -> "الهاتف والطوارئ"
                    targetSlug.contains("part_1_past_events") -> "أحداث الماضي"
                    targetSlug.contains("part_2_future_plans") -> "خطط المستقبل"
                    targetSlug.contains("part_3_opinions_and_feelings") -> "الآراء والمشاعر"
                    targetSlug.contains("part_4_services_and_requests") -> "الخدمات والطلبات"
                    targetSlug.contains("part_5_social_conversations") -> "المحادثات الاجتماعية"
                    targetSlug.contains("part_1_storytelling") -> "سرد القصص"
                    targetSlug.contains("part_2_discussions") -> "النقاشات"
                    targetSlug.contains("part_3_professional_talk") -> "التحدث المهني"
                    targetSlug.contains("part_4_abstract_topics") -> "مواضيع مجردة"
                    targetSlug.contains("part_5_practical_skills") -> "مهارات عملية"
                    targetSlug.contains("part_1_formal_vs_informal") -> "الرسمي مقابل غير الرسمي"
                    targetSlug.contains("part_2_debates") -> "المناظرات"
                    targetSlug.contains("part_3_leadership") -> "القيادة"
                    targetSlug.contains("part_4_advanced_scenarios") -> "سيناريوهات متقدمة"
                    targetSlug.contains("part_5_fluency_mastery") -> "إتقان الطلاقة"
                    targetSlug.contains("foundations") -> "الأساسيات"
                    targetSlug.contains("daily_talk") -> "محادثات يومية"
                    targetSlug.contains("everyday_situations") -> "مواقف يومية"
                    targetSlug.contains("places") || targetSlug.contains("directions") -> "الأماكن والاتجاهات"
                    targetSlug.contains("phone") || targetSlug.contains("emergency") -> "الهاتف والطوارئ"
                    else -> targetSlug.replaceFirstChar { it.uppercase(locale) }.replace("_", " ")
                }
                // The first value becomes the lesson's category and the second its categoryAr.
                return Pair(targetSlug, labels)
            }
            return null
        }


        fun getKnownLevelKeys(): Set<String> {
            // Holds the same 35 keys that loadAllLessons loads. ingestServerLesson and
            // setPlaceholders ignore any key outside this set, and a new set is built on every
            // call.
            return setOf(
                "A1", "A2", "B1", "B2", "C1", "C2", 
                "READING_L1", "READING_L2", "READING_L3", "READING_L4",
                "WRITING_L1", "WRITING_L2", "WRITING_L3", "WRITING_L4",
                "LISTENING_L1", "LISTENING_L2", "LISTENING_L3", "LISTENING_L4",
                "GRAMMAR_L1", "GRAMMAR_L2", "GRAMMAR_L3", "GRAMMAR_L4",
                "CONV_L1", "CONV_L2", "CONV_L3", "CONV_L4",
                "AWARENESS_W1", "AWARENESS_W2", "AWARENESS_W3", "AWARENESS_W4", "AWARENESS_W5", "AWARENESS_W6", "AWARENESS_W7", "AWARENESS_W8", "AWARENESS_W9"
            )
        }
    }

    /**
     * Parses a single lesson and merges it into the lessons state,
     * replacing any lesson with the same order or name.
     */
    fun ingestServerLesson(path: String, jsonString: String) {
        // Any failure, such as an unknown group key, bad JSON or a throw inside parsing, leaves
        // the state unchanged without reporting an error.
        try {
            val levelKey = ContentPaths.resolveGroupKey(path)
            if (!getKnownLevelKeys().contains(levelKey)) return

            val parentPath = path.substringBeforeLast('/')
            // parseLesson returns null for a lesson it cannot parse, which ends ingestion here.
            val loadedLesson = parseLesson(path, jsonString, levelKey) ?: return

            // update may run this lambda again under contention, so it works only from current and
            // has no side effects.
            _lessons.update { current ->
                val existing = current[levelKey] ?: emptyList()
                // A lesson matches an existing one by order or by name alone. All matching entries
                // are replaced by one copy of it; with no match the lesson is appended.
                val alreadyExists = existing.any { it.order == loadedLesson.order || it.name == loadedLesson.name }
                
                val updated = if (alreadyExists) {
                    // For example, with existing lessons [order 1 "A", order 2 "B"] and a loaded
                    // lesson of order 2 named "A", both existing entries match, so the level ends
                    // up holding only the loaded lesson.
                    existing.filterNot { it.order == loadedLesson.order || it.name == loadedLesson.name } + loadedLesson
                } else {
                    existing + loadedLesson
                }
                
                // sortedBy is stable, so lessons with equal order keep their relative position.
                val sorted = updated.sortedBy { it.order }
                current + (levelKey to sorted)
            }
        } catch (_: Exception) {}
    }

    /**
     * Loads every level concurrently and returns only after all of them finish. Each level writes
     * only its own map entry. This runs on Dispatchers.IO because every file below is listed and
     * read synchronously.
     */
    suspend fun loadAllLessons() {
        val levels = listOf("A1", "A2", "B1", "B2", "C1", "C2")
        val readingLevels = listOf("READING_L1", "READING_L2", "READING_L3", "READING_L4")
        val writingLevels = listOf("WRITING_L1", "WRITING_L2", "WRITING_L3", "WRITING_L4")
        val listeningLevels = listOf("LISTENING_L1", "LISTENING_L2", "LISTENING_L3", "LISTENING_L4")
        val grammarLevels = listOf("GRAMMAR_L1", "GRAMMAR_L2", "GRAMMAR_L3", "GRAMMAR_L4")
        val conversationLevels = listOf("CONV_L1", "CONV_L2", "CONV_L3", "CONV_L4")
        val awarenessLevels = listOf("AWARENESS_W1", "AWARENESS_W2", "AWARENESS_W3", "AWARENESS_W4", "AWARENESS_W5", "AWARENESS_W6", "AWARENESS_W7", "AWARENESS_W8", "AWARENESS_W9")

        val allLevels = levels + readingLevels + writingLevels + listeningLevels + grammarLevels + conversationLevels + awarenessLevels

        withContext(Dispatchers.IO) {
            allLevels.forEach { level ->
                launch {
                    // Each key maps to a content folder. For example, "GRAMMAR_L3" maps to
                    // "courses/grammar/level_3", "CONV_L2" to "courses/speaking/level_2", an
                    // awareness week to its fixed unit folder, and "A1" to "lessons/A1".
                    val path = when {
                        level.startsWith("READING_L") -> "courses/reading/level_${level.removePrefix("READING_L")}"
                        level.startsWith("WRITING_L") -> "courses/writing/level_${level.removePrefix("WRITING_L")}"
                        level.startsWith("LISTENING_L") -> "courses/listening/level_${level.removePrefix("LISTENING_L")}"
                        level.startsWith("GRAMMAR_L") -> "courses/grammar/level_${level.removePrefix("GRAMMAR_L")}"
                        level.startsWith("CONV_L") -> "courses/speaking/level_${level.removePrefix("CONV_L")}"
                        level.startsWith("AWARENESS_W") -> {
                            val weekNum = level.removePrefix("AWARENESS_")
                            val folder = when (weekNum) {
                                "W1" -> "1.Unit_One_Influences_That_Shape_Our_Lives"
                                "W2" -> "2.Unit_Two_How_Do_We_Build_Ourselves"
                                "W3" -> "3.Unit_Three_How_Do_We_Protect_Ourselves"
                                "W4" -> "4.Unit_Four_Mistakes_That_Change_Our_Lives"
                                "W5" -> "5.Unit_Five_Laws_of_Life"
                                "W6" -> "6.Unit_Six_How_Do_We_Think"
                                "W7" -> "7.Unit_Seven_Relationships"
                                "W8" -> "8.Unit_Eight_Purification_of_the_Soul"
                                "W9" -> "9.Unit_Nine_Building_the_Future"
                                else -> ""
                            }
                            "courses/awareness/$folder"
                        }
                        else -> "lessons/$level"
                    }
                    // Each coroutine fills its own list and touches shared state only through
                    // update.
                    val levelLessons = ArrayList<Lesson>()
                    loadLessonsFromDirectory(path = path, levelKey = level, list = levelLessons)
                    // A folder that yields no lessons leaves any existing entries for that level,
                    // such as server lessons or placeholders, untouched.
                    if (levelLessons.isNotEmpty()) {
                        _lessons.update { current ->
                            val existing = current[level] ?: emptyList()
                            val merged = if (existing.isEmpty()) {
                                levelLessons.sortedBy { it.order }
                            } else {
                                // Unlike ingestServerLesson, this merge matches by order alone.
                                // Existing lessons with the same order collapse to the last one. A
                                // placeholder from upsertLessonEntry has a blank explanation, so
                                // unless it has questions it counts as empty and any loaded lesson
                                // with its order replaces it.
                                val mergedMap = linkedMapOf<Int, Lesson>()
                                existing.forEach { mergedMap[it.order] = it }

                                // A newly loaded lesson without content never replaces one that has content
                                levelLessons.forEach { newLesson ->
                                    val currentLesson = mergedMap[newLesson.order]
                                    val currentHasContent = currentLesson != null &&
                                            (!currentLesson.explanation.isNullOrBlank() || currentLesson.questions.isNotEmpty())
                                    val newHasContent = !newLesson.explanation.isNullOrBlank() || newLesson.questions.isNotEmpty()
                                    when {
                                        currentLesson == null -> mergedMap[newLesson.order] = newLesson
                                        currentHasContent && !newHasContent -> Unit
                                        else -> mergedMap[newLesson.order] = newLesson
                                    }
                                }

                                // Lessons from the existing list whose order no loaded lesson
                                // shares are kept.
                                mergedMap.values.sortedBy { it.order }
                            }

                            current + (level to merged)
                        }
                    }
                }
            }
        }
    }

    private fun loadLessonsFromDirectory(path: String, levelKey: String, list: ArrayList<Lesson>) {
        // Walks the folder depth first. Each entry ending in ".json" is parsed and appended to the
        // caller's list in listing order, and any other entry is treated as a subfolder and listed
        // in turn.
        try {
            val files = ContentStore.list(path)
            if (files.isNullOrEmpty()) return
            for (fileName in files) {
                // An empty path is the root, so the relative path gets no leading slash.
                val relPath = if (path.isEmpty()) fileName else "$path/$fileName"
                if (fileName.endsWith(".json")) {
                    val txt = ContentStore.readText(relPath)
                    // Unreadable files and files that parseLesson rejects are skipped, and the
                    // walk continues.
                    if (txt == null) continue
                    parseLesson(relPath, txt, levelKey)?.let { list.add(it) }
                } else {
                    // Recurse into subdirectories
                    loadLessonsFromDirectory(relPath, levelKey, list)
                }
            }
        } catch (_: Exception) { }
    }

    /**
     * Parses a lesson JSON string into a Lesson object, mapping all known formats
     * to the app's unified model.
     */
    private fun parseLesson(path: String, jsonString: String, levelKey: String): Lesson? {
        return try {
            // The parsed tree is changed in place so that Gson finds the keys Lesson reads. The
            // order of steps decides precedence: lesson_number beats lesson_id, and the file-name
            // suffix at the end beats both.
            val obj = JsonParser.parseString(jsonString).asJsonObject

            // ─── NORMALIZE: Map diverse JSON keys to a single `name` field ───
            val titleAr = obj.get("title_ar")?.asString ?: ""
            val titleEn = obj.get("title")?.asString ?: ""
            // title_ar replaces any name in the file, while title fills name only when there is
            // none. So {title_ar X, title Y, name Z} gives name X, name_ar X and name_en Y, and
            // {title Y, name Z} gives name Z and name_en Y.
            if (titleAr.isNotEmpty()) {
                obj.addProperty("name", titleAr)
                obj.addProperty("name_ar", titleAr)
            } else if (titleEn.isNotEmpty() && !obj.has("name")) {
                obj.addProperty("name", titleEn)
            }
            if (titleEn.isNotEmpty()) obj.addProperty("name_en", titleEn)

            // ─── NORMALIZE: Map "lesson_number" to "order" ───
            if (obj.has("lesson_number") && !obj.has("order")) {
                obj.addProperty("order", obj.get("lesson_number").asInt)
                // The lesson number is also the id a listening lesson is completed under ("<level>_<number>").
                if (!obj.has("id")) obj.addProperty("id", obj.get("lesson_number").asInt)
            }

            // ─── NORMALIZE: Map "lesson_id" to "order" fallback ───
            if (obj.has("lesson_id") && !obj.has("order")) {
                val lId = obj.get("lesson_id").asString
                // For example, "L12" gives 12 and "ch2_l5" gives 25, because all digits are joined
                // together. "intro", or a digit run too long for an Int, falls back to the id's
                // hashCode, which may be negative and can sort anywhere.
                val digits = lId.filter { it.isDigit() }.toIntOrNull() ?: lId.hashCode()
                obj.addProperty("order", digits)
                if (!obj.has("id")) obj.addProperty("id", digits)
            }

            // ─── NORMALIZE: Ensure "level" field exists ───
            if (!obj.has("level")) obj.addProperty("level", levelKey)

            // ─── NORMALIZE: Build "explanation" from sections ───
            if (!obj.has("explanation")) {
                obj.addProperty("explanation", buildExplanation(obj))
            }

            // ─── NORMALIZE: Map awareness catalog "vocabulary" to "awareness_vocab" ───
            if (obj.has("vocabulary") && obj.get("vocabulary") is JsonArray) {
                // Added only when vocabulary is an array.
                obj.add("awareness_vocab", obj.get("vocabulary").asJsonArray)
            }

            // ─── EXTRACT QUESTIONS FOR INTERACTIVE QUIZ ───
            val existingQuestions = obj.getAsJsonArray("questions")
            // Extraction runs when questions is missing or empty, or when its first element is in
            // the source shape with "question". App-shaped questions using "text" are kept as they
            // are. Only the first element is checked, and it must be an object.
            val needsExtraction = existingQuestions == null || existingQuestions.size() == 0 || 
                (existingQuestions.size() > 0 && existingQuestions[0].asJsonObject.has("question"))
            
            if (needsExtraction) {
                val qArray = extractQuestions(obj)
                // An empty result leaves an existing questions array untouched and adds an empty
                // one only when the key is absent, so Gson always finds a questions key.
                if (qArray.size() > 0) {
                    obj.add("questions", qArray)
                } else if (!obj.has("questions")) {
                    obj.add("questions", JsonArray())
                }
            }

            // Gson fills Lesson from the normalized tree and ignores keys that Lesson does not
            // declare.
            val baseLesson = gson.fromJson(obj, Lesson::class.java)
            
            val catResolved = resolveLevelLabel(path, levelKey)
            // A category derived from the folder replaces whatever the file declared, while null
            // keeps the file's own category.
            val overriddenCatLesson = if (catResolved != null) {
                baseLesson.copy(category = catResolved.first, categoryAr = catResolved.second)
            } else {
                baseLesson
            }

            // ─── NORMALIZE ORDER: numeric file-name suffix (e.g. lesson_39.json) sets order and id ───
            val fileName = path.substringAfterLast("/")
            if (fileName.contains("_")) {
                // For example, "unit_07.json" gives 7 for both order and id. "week_2_intro.json"
                // leaves "2_intro", which is not a number, so nothing changes, and a name without
                // "_" is never changed.
                val numericOrder = fileName.substringAfter("_").substringBefore(".json").toIntOrNull()
                if (numericOrder != null) {
                    overriddenCatLesson.copy(order = numericOrder, id = numericOrder)
                } else overriddenCatLesson
            } else overriddenCatLesson

        } catch (_: Exception) {
            // Returning null tells every caller to skip this lesson.
            null
        }
    }

    /**
     * A lesson of the server's index that is not on the device: a placeholder under its level, named
     * as the index names it (its file name when that is blank), until the lesson itself lands.
     */
    fun upsertLessonEntry(levelKey: String, order: Int, name: String, nameEn: String, jsonPath: String) {
        // For example, a blank name with path "courses/x/lesson_5.json" becomes "lesson_5", and a
        // blank nameEn becomes null. The order also serves as the id. Through setPlaceholders, the
        // entry is dropped when the level already has a lesson with the same name or order, so a
        // real lesson is never overwritten.
        val label = resolveLevelLabel(jsonPath, levelKey)
        setPlaceholders(levelKey, arrayListOf(Lesson(id = order, order = order,
            name = name.ifBlank { jsonPath.substringAfterLast('/').substringBeforeLast('.') }, nameEn = nameEn.ifBlank { null },
            level = levelKey, category = label?.first, categoryAr = label?.second, explanation = "")))
    }

    /**
     * Injects placeholder lessons into the lessons list if they are not already present.
     */
    fun setPlaceholders(levelKey: String, placeholders: ArrayList<Lesson>) {
        // An empty list or a key outside getKnownLevelKeys does nothing.
        if (placeholders.isEmpty() || !getKnownLevelKeys().contains(levelKey)) return
        _lessons.update { current ->
            val existing = current[levelKey] ?: emptyList()
            val existingNames = existing.map { it.name }.toSet()
            val existingOrders = existing.map { it.order }.toSet()
            
            // A placeholder is added only when both its name and its order are new to the level.
            // For example, with existing orders {1, 2}, placeholders of order 2 and 3 add only
            // order 3. Placeholders are compared with existing lessons, not with each other.
            val toAdd = placeholders.filter { 
                it.name !in existingNames && it.order !in existingOrders 
            }
            // Returning the same instance leaves the state value unchanged, so collectors see no
            // new emission.
            if (toAdd.isEmpty()) return@update current
            val updated = (toAdd + existing).sortedBy { it.order }
            current + (levelKey to updated)
        }
    }
}
