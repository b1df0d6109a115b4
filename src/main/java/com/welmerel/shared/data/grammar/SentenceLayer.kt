/*
 * Finds the subject, verb and object token indices of a tagged sentence from its clauses and
 * dependency edges, and also labels single tokens and builds a phrase tree.
 * extractGrammaticalRelations starts from dependency edges and then lets later tag-based passes
 * overwrite them or return early, so the order of its branches decides which answer wins. It
 * returns -1 for any slot it cannot fill. analyzeWord and hasSubjectBeforeVerb work only from the
 * fine tag and lower-cased word, and buildPhraseAnalysis calls itself on child spans.
 */
package com.welmerel.shared.data.grammar

/**
 * The lookup sets below are matched against lower-cased words or fine tags, so callers need not
 * normalise case first.
 */
internal object SentenceLayer {
    private val subjectPronouns = setOf("i", "you", "he", "she", "it", "we", "they", "one")
    /**
     * Plural proper nouns (NNPS) are not in this set, so they never count as nouns in the scans
     * below.
     */
    private val nounTags = setOf("NN", "NNS", "NNP")
    private val detTags = setOf("DT", "PRP$", "WP$")
    /**
     * Read only by hasSubjectBeforeVerb, so that a be, have or do form does not end its scan.
     */
    private val auxWords = setOf(
        "am", "is", "are", "was", "were", "be", "been", "being",
        "have", "has", "had", "do", "does", "did",
    )
    /**
     * A relative-clause verb in this set gets no noun object; a pronoun object is still kept.
     */
    private val intransitiveCommon = setOf(
        "go", "come", "arrive", "sleep", "rain", "fall",
        "die", "laugh", "cry", "smile", "listen", "wait",
        "stay", "sit", "stand", "walk",
    )

    /**
     * These three sets mark a finite verb as "Auxiliary" in analyzeWord even when isMainVerb is
     * false.
     */
    private val beWordsSet = setOf("am", "is", "are", "was", "were", "be", "been", "being")
    private val haveWordsSet = setOf("have", "has", "had")
    private val doWordsSet = setOf("do", "does", "did")

