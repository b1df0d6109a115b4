/*
 * Turns a POS-tagged token list into verb groups and then into clause records with a role, a
 * subject span, a verb group and a parent link. groupVerbs runs first: it joins contiguous verbs
 * and negators into groups, and a second pass stretches a lone do, modal, have or be group forward
 * to the verb it governs. parseClauses then scans the tokens left to right with those groups and
 * two boolean arrays indexed by token position. It keeps a stack of open subordinate clauses and
 * one pending MAIN clause. Each finished clause is emitted through closeOpenClause, which also
 * records its span so later backward subject searches skip it.
 */
package com.welmerel.shared.data.grammar

/**
 * Stack-based clause extractor with the roles ADV / NOM / REL_S / REL_O / MAIN.
 * Splits independent main clauses on coordinating conjunctions and semicolons,
 * extracts subordinate clauses (relative, nominal, adverbial), and lets MAIN
 * take a nominal clause right before its verb as its subject.
 */
internal object ClauseParser {

    // ---- POS-tag families ----
    private val beWords = setOf("am", "is", "are", "was", "were", "be", "been", "being")
    private val haveWords = setOf("have", "has", "had")
    private val doWords = setOf("do", "does", "did")
    /**
     * MD counts as a verb tag so modals join verb runs; groupVerbs then files them as auxiliaries.
     */
    private val verbTags = setOf("VB", "VBD", "VBG", "VBN", "VBP", "VBZ", "MD")
    private val nounTags = setOf("NN", "NNS", "NNP")
    /**
     * Possessive tags sit with determiners so that a possessive word can begin a noun phrase in
     * the subject searches.
     */
    private val detTags = setOf("DT", "PRP\$", "WP\$")

    // ---- Subject lexicon (for hasSubjectAhead) ----
    private val subjectPronouns = setOf(
        "i", "you", "he", "she", "it", "we", "they", "one",
        "nobody", "everyone", "somebody", "everybody", "someone", "anyone",
    )

    // ---- Cognition / communication / wish verbs (for nominal "that") ----
    private val cognitionVerbs = setOf(
        "know", "knows", "knew", "think", "thinks", "thought", "say", "says", "said",
        "tell", "told", "believe", "believes", "believed", "hope", "hopes", "hoped",
        "wish", "wished", "realize", "realized", "remember", "remembered", "forget",
        "forgot", "guess", "suppose", "imagine", "imagined", "feel", "feels", "felt",
        "hear", "heard", "see", "saw", "found", "find", "admit", "admitted", "promise",
        "promised", "agree", "agreed", "mean", "meant", "explain", "explained", "suggest",
        "suggested", "notice", "noticed", "learn", "learned", "learnt", "doubt", "decide",
        "decided", "expect", "prefer", "complain", "complained", "reply", "replied",
        "write", "wrote", "deny", "denied", "insist", "insisted", "fear", "worried",
        "wonder", "wonders", "wondered", "claim", "claims", "claimed",
    )

    // ---- Adverbial subordinating conjunctions ----
    private val advSubordinators = setOf(
        "because", "although", "though", "while", "whereas", "if", "unless",
        "since", "until", "before", "after", "once", "as", "whether", "provided",
    )

