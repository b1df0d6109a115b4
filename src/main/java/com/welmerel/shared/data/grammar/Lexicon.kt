/*
 * Assigns Penn Treebank style part-of-speech candidate tags to a single English word. lookup first
 * runs a fixed chain of closed-class checks, and each of these returns at once with its own Entry.
 * A word that passes them all collects tags from several sources: the common-verb list, the
 * irregular tables in GrammarData, an optional dictionary row parsed by parsePosTags, Lemmatizer
 * transformations and an -s rule. Suffix guesses run only if nothing has been collected by then,
 * and a capitalized first letter adds NNP at the end. Because candidates is a LinkedHashSet, tags
 * from earlier steps stay ahead of tags added later.
 */
package com.welmerel.shared.data.grammar

/**
 * Layered lexicon: closed-class words first, then irregular forms, dictionary
 * and morphological fallbacks for everything else.
 */
internal object Lexicon {

    /**
     * Result of lookup. candidates keeps the order in which steps added tags, lemma is filled only
     * from the irregular GrammarData tables, and dictPos holds lowercase dictionary POS names such
     * as noun or verb. closed is set by the early closed-class returns (all but like) and stays
     * false on the open-class path.
     */
    data class Entry(
        /** Ordered candidate tags. */
        val candidates: LinkedHashSet<String>,
        val lemma: String? = null,
        val dictPos: Set<String> = emptySet(),
        val closed: Boolean = false
    )