    fun extractGrammaticalRelations(
        tokens: List<CoreToken>,
        clauses: List<Clause>,
        deps: List<DepEdge>,
    ): GrammaticalRelations {
        // Clause choice falls back in order: a main clause with a non-copular verb group, then any
        // main clause, then the first clause. An empty list returns all three slots as -1.
        val mainClause = clauses.filter { it.role == ClauseRole.MAIN }.firstOrNull { !it.verbGroup.isCopula }
            ?: clauses.filter { it.role == ClauseRole.MAIN }.firstOrNull()
            ?: clauses.firstOrNull()
            ?: return GrammaticalRelations(-1, -1, -1)
        val verbGroup = mainClause.verbGroup
        // If no edge has the "root" relation, the main clause's verb head is used as the root.
        val rootDep = deps.firstOrNull { it.rel == "root" }
        val rootIndex = rootDep?.dep ?: verbGroup.mainIndex

        // A subject or object counts only when it hangs on the root or on the verb head. The first
        // edge in list order wins.
        var subjectIndex = deps.firstOrNull {
            it.rel == "nsubj" && (it.head == rootIndex || it.head == verbGroup.mainIndex)
        }?.dep ?: -1

        var objectIndex = deps.firstOrNull {
            it.rel == "obj" && (it.head == rootIndex || it.head == verbGroup.mainIndex)
        }?.dep ?: -1

        var verbIndex = verbGroup.mainIndex
        // In a copular clause the root edge points at the predicate, so the verb slot moves to the
        // "cop" word attached to that root.
        if (verbGroup.isCopula) {
            verbIndex = deps.firstOrNull { it.rel == "cop" && it.head == rootIndex }?.dep ?: verbIndex
        }

        val perfectHaveSet = setOf("have", "has", "had")
        // This assumes verbGroup.mainIndex is a valid token index; an index out of range throws.
        val isPerfectHave = tokens[verbGroup.mainIndex].word.lowercase() in perfectHaveSet
        if (isPerfectHave) {
            val xcompTarget = deps.firstOrNull {
                it.rel == "xcomp" && (it.head == rootIndex || it.head == verbGroup.mainIndex)
            }?.dep
            if (xcompTarget != null) {
                // A "mark" edge must sit on the token just before the xcomp verb. Example: with
                // "have"=1 and "eat"=3, the mark must be on token 2.
                val hasMark = deps.any { it.rel == "mark" && it.dep == xcompTarget - 1 }
                if (hasMark) {
                    verbIndex = xcompTarget
                    val objForXcomp = deps.firstOrNull {
                        it.rel == "obj" && it.head == xcompTarget
                    }?.dep ?: -1
                    if (objForXcomp != -1) {
                        // The early return fires only when the xcomp verb has its own object;
                        // otherwise verbIndex stays moved and the later passes still run.
                        return GrammaticalRelations(subjectIndex, xcompTarget, objForXcomp)
                    }
                }
            }
        }

        // With no direct object, an xcomp verb on the root or verb head fills the object slot.
        if (objectIndex == -1) {
            val xcompObj = deps.firstOrNull {
                it.rel == "xcomp" && (it.head == rootIndex || it.head == verbGroup.mainIndex)
            }?.dep
            if (xcompObj != null) objectIndex = xcompObj
        }

        // Only an auxiliary in this list of be forms can trigger the progressive branch; "been"
        // and "being" do not.
        val beIdx = verbGroup.auxIndices.firstOrNull {
            tokens[it].word.lowercase() in setOf("is", "are", "was", "were", "am", "be")
        }
        // Progressive case: for "The dog is running" (tokens 0 to 3) it returns subject 1, verb 2
        // ("is") and object 3 ("running"). A pronoun at subjectStart skips this branch.
        if (beIdx != null && tokens[verbGroup.mainIndex].fine == "VBG" && mainClause.subjectStart != -1) {
            val ss = mainClause.subjectStart
            val ssToken = tokens.getOrNull(ss)
            if (ssToken?.fine !in listOf("PRP")) {
                // A wh-word or "that" at the subject start is itself the subject. Otherwise a
                // gerund in the subject span is preferred over a noun or pronoun; when several
                // qualify, the last one wins.
                val correctSubjIdx = when {
                    ss == -1 -> -1
                    tokens[ss].fine in setOf("WP", "WDT", "WP$") -> ss
                    tokens[ss].fine == "IN" && tokens[ss].word.lowercase() == "that" -> ss
                    else -> {
                        var gerundIdx = -1
                        var nounIdx = -1
                        for (i in ss..mainClause.subjectEnd) {
                            if (tokens[i].fine in nounTags || tokens[i].fine == "PRP") nounIdx = i
                            if (tokens[i].fine == "VBG") gerundIdx = i
                        }
                        if (gerundIdx != -1) gerundIdx else nounIdx
                    }
                }
                return GrammaticalRelations(correctSubjIdx, beIdx, verbGroup.mainIndex)
            }
        }

        // Subject "it" with a following relative clause: take the noun after the copula as subject
        // and the verb and object from the relative clause.
        if (verbGroup.isCopula && mainClause.subjectStart != -1) {
            val ssTokenForCopula = tokens.getOrNull(mainClause.subjectStart)
            // For "It is the dog that barked", the first noun after the copula ("dog") replaces
            // the subject. The relative clause then supplies the verb ("barked") and any object.
            if (ssTokenForCopula?.word?.lowercase() == "it") {
                val relSClause = clauses.firstOrNull {
                    it.role == ClauseRole.REL_S &&
                        it.startIndex > verbGroup.endIndex &&
                        it.endIndex <= mainClause.endIndex
                }
                if (relSClause != null) {
                    var realSubjectIdx = -1
                    // Scans only tokens after the copular verb group, up to the end of the main
                    // clause; with no noun found, the earlier subject is kept.
                    for (idx in (mainClause.verbGroup.endIndex + 1)..mainClause.endIndex) {
                        if (tokens[idx].fine in nounTags) { realSubjectIdx = idx; break }
                    }
                    if (realSubjectIdx != -1) subjectIndex = realSubjectIdx

                    verbIndex = relSClause.verbGroup.mainIndex
                    val afterRelVG = relSClause.verbGroup.endIndex + 1
                    var foundObj = -1
                    // Object scan: adverbs and particles are skipped, and a preposition stops the
                    // scan with no object. After "to", a following base verb is the object. A noun
                    // phrase yields its last noun, and any other tag ends the scan empty.
                    for (idx in afterRelVG..relSClause.endIndex) {
                        val fine = tokens[idx].fine
                        if (fine in setOf("RB", "RP")) continue
                        if (fine == "IN") break
                        if (fine == "TO") {
                            foundObj = if (idx + 1 <= relSClause.endIndex && tokens[idx + 1].fine == "VB") idx + 1 else -1
                            break
                        }
                        if (fine in detTags || fine in setOf("JJ", "JJR", "JJS", "CD", "VBN", "VBG") || fine in nounTags || fine == "PRP") {
                            // A gerund at the start of the run is taken as the object at once.
                            if (fine == "VBG") { foundObj = idx; break }
                            var foundNoun = fine in nounTags || fine == "PRP"
                            var lastNounIdx = idx
                            // Extends the run over nouns, pronouns, adjectives, numbers and
                            // participles. Determiners are allowed only until the first noun, and
                            // the last noun or pronoun seen becomes the candidate.
                            for (ni in (idx + 1)..relSClause.endIndex) {
                                val f2 = tokens[ni].fine
                                if (f2 in nounTags || f2 == "PRP") { foundNoun = true; lastNounIdx = ni; continue }
                                if ((!foundNoun && f2 in detTags) || f2 in setOf("JJ", "JJR", "JJS", "CD", "VBN", "VBG")) continue
                                break
                            }
                            val span = (idx + 1) until lastNounIdx
                            if (span.any { tokens[it].fine == "IN" }) break
                            if (tokens[lastNounIdx].fine != "PRP") {
                                val prevVg = relSClause.verbGroup
                                val verbStr = tokens[prevVg.mainIndex].word.lowercase()
                                if (verbStr in intransitiveCommon) break
                            }
                            foundObj = lastNounIdx
                            break
                        }
                        break
                    }
                    // Replaces any dependency-based object, even with -1 when the relative clause
                    // gives none.
                    objectIndex = foundObj
                }
            }
        }

        if (subjectIndex == -1 && tokens.isNotEmpty()) {
            val firstToken = tokens.firstOrNull()
            // A leading wh-pronoun such as "Who" becomes the subject, but only when the main
            // clause starts at token 0 or 1.
            if (firstToken?.fine == "WP" && mainClause.startIndex <= 1) {
                subjectIndex = 0
            }
        }

        if (subjectIndex == -1) {
            val afterVG = verbGroup.endIndex + 1
            // A pronoun just after the verb group, as in a question with inverted word order, is
            // taken as subject. It is taken only if it is not the last token of the main clause.
            if (afterVG <= mainClause.endIndex && tokens[afterVG].fine == "PRP") {
                subjectIndex = if (afterVG < mainClause.endIndex) afterVG else -1
            }
        }

        return GrammaticalRelations(subjectIndex, verbIndex, objectIndex)
    }