    /**
     * Groups runs of verb tokens (together with "not"/"never") into verb groups.
     */
    fun groupVerbs(tokens: List<CoreToken>): List<VerbGroup> {
        val groups = mutableListOf<VerbGroup>()
        val n = tokens.size
        var i = 0

        while (i < n) {
            // Tokens outside a verb run are passed over; each group begins at the first verb tag
            // after the previous group.
            if (tokens[i].fine !in verbTags) {
                i++
                continue
            }

            val start = i
            val aux = mutableListOf<Int>()
            var mainIdx = -1
            var negation = false

            // The run continues through verbs and negators, so "did not go" stays one group with
            // isNegated set.
            while (i < n && (tokens[i].fine in verbTags || tokens[i].word in setOf("not", "never"))) {
                val fine = tokens[i].fine
                val word = tokens[i].word.lowercase()

                if (word in setOf("not", "never")) {
                    negation = true
                } else if (fine == "MD") {
                    aux.add(i)
                } else if (word in beWords || word in haveWords || word in doWords) {
                    // A be, have or do form is an auxiliary only when a non-modal verb follows
                    // later in the same run; a lone "is" becomes the main verb instead.
                    val nextVerbs = mutableListOf<Int>()
                    var j = i + 1
                    while (j < n && (tokens[j].fine in verbTags || tokens[j].word in setOf("not", "never"))) {
                        nextVerbs.add(j)
                        j++
                    }
                    if (nextVerbs.any { tokens[it].fine in verbTags && tokens[it].fine != "MD" }) {
                        aux.add(i)
                    } else {
                        if (mainIdx == -1) mainIdx = i
                    }
                } else {
                    // The first ordinary verb becomes main; later verbs in the run stay in the
                    // group but are recorded neither as main nor as auxiliary.
                    if (mainIdx == -1) mainIdx = i
                }

                // A finite verb right after the main verb starts a new group
                if (mainIdx != -1 && i + 1 < n && tokens[i + 1].fine in setOf("VBD", "VBP", "VBZ")) {
                    if (tokens[i].fine !in setOf("TO")) {
                        // Example: tags VBD then VBZ give two groups: the first ends after its own
                        // token and the outer scan restarts at the second.
                        i++
                        break
                    }
                }
                i++
            }

            // A run of only modals or negators, such as "can not", has no main verb, so the last
            // auxiliary, or else the first token, stands in.
            if (mainIdx == -1) mainIdx = aux.lastOrNull() ?: start

            // Particles are absorbed into the group's end, so "gave up" ends at "up" while main
            // stays "gave".
            while (i < n && tokens[i].fine == "RP") i++

            val noFiniteMarker = (tokens[mainIdx].fine !in setOf("VBP", "VBZ", "VBD")) &&
                (aux.isEmpty() || tokens[aux.first()].fine != "MD") &&
                (aux.isEmpty() || tokens[aux.first()].fine !in setOf("VBP", "VBZ", "VBD"))

            // A bare VB at the start or after an adverb/interjection counts as finite (imperative)
            val isFinite = if (noFiniteMarker) {
                // Example: "Go home" at index 0 is finite; "to go" is not, because the token
                // before "go" is TO.
                tokens[start].fine == "VB" &&
                    (start == 0 || tokens[start - 1].fine == "RB" || tokens[start - 1].fine == "UH")
            } else {
                true
            }

            // Passive: a be-form in the group and a VBN main verb
            val hasBeAux = (start until i).any { tokens[it].word.lowercase() in beWords }
            // Example: "was taken" has a be-form and a VBN main, so it is passive; "has taken" is
            // not.
            val isPassive = hasBeAux && tokens[mainIdx].fine == "VBN"

            // A be-form as main verb, as in "is happy", marks the group copular.
            val isCopula = tokens[mainIdx].word.lowercase() in beWords

            groups.add(
                VerbGroup(
                    startIndex = start,
                    endIndex = i - 1,
                    auxiliaryIndices = aux,
                    mainIndex = mainIdx,
                    isFinite = isFinite,
                    isPassive = isPassive,
                    isNegated = negation,
                    isCopula = isCopula,
                ),
            )
        }

        // Aspect pass — extend a lone do/modal/have/be group to the verb it governs
        for (idx in groups.indices.reversed()) {
            val vg = groups[idx]
            // Only groups whose main verb is their first token are candidates, such as a "did" cut
            // off from its verb by a subject; ordinary one-verb groups fail the tests below and
            // stay as they are.
            if (vg.mainIndex != vg.startIndex) continue

            val mainWord = tokens[vg.mainIndex].word.lowercase()
            val mainTag = tokens[vg.mainIndex].fine
            val isDo = mainWord in setOf("do", "does", "did")
            val isWill = mainTag == "MD"
            val isHave = mainWord in setOf("have", "has", "had")
            // Only finite be-forms count here; "be", "been" and "being" never trigger an
            // extension.
            val isCopula = mainWord in setOf("am", "is", "are", "was", "were")

            // "have" + TO + base-verb
            if (isHave && vg.endIndex + 2 < tokens.size &&
                tokens[vg.endIndex + 1].fine == "TO" && tokens[vg.endIndex + 2].fine == "VB"
            ) {
                // Example: "have to go" becomes one group from "have" to "go" with "go" as main.
                // The first-pass group for "go" stays in the list, but parseClauses resumes after
                // this group's end and never looks it up.
                groups[idx] = VerbGroup(
                    startIndex = vg.startIndex,
                    endIndex = vg.endIndex + 2,
                    auxiliaryIndices = listOf(vg.startIndex),
                    mainIndex = vg.endIndex + 2,
                    isFinite = true,
                    isPassive = false,
                    isNegated = vg.isNegated,
                    isCopula = false,
                )
                continue
            }

            // "do/modal … VB" or "have/be … VBN/VBG", skipping up to four NP/adverb tokens
            if (isDo || isWill || isHave || isCopula) {
                // Do and modals look for a bare VB; have and be look for a participle.
                val targetTags = if (isDo || isWill) setOf("VB") else setOf("VBN", "VBG")
                val middle = mutableListOf<Int>()
                var foundIdx = -1
                var skip = 0

                var j = vg.endIndex + 1
                // The loop stops once five skippable tokens have been passed, so "did you really
                // see" (two skipped) still reaches "see".
                while (j < tokens.size && skip <= 4) {
                    val fine2 = tokens[j].fine
                    val word2 = tokens[j].word.lowercase()

                    // This test precedes the target test because "been" is itself VBN and would
                    // otherwise be taken as the main verb; in "have you been told" it becomes an
                    // auxiliary and "told" the main verb.
                    if ((word2 == "been" || word2 == "being") && "VBG" in targetTags) {
                        middle.add(j)
                        j++
                        continue
                    }

                    if (fine2 in targetTags) {
                        foundIdx = j
                        break
                    }

                    // For do and modal heads, participles before the VB become auxiliaries instead
                    // of ending the search.
                    if (fine2 in setOf("VBN", "VBG") && "VB" in targetTags) {
                        middle.add(j)
                        j++
                        continue
                    }

                    // Skip NPs, adjectives, determiners, adverbs
                    if (fine2 in setOf("PRP", "DT", "PRP\$", "JJ", "JJR", "RB", "NN", "NNS", "NNP", "CD")) {
                        j++
                        skip++
                        continue
                    }

                    // Any other tag, such as a preposition or punctuation, ends the search and
                    // leaves the group unchanged.
                    break
                }

                if (foundIdx != -1) {
                    val newEnd = foundIdx
                    // Skipped been/being or participles come first and the head token last, so the
                    // auxiliaries are not in token order.
                    val newAux = middle + listOf(vg.startIndex)
                    groups[idx] = VerbGroup(
                        startIndex = vg.startIndex,
                        endIndex = newEnd,
                        auxiliaryIndices = newAux,
                        mainIndex = foundIdx,
                        isFinite = true,
                        isPassive = false,
                        isNegated = vg.isNegated,
                        isCopula = false,
                    )
                }
            }
        }

        // Groups are in order of start index; an extended group can overlap the group that follows
        // it.
        return groups
    }

