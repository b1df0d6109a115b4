/*
 * Answers the app's AI-feature requests with locally computed text: answer dispatches on the
 * feature name, reads the request's JSON fields and returns a reply, mostly a JSON object or array
 * turned into text. Two maps built once in the constructor from the glossary feed word-by-word
 * translation, quiz options and lesson vocabulary, while the dictionary array supplies meanings,
 * synonyms and example sentences. Fix applies fixed writing rules and is shared by the chat,
 * writing-check and chat-field replies. Audio becomes text only by running the
 * pocketsphinx_continuous command on a temporary WAV file.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.backend.StandInBackend.str;

/**
 * Stands for the backend's AI features (RPCs the real server answers with a language model). Each
 * answer is plain text computed from the request, in the shape the app parses: translations word by
 * word from a small shipped glossary, definitions and examples from the shipped dictionary entries,
 * writing checks by a few fixed rules (capital I, sentence starts, final stop, doubled words),
 * answers picked from the lesson text by shared words. Audio sent for transcription (a WAV as
 * audioBase64) is recognised by CMU PocketSphinx (Debian's pocketsphinx and pocketsphinx-en-us), where
 * it is installed; elsewhere it is heard as no speech. A shadowing recording is scored by the target words
 * heard in it. Other audio is not transcribed: only a transcript sent along with it is used.
 */
final class AiFeatures {

    /**
     * Keys are lowercased English; insertion order is kept, so quiz questions and story vocabulary
     * follow glossary order.
     */
    private final Map<String, String> enAr = new LinkedHashMap<>();
    /**
     * Keyed by the Arabic text exactly as given, not lowercased.
     */
    private final Map<String, String> arEn = new LinkedHashMap<>();
    /**
     * Each element is read as an object with a word and a meanings array whose items hold
     * definitions; it is scanned in full on every lookup, with no index.
     */
    private final JsonArray dictionary;

    AiFeatures(JsonArray glossary, JsonArray dictionary) {
        this.dictionary = dictionary;
        // Each glossary element must be an object; both maps fill in one pass, so two entries with
        // the same Arabic text map back to the later English word.
        for (JsonElement e : glossary) {
            enAr.put(str(e.getAsJsonObject(), "en").toLowerCase(Locale.ROOT), str(e.getAsJsonObject(), "ar"));
            arEn.put(str(e.getAsJsonObject(), "ar"), str(e.getAsJsonObject(), "en"));
        }
    }

