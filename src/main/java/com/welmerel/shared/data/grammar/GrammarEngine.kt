package com.welmerel.shared.data.grammar

object GrammarEngine {
    private fun empty(s: String) = SentenceAnalysis(s, null, null, null, emptyList(), "", "", "SVO", emptyList(), emptyList(), emptyList(), emptyList(), null, "Active", GrammaticalRelations(-1, -1, -1))

    // Optional neural dependency parser. When it is unset or fails,
    // analyzeSentence falls back to the deterministic path.
    private var neuralParser: NeuralParserPort? = null

    fun setNeuralParser(parser: NeuralParserPort?) {
        neuralParser = parser
    }

    private const val DECLARATIVE = "Declarative (جملة تقريرية)"
    private const val INTERROGATIVE = "Interrogative (جملة استفهامية)"
    private const val IMPERATIVE = "Imperative (جملة أمر)"
    private const val EXCLAMATORY = "Exclamatory (جملة تعجبية)"

    suspend fun analyzeSentence(s: String, lookup: VocabularyLookup): SentenceAnalysis {
        val tokens = SyntaxTokenizer.tokenize(s)
        if (tokens.isEmpty()) return empty(s)

        // A lone character that is neither a letter nor a digit counts as punctuation.
        val isPunct = tokens.map { it.length == 1 && !it[0].isLetterOrDigit() }
        val words = tokens.filterIndexed { i, _ -> !isPunct[i] }
        if (words.isEmpty()) return empty(s)
        // Maps word position to token position. For example, tokens ["Hi", ",", "Sam"] give
        // wordIndex [0, 2].
        val wordIndex = tokens.indices.filter { !isPunct[it] }.toIntArray()
        val boundaryBefore = BooleanArray(words.size)
        // Tracks whether a boundary *before* a word came from a sharp break
        // (`;`, `...`, en/em dash) rather than a comma or colon.
        val semicolonBefore = BooleanArray(words.size)
        run {
            var w = 0
            var b = false
            var semi = false
            for (i in tokens.indices) {
                val t = tokens[i]
                if (isPunct[i]) {
                    // A comma, colon, semicolon, ellipsis or dash before a word
                    // acts as a clause breaker.
                    if (t == "," || t == ":") b = true
                    // Only single-character non-letter tokens reach this branch, so a
                    // multi-character mark never sets a boundary here.
                    if (t == ";" || t == "..." || t == "–" || t == "—") {
                        b = true
                        semi = true
                    }
                } else {
                    // The first word never gets a boundary, so marks before it are ignored; marks
                    // after the last word are never recorded.
                    if (w > 0) {
                        boundaryBefore[w] = b
                        semicolonBefore[w] = semi
                    }
                    w++
                    b = false
                    // Flags reset at each word, so only marks directly between two words count.
                    semi = false
                }
            }
        }

        val entries = words.map { Lexicon.lookup(it, lookup) }
        val tokenList = SyntaxTagger.tagTokens(words, entries, boundaryBefore)
        val groups = ClauseParser.groupVerbs(tokenList)

        // A word is in a verb group iff it is one of a group's auxiliaries.
        val inVerbGroup = BooleanArray(words.size)
        for (group in groups) {
            for (i in group.auxIndices) inVerbGroup[i] = true
        }

        // Flag main verbs and verb-group members before the clauses are parsed.
        val flagMain = tokenList.mapIndexed { i, t ->
            val isMain = groups.any { it.mainIndex == i }
            t.copy(isLexicalVerb = isMain, isAuxiliary = inVerbGroup[i])
        }

        val clauses = ClauseParser.parseClauses(flagMain, groups, boundaryBefore, semicolonBefore)

        // The neural parser reads the raw sentence string, punctuation included.
        val neuralResult: NeuralResult? = try {
            // Any failure of the neural parser, like an unset parser, leaves neuralResult null and
            // keeps the rule-based path.
            neuralParser?.parse(s, words)
        } catch (e: Throwable) {
            null
        }

        // Indices of the words that are preceded by a punctuation boundary.
        val depSplitAfter = words.indices.filter { boundaryBefore[it] }
        val graph = DependencyGraph.parseDependencies(ArrayList(flagMain), ArrayList(groups), clauses, neuralResult, ArrayList(depSplitAfter))
        val baseTokens = graph.tokens
        // Surface the neural model's fine-grained tags onto the dependency tokens
        // when the token counts match.
        val fineTags = neuralResult?.xpos
        // On a size mismatch the fine tags are dropped entirely rather than partly applied.
        val neuralPos = if (fineTags != null && fineTags.size == baseTokens.size) {
            baseTokens.mapIndexed { i, t ->
                t.copy(fine = fineTags[i])
            }
        } else baseTokens

        // Clauses derived from the neural dependency graph replace the rule-based ones when available.
        var finalClauses = clauses
        val depClauses = if (neuralResult != null) GraphClauses.derive(neuralPos, graph.rel, graph.head) else emptyList()
        // An empty derived list keeps the rule-based clauses.
        if (depClauses.isNotEmpty()) finalClauses = depClauses

        // Prefer the tree converted from the neural dependency parse; the rule-based
        // builder is the fallback. Punctuation is re-attached to whichever tree is used.
        val isInterrogative0 = s.trim().endsWith("?")
        val depTree: SyntaxNode? = if (neuralResult != null) {
            // A converter exception and a null tree both fall back to TreeBuilder.
            try {
                DepTreeConverter.convertDependencies(neuralPos, graph.head, graph.rel, isInterrogative0)
            } catch (e: Throwable) {
                null
            } ?: TreeBuilder.build(neuralPos, finalClauses)
        } else {
            TreeBuilder.build(neuralPos, finalClauses)
        }
        // Stays null when no tree could be built, and then no phrases are produced.
        val syntaxTree: SyntaxNode? = depTree?.let { attachPunctuation(it, tokens, isPunct, wordIndex) }

        val lastChar = s.trim().lastOrNull() ?: '.'
        val punctChar = if (lastChar == '!' || lastChar == '?') lastChar else '.'
        val firstWord = neuralPos.firstOrNull { it.word[0].isLetter() }
        val mood = if (firstWord == null) DECLARATIVE else {
            val firstLower = firstWord.word.lowercase()
            val secondWord = neuralPos.firstOrNull { it.word[0].isLetter() && it !== firstWord }
            val hasImperativeTag = firstWord.fine == "VB" && !SentenceLayer.hasSubjectBeforeVerb(neuralPos)
            val imperativeLeading = firstLower in listOf("do", "never", "always", "please") && !SentenceLayer.hasSubjectBeforeVerb(neuralPos) && firstLower !in listOf("he", "she", "it", "we", "they", "you", "i")
            val isImperative = hasImperativeTag || imperativeLeading || firstLower == "let"
            val mainC = neuralPos.filter { it.word[0].isLetter() }
            when {
                // Imperative is tested before '!' so "Stop!" is imperative. A '?' sentence only
                // counts as interrogative when it is not imperative and isInterrogative matches.
                punctChar == '?' && !isImperative && isInterrogative(mainC) -> INTERROGATIVE
                isImperative -> IMPERATIVE
                punctChar == '!' -> EXCLAMATORY
                // Without '!', "what" plus any "a" or "an" in the sentence still counts as
                // exclamatory.
                firstLower == "what" && neuralPos.any { it.word.lowercase() == "a" || it.word.lowercase() == "an" } -> EXCLAMATORY
                else -> DECLARATIVE
            }
        }

        val mainClauseCount = finalClauses.count { it.role == ClauseRole.MAIN }
        val subClauseCount = finalClauses.size - mainClauseCount
        // Every non-MAIN clause counts as subordinate. For example, 2 main and 1 other clause give
        // Compound-Complex.
        val structural = when {
            mainClauseCount >= 2 && subClauseCount >= 1 -> "Compound-Complex Sentence (جملة مركبة معقدة)"
            mainClauseCount >= 2 -> "Compound Sentence (جملة مركبة)"
            subClauseCount >= 1 -> "Complex Sentence (جملة معقدة)"
            else -> "Simple Sentence (جملة بسيطة)"
        }

        // Voice follows the first MAIN clause. Only when there is none does it fall back to the
        // first clause.
        val voice = if (finalClauses.firstOrNull { it.role == ClauseRole.MAIN }?.verbGroup?.isPassive == true ||
            (finalClauses.firstOrNull { it.role == ClauseRole.MAIN } == null && finalClauses.firstOrNull()?.verbGroup?.isPassive == true)) "Passive" else "Active"

        val relations = SentenceLayer.extractGrammaticalRelations(neuralPos, finalClauses, graph.edges)
        val analyzedWords = tokens.mapIndexed { ti, w ->
            if (isPunct[ti]) {
                WordAnalysis(w, PartOfSpeech.PUNCTUATION, "Punctuation", null, "علامة ترقيم (punctuation)")
            } else {
                // gi is the word position of token ti. It is used both for neuralPos and for
                // inVerbGroup.
                val gi = wordIndex.indexOf(ti)
                SentenceLayer.analyzeWord(neuralPos[gi], inVerbGroup.getOrElse(gi) { false })
            }
        }
        // A relation index of -1 (the empty-relations default) or any out-of-range index yields
        // null.
        fun analysis(p: Int) = wordIndex.getOrNull(p)?.let { analyzedWords[it] }
        val phrases = if (syntaxTree != null) {
            syntaxTree.children.filter { it.children.isNotEmpty() }
                .mapNotNull { SentenceLayer.buildPhraseAnalysis(wordIndex.toList(), it, 0) }
                .distinctBy { "${it.type}_${it.startIndex}" }
                .sortedBy { it.startIndex }
        } else emptyList()
        val voiceLabel = if (voice == "Passive") " (Passive)" else ""

        // The word order label is always "SVO", suffixed only for passive voice.
        return SentenceAnalysis(s, analysis(relations.subjectIndex), analysis(relations.verbIndex), analysis(relations.objectIndex), analyzedWords, mood, structural, "SVO$voiceLabel", phrases, neuralPos, finalClauses, graph.edges, syntaxTree, voice, relations)
    }