    /**
     * Looks at up to five tokens after i and returns true only if a pronoun, determiner or noun
     * appears before the first finite verb or modal; hitting the window end without such a verb
     * gives false. Example: "because she left" is true, "because of the rain" false.
     */
    private fun hasSubjectAhead(i: Int, tokens: List<CoreToken>): Boolean {
        val end = minOf(i + 6, tokens.size)
        var found = false
        for (j in i + 1 until end) {
            val fine = tokens[j].fine
            if (fine in subjectPronouns.map { "PRP" } || fine == "PRP") found = true
            if (fine in detTags || fine in nounTags) found = true
            if (fine in setOf("VBP", "VBZ", "VBD", "MD")) return found
        }
        return false
    }

    /**
     * A clause still being built while scanning.
     */
    private data class Open(
        val role: ClauseRole,
        val start: Int,
        val introducedBy: Int,
        var subjStart: Int = -1,
        var subjEnd: Int = -1,
        var verb: VerbGroup? = null,
        var materialSeen: Boolean = false,
    )

    /**
     * Parses clause roles from tokens and verb groups using a stack of open clauses.
     */
    fun parseClauses(
        tokens: List<CoreToken>,
        verbGroups: List<VerbGroup>,
        barrierAfter: BooleanArray,
        semiBefore: BooleanArray,
    ): List<Clause> {
        /**
         * With no verb groups the result is empty, even when clause openers are present.
         */
        if (verbGroups.isEmpty()) return emptyList()

        /**
         * Groups are found only by start index, so a group whose start the scan jumps over is
         * never used.
         */
        val groupByStart = verbGroups.associateBy { it.startIndex }
        val allClauses = mutableListOf<Clause>()
        /**
         * The stack holds open subordinate clauses, innermost last; pendingRoot holds the current
         * MAIN clause, which always has its verb from the moment it is created.
         */
        val stack = ArrayDeque<Open>()
        var pendingRoot: Open? = null
        // (start, end) token spans of the clauses closed so far
        val spans = mutableListOf<Pair<Int, Int>>()

        val n = tokens.size
        var i = 0
        // Main verb index of the last finite verb group
        var lastMainVerb = -1

        while (i < n) {
            val fine = tokens[i].fine
            val word = tokens[i].word.lowercase()
            val prevFine = if (i > 0) tokens[i - 1].fine else null

            val vg = groupByStart[i]

            // ---- Finite verb group: close stack clauses, open MAIN ----
            if (vg != null && vg.isFinite) {
                // Close finished subclauses before this verb
                val closedSubclauses = mutableListOf<Clause>()
                // Every stack clause that already has a verb is complete once a new finite verb
                // appears, so each closes at i-1; afterwards the top of the stack, if any, is
                // verbless.
                while (stack.isNotEmpty() && stack.last().verb != null) {
                    val sub = stack.removeLast()
                    val before = allClauses.size
                    closeOpenClause(spans, allClauses, stack, pendingRoot, sub, i - 1)
                    // closeOpenClause appends exactly one clause, so the entry at the old size is
                    // the one just closed.
                    closedSubclauses.add(allClauses[before])
                }
                // Subject span by backward scan from the verb
                val earlySubjSpan = findSubjectSpan(i, tokens, spans)
                // Cut closed subclauses off before the subject of this verb
                for (ci in closedSubclauses) {
                    // A subclause is shortened only when the subject begins after its start and no
                    // later than its end.
                    if (earlySubjSpan.first == -1 || earlySubjSpan.first <= ci.startIndex || earlySubjSpan.first - 1 >= ci.endIndex) continue
                    val idx = allClauses.indexOf(ci)
                    if (idx >= 0) allClauses[idx] = ci.copy(endIndex = earlySubjSpan.first - 1)
                }

                // The parent is the innermost open clause, falling back to the MAIN clause.
                val parent = if (stack.isNotEmpty()) stack.last() else pendingRoot
                var subjOverride = earlySubjSpan

                // No open clause and no MAIN yet, so this verb starts a MAIN clause.
                if (parent == null) {
                    // No subject before the verb: look inside the group for PRP or DT+NOUN
                    if (earlySubjSpan.first == -1) {
                        // This finds subjects inside an extended aspect group: "Did you see" has
                        // no tokens before the verb, and "you" gives subject (1,1) with MAIN
                        // starting at the verb.
                        for (j in (vg.startIndex + 1)..vg.endIndex) {
                            if (tokens[j].fine == "PRP") {
                                subjOverride = Pair(j, j)
                                break
                            } else if (tokens[j].fine in detTags) {
                                var k = j + 1
                                while (k <= vg.endIndex && tokens[k].fine !in nounTags) k++
                                if (k <= vg.endIndex) {
                                    subjOverride = Pair(j, k)
                                }
                                break
                            }
                        }
                    }

                    // A clause closed right before the verb and opened by WP/WDT/IN is the subject
                    val lastSpan = spans.lastOrNull()
                    val fillerIsWh = lastSpan?.let { span ->
                        span.second == i - 1 &&
                            tokens.getOrNull(span.first)?.fine in setOf("WP", "WDT", "IN")
                    } ?: false
                    // A subject found inside the verb group means inverted order
                    val invertedWh = subjOverride.first != -1 && subjOverride.first > i
                    // Example, "What she said is true": the NOM clause "What she said" closes at 2
                    // when "is" (3) arrives, and the backward scan meets only tokens of that span,
                    // so no subject is found. The span (0,2) ends at i-1 and starts at a WP, so
                    // MAIN starts at 0 with subject 0..2.
                    val nominalFillerSubjRange = if (fillerIsWh && subjOverride.first == -1) spans.last() else null
                    val mainStart = if (nominalFillerSubjRange != null) {
                        nominalFillerSubjRange.first
                    } else if (invertedWh) {
                        i
                    } else if (subjOverride.first != -1) {
                        subjOverride.first
                    } else {
                        i
                    }
                    val mainSubj = nominalFillerSubjRange ?: subjOverride
                    pendingRoot = Open(ClauseRole.MAIN, start = mainStart, introducedBy = -1,
                        subjStart = mainSubj.first, subjEnd = mainSubj.second, verb = vg)
                } else if (parent.verb == null) {
                    // First finite verb of the open clause: find its subject after the opener,
                    // skipping adverbs and interjections
                    var absSubjStart = -1
                    var absSubjEnd = -1
                    // The search starts right after the opener token. The first determiner,
                    // modifier, noun or pronoun begins the span, and the last determiner, noun or
                    // pronoun seen ends it.
                    var absStartAdvUh = if (parent.introducedBy >= 0) parent.introducedBy + 1 else parent.start
                    var absDet = -1
                    var absNoun = -1
                    while (absStartAdvUh < i) {
                        val f = tokens[absStartAdvUh].fine
                        if (f in detTags) {
                            if (absDet == -1) absDet = absStartAdvUh
                            absNoun = absStartAdvUh
                        } else if (f in nounTags || f == "PRP" || f == "CD" || f == "JJ") {
                            if (absDet == -1) absDet = absStartAdvUh
                            if (f in nounTags || f == "PRP") absNoun = absStartAdvUh
                        } else if (f == "RB" || f == "UH") {
                            // skip adverbs/interjections before the subject
                        } else {
                            // Example: "because the old man left" gives subject 1..3; any other
                            // tag, such as a preposition, stops the search.
                            break
                        }
                        absStartAdvUh++
                    }
                    if (absDet != -1) absSubjStart = absDet
                    if (absNoun != -1) absSubjEnd = absNoun
                    // Fallback: scan for PRP or DT+NOUN
                    if (absSubjStart == -1) {
                        for (j in (vg.startIndex + 1)..vg.endIndex) {
                            if (tokens[j].fine == "PRP") {
                                absSubjStart = j
                                absSubjEnd = absSubjStart
                                break
                            } else if (tokens[j].fine in detTags) {
                                var k = j + 1
                                while (k <= vg.endIndex && tokens[k].fine !in nounTags) k++
                                if (k <= vg.endIndex) {
                                    absSubjStart = j
                                    absSubjEnd = k
                                }
                                break
                            }
                        }
                    }
                    // Recording a subject here is what lets closeOpenClause turn a REL_S into
                    // REL_O.
                    parent.subjStart = absSubjStart
                    parent.subjEnd = absSubjEnd
                    parent.verb = vg
                } else {
                    // The open clause already has a verb
                    val prevTok = tokens.getOrNull(vg.startIndex - 1)
                    val beforeVerbFine = prevTok?.fine

                    // A verb right after a barrier keeps the current clause
                    val fineBarrier = if (vg.startIndex < barrierAfter.size && barrierAfter[vg.startIndex]) {
                        tokens[vg.startIndex].fine in setOf("VBD", "VB", "VBZ", "VBP")
                    } else false

                    // Either way the group is stepped over and the current MAIN keeps its first
                    // verb.
                    if (fineBarrier) {
                        lastMainVerb = vg.mainIndex
                        i = vg.endIndex + 1
                        continue
                    }

                    // CC before the verb = coordinated predicate (no split)
                    if (beforeVerbFine == "CC") {
                        // Example: in "she sang and danced", "danced" follows a CC, so it stays in
                        // the MAIN clause opened by "sang".
                        lastMainVerb = vg.mainIndex
                        i = vg.endIndex + 1
                        continue
                    }

                    // Two finite verbs with neither a barrier nor a CC between them split the
                    // sentence: the current MAIN closes at i-1 and is replaced, starting at its
                    // subject if one is found, else at the verb.
                    closeOpenClause(spans, allClauses, stack, pendingRoot, parent, i - 1)
                    // New MAIN clause starting at its subject
                    val earlySubjSpan2 = findSubjectSpan(i, tokens, spans)
                    val subjOverride2 = if (earlySubjSpan2.first != -1) earlySubjSpan2.first else i
                    pendingRoot = Open(ClauseRole.MAIN, start = subjOverride2, introducedBy = -1,
                        subjStart = earlySubjSpan2.first, subjEnd = earlySubjSpan2.second, verb = vg)
                }
                // lastMainVerb feeds the checks in classifyRole for "that" and "whether".
                lastMainVerb = vg.mainIndex
                i = vg.endIndex + 1
                continue
            }

            // ---- Classify a clause opener from (prev_fine, word) ----
            val cur: ClauseRole? = classifyRole(i, fine, word, lastMainVerb, tokens, prevFine)

            // An opener that is not pushed falls through to the barrier, semicolon and CC checks
            // below like any other token.
            if (cur != null && word !in setOf("by")) {
                // With nothing open, not at position 0 and a verb already before it,
                // the token is a modifier rather than a clause opener.
                if (!stack.isEmpty() || pendingRoot != null || i == 0 ||
                    tokens.take(i).none { t -> t.fine in verbTags }
                ) {
                    // Past the subject of a verbless open clause: no new clause
                    val top = if (stack.isNotEmpty()) stack.last() else pendingRoot
                    val isVpModifier = top != null && top.verb == null && i > top.start &&
                        top.subjStart != -1 && top.subjEnd != -1 && i > top.subjEnd
                    if (!isVpModifier) {
                        // E1: relative pronoun after NOUN = close previous
                        val prevTok = if (i > 0) tokens[i - 1] else null
                        if (cur == ClauseRole.REL_S && prevTok != null && prevTok.fine in nounTags) {
                            while (stack.isNotEmpty() && stack.last().verb != null) {
                                // All complete clauses are popped, not just the top one, so the
                                // new relative clause goes above the nearest verbless clause or
                                // onto an empty stack.
                                closeOpenClause(spans, allClauses, stack, pendingRoot, stack.removeLast(), i - 1)
                            }
                        }
                        // E2: adverbial introducer = close previous clause with a verb
                        if (cur == ClauseRole.ADV) {
                            if (stack.isNotEmpty() && stack.last().verb != null) {
                                closeOpenClause(spans, allClauses, stack, pendingRoot, stack.removeLast(), i - 1)
                            } else if (stack.isEmpty() && pendingRoot?.verb != null) {
                                // With an empty stack the completed MAIN itself ends, so the
                                // adverbial clause that follows gets no parent.
                                closeOpenClause(spans, allClauses, stack, pendingRoot, pendingRoot!!, i - 1)
                                pendingRoot = null
                            }
                        }
                        // A new clause starts at its opener token, also stored as introducedBy;
                        // its subject and verb are filled in when its first finite verb arrives.
                        stack.addLast(Open(role = cur, start = i, introducedBy = i, subjStart = -1, subjEnd = -1))
                        i++
                        continue
                    }
                }
            }

            // ---- Barrier before a noun phrase: close the clause on top ----
            if (i > 0 && i < barrierAfter.size && barrierAfter[i]) {
                // Only a barrier followed by a pronoun, determiner or noun closes anything: the
                // top clause closes whether or not it has a verb, and MAIN closes only when
                // nothing is stacked.
                val tok = tokens[i]
                val startsNp = tok.fine == "PRP" || tok.fine in detTags || tok.fine in nounTags
                val startsVerb = tok.fine in verbTags
                if (startsNp && stack.isNotEmpty() && stack.last().verb != null) {
                    closeOpenClause(spans, allClauses, stack, pendingRoot, stack.removeLast(), i - 1)
                } else if (startsNp && stack.isEmpty() && pendingRoot?.verb != null) {
                    closeOpenClause(spans, allClauses, stack, pendingRoot, pendingRoot!!, i - 1)
                    pendingRoot = null
                } else if (startsNp && stack.isNotEmpty() && stack.last().verb == null) {
                    closeOpenClause(spans, allClauses, stack, pendingRoot, stack.removeLast(), i - 1)
                }
            }
            // A set semiBefore entry ends every open clause and MAIN at i-1, so the next finite
            // verb starts a fresh MAIN.
            if (i > 0 && i < semiBefore.size && semiBefore[i]) {
                // close all open clauses AND MAIN — semicolon likely separates sentences
                while (stack.isNotEmpty()) {
                    closeOpenClause(spans, allClauses, stack, pendingRoot, stack.removeLast(), i - 1)
                }
                if (pendingRoot != null) {
                    closeOpenClause(spans, allClauses, stack, pendingRoot, pendingRoot!!, i - 1)
                    pendingRoot = null
                }
            }

            // ---- Coordinating conjunction: clause boundary if both sides complete ----
            if (fine == "CC") {
                val nextT = tokens.getOrNull(i + 1)
                val nextNext = tokens.getOrNull(i + 2)
                val nextIsNp = nextT != null && (nextT.fine == "PRP" || nextT.fine in detTags || nextT.fine in nounTags)
                val nextIsVerb = nextT != null && nextT.fine in verbTags
                val nextNextIsVerb = nextNext != null && nextNext.fine in verbTags

                // A complete subclause closes before a CC followed by a noun phrase, or by a verb
                // and then an adverb.
                if (stack.isNotEmpty() && stack.last().verb != null && (nextIsNp || (nextIsVerb && nextNext?.fine == "RB"))) {
                    // Close the complete clause on top
                    closeOpenClause(spans, allClauses, stack, pendingRoot, stack.removeLast(), i - 1)
                } else if (stack.isEmpty() && pendingRoot?.verb != null && nextIsNp && nextNextIsVerb) {
                    closeOpenClause(spans, allClauses, stack, pendingRoot, pendingRoot!!, i - 1)
                    pendingRoot = null
                }
            }
            // A literal ";" closes only the top stack clause and then MAIN; deeper stack clauses
            // stay open.
            if (word == ";") {
                if (stack.isNotEmpty()) {
                    closeOpenClause(spans, allClauses, stack, pendingRoot, stack.removeLast(), i - 1)
                }
                if (pendingRoot != null) {
                    closeOpenClause(spans, allClauses, stack, pendingRoot, pendingRoot!!, i - 1)
                    pendingRoot = null
                }
            }

            val isDet = fine in detTags

            i++
        }

        // Close remaining
        val lastIdx = n - 1
        /**
         * At the end each open clause, innermost first, closes at the last token.
         */
        while (stack.isNotEmpty()) {
            closeOpenClause(spans, allClauses, stack, pendingRoot, stack.removeLast(), lastIdx)
        }
        if (pendingRoot != null) {
            closeOpenClause(spans, allClauses, stack, pendingRoot, pendingRoot!!, lastIdx)
        }

        /**
         * Clauses are emitted in closing order, so sorting by start puts them in token order.
         */
        val result = allClauses.sortedBy { it.startIndex }.toMutableList()

        // ---- Nominal subject clause ----
        // A NOM clause that ends right before MAIN's verb and starts before MAIN is
        // MAIN's subject: MAIN starts there and takes the NOM span as its subject.
        val mainClause = result.firstOrNull { it.role == ClauseRole.MAIN } ?: return result
        /**
         * Only the first MAIN and the first matching NOM are used. Example: a NOM at 0..2 before a
         * MAIN that starts at its verb at 3 becomes a MAIN starting at 0 with subject 0..2.
         */
        val nomBefore = result.firstOrNull { nom ->
            nom !== mainClause &&
                nom.role == ClauseRole.NOM &&
                nom.endIndex + 1 == mainClause.verbGroup.startIndex &&
                nom.startIndex < mainClause.startIndex
        } ?: return result

        val mainIdx = result.indexOf(mainClause)
        result[mainIdx] = mainClause.copy(
            startIndex = nomBefore.startIndex,
            subjectStart = nomBefore.startIndex,
            subjectEnd = nomBefore.endIndex,
        )
        return result
    }

