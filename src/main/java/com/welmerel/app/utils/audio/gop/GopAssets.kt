package com.welmerel.app.utils.audio.gop

import android.content.Context
import com.welmerel.app.data.content.toInputStream
import com.welmerel.shared.content.ContentStore
import java.io.IOException
import java.util.Locale
import org.json.JSONObject

/**
 * Loads the GoP asset files (CMUDict pronunciations + eSpeak vocab) through [ContentStore],
 * and converts text into per-word eSpeak phone sequences.
 *
 * Asset paths inside the content dir:
 *   - gop/cmudict.txt        "WORD PH1 PH2 ..."
 *   - gop/espeak_vocab.json  {"symbol": id, ...}
 */
object GopAssets {
    private const val TAG = "GopAssets"
    private const val CMUDICT_ASSET = "gop/cmudict.txt"
    private const val VOCAB_ASSET = "gop/espeak_vocab.json"

    /** A word's phone sequence plus whether it came from the spelling fallback (no dictionary entry). */
    data class WordPhones(val word: String, val phones: List<String>, val isFromFallback: Boolean)

    @Volatile
    private var loaded = false

    private val cmudict = java.util.concurrent.ConcurrentHashMap<String, List<String>>()
    @Volatile private var idSymbols: List<String> = emptyList() // id → symbol
    @Volatile private var symbolIds: Map<String, Int> = emptyMap() // symbol → id

    /** True once [loadAssets] has run successfully. */
    val isLoaded: Boolean get() = loaded

    /**
     * Load the dictionary and vocab from the content folder. Idempotent and thread-safe.
     * Returns without marking the assets loaded if the vocab is missing or unreadable.
     */
    fun loadAssets(context: Context) {
        if (loaded) return
        synchronized(this) {
            if (loaded) return
            try {
                // 1. eSpeak vocab — {"symbol": id}. Invert to an id-indexed symbol list.
                val json = JSONObject(
                    ContentStore.readText(VOCAB_ASSET) ?: throw IOException("غير متوفر بعد")
                )
                val size = json.length()
                val byId = arrayOfNulls<String>(size)
                val keys = json.keys()
                while (keys.hasNext()) { val k = keys.next(); byId[json.getInt(k)] = k }
                idSymbols = List(size) { byId[it] ?: "" }
                symbolIds = idSymbols.withIndex().associate { (i, s) -> s to i }
            } catch (e: Exception) {
                return
            }

            try {
                // 2. CMUDict — line-by-line, "WORD p1 p2 ..."; the rest of the line is phones.
                ContentStore.open(CMUDICT_ASSET)?.let { src ->
                    src.toInputStream().bufferedReader().use { r ->
                        r.lineSequence().forEach { line ->
                            val sp = line.indexOf(' ')
                            if (sp > 0) {
                                val word = line.substring(0, sp)
                                cmudict[word] = line.substring(sp + 1).split(*charArrayOf())
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Without the dictionary, words are phonemized by the spelling fallback only.
            }

            loaded = true
        }
    }

    private val ARPABET_TO_ESPEAK: Map<String, String> = mapOf(
        "AA" to "", "" to "", "" to "", "" to "", "" to "", "" to "",
        "" to "", "" to "", "" to "", "" to "", "" to "", "" to "",
        "" to "", "" to "", "" to "", "HH" to "", "" to "", "" to "",
        "" to "", "" to "", "" to "", "" to "", "" to "", "" to "",
        "" to "", "" to "", "" to "", "" to "", "" to "", "" to "",
        "" to "", "" to "", "" to "", "" to "", "" to "", "" to "",
        "" to "", "" to "", "" to "",
    )
    private val LETTER_FALLBACK: Map<Char, String> = mapOf(
        'a' to "", 'b' to "", 'c' to "", 'd' to "", 'e' to "", 'f' to "", 'g' to "",
        'h' to "", 'i' to "", 'j' to "", 'k' to "", 'l' to "", 'm' to "", 'n' to "",
        'o' to "", 'p' to "", 'q' to "", 'r' to "", 's' to "", 't' to "", 'u' to "",
        'v' to "", 'w' to "", 'x' to "", 'y' to "", 'z' to "",
    )
    private val DIGRAPH_FALLBACK: Map<String, String> = mapOf(
        "" to "", "" to "", "" to "", "" to "", "" to "", "" to "",
        "" to "", "" to "", "ee" to "", "oo" to "", "" to "",
        "" to "", "" to "", "" to "", "" to "",
    )

    /** id → symbol lookup. Blank string for out-of-range ids. */
    fun getSymbol(id: Int): String = idSymbols.getOrNull(id) ?: ""

    /** symbol → id lookup; null if absent. */
    fun getSymbolId(symbol: String): Int? = symbolIds[symbol]

    val padId: Int get() = symbolIds[""] ?: 0

    /** Joins certain adjacent phone pairs into a single phone. */
    fun mergePhonePairs(phones: ArrayList<String>): List<String> {
        if (phones.size < 2) return phones
        val merged = ArrayList<String>(phones.size)
        var i = 0
        while (i < phones.size) {
            if (i + 1 < phones.size && phones[i] == "" && phones[i + 1] == "") {
                merged.add("")
                i += 2
                continue
            }
            merged.add(phones[i])
            i++
        }
        return merged
    }

    /**
     * Convert [text] into per-word eSpeak phone sequences, loading the assets first if needed.
     * Words with a CMUDict entry are mapped phone by phone; the rest are spelled out with the
     * digraph/letter fallback tables and flagged with [WordPhones.isFromFallback].
     */
    fun phonemize(context: Context, text: String): ArrayList<WordPhones> {
        loadAssets(context)
        val normalized = Regex("").replace(text.lowercase(Locale.ROOT), " ")
        val words = normalized.split(Regex("")).filter { it.isNotBlank() }
        val result = ArrayList<WordPhones>(words.size)
        for (token in words) {
            val word = token.trim('\'')
            val wordPhones = run lookup@{
                val dictPhones = cmudict[word]
                if (dictPhones != null) {
                    val mapped = ArrayList<String>()
                    for (phone in dictPhones) {
                        ARPABET_TO_ESPEAK[phone]?.let { mapped.add(it) }
                    }
                    val merged = mergePhonePairs(mapped)
                    if (merged.isNotEmpty()) return@lookup WordPhones(word, merged, false)
                }
                // No usable dictionary entry: spell the word out, preferring two-letter groups.
                val spelled = ArrayList<String>()
                var i = 0
                while (i < word.length) {
                    if (i + 1 < word.length) {
                        val digraph = DIGRAPH_FALLBACK[word.substring(i, i + 2)]
                        if (digraph != null) {
                            spelled.addAll(digraph.split(*charArrayOf()))
                            i += 2
                            continue
                        }
                    }
                    LETTER_FALLBACK[word[i]]?.let { spelled.addAll(it.split(*charArrayOf())) }
                    i++
                }
                if (spelled.isEmpty()) spelled.add("")
                WordPhones(word, mergePhonePairs(spelled), true)
            }
            result.add(wordPhones)
        }
        return result
    }
}