    /** The answer text of an AI feature, or null when [feature] names none. */
    String answer(String feature, JsonObject r) {
        // Trimmed so that surrounding spaces do not miss glossary or dictionary matches in the
        // word-based features below.
        String word = str(r, "word").trim();
        switch (feature) {
            // Feature names that share a branch can still differ in reply shape, a wrapped object
            // against a bare array, by name or by which request keys are present.
            case "analyzeAssessmentResults": return assessment(str(r, "resultsSummary")).toString();
            case "analyzeWriting":
            case "writingAnalysis": return writing(first(r, "userText", "text")).toString();
            case "writingTopicProposals": {
                String name = str(r, "lessonName");
                JsonArray proposals = new JsonArray();
                // Always two proposals built from the lesson name, even when it is empty.
                proposals.add(obj("title_ar", "اكتب فقرة عن: " + name, "title_en", "Write a paragraph about: " + name));
                proposals.add(obj("title_ar", "اكتب رسالة إلى صديق عن: " + name, "title_en", "Write a letter to a friend about: " + name));
                return obj("proposals", proposals).toString();
            }
            case "arabicSuggestions": {
                String q = first(r, "query", "partialArabic").trim();
                JsonArray list = new JsonArray();
                // At most five Arabic glossary entries that start with the query, in glossary
                // order; an empty query gives an empty list rather than every entry.
                for (String ar : arEn.keySet()) if (list.size() < 5 && !q.isEmpty() && ar.startsWith(q)) list.add(ar);
                // A request with query gets {suggestions:[...]}, one with only partialArabic gets
                // the bare array.
                return r.has("query") ? obj("suggestions", list).toString() : list.toString();
            }
            case "arabicToEnglishWord": {
                // An unknown word gives an empty object {} rather than an empty string.
                String en = arEn.get(str(r, "arabicWord").trim());
                return (en == null ? new JsonObject() : obj("english", en)).toString();
            }
            // Plain text, not JSON; an unknown word gives empty text.
            case "translateArabicWord": return arEn.getOrDefault(str(r, "arabicWord").trim(), "");
            case "translateToArabic":
            case "dictionaryTranslation":
            case "dictionaryArabicUnderstand": return translate(str(r, "text"));
            // After translating, Arabic letters left over from words missing in the glossary are
            // stripped and spaces squeezed, so a two-word Arabic topic with an unknown second word
            // comes back as the first word's English only.
            case "topicEnglishTitle": return translate(str(r, "topic")).replaceAll("[\\u0600-\\u06FF]+", "").replaceAll("\\s+", " ").trim();
            case "askLesson": {
                // The lesson text is read as "Topic: ..." then a blank line and "Content: ...",
                // the topic acting as the question; without that marker the content is empty and
                // bestSentence ends in its fixed fallback message.
                String[] parts = str(r, "lessonText").split("\n\nContent: ", 2);
                String answer = bestSentence(parts[0].replace("Topic: ", ""), parts.length > 1 ? parts[1] : "");
                return obj("meaning", answer, "usage", "", "examples", new JsonArray()).toString();
            }
            case "lessonQA": return bestSentence(str(r, "question"), str(r, "lessonExplanation"));
            case "chatTeacher":
            // The audio variant changes only where the user's words come from and the
            // pronunciation score.
            case "chatTeacherAudio": return chat(feature.equals("chatTeacherAudio"), r).toString();
            case "fillChatFields": {
                // The user text, or the speech evidence when that is blank, is corrected once;
                // every corrected word gets score 100.
                Fix fix = new Fix(first(r, "userText", "speechEvidence"));
                return obj("alternatives", alternatives(fix.text), "words_pronunciation", scoredWords(fix.text, 100),
                        "try_saying", fix.text, "corrections", fix.summary()).toString();
            }
            case "evaluateAnswer":
            // Returns bare CORRECT or INCORRECT text.
            case "gradeOpenAnswer": return grade(str(r, "question"), first(r, "answer", "userAnswer"));
            case "placementQuestions": {
                JsonArray topics = r.has("topics") ? r.getAsJsonArray("topics") : new JsonArray();
                int count = r.has("count") ? r.get("count").getAsInt() : 5;
                JsonArray questions = new JsonArray();
                List<String> vocab = new ArrayList<>(enAr.keySet());
                // Questions come from the first count glossary words (default 5, fewer if the
                // glossary is smaller).
                for (int i = 0; i < Math.min(count, vocab.size()); i++) {
                    JsonObject q = multipleChoice(vocab.get(i), i);
                    // With topics, each question's word field is overwritten cyclically (two
                    // topics give 0, 1, 0, ...), while its options and correct answer still belong
                    // to the glossary word.
                    if (topics.size() > 0) q.addProperty("word", topics.get(i % topics.size()).getAsString());
                    questions.add(q);
                }
                return obj("questions", questions).toString();
            }
            case "generateQuiz": {
                JsonArray questions = new JsonArray();
                int i = 0;
                for (String w : strings(r, "words")) {
                    // Glossary words get multiple-choice questions numbered only among themselves,
                    // so the correct option still rotates; other words get a scrambled-letters
                    // item.
                    if (enAr.containsKey(w.toLowerCase(Locale.ROOT))) questions.add(multipleChoice(w, i++));
                    else questions.add(obj("word", w, "type", "scrambled_word", "question", "رتّب الحروف لتكوين الكلمة",
                            "scrambledItems", scrambled(w), "correctAnswer", w));
                }
                return obj("questions", questions).toString();
            }
            case "quizQuestions": {
                JsonArray list = new JsonArray();
                for (String w : strings(r, "words")) {
                    // Words missing from the glossary get ? as their result.
                    list.add(obj("textEnglish", w, "result", enAr.getOrDefault(w.toLowerCase(Locale.ROOT), "?"), "socialStatus", "General", "category", "Vocabulary"));
                }
                return list.toString();
            }
            case "faultyText":
            case "generateFaultyText": {
                // A blank topic becomes school; the text is fixed and contains grammar and
                // spelling mistakes (it are, intresting, me talks) for the learner to find.
                String topic = str(r, "topic").isBlank() ? "school" : str(r, "topic").trim();
                return "i like " + topic + " very much. it are very intresting and i learn new thing every day. my friend and me talks about "
                        + topic + " after school";
            }
            case "storyFromWords": {
                List<String> words = strings(r, "words");
                StringBuilder en = new StringBuilder("Once upon a time, a student wanted to learn new words.");
                StringBuilder ar = new StringBuilder("كان يا ما كان، طالب أراد أن يتعلم كلمات جديدة.");
                for (String w : words) {
                    en.append(" The student wrote a sentence with the word \"").append(w).append("\".");
                    // The Arabic story shows each word's glossary meaning in brackets, or the word
                    // itself when unknown.
                    ar.append(" كتب الطالب جملة بكلمة \"").append(w).append("\" (").append(enAr.getOrDefault(w.toLowerCase(Locale.ROOT), w)).append(").");
                }
                en.append(" In the end, the student knew ").append(words.size()).append(" new words.");
                ar.append(" وفي النهاية عرف الطالب ").append(words.size()).append(" كلمات جديدة.");
                return obj("story_en", en.toString(), "story_ar", ar.toString()).toString();
            }
            case "storyToLesson": return storyLesson(str(r, "originalTitle"), str(r, "originalContent")).toString();
            case "meaningAndExamples": {
                // Glossary meaning if known; otherwise the English definition, or the word when
                // that is blank, translated word by word.
                JsonObject res = obj("arabic_meaning", enAr.containsKey(word.toLowerCase(Locale.ROOT)) ? enAr.get(word.toLowerCase(Locale.ROOT))
                        : translate(first(r, "englishDefinition", "word")));
                JsonArray examples = examples(word, "en", "ar");
                // The examples key is added only when the dictionary has example sentences.
                if (examples.size() > 0) res.add("examples", examples);
                return res.toString();
            }
            case "quickMeanings":
            case "quickMeaningsList": {
                JsonArray meanings = new JsonArray();
                if (enAr.containsKey(word.toLowerCase(Locale.ROOT))) meanings.add(enAr.get(word.toLowerCase(Locale.ROOT)));
                // The glossary meaning goes first, then dictionary definitions until the list
                // holds three.
                for (JsonObject m : meanings(word)) for (JsonElement d : m.getAsJsonArray("definitions")) if (meanings.size() < 3) meanings.add(str(d.getAsJsonObject(), "definition"));
                // quickMeanings wraps the list in {meanings:...}; quickMeaningsList returns the
                // bare array.
                return feature.equals("quickMeanings") ? obj("meanings", meanings).toString() : meanings.toString();
            }
            case "wordDetails": {
                List<JsonObject> ms = meanings(word);
                // Only the first definition of the first meaning is used; with no dictionary entry
                // the meaning falls back to the glossary or to empty text.
                String definition = ms.isEmpty() ? "" : str(ms.get(0).getAsJsonArray("definitions").get(0).getAsJsonObject(), "definition");
                return obj("meaning", enAr.getOrDefault(word.toLowerCase(Locale.ROOT), definition), "usage", definition,
                        "examples", examples(word, "sentence", "translation")).toString();
            }
            case "wordExamples": {
                JsonArray ex = examples(word, "en", "ar");
                // A word without dictionary examples gets one template sentence so the list is
                // never empty.
                if (ex.size() == 0) ex.add(obj("en", "I use the word \"" + word + "\" every day.", "ar", "أستخدم كلمة \"" + word + "\" كل يوم."));
                // Without level the reply is {examples:[{en, ar}]}; with level it is a bare array
                // of the English sentences only.
                if (!r.has("level")) return obj("examples", ex).toString();
                JsonArray list = new JsonArray();
                for (JsonElement e : ex) list.add(str(e.getAsJsonObject(), "en"));
                return list.toString();
            }
            case "synonyms":
            case "wordSynonyms": {
                // The set drops synonyms found at both meaning and definition level and keeps
                // first-seen order.
                Set<String> syn = new LinkedHashSet<>();
                for (JsonObject m : meanings(word)) {
                    collect(m.get("synonyms"), syn);
                    for (JsonElement d : m.getAsJsonArray("definitions")) collect(d.getAsJsonObject().get("synonyms"), syn);
                }
                JsonArray list = new JsonArray();
                syn.forEach(list::add);
                return feature.equals("wordSynonyms") ? obj("synonyms", list).toString() : list.toString();
            }
            case "moreExamples": {
                int count = r.has("count") ? r.get("count").getAsInt() : 3;
                JsonArray ex = examples(word, "sentence", "translation");
                String[] templates = {"I like this %s.", "Where is the %s?", "This %s is new."};
                // Templates only top up toward count, at most three of them: count 5 with one
                // dictionary example gives four; a count at or below the dictionary's examples
                // adds none and nothing is cut.
                for (int i = 0; ex.size() < count && i < templates.length; i++) {
                    String s = String.format(templates[i], word);
                    ex.add(obj("sentence", s, "translation", translate(s)));
                }
                return obj("examples", ex).toString();
            }
            case "shadowingEval":
            case "evaluateShadowing": {
                // The words PocketSphinx hears in the recording: a target word among them is heard (100), any other
                // is not (0); the fluency is the share of the target heard.
                String said = transcribe(str(r, "audioBase64"));
                // Heard words form a list, so contains tests membership only, not order; both
                // sides are compared lowercased.
                List<String> heard = words(said.toLowerCase(Locale.ROOT)), targets = words(first(r, "targetText", "targetWord"));
                JsonArray words = new JsonArray();
                int found = 0;
                for (String w : targets) {
                    boolean ok = heard.contains(w.toLowerCase(Locale.ROOT));
                    if (ok) found++;
                    words.add(obj("word", w, "score", ok ? 100 : 0, "feedback", ok ? "سُمع بوضوح" : "لم يُسمع",
                            "phoneme_errors", new JsonArray(), "is_detected", ok));
                }
                // Integer division: 2 of 3 target words heard gives 66; no target words gives 0.
                return obj("transcription", said, "fluency_score", targets.isEmpty() ? 0 : 100 * found / targets.size(), "words", words).toString();
            }
            // Empty text, with no transcription attempted.
            case "shadowingTranscribe": return "";
            case "transcribeShadowing": return obj("transcription", transcribe(str(r, "audioBase64"))).toString();
            case "blindTranscription":
                // A fixed empty result; no audio is read.
                return obj("raw_transcription", "", "phonetic_ipa", "", "word_count", 0, "acoustic_clarity", 0, "detected_language", "Unknown").toString();
            case "forensicAudit": return audit(str(r, "targetText"), str(r, "rawTranscription")).toString();
            // data is a JSON string inside the request, parsed here; with Gson a value that does
            // not parse to a JSON object throws.
            case "pronunciationAnalysis": return pronunciation(JsonParser.parseString(str(r, "data")).getAsJsonObject()).toString();
            default: return null;
        }
    }