    // ---- Helpers ----

    private fun classifyRole(
        i: Int,
        fine: String,
        word: String,
        lastMainVerb: Int,
        tokens: List<CoreToken>,
        prevFine: String?,
    ): ClauseRole? {
        // WH-pronoun right after a noun = relative clause
        if (fine in setOf("WDT", "WP") && prevFine != null && prevFine in nounTags) {
            // Checks run in order and the first match wins; a WP or WDT after a noun is always
            // REL_S here, and closeOpenClause may turn it into REL_O.
            return ClauseRole.REL_S
        }
        // "that" after cognition/communication/wish verb = nominal
        if (fine == "IN" && word == "that" && lastMainVerb != -1) {
            val verbWord = tokens[lastMainVerb].word.lowercase()
            if (verbWord in cognitionVerbs) return ClauseRole.NOM
        }
        // "that" + SUBJECT pattern = nominal subordinate
        if (fine == "IN" && word == "that" && hasSubjectAhead(i, tokens)) {
            // Otherwise "that" is nominal only with a subject before the next finite verb; "that
            // left early" fails because the verb comes first.
            return ClauseRole.NOM
        }
        // Sentence-initial when/where/while with a subject ahead = adverbial
        if (fine == "WRB" && i == 0 && hasSubjectAhead(i, tokens) && word in setOf("when", "where", "while")) {
            return ClauseRole.ADV
        }
        // WH-pronoun at position 0 with a subject ahead = sentence-initial nominal
        if (fine in setOf("WP", "WDT") && i == 0 && hasSubjectAhead(i, tokens)) {
            return ClauseRole.NOM
        }
        // WRB after a verb, adverb or noun = wh-adverb introducer for adjunct clauses
        if (fine == "WRB" && i > 0 && hasSubjectAhead(i, tokens) && prevFine != null &&
            (prevFine in verbTags || prevFine == "RB" || prevFine == "NNS" || prevFine == "NN")
        ) {
            return ClauseRole.ADV
        }
        // "whether" after a verb = nominal
        if (fine == "IN" && word == "whether" && lastMainVerb != -1) {
            // "whether" after any finite verb is NOM; at the sentence start it falls through to
            // the adverbial check below.
            return ClauseRole.NOM
        }
        // Reject: "soon as" / "as … as" = idiomatic phrase, not subordinator
        if (word == "as" && i > 0) {
            val prevW = if (i - 1 >= 0 && i - 1 < tokens.size) tokens[i - 1].word.lowercase() else null
            // Example: in "as soon as he came" the second "as" follows "soon" and gets no role,
            // while the first, at index 0 with "he" before "came", is ADV; in "as tall as he is"
            // the second "as" is rejected because the token two back is "as".
            if (prevW == "soon") return null
            val prevPrev = if (i - 2 >= 0 && i - 2 < tokens.size) tokens[i - 2].word.lowercase() else null
            if (prevPrev == "as") return null
        }
        // Adverbial subordinating conjunction
        if (fine == "IN" && word in advSubordinators && hasSubjectAhead(i, tokens)) {
            return ClauseRole.ADV
        }
        return null
    }