    /**
     * Walks the tokens in order and returns true at the first noun or pronoun. It returns false at
     * the first base or finite verb that is not a be, have or do form. Modals, adverbs,
     * auxiliaries and any unlisted tag are passed over, and reaching the end returns false.
     */
    fun hasSubjectBeforeVerb(tokens: List<CoreToken>): Boolean {
        for (t in tokens) {
            val w = t.word.lowercase()
            when (t.fine) {
                "PRP" -> return true
                "NN", "NNS", "NNP" -> return true
                "MD" -> continue
                "VBP", "VBZ", "VBD", "VB" -> {
                    if (w in auxWords) continue
                    return false
                }
                "RB" -> continue
            }
        }
        return false
    }

    /**
     * Maps a fine tag to a fixed part of speech, subtype and focus label. Any tag not listed, such
     * as NNPS or FW, falls to the noun "Common Name" entry.
     */
    fun analyzeWord(core: CoreToken, isMainVerb: Boolean): WordAnalysis {
        val wordText = core.word
        val tag = core.fine
        val wl = wordText.lowercase()
        return when (tag) {
            "CC" -> WordAnalysis(word = wordText, type = PartOfSpeech.UNKNOWN, subType = "Coordinating Conjunction", focus = "\u0631\u0627\u0628\u0637 \u062a\u0646\u0633\u064a\u0642 (conjunction)")
            "CD" -> WordAnalysis(word = wordText, type = PartOfSpeech.NUMBER, subType = "Cardinal Number", focus = "\u0631\u0642\u0645 (number)")
            "DT" -> WordAnalysis(word = wordText, type = PartOfSpeech.ARTICLE, subType = "Determiner", focus = "\u0623\u062f\u0627\u0629 \u062a\u062d\u062f\u064a\u062f (determiner)")
            "IN" -> {
                // "IN" words in this list are labelled subordinating conjunctions; every other
                // "IN" word is a preposition.
                val conjWords = setOf("before", "provided", "though", "unless", "because", "if", "once", "that", "after", "since", "until", "while", "whereas", "whether", "although")
                if (wl in conjWords)
                    WordAnalysis(word = wordText, type = PartOfSpeech.UNKNOWN, subType = "Subordinating Conjunction", focus = "\u0631\u0627\u0628\u0637 \u062c\u0645\u0644\u0629 \u062a\u0627\u0628\u0639\u0629 (conjunction)")
                else
                    WordAnalysis(word = wordText, type = PartOfSpeech.PREPOSITION, subType = "Preposition", focus = "\u062d\u0631\u0641 \u062c\u0631 (preposition)")
            }
            "JJ" -> WordAnalysis(word = wordText, type = PartOfSpeech.ADJECTIVE, subType = "Adjective", focus = "\u0635\u0641\u0629 (adjective)")
            "MD" -> WordAnalysis(word = wordText, type = PartOfSpeech.VERB, subType = "Modal Verb", focus = "\u0641\u0639\u0644 \u0646\u0627\u0642\u0635 (modal verb)")
            "NN" -> WordAnalysis(word = wordText, type = PartOfSpeech.SUBJECT, subType = "Noun", focus = "\u0627\u0633\u0645 (noun)")
            "RB" -> {
                if (wl in setOf("not", "never"))
                    WordAnalysis(word = wordText, type = PartOfSpeech.ADVERB, subType = "Negation Adverb", focus = "\u0638\u0631\u0641 \u0646\u0641\u064a (negation)")
                else
                    WordAnalysis(word = wordText, type = PartOfSpeech.ADVERB, subType = "Adverb", focus = "\u0638\u0631\u0641 (adverb)")
            }
            "RP" -> WordAnalysis(word = wordText, type = PartOfSpeech.PREPOSITION, subType = "Particle", focus = "\u062c\u0632\u064a\u0621 \u0641\u0639\u0644 \u0645\u0631\u0643\u0628 (particle)")
            "TO" -> WordAnalysis(word = wordText, type = PartOfSpeech.PREPOSITION, subType = "Infinitive Marker", focus = "\u0623\u062f\u0627\u0629 \u0645\u0635\u062f\u0631\u064a\u0629 (infinitive)")
            "UH" -> WordAnalysis(word = wordText, type = PartOfSpeech.INTERJECTION, subType = "Interjection", focus = "\u062a\u0639\u062c\u0628 (interjection)")
            "VB" -> {
                if (isMainVerb) WordAnalysis(word = wordText, type = PartOfSpeech.VERB, subType = "Auxiliary", focus = "\u0641\u0639\u0644 \u0645\u0633\u0627\u0639\u062f (auxiliary)")
                else WordAnalysis(word = wordText, type = PartOfSpeech.VERB, subType = "Verb", focus = "\u0641\u0639\u0644 (verb)")
            }
            "WP" -> WordAnalysis(word = wordText, type = PartOfSpeech.WH_WORD, subType = "WP", focus = "\u0636\u0645\u064a\u0631 \u0627\u0633\u062a\u0641\u0647\u0627\u0645 (wh-pronoun)")
            "JJR" -> WordAnalysis(word = wordText, type = PartOfSpeech.ADJECTIVE, subType = "Comparative", focus = "\u0635\u0641\u0629 \u0645\u0642\u0627\u0631\u0646\u0629 (comparative)")
            "JJS" -> WordAnalysis(word = wordText, type = PartOfSpeech.ADJECTIVE, subType = "Superlative", focus = "\u0635\u0641\u0629 \u062a\u0641\u0636\u064a\u0644 (superlative)")
            "NNP" -> WordAnalysis(word = wordText, type = PartOfSpeech.SUBJECT, subType = "Proper Name", focus = "\u0627\u0633\u0645 \u0639\u0644\u0645 (proper noun)")
            "NNS" -> WordAnalysis(word = wordText, type = PartOfSpeech.SUBJECT, subType = "Plural Noun", focus = "\u0627\u0633\u0645 \u062c\u0645\u0639 (plural noun)")
            "PRP" -> WordAnalysis(word = wordText, type = PartOfSpeech.PRONOUN, subType = if (wl in subjectPronouns) "Subject Pronoun" else "Object Pronoun", focus = "\u0636\u0645\u064a\u0631 (pronoun)")
            "PRP$" -> WordAnalysis(word = wordText, type = PartOfSpeech.ARTICLE, subType = "Possessive Adjective (PRP\$)", focus = "\u0635\u0641\u0629 \u0645\u0644\u0643\u064a\u0629 (possessive adjective)")
            "VBD", "VBP", "VBZ" -> {
                // Example: "has"/VBZ gives "Auxiliary" with tense "Present", and "walked"/VBD with
                // isMainVerb false gives "Past" with tense "Past". VBP always gets a null tense.
                val isAux = isMainVerb || wl in beWordsSet || wl in haveWordsSet || wl in doWordsSet
                val subT = when {
                    isAux -> "Auxiliary"
                    tag == "VBD" -> "Past"
                    tag == "VBZ" -> "3rd Person Singular"
                    else -> "Verb"
                }
                val t = when (tag) { "VBD" -> "Past"; "VBZ" -> "Present"; else -> null }
                WordAnalysis(word = wordText, type = PartOfSpeech.VERB, subType = subT, tense = t, focus = "\u0641\u0639\u0644 (verb)")
            }
            "VBG" -> WordAnalysis(word = wordText, type = PartOfSpeech.VERB, subType = "Continuous", focus = "\u0641\u0639\u0644 \u0645\u0633\u062a\u0645\u0631/\u0627\u0633\u0645 \u0645\u0635\u062f\u0631 (continuous/gerund)")
            "VBN" -> WordAnalysis(word = wordText, type = PartOfSpeech.VERB, subType = "Past Participle", focus = "\u062a\u0635\u0631\u064a\u0641 \u062b\u0627\u0644\u062b (past participle)")
            "WDT" -> WordAnalysis(word = wordText, type = PartOfSpeech.WH_WORD, subType = "WDT", focus = "\u0645\u062d\u062f\u062f \u0627\u0633\u062a\u0641\u0647\u0627\u0645/\u0648\u0635\u0644 (wh-determiner)")
            "WP$" -> WordAnalysis(word = wordText, type = PartOfSpeech.WH_WORD, subType = "WDT", focus = "\u0645\u062d\u062f\u062f \u0627\u0633\u062a\u0641\u0647\u0627\u0645 (whose)")
            "WRB" -> WordAnalysis(word = wordText, type = PartOfSpeech.WH_WORD, subType = "WRB", focus = "\u0638\u0631\u0641 \u0627\u0633\u062a\u0641\u0647\u0627\u0645 (wh-adverb)")
            else -> WordAnalysis(word = wordText, type = PartOfSpeech.SUBJECT, subType = "Common Name", focus = "\u0627\u0633\u0645 (noun)")
        }
    }