    // ── Helpers ──────────────────────────────────────────────────────────

    private static JsonObject obj(Object... kv) {
        // Arguments alternate key and value; JSON elements go in as they are, numbers and booleans
        // as primitives, and anything else is cast to String, so a null value becomes JSON null,
        // which the explanation and feedback fields use.
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], (String) v);
        }
        return o;
    }

    /** The words PocketSphinx hears in a base64 WAV recording (16 kHz mono), one line; "" without it. */
    private static String transcribe(String audioBase64) {
        // A blank payload returns before any file or process is created.
        if (audioBase64.isBlank()) return "";
        try {
            // The recogniser reads a file path, so the decoded audio goes to a temporary file; the
            // finally deletes it even when decoding or the process fails.
            Path wav = Files.createTempFile("standin-speech", ".wav");
            try {
                Files.write(wav, Base64.getDecoder().decode(audioBase64));
                // Logging goes to /dev/null and stderr is discarded, so stdout holds only the
                // recognised text.
                Process p = new ProcessBuilder("pocketsphinx_continuous", "-infile", wav.toString(), "-logfn", "/dev/null")
                        .redirectError(ProcessBuilder.Redirect.DISCARD).start();
                // All of stdout is read before waitFor, so the process cannot stall on a full
                // output pipe.
                String heard = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                p.waitFor();
                // Several output lines are joined into one line with single spaces.
                return heard.replaceAll("\\s+", " ").trim();
            } finally {
                Files.deleteIfExists(wav);
            }
        } catch (IOException | IllegalArgumentException e) {
            // A missing program, bad base64 or a failed write all give empty text, the same as
            // silence.
            return "";
        } catch (InterruptedException e) {
            // The interrupt flag is set again so callers can still see the interruption.
            Thread.currentThread().interrupt();
            return "";
        }
    }

    private static String first(JsonObject r, String... keys) {
        // Whitespace-only values are skipped, but the value returned is not trimmed.
        for (String k : keys) if (!str(r, k).isBlank()) return str(r, k);
        return "";
    }

    private static List<String> strings(JsonObject r, String key) {
        List<String> out = new ArrayList<>();
        // A missing key or non-array value gives an empty list; each element must be readable as a
        // string.
        if (r.has(key) && r.get(key).isJsonArray()) for (JsonElement e : r.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    private static List<String> words(String text) {
        List<String> out = new ArrayList<>();
        Matcher m = Pattern.compile("[\\p{L}\\p{N}']+").matcher(text);
        while (m.find()) out.add(m.group());
        return out;
    }

    private static void collect(JsonElement arr, Set<String> into) {
        // Absent or non-array synonym fields are ignored.
        if (arr != null && arr.isJsonArray()) for (JsonElement e : arr.getAsJsonArray()) into.add(e.getAsString());
    }

    /** Word-by-word translation: Arabic text to English, any other text to Arabic; unknown words stay. */
    String translate(String text) {
        // A single Arabic letter anywhere switches the whole text to Arabic-to-English.
        boolean arabic = text.matches("(?s).*[\\u0600-\\u06FF].*");
        StringBuilder out = new StringBuilder();
        // Word and non-word runs alternate, so spaces and punctuation are copied through
        // unchanged.
        Matcher m = Pattern.compile("[\\p{L}\\p{N}']+|[^\\p{L}\\p{N}']+").matcher(text);
        while (m.find()) {
            String t = m.group();
            // Arabic tokens are looked up exactly, then without a leading ال; English tokens
            // lowercased. With a glossary pair book and كتاب, الكتاب gives book and "Book." gives
            // كتاب.
            String known = arabic ? arEn.getOrDefault(t, t.startsWith("ال") ? arEn.get(t.substring(2)) : null) : enAr.get(t.toLowerCase(Locale.ROOT));
            out.append(known == null ? t : known);
        }
        return out.toString().trim();
    }

    private List<JsonObject> meanings(String word) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : dictionary) {
            // Case-insensitive match; several entries with the same word all contribute their
            // meanings in order.
            if (!str(e.getAsJsonObject(), "word").equalsIgnoreCase(word)) continue;
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("meanings")) out.add(m.getAsJsonObject());
        }
        return out;
    }

    /** The dictionary's example sentences of [word] with their translations, under the given keys. */
    private JsonArray examples(String word, String textKey, String translationKey) {
        JsonArray out = new JsonArray();
        for (JsonObject m : meanings(word)) {
            for (JsonElement d : m.getAsJsonArray("definitions")) {
                String ex = str(d.getAsJsonObject(), "example");
                // Definitions without an example are skipped; each translation is word by word.
                if (!ex.isBlank()) out.add(obj(textKey, ex, translationKey, translate(ex)));
            }
        }
        return out;
    }

    /** The sentence of [text] sharing most words (3+ letters) with [question]; else its first sentence. */
    private static String bestSentence(String question, String text) {
        Set<String> keys = new LinkedHashSet<>();
        // Each question word counts once however often it repeats.
        for (String w : words(question.toLowerCase(Locale.ROOT))) if (w.length() >= 3) keys.add(w);
        String best = null;
        int bestScore = 0;
        // Sentences split after . ! ? or the Arabic question mark followed by whitespace, and at
        // newlines.
        for (String s : text.split("(?<=[.!?؟])\\s+|\n+")) {
            int score = 0;
            for (String w : words(s.toLowerCase(Locale.ROOT))) if (keys.contains(w)) score++;
            // Strictly greater, so the earliest sentence wins ties, and with no shared word at all
            // best stays null.
            if (score > bestScore) { bestScore = score; best = s.trim(); }
        }
        if (best != null) return best;
        String[] all = text.trim().split("(?<=[.!?؟])\\s+|\n+");
        // Blank text gives a fixed Arabic message instead of a sentence.
        return all.length > 0 && !all[0].isBlank() ? all[0].trim() : "لم أجد في نص الدرس ما يجيب عن هذا السؤال.";
    }

    private static String grade(String question, String answer) {
        String a = answer.trim().toLowerCase(Locale.ROOT);
        // With an expected answer after the marker, the answer must match its word list exactly,
        // same words in the same order, ignoring case and punctuation.
        int expected = question.indexOf("الإجابة المتوقعة:");
        if (expected >= 0) {
            String e = question.substring(expected + "الإجابة المتوقعة:".length()).trim().toLowerCase(Locale.ROOT);
            return words(e).equals(words(a)) ? "CORRECT" : "INCORRECT";
        }
        // Otherwise any answer word of three or more characters that also occurs in the question
        // makes it correct.
        for (String w : words(a)) if (w.length() >= 3 && words(question.toLowerCase(Locale.ROOT)).contains(w)) return "CORRECT";
        return "INCORRECT";
    }

    private JsonObject multipleChoice(String en, int i) {
        List<String> pool = new ArrayList<>(enAr.values());
        String correct = enAr.get(en.toLowerCase(Locale.ROOT));
        pool.remove(correct);
        JsonArray options = new JsonArray();
        // Options are up to four: the correct meaning at index i % 4, distractors taken cyclically
        // from the other meanings from offset i. For i = 5 with a large glossary: pool[5],
        // correct, pool[6], pool[7].
        int at = i % 4;
        for (int k = 0, o = i; options.size() < Math.min(4, pool.size() + 1); k++) {
            if (options.size() == at) options.add(correct);
            else options.add(pool.get(o++ % pool.size()));
        }
        return obj("word", en, "type", "multiple_choice", "question", "ما معنى كلمة \"" + en + "\"؟", "options", options,
                "correctIndex", at, "correctAnswer", correct);
    }

    private static JsonArray scrambled(String w) {
        JsonArray out = new JsonArray();
        // Letters are reversed, not shuffled: cat gives t, a, c.
        for (int i = w.length() - 1; i >= 0; i--) out.add(String.valueOf(w.charAt(i)));
        return out;
    }

    /** A text checked by fixed rules: corrected text and the mistakes found. */
    private static final class Fix {
        final String text;
        final JsonArray errors = new JsonArray();

        Fix(String input) {
            // Whitespace is collapsed first, so the repeated-word pattern needs only one space.
            String t = input.trim().replaceAll("\\s+", " ");
            // Each adjacent repeated word, ignoring case, is recorded, then cut to its first
            // occurrence: "the the cat" becomes "the cat".
            Matcher doubled = Pattern.compile("(?i)\\b(\\w+) \\1\\b").matcher(t);
            while (doubled.find()) add(doubled.group(), doubled.group(1), "Repeated word.", "تكرار", "repetition");
            t = t.replaceAll("(?i)\\b(\\w+) \\1\\b", "$1");
            // A lowercase i is recorded once however often it occurs, but every occurrence is
            // capitalised.
            if (Pattern.compile("\\bi\\b").matcher(t).find()) add("i", "I", "The pronoun I is always a capital letter.", "أنا", "capitalization");
            t = t.replaceAll("\\bi\\b", "I");
            // A lowercase letter at the start or after . ! ? and whitespace is recorded and
            // uppercased each time; the Arabic question mark is not a sentence end here.
            Matcher start = Pattern.compile("(^|[.!?]\\s+)([a-z])").matcher(t);
            StringBuffer sb = new StringBuffer();
            while (start.find()) {
                add(start.group(2), start.group(2).toUpperCase(Locale.ROOT), "A sentence starts with a capital letter.", "بداية الجملة", "capitalization");
                // quoteReplacement keeps a $ or backslash in the matched text from being read as a
                // group reference.
                start.appendReplacement(sb, Matcher.quoteReplacement(start.group(1) + start.group(2).toUpperCase(Locale.ROOT)));
            }
            start.appendTail(sb);
            t = sb.toString();
            if (!t.isEmpty() && !t.matches("(?s).*[.!?؟]$")) {
                String last = t.substring(t.lastIndexOf(' ') + 1);
                add(last, last + ".", "A sentence ends with a full stop.", "نهاية الجملة", "punctuation");
                t = t + ".";
            }
            text = t;
        }

        private void add(String error, String correction, String reason, String arabic, String type) {
            errors.add(obj("error", error, "correction", correction, "reason", reason, "arabic_meaning", arabic, "type", type));
        }

        String summary() {
            // No errors gives a fixed Arabic line instead of an empty list.
            if (errors.size() == 0) return "لا توجد أخطاء.";
            StringBuilder sb = new StringBuilder();
            for (JsonElement e : errors) {
                JsonObject o = e.getAsJsonObject();
                // One bullet line per error: error, arrow, correction, reason in brackets.
                sb.append("• ").append(str(o, "error")).append(" → ").append(str(o, "correction")).append(" (").append(str(o, "reason")).append(")\n");
            }
            return sb.toString().trim();
        }
    }

    private static JsonArray alternatives(String corrected) {
        JsonArray out = new JsonArray();
        out.add(corrected);
        // In my opinion is put in front, lowercasing the first letter unless the text starts with
        // "I ": "Tea is good." becomes "In my opinion, tea is good.".
        out.add("In my opinion, " + (corrected.length() > 1 && !corrected.startsWith("I ") ? Character.toLowerCase(corrected.charAt(0)) + corrected.substring(1) : corrected));
        return out;
    }

    private static JsonArray scoredWords(String text, int score) {
        JsonArray out = new JsonArray();
        // Every word gets the same score; no pronunciation is measured.
        for (String w : words(text)) out.add(obj("word", w, "score", score));
        return out;
    }

    private JsonObject chat(boolean audio, JsonObject r) {
        String said = str(r, "userText");
        if (audio) {
            said = "";
            // Takes the first of offlineTranscription, source and userText that is neither blank
            // nor the [VOICE_MESSAGE] placeholder.
            for (String k : new String[] {"offlineTranscription", "source", "userText"}) if (said.isBlank() && !str(r, k).equals("[VOICE_MESSAGE]")) said = str(r, k);
        }
        String topic = str(r, "topic").isBlank() ? "English" : str(r, "topic");
        boolean empty = said.isBlank();
        Fix fix = new Fix(said);
        // Each mistake costs two points from 10, floored at 0: three mistakes give 4.
        int score = Math.max(0, 10 - 2 * fix.errors.size());
        String reply = empty ? "Hello! I'm your English teacher. Let's talk about " + topic + ". What do you think about it?"
                : "You said: \"" + fix.text + "\" Good! Can you tell me more about " + topic + "?";
        String replyAr = empty ? "مرحباً! أنا معلمك للغة الإنجليزية. لنتحدث عن " + topic + ". ما رأيك فيه؟"
                : "قلتَ: \"" + fix.text + "\" أحسنت! هل تخبرني المزيد عن " + topic + "؟";
        // Vocabulary is the count of distinct lowercased words capped at 10; pronunciation is 10
        // only for non-empty audio.
        JsonObject evaluation = obj("accuracy", empty ? 0 : score, "vocabulary", Math.min(10, new LinkedHashSet<>(words(said.toLowerCase(Locale.ROOT))).size()),
                "grammar", empty ? 0 : score, "pronunciation_score", empty || !audio ? 0 : 10, "words_pronunciation", scoredWords(fix.text, 100),
                "corrections", empty ? "لا توجد أخطاء." : fix.summary(), "alternatives", empty ? new JsonArray() : alternatives(fix.text));
        // An empty audio turn reports EMPTY_AUDIO_DETECTED as the user text; emotion is happy only
        // with no mistakes, which includes an empty message.
        return obj("ai_message", reply, "ai_translation", replyAr, "user_text", empty && audio ? "EMPTY_AUDIO_DETECTED" : said,
                "user_translation", translate(said), "try_saying", empty ? "" : fix.text, "ai_emotion", fix.errors.size() == 0 ? "happy" : "neutral",
                "evaluation", evaluation);
    }

    private static JsonObject assessment(String summary) {
        JsonArray strengths = new JsonArray(), weaknesses = new JsonArray(), recurring = new JsonArray();
        // Each line should hold one entry, as the greedy topic group would otherwise take in an
        // earlier entry on the same line.
        Matcher m = Pattern.compile("Topic: (.*), Accuracy: (\\d+)%").matcher(summary);
        int sum = 0, n = 0;
        while (m.find()) {
            int acc = Integer.parseInt(m.group(2));
            sum += acc;
            n++;
            (acc >= 70 ? strengths : weaknesses).add(m.group(1));
            if (acc < 50) recurring.add(m.group(1));
        }
        int avg = n == 0 ? 0 : sum / n;
        // Integer average bands: under 30 A1, under 50 A2, under 70 B1, under 85 B2, else C1; 80%
        // and 55% average 67, B1; no entries gives A1.
        String level = avg < 30 ? "A1" : avg < 50 ? "A2" : avg < 70 ? "B1" : avg < 85 ? "B2" : "C1";
        return obj("level", level, "strengths", strengths, "weaknesses", weaknesses, "recurringErrors", recurring);
    }

    private static JsonObject writing(String text) {
        Fix fix = new Fix(text);
        List<String> ws = words(text);
        int errors = fix.errors.size(), complex = 0, letters = 0;
        for (String w : ws) { letters += w.length(); if (w.length() >= 8) complex++; }
        double avg = ws.isEmpty() ? 0 : (double) letters / ws.size();
        // Grammar is 10 less 2 per error, floored at 1; vocabulary is distinct words, case kept,
        // divided by 3 and clamped to 1–10: 16 distinct words give 5.
        int grammar = Math.max(1, 10 - 2 * errors), vocabulary = Math.max(1, Math.min(10, new LinkedHashSet<>(ws).size() / 3));
        Map<String, Integer> types = new LinkedHashMap<>();
        for (JsonElement e : fix.errors) types.merge(str(e.getAsJsonObject(), "type"), 1, Integer::sum);
        // Most frequent error type; on a tie the type recorded first wins, and with no errors it
        // is empty.
        String frequent = types.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse("");
        // Only these four lowercase contractions are expanded, case-sensitively.
        String professional = fix.text.replace("don't", "do not").replace("can't", "cannot").replace("I'm", "I am").replace("it's", "it is");
        // The level and readability follow average word length: 3.8 or less A2, 4.5 or less B1,
        // else B2; readability splits at 4 and 5.
        return obj("final_corrected_text", fix.text,
                "ratings", obj("grammar", grammar, "vocabulary", vocabulary, "tone", 7, "clarity", grammar, "naturalness", (grammar + vocabulary) / 2),
                "level", avg <= 3.8 ? "A2" : avg <= 4.5 ? "B1" : "B2", "errors_table", fix.errors,
                "tone_suggestions", obj("professional", professional, "friendly", fix.text, "simple", fix.text),
                "stats", obj("error_count", errors, "frequent_error", frequent, "complex_words_count", complex,
                        "readability", avg <= 4 ? "سهل" : avg <= 5 ? "متوسط" : "صعب"),
                "professional_analysis", "عدد الكلمات: " + ws.size() + "، عدد الأخطاء: " + errors + ".");
    }

    /** A reading lesson from a text: translation, summary, glossary words and questions on them. */
    JsonObject storyLesson(String title, String content) {
        List<String> ws = words(content);
        // Splits only after . ! ? and whitespace; the first sentence serves as summary, shadowing
        // text and fallback example.
        String[] sentences = content.trim().split("(?<=[.!?])\\s+");
        JsonArray vocab = new JsonArray(), questions = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (String w : ws) {
            String key = w.toLowerCase(Locale.ROOT);
            // Only glossary words, each once, in the order first met.
            if (!enAr.containsKey(key) || !seen.add(key)) continue;
            String example = sentences[0];
            // The first sentence containing the word as a substring, so cat also matches category;
            // else the first sentence.
            for (String s : sentences) if (s.toLowerCase(Locale.ROOT).contains(key)) { example = s; break; }
            vocab.add(obj("word", key, "meaning", enAr.get(key), "type", "word", "example", example, "translation", enAr.get(key),
                    "exampleTranslation", translate(example)));
            // Only the first three vocabulary words get questions; the question count is the
            // index, so correct answers sit at positions 0, 1 and 2.
            if (questions.size() < 3) {
                JsonObject q = multipleChoice(key, questions.size());
                questions.add(obj("question", str(q, "question"), "type", "multiple_choice", "options", q.get("options"),
                        "correctAnswer", str(q, "correctAnswer"), "correctIndex", q.get("correctIndex"), "explanation", null));
            }
        }
        // Reading time is words divided by 200, at least 1: 450 words give 2 minutes.
        return obj("simplifiedTitle", title, "simplifiedContent", content, "arabicTranslation", translate(content),
                "summary", sentences[0], "arabicSummary", translate(sentences[0]), "vocabulary", vocab, "questions", questions,
                "shadowingText", sentences[0], "wordCount", ws.size(), "readingTimeMinutes", Math.max(1, ws.size() / 200));
    }

    private static JsonObject audit(String target, String transcript) {
        List<String> heard = words(transcript.toLowerCase(Locale.ROOT));
        JsonArray words = new JsonArray();
        int found = 0;
        List<String> targetWords = words(target);
        for (String w : targetWords) {
            boolean ok = heard.contains(w.toLowerCase(Locale.ROOT));
            if (ok) found++;
            // A detected word's feedback is JSON null.
            words.add(obj("word", w, "score", ok ? 100 : 0, "is_detected", ok, "feedback", ok ? null : "لم تُنطق هذه الكلمة"));
        }
        // Integer percentage; is_correct needs 65 or more, so 13 of 20 words passes.
        int pct = targetWords.isEmpty() ? 0 : found * 100 / targetWords.size();
        return obj("overall_score", pct, "fluency_score", pct, "pronunciation_score", pct, "words", words,
                "transcription", transcript, "is_correct", pct >= 65);
    }

    private static JsonObject pronunciation(JsonObject payload) {
        JsonArray feedback = new JsonArray();
        int correct = 0, total = 0;
        if (payload.has("word_analysis")) {
            for (JsonElement e : payload.getAsJsonArray("word_analysis")) {
                String status = str(e.getAsJsonObject(), "status"), w = str(e.getAsJsonObject(), "word");
                // INSERTED entries are skipped, neither counted nor given feedback.
                if (status.equals("INSERTED")) continue;
                total++;
                boolean ok = status.equals("CORRECT");
                if (ok) correct++;
                // A wrong word's error type is its status lowercased.
                feedback.add(obj("word", w, "score", ok ? 100 : 0, "error_type", ok ? "none" : status.toLowerCase(Locale.ROOT),
                        "correction_tip", ok ? "" : "انطق كلمة \"" + w + "\" ببطء ثم أعدها."));
            }
        }
        int pct = total == 0 ? 0 : correct * 100 / total;
        // An accuracy_score of 1 or less is taken as a fraction and scaled, 0.83 giving 83; larger
        // values count as a percentage; without it the word percentage is used.
        double acc = payload.has("accuracy_score") ? payload.get("accuracy_score").getAsDouble() : pct;
        return obj("overall_score", pct, "fluency_score", pct, "pronunciation_score", (int) Math.round(acc <= 1 ? acc * 100 : acc),
                "word_feedbacks", feedback, "general_feedback", "نطقت " + correct + " من " + total + " كلمات بشكل صحيح.",
                "improvement_exercise", "كرّر الجملة: " + str(payload, "target_sentence"));
    }
}