    /**
     * Appends exactly one Clause for clauseOpen ending at endIndex and records its span. Stack
     * callers pop the clause before calling, so the parent is the next clause down the stack, else
     * the MAIN clause unless that is the one closing.
     */
    private fun closeOpenClause(
        spans: MutableList<Pair<Int, Int>>,
        out: MutableList<Clause>,
        stack: ArrayDeque<Open>,
        pendingRoot: Open?,
        clauseOpen: Open,
        endIndex: Int,
    ) {
        val role = clauseOpen.role
        val finalRole = when (role) {
            // A relative clause that found its own subject is an object relative: "which she read"
            // becomes REL_O, while "who left" finds no subject and stays REL_S.
            ClauseRole.REL_S -> if (clauseOpen.subjStart != -1) ClauseRole.REL_O else clauseOpen.role
            else -> clauseOpen.role
        }
        // The span is recorded even for verbless clauses, so findSubjectSpan skips their tokens
        // and the filler test in parseClauses can match them.
        spans.add(Pair(clauseOpen.start, endIndex))
        // A clause closed before any finite verb gets a one-token, non-finite placeholder group at
        // its start.
        val vg = clauseOpen.verb ?: VerbGroup(
            startIndex = clauseOpen.start, endIndex = clauseOpen.start,
            auxiliaryIndices = emptyList(), mainIndex = clauseOpen.start,
            isFinite = false, isPassive = false, isNegated = false, isCopula = false,
        )
        val parent = if (stack.isNotEmpty()) stack.last() else pendingRoot?.takeIf { it !== clauseOpen }
        out.add(
            Clause(
                role = finalRole,
                startIndex = clauseOpen.start,
                endIndex = endIndex,
                verbGroup = vg,
                subjectStart = clauseOpen.subjStart,
                subjectEnd = clauseOpen.subjEnd,
                parentStart = parent?.start ?: -1,
                introducedBy = clauseOpen.introducedBy,
            ),
        )
    }