    /**
     * Returns null past depth 3, so a tree started at depth 0 keeps at most four levels. Span
     * start and end are word positions, mapped through words to token indices.
     */
    fun buildPhraseAnalysis(words: List<Int>, span: SyntaxNode, depth: Int): PhraseAnalysis? {
        if (depth > 3) return null
        val labelUpper = span.label
        // A node with any other label returns null, and its whole subtree is dropped rather than
        // searched for phrases.
        val type = if (labelUpper in setOf("NP", "PP", "VP", "ADJP", "ADVP", "SBAR")) labelUpper else null
        if (type != null) {
            val phraseStart = words.getOrNull(span.start)
            val phraseEnd = words.getOrNull(span.end)
            // A span whose ends fall outside words, or map to a reversed range, is dropped.
            if (phraseStart != null && phraseEnd != null && phraseStart <= phraseEnd) {
                // Children are built at depth + 1 and kept in the order of span.children. Null
                // results are left out.
                val subPhrases = span.children.mapNotNull { child ->
                    buildPhraseAnalysis(words, child, depth + 1)
                }
                return PhraseAnalysis(
                    startIndex = phraseStart,
                    endIndex = phraseEnd,
                    type = type,
                    subPhrases = subPhrases,
                )
            }
        }
        return null
    }
}