    // ── Closed-class lists ───────────────────────────
    private val subjectPronouns = setOf("i", "you", "he", "she", "it", "we", "they")
    private val objectPronouns = setOf("me", "him", "us", "them")
    private val reflexives = setOf(
        "myself", "yourself", "himself", "herself", "itself", "ourselves", "themselves", "yourselves"
    )
    private val indefinitePronouns = setOf(
        "everyone", "someone", "anyone", "nobody", "everybody", "somebody", "anybody",
        "everything", "something", "anything", "nothing", "none", "one"
    )
    private val possDeterminers = setOf("my", "your", "his", "her", "its", "our", "their")
    private val possPronouns = setOf("mine", "yours", "hers", "ours", "theirs")
    private val determiners = setOf(
        "the", "a", "an", "this", "these", "those", "some", "any", "each", "every",
        "either", "neither", "all", "both", "few", "many", "much", "several", "no",
        "another", "enough"
    )
    private val whPronouns = setOf("who", "whom", "whoever", "whomever")
    private val whAdverbs = setOf("where", "when", "why", "how", "whenever", "wherever")
    private val prepositions = setOf(
        "in", "on", "at", "by", "from", "with", "of", "about", "for", "into", "onto",
        "towards", "toward", "through", "across", "along", "past", "under", "over",
        "between", "among", "beside", "behind", "near", "opposite", "above", "below",
        "since", "during", "until", "throughout", "off", "up", "down", "out", "after",
        "away", "back", "as", "like", "than", "without", "within", "upon", "despite",
        "except", "via", "per", "against", "around", "beyond", "despite"
    )
    private val subordinators =
        setOf("because", "although", "though", "while", "whereas", "if", "unless", "provided", "whether", "once", "as", "so", "that")
    private val coordinators = setOf("and", "but", "or", "nor", "yet")
    private val modals = setOf("can", "could", "may", "might", "must", "shall", "should", "will", "would", "ought")
    private val beForms = mapOf("am" to "VBP", "is" to "VBZ", "are" to "VBP", "was" to "VBD", "were" to "VBD", "be" to "VB", "been" to "VBN", "being" to "VBG")
    private val haveForms = mapOf("have" to "VBP", "has" to "VBZ", "had" to "VBD")
    private val doForms = mapOf("do" to "VBP", "does" to "VBZ", "did" to "VBD")
    private val negations = setOf("not", "never")
    private val timeAdverbs = setOf(
        "yesterday", "today", "tonight", "tomorrow", "now", "then", "soon",
        "here", "there", "abroad", "home", "outside", "inside",
        "already", "still", "yet"
    )
    private val interjections = setOf(
        "wow", "oh", "oops", "ouch", "alas", "hey", "hi", "hello", "hurray", "bravo",
        "bingo", "eh", "ah", "ha", "yuck", "yippee", "shh", "psst", "um", "uh", "well", "please"
    )
    private val numberWords = setOf(
        "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten",
        "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen",
        "eighteen", "nineteen", "twenty", "thirty", "forty", "fifty", "sixty", "seventy",
        "eighty", "ninety", "hundred", "thousand", "million", "billion", "several", "couple", "dozen"
    )
    private val ordinals = setOf(
        "first", "second", "third", "fourth", "fifth", "sixth", "seventh", "eighth", "ninth", "tenth", "last", "next"
    )
    /**
     * Used only to exempt capitalized names from the -ing/-ed/-ly skip, so July still receives NNP
     * even though it ends in -ly.
     */
    private val daysMonths = setOf(
        "monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday",
        "january", "february", "march", "april", "may", "june", "july", "august",
        "september", "october", "november", "december"
    )
    /**
     * Used only in the suffix fallback, and only for words of at least six letters. careful
     * therefore becomes JJ, while legal, if nothing else tagged it, falls through to the generic
     * NN, VB, VBP, JJ guess.
     */
    private val adjectiveSuffixes = listOf("ful", "ous", "ive", "able", "ible", "al", "ic", "less", "ish", "ary", "ent", "ant")
    /**
     * Words ending in -ly that the adverb fallback must not tag RB. family then reaches the -y
     * rule and gets JJ.
     */
    private val lyGuards = setOf("only", "july", "italy", "supply", "reply", "apply", "family", "rally", "ally")
    /**
     * Words kept out of the -s heuristic, so that bus, for example, is not offered as NNS or VBZ.
     */
    private val sGuards = setOf(
        "bus", "glass", "class", "news", "address", "business", "physics", "maths",
        "morning", "alarm", "stress", "cross", "discuss", "miss", "kiss", "press",
        "pass", "boss", "loss", "gas", "yes", "this", "us", "is", "as", "was",
        "has", "does", "its", "his", "hers"
    )
    /**
     * When one of these words is written capitalized, NN replaces NNP, so TV is tagged as a common
     * noun.
     */
    private val acronymNouns = setOf("tv", "pc", "cd", "ac", "gps", "wifi", "usb")
    private val languageNames = setOf(
        "english", "arabic", "french", "spanish", "german", "chinese", "japanese",
        "turkish", "italian", "russian", "korean", "persian", "urdu", "hindi"
    )

    /** Parse an English dictionary part-of-speech string into canonical POS names. */
    fun parsePosTags(raw: String): List<String> {
        // Brackets and both quote kinds become spaces, so a list-like value such as ['noun',
        // 'verb'] and a plain value like Noun/Verb both split into bare words.
        val clean = raw
            .replace("[", " ").replace("]", " ")
            .replace("'", " ").replace("\"", " ")
        // Splitting leaves empty strings and unknown words, and the filter drops them. distinct
        // keeps first-seen order, so ['noun', 'verb'] yields noun then verb.
        return clean.split(",", " ", "/")
            .map { it.trim().lowercase() }
            .filter {
                it == "noun" || it == "verb" || it == "adjective" || it == "adverb" ||
                    it == "preposition" || it == "pronoun" || it == "article" ||
                    it == "determiner" || it == "interjection" || it == "numeral" || it == "number"
            }
            .distinct()
    }

    /**
     * Builds a single-tag closed-class Entry with no lemma and no dictionary parts.
     */
    private fun entry(tag: String) =
        Entry(LinkedHashSet(listOf(tag)), closed = true)