    /**
     * Walks back from the verb at i over at most twelve tokens, skipping closed clauses, and
     * returns (begin, head) of the subject noun phrase, or (-1,-1) when none is found.
     */
    private fun findSubjectSpan(
        i: Int,
        tokens: List<CoreToken>,
        spans: List<Pair<Int, Int>>,
    ): Pair<Int, Int> {
        val detT = detTags
        val nounT = nounTags
        // Finite verbs, modals, conjunctions, wh-words and interjections end the walk.
        val barrierTags = setOf("VBP", "VBZ", "VBD", "MD", "CC", "WRB", "WP", "WDT", "UH")
        val span = mutableListOf<Pair<Int, String>>()
        var j = i - 1
        val lo = maxOf(0, i - 12)
        while (j >= lo) {
            // Tokens inside an already closed clause are skipped
            if (spans.any { (a, b) -> a <= j && j <= b }) {
                j--
                continue
            }
            val f = tokens[j].fine
            if (f in barrierTags) break
            // Prepositions, TO and particles do not stop the walk; they are marked so the phrase
            // can later be cut at them.
            if (f == "IN" || f == "TO" || f == "RP") {
                span.add(Pair(j, "BARRIER"))
            } else if (f in detT || f in nounT || f == "PRP" ||
                f in setOf("JJ", "JJR", "CD", "VBG") ||
                f == "VBN"
            ) {
                span.add(Pair(j, f))
            } else if (f == "RB") {
                // adverbs are passed over (e.g. "still")
            } else {
                // Any other tag, such as punctuation or a bare VB, stops the walk.
                break
            }
            j--
        }
        if (span.isEmpty()) return Pair(-1, -1)
        // Entries run from nearest to farthest, so the last BARRIER is the farthest back, and
        // filtered keeps only what lies before it. Example: "the man in the car left" collects
        // [car, the, in, man, the]; filtered is [man, the], the head is "man", and the result is
        // (0,1).
        val boundaryIdx = span.indexOfLast { it.second == "BARRIER" }
        val filtered = if (boundaryIdx != -1) span.subList(boundaryIdx + 1, span.size) else span
        if (filtered.isEmpty()) return Pair(-1, -1)
        // A trailing VBG is the head; otherwise the first noun or pronoun
        val headIdx = if (filtered.last().second == "VBG") {
            // Example: "Running fast helps" passes over "fast" and ends at "Running", so the
            // gerund at 0 is the head.
            filtered.last().first
        } else {
            val nomIdx = filtered.firstOrNull { c -> c.second in (nounT + setOf("PRP")) }
            // With no noun or pronoun, the farthest collected token is the head.
            nomIdx?.first ?: filtered.last().first
        }
        var begin = headIdx
        var k = headIdx - 1
        // The begin extends back over determiners and modifiers with neither the window limit nor
        // the span check. Tokens between the head and the verb are left out, so "the big dog
        // barks" gives (0,2).
        while (k >= 0 && (tokens[k].fine in detT || tokens[k].fine in setOf("JJ", "JJR", "CD"))) {
            begin = k
            k--
        }
        return Pair(begin, headIdx)
    }
}