    /**
     * Checks the lettered tokens of a `?`-terminated sentence for a question pattern:
     * a wh-word followed closely by a finite auxiliary, or a leading finite auxiliary
     * followed by a pronoun or a determiner.
     */
    private fun isInterrogative(letterTokens: List<CoreToken>): Boolean {
        if (letterTokens.isEmpty()) return false
        val first = letterTokens.first()
        val finiteAux = setOf("MD", "VBP", "VBZ", "VBD")
        // The auxiliary may sit one or two words after the wh-word. For example, "What time is it"
        // matches through "is".
        if (first.fine in setOf("WRB", "WP", "WDT") && letterTokens.drop(1).take(2).any { it.fine in finiteAux }) return true
        if (first.fine in finiteAux) {
            if (letterTokens.getOrNull(1)?.fine == "PRP") return true
            if (letterTokens.getOrNull(1)?.fine in setOf("DT", "PRP\$", "WP\$")) return true
        }
        return false
    }

    /**
     * Re-attaches the sentence's punctuation tokens to the syntax tree as leaves.
     * A mark between two words is absorbed next to its neighbours; any other mark
     * becomes a child of the root. The root's end is extended to cover every mark.
     */
    private fun attachPunctuation(start: SyntaxNode, tokens: List<String>, isPunct: List<Boolean>, wordIndex: IntArray): SyntaxNode {
        val leaves = ArrayList<DepTreeConverter.PunctLeaf>()
        // wi is the position of the last word seen so far, -1 before the first word.
        var wi = -1
        tokens.forEachIndexed { i, t ->
            if (isPunct[i]) {
                leaves += DepTreeConverter.PunctLeaf(
                    fullIndex = i,
                    prevFull = if (wi >= 0) wordIndex[wi] else null,
                    nextFull = if (wi + 1 < wordIndex.size) wordIndex[wi + 1] else null,
                    node = SyntaxNode(label = t, start = i, end = i, token = CoreToken(t, t)),
                )
            } else wi++
        }
        if (leaves.isEmpty()) return start
        var root = start
        for (pl in leaves) {
            val prev = pl.prevFull
            val next = pl.nextFull
            // A mark with words on both sides is absorbed between them. A leading or trailing mark
            // becomes a root child instead.
            root = if (prev != null && next != null) {
                DepTreeConverter.insertLeaf(wordIndex, root, pl.node, prev, next)
            } else root.copy(
                children = (root.children + pl.node).sortedWith(
                    compareBy<SyntaxNode>(
                        { node -> if (leaves.any { it.node === node }) node.start else wordIndex.getOrElse(node.start) { _ -> node.start } },
                        { node -> if (node === pl.node) 1 else 0 },
                    )
                )
            )
        }
        // The root's end grows to at least the token index of the last mark.
        val newEnd = leaves.maxOf { it.fullIndex }
        return root.copy(end = maxOf(root.end, newEnd))
    }
}