    /** Resolve candidate tags for a token: closed-class words, then irregular forms, dictionary and morphology. */
    suspend fun lookup(word: String, dictionary: VocabularyLookup?): Entry {
        // The lowercased form is used for every table lookup, and the original word is read again
        // only for the capital-letter test near the end.
        val lower = word.lowercase()
        val candidates = LinkedHashSet<String>()

        // ── Closed-class island (order matters) ──
        if (lower.toIntOrNull() != null || lower.toDoubleOrNull() != null) return entry("CD")
        if (lower in subjectPronouns) return entry("PRP")
        if (lower in objectPronouns) return entry("PRP")
        if (lower in reflexives) return entry("PRP")
        // one is left for the number-word step, where it gets CD, PRP and NN.
        if (lower in indefinitePronouns && lower != "one") return entry("PRP")
        // her is caught here, before the possessive-determiner set, so it carries PRP$ first and
        // PRP as a second choice.
        if (lower == "her") return Entry(linkedSetOf("PRP\$", "PRP"), closed = true)
        if (lower == "whom") return Entry(linkedSetOf("WDT", "PRP"), closed = true)
        // his is held back for its own two-tag entry below.
        if (lower in possDeterminers && lower != "his") return entry("PRP$")
        if (lower in possPronouns) return entry("PRP")
        if (lower == "his") return Entry(linkedSetOf("PRP$", "PRP"), closed = true)
        if (lower == "her") return Entry(linkedSetOf("PRP$", "PRP"), closed = true)
        if (lower == "what") return Entry(linkedSetOf("WP", "WDT"), closed = true)
        if (lower == "which") return Entry(linkedSetOf("WDT", "WP"), closed = true)
        if (lower == "whose") return entry("WP\$")
        if (lower in whPronouns) return entry("WP")
        if (lower in whAdverbs) return entry("WRB")
        // Runs before the number-word check, so several becomes DT and never reaches numberWords.
        if (lower in determiners) return entry("DT")
        if (lower == "such") return Entry(linkedSetOf("JJ", "DT"), closed = true)
        // that gets four candidates in this order: determiner, subordinator, wh-determiner,
        // pronoun.
        if (lower == "that") return Entry(linkedSetOf("DT", "IN", "WDT", "PRP"), closed = true)
        if (lower == "to") return Entry(linkedSetOf("TO", "IN"), closed = true)
        if (lower == "for") return Entry(linkedSetOf("IN", "CC"), closed = true)
        if (lower == "so") return Entry(linkedSetOf("CC", "RB"), closed = true)
        // like is the one entry in this chain returned with closed false. It offers IN first, then
        // verb tags.
        if (lower == "like") return Entry(linkedSetOf("IN", "VB", "VBP"), closed = false)
        if (lower == "as" || lower == "than") return entry("IN")
        // Subordinating conjunctions share the IN tag with prepositions. Checking them here
        // settles until, since and after before the preposition set is reached.
        if (lower == "if" || lower == "whether" || lower == "because" || lower == "although" ||
            lower == "though" || lower == "while" || lower == "unless" || lower == "until" ||
            lower == "since" || lower == "before" || lower == "after" || lower == "once"
        ) return entry("IN")
        if (lower in coordinators) return entry("CC")
        if (lower in modals) return entry("MD")
        // beForms maps each form to its tag, e.g. was to VBD and being to VBG. The membership test
        // guarantees the map returns a value for the !! operator.
        if (lower in beForms) return entry(beForms[lower]!!)
        if (lower in haveForms || lower in doForms)
            // A word is in only one of the two maps, so the elvis operator picks whichever map
            // holds it: has gives VBZ, did gives VBD.
            return entry((haveForms[lower] ?: doForms[lower])!!)
        if (lower in negations) return entry("RB")
        if (lower in prepositions) return entry("IN")
        // Placed before the interjection set, which also lists well, so well gets UH first but
        // keeps RB as an option.
        if (lower == "well") return Entry(linkedSetOf("UH", "RB"), closed = true)
        // Flat adverbs that share their adjective form get JJ first, then RB.
        if (lower in setOf("fast", "hard", "late", "early", "high", "long"))
            return Entry(linkedSetOf("JJ", "RB"), closed = true)
        if (lower in interjections) return entry("UH")
        if (lower in numberWords) {
            if (lower == "one") return Entry(linkedSetOf("CD", "PRP", "NN"), closed = true)
            return entry("CD")
        }
        // Ordinals, plus last and next, may act as adjective or adverb.
        if (lower in ordinals) return Entry(linkedSetOf("JJ", "RB"), closed = true)
        if (lower in timeAdverbs) return entry("RB")
        if (lower == "there") return entry("RB")
        if (lower == "worth" || lower == "unable" || lower == "afraid" || lower == "alive" || lower == "alone") return entry("JJ")
        if (lower == "not") return entry("RB")

        // ── Known lists (before generic morph heuristics) ──
        if (lower in GrammarData.commonVerbs) {
            candidates.add("VB")
            candidates.add("VBP")
        }

        // ── Morph-driven + dictionary candidates (ordered) ──
        val dictPos: Set<String>

        // The irregular tables are checked in order, and each match replaces lemmaCandidate, so a
        // later table wins. The past-participle table fills it only when nothing earlier did.
        var lemmaCandidate: String? = null
        GrammarData.irregularPlurals[lower]?.let {
            candidates.add("NNS")
            lemmaCandidate = it
        }
        GrammarData.irregularVerbs3rd[lower]?.let {
            candidates.add("VBZ")
            lemmaCandidate = it
        }
        val hasPast = GrammarData.irregularVerbsPast.containsKey(lower)
        val hasPp = GrammarData.irregularVerbsPP.containsKey(lower)
        if (hasPast) {
            candidates.add("VBD")
            lemmaCandidate = GrammarData.irregularVerbsPast[lower]
        }
        if (hasPp) {
            candidates.add("VBN")
            lemmaCandidate = lemmaCandidate ?: GrammarData.irregularVerbsPP[lower]
        }
        GrammarData.irregularComparatives[lower]?.let {
            // This table covers both degrees: a form ending in st, such as best, gets JJS, and
            // others, such as better, get JJR.
            candidates.add(if (lower.endsWith("st")) "JJS" else "JJR")
            lemmaCandidate = it
        }

        val dictParts = LinkedHashSet<String>()
        // The dictionary is optional. A null dictionary, a missing word, a failing lookup or an
        // unparsable row all leave dictParts empty and add no tags.
        dictionary?.let { dict ->
            try {
                dict.lookupWord(lower, true)?.let { pos ->
                    try {
                        for (t in parsePosTags(pos.part_of_speech)) {
                            dictParts.add(t)
                            // Each canonical name maps to one tag, except verb, which adds both VB
                            // and VBP. dictParts keeps the plain names for the returned Entry.
                            when (t) {
                                "noun" -> candidates.add("NN")
                                "verb" -> {
                                    candidates.add("VB")
                                    candidates.add("VBP")
                                }
                                "adjective" -> candidates.add("JJ")
                                "adverb" -> candidates.add("RB")
                                "pronoun" -> candidates.add("PRP")
                                "article", "determiner" -> candidates.add("DT")
                                "preposition" -> candidates.add("IN")
                                "interjection" -> candidates.add("UH")
                                "numeral", "number" -> candidates.add("CD")
                            }
                        }
                    } catch (e: Exception) {
                        // Skip dictionary rows that cannot be parsed.
                    }
                }
            } catch (e: Throwable) {
                // Dictionary lookup is best-effort.
            }
        }
        dictPos = dictParts

        // Every Lemmatizer result adds tags according to its transformation name. None of these
        // results sets the lemma.
        Lemmatizer.findLemmas(lower).forEach { res ->
            when (res.transformation) {
                "Present Participle / Gerund" -> {
                    candidates.add("VBG")
                    candidates.add("NN")
                    candidates.add("JJ")
                }
                "Past" -> {
                    candidates.add("VBD")
                    candidates.add("VBN")
                }
                "Past Participle" -> {
                    candidates.add("VBN")
                }
                "3rd Person Singular" -> {
                    candidates.add("VBZ")
                }
                "Plural or 3rd Person Singular" -> {
                    candidates.add("NNS")
                    candidates.add("VBZ")
                }
                "Irregular Plural" -> {
                    candidates.add("NNS")
                }
                "Superlative" -> {
                    candidates.add("JJS")
                    candidates.add("NN")
                }
                "Comparative" -> {
                    candidates.add("JJR")
                    candidates.add("NN")
                }
                "Adverb" -> {
                    candidates.add("RB")
                }
            }
        }
        // Words ending in -s may be plural nouns or 3rd-person verbs, unless guarded or ending in -ous / -less.
        if (lower.endsWith("s") && lower !in sGuards && !lower.endsWith("ous") && !lower.endsWith("less")) {
            // Any such word gets four tags: cats receives NNS, VBZ, JJ and NN. Because candidates
            // is then non-empty, the suffix fallback below is skipped.
            candidates.add("NNS")
            candidates.add("VBZ")
            candidates.add("JJ")
            candidates.add("NN")
        }

        var lemma = lemmaCandidate

        // Suffix guesses run only if no earlier step produced a tag, and the first matching branch
        // wins, so -est is tried before -er. Length limits keep short words out: red matches no
        // branch and gets NN, VB, VBP, JJ.
        if (candidates.isEmpty()) {
            when {
                // quickly, at seven letters, becomes RB.
                lower.endsWith("ly") && lower.length >= 5 && lower !in lyGuards -> {
                    candidates.add("RB")
                }
                lower.endsWith("ed") && lower.length >= 5 -> {
                    candidates.add("VBD")
                    candidates.add("VBN")
                    candidates.add("JJ")
                }
                // -ing needs six letters, so running gets VBG, NN and JJ here, while sing falls
                // through to the generic branch.
                lower.endsWith("ing") && lower.length >= 6 -> {
                    candidates.add("VBG")
                    candidates.add("NN")
                    candidates.add("JJ")
                }
                lower.endsWith("est") && lower.length >= 6 -> {
                    candidates.add("JJS")
                    candidates.add("NN")
                }
                // teacher, at seven letters, gets JJR and then NN.
                lower.endsWith("er") && lower.length >= 5 -> {
                    candidates.add("JJR")
                    candidates.add("NN")
                }
                adjectiveSuffixes.any { lower.endsWith(it) } && lower.length >= 6 -> {
                    candidates.add("JJ")
                }
                lower.endsWith("y") && lower.length >= 5 -> {
                    candidates.add("JJ")
                }
                else -> {
                    candidates.add("NN")
                    candidates.add("VB")
                    candidates.add("VBP")
                    candidates.add("JJ")
                }
            }
        }

        // Capitalized word: proper noun. Capitalized -ing, -ed and -ly words (e.g. Drinking, Played, Only)
        // are skipped unless they are listed as proper names, days, or months.
        val isSkipped = (lower.endsWith("ing") || lower.endsWith("ed") || lower.endsWith("ly")) &&
                !GrammarData.properNames.contains(lower) && !daysMonths.contains(lower)
        // Closed-class words have already returned, so a capitalized The never gets NNP. For other
        // words NNP is added last, behind every earlier tag, and a capitalized -ing, -ed or -ly
        // word such as Drinking gets no NNP.
        if (word.isNotEmpty() && word[0].isUpperCase() && !isSkipped) {
            candidates.add("NNP")
            if (lower in acronymNouns) {
                candidates.remove("NNP")
                candidates.add("NN")
            }
        }

        if (candidates.isEmpty()) candidates.add("NN")
        // lemma stays null unless one of the irregular tables matched.
        return Entry(candidates, lemma, dictPos)
    }
}
