/*
 * Turns a tagged token list and its detected clauses into a constituency tree of SyntaxNode values
 * whose start and end are inclusive token indices. build picks a root clause and hands it to
 * buildClause. buildClause lays out the subordinator, the subject, a VP over the verb group with
 * its complements, and any leftover tokens, recursing into the outermost sub-clauses it finds
 * inside. The phrase helpers each take a start and an inclusive end bound and return the node
 * paired with its last index, or null when the tokens there do not open that phrase. Callers then
 * resume at that index plus one, or fall back to a single-token leaf; every decision rests only on
 * each token's fine tag.
 */
package com.welmerel.shared.data.grammar

internal object TreeBuilder {

    /**
     * Possessive pronouns count as determiners, so "his dog" opens an NP just as "the dog" does;
     * the backslash keeps the dollar sign literal in the Kotlin string.
     */
    private val detTags = setOf("DT", "PRP\$", "WP\$")
    private val nounTags = setOf("NN", "NNS", "NNP", "NNPS")
    private val adjTags = setOf("JJ", "JJR", "JJS")
    private val verbTags = setOf("VB", "VBD", "VBG", "VBN", "VBP", "VBZ", "MD")

    /**
     * Returns null for no tokens. Clauses are sorted by start, so the first MAIN clause, or
     * failing that the earliest clause, becomes the root; with no clauses at all the sentence is
     * flattened into NPs and leaves under one S.
     */
    fun build(t: List<CoreToken>, clauses: List<Clause>): SyntaxNode? {
        if (t.isEmpty()) return null
        val cl = clauses.sortedBy { it.startIndex }
        val main = cl.firstOrNull { it.role == ClauseRole.MAIN } ?: cl.firstOrNull()
            ?: run {
                val ch = mutableListOf<SyntaxNode>()
                var i = 0
                while (i < t.size) {
                    val np = nounPhrase(t, i, t.size - 1, true)
                    if (np != null) {
                        ch.add(np.first)
                        i = np.second + 1
                    } else {
                        ch.add(leafNode(i, t))
                        i++
                    }
                }
                return SyntaxNode("S", 0, t.size - 1, children = ch)
            }
        // The root must span every token: an S already covering all of them is returned as is,
        // otherwise its children are re-hung under a new S spanning 0 to the last index, so a root
        // built from a non-MAIN clause loses its SBAR label.
        val tree = buildClause(t, cl, main)
        if (tree.label == "S" && tree.start == 0 && tree.end == t.size - 1) {
            return tree
        }
        return SyntaxNode("S", 0, t.size - 1, null, tree.children)
    }

    /**
     * Builds one clause node over cur's inclusive span. cl is the full sorted list, passed down so
     * nested clauses can be found again at each level of recursion; the result is labelled S for
     * MAIN and SBAR for every other role.
     */
    private fun buildClause(t: List<CoreToken>, cl: List<Clause>, cur: Clause): SyntaxNode {
        val ch = mutableListOf<SyntaxNode>()
        val subs = cl.filter {
            it !== cur &&
                it.startIndex >= cur.startIndex &&
                it.endIndex <= cur.endIndex
        }
        // Remove clauses that are contained in another sub-clause
        val trimmed = subs.filter { sub ->
            val nested = subs.filter { it !== sub }
            // With a single sub-clause nothing else can contain it, so it is kept.
            if (nested.isEmpty()) true
            else !nested.any { nested2 ->
                nested2 !== sub &&
                    nested2.startIndex <= sub.startIndex &&
                    sub.endIndex <= nested2.endIndex
            }
        }
        // Only outermost sub-clauses are recorded here; deeper ones are reached when buildClause
        // recurses into these.
        val covered = trimmed.map { it.startIndex to it.endIndex }
        val vg = cur.verbGroup

        // i tracks the first token of the clause not yet placed in ch.
        var i = cur.startIndex

        // Subordinator
        if (cur.introducedBy == cur.startIndex &&
            cur.role != ClauseRole.MAIN
        ) {
            // The subordinator at the clause's first index becomes a bare leaf ahead of the
            // subject.
            ch.add(leafNode(i, t)); i++
        }

        // Subject
        if (cur.subjectStart in cur.startIndex..cur.endIndex &&
            cur.subjectEnd >= cur.subjectStart &&
            cur.subjectEnd < vg.startIndex
        ) {
            // A subject is only built here when it ends before the verb group starts; a subject
            // inside the verb group is handled by hasSep below.
            var k = cur.subjectStart

            // Skip subordinator overlap
            if (k == cur.startIndex && cur.introducedBy == cur.startIndex) {
                // The subordinator was already emitted as a leaf, so a subject span such as 3..5
                // with introducedBy 3 is read from 4.
                k = cur.introducedBy + 1
            }

            while (k <= cur.subjectEnd) {
                // A sub-clause starting inside the subject is built recursively and, if the
                // previous child is an NP, merged into it: NP 2..3 followed by a clause 4..6
                // becomes one NP 2..6.
                val sub = trimmed.find { it.startIndex == k }
                if (sub != null) {
                    val subNode = buildClause(t, cl, sub)
                    val last = ch.lastOrNull()
                    if (last != null && last.label == "NP") {
                        ch[ch.size - 1] = SyntaxNode("NP", last.start, subNode.end, children = last.children + subNode)
                    } else {
                        ch.add(subNode)
                    }
                    k = sub.endIndex + 1
                    continue
                }

                val np = nounPhrase(t, k, cur.subjectEnd, true)
                if (np != null) {
                    ch.add(np.first)
                    k = np.second + 1
                } else {
                    ch.add(leafNode(k, t))
                    k++
                }
            }
            i = maxOf(i, cur.subjectEnd + 1)
        }

        // VP at verb group
        if (cur.startIndex <= vg.startIndex && vg.startIndex <= cur.endIndex) {
            val vpCh = mutableListOf<SyntaxNode>()
            var vi = vg.startIndex
            // hasSep marks a subject sitting inside the verb group and ending before the main
            // verb: with group 0..2, subject 1..1 and main verb 2, the VP gets leaf 0, NP 1 and
            // leaf 2.
            val hasSep = vg.startIndex <= cur.subjectStart &&
                cur.subjectStart <= vg.endIndex &&
                cur.subjectEnd < vg.mainIndex &&
                cur.subjectEnd >= cur.subjectStart

            while (vi <= vg.endIndex) {
                if (hasSep && vi == cur.subjectStart) {
                    val np = nounPhrase(t, cur.subjectStart, cur.subjectEnd, true)
                    // If no NP forms there, the subject tokens fall through and become plain
                    // leaves.
                    if (np != null) { vpCh.add(np.first); vi = np.second + 1; continue }
                }
                vpCh.add(leafNode(vi, t))
                vi++
            }

            // Tokens after the verb group up to the clause end are read as complements, tried in
            // order: sub-clause, ADVP, NP, ADJP, PP, infinitive, gerund, then a leaf.
            vi = vg.endIndex + 1
            while (vi <= cur.endIndex) {
                // Covered sub-clause
                val cv = if (covered.isNotEmpty()) {
                    covered.find { (s, e) -> vi in s..e }
                } else null

                // Tokens inside a covered range that do not start a sub-clause are skipped one at
                // a time without a node.
                if (cv != null) {
                    val sc = trimmed.find { it.startIndex == vi }
                    if (sc != null) {
                        val sn = buildClause(t, cl, sc)
                        val last = vpCh.lastOrNull()
                        if (last != null && last.label == "NP") {
                            vpCh[vpCh.size - 1] = SyntaxNode("NP", last.start, sn.end, children = last.children + sn)
                        } else {
                            vpCh.add(sn)
                        }
                        vi = sc.endIndex + 1
                        continue
                    }
                    vi++
                    continue
                }

                // Try ADVP
                val rb = adverbPhrase(vi, cur.endIndex, t)
                if (rb != null) {
                    vpCh.add(rb.first)
                    vi = rb.second + 1
                    continue
                }

                // Try NP (without attached prepositional phrases)
                val tag = t[vi].fine
                // Objects are built with allowPrep false, so a following PP becomes a VP sibling
                // instead of attaching to the noun; a determiner or number that starts no NP drops
                // to a leaf.
                if (tag in detTags || tag in nounTags || tag == "PRP" || tag == "CD") {
                    val np = nounPhrase(t, vi, cur.endIndex, false)
                    if (np != null) {
                        vpCh.add(np.first)
                        vi = np.second + 1
                    } else {
                        vpCh.add(leafNode(vi, t))
                        vi++
                    }
                    continue
                }

                // Try ADJP (copula)
                val adj = if (vg.copula && vi <= cur.endIndex) {
                    adjectivePhrase(vi, cur.endIndex, t)
                } else null
                if (adj != null) {
                    vpCh.add(adj.first)
                    vi = adj.second + 1
                    continue
                }

                // Try PP
                val prep = if (t[vi].fine == "IN") prepPhrase(vi, cur.endIndex, t) else null
                if (prep != null) {
                    vpCh.add(prep.first)
                    vi = prep.second + 1
                    continue
                }

                // Infinitival (to + verb + complements)
                if (t[vi].fine == "TO" &&
                    vi + 1 <= cur.endIndex &&
                    t[vi + 1].fine == "VB"
                ) {
                    // The inner loop accepts only one NP directly after the verb and then breaks,
                    // so "to eat the cake" gets at most one object.
                    val infCh = mutableListOf(leafNode(vi + 1, t))
                    var ii = vi + 2
                    while (ii <= cur.endIndex) {
                        val has = nounPhrase(t, ii, cur.endIndex, true)
                        if (has != null && ii == vi + 2) {
                            infCh.add(has.first); ii = has.second + 1
                        } else break
                    }
                    val itp = SyntaxNode("VP", vi + 1, ii - 1, children = infCh)
                    // The outer node is labelled VP, not PP, and spans from the TO token through
                    // the last consumed token; ii is where scanning resumes.
                    val pp = newPhrase("VP", vi, ii - 1, listOf(leafNode(vi, t), itp))
                    vpCh.add(pp.first)
                    vi = ii
                    continue
                }

                // Gerund
                val ger = if (t[vi].fine == "VBG") {
                    // A VBG here heads an NP holding the gerund and at most one NP object directly
                    // after it.
                    val gc = mutableListOf(leafNode(vi, t)); var gi = vi + 1
                    while (gi <= cur.endIndex) {
                        val np = nounPhrase(t, gi, cur.endIndex, true)
                        if (np != null && gi == vi + 1) {
                            gc.add(np.first); gi = np.second + 1
                        } else break
                    }
                    newPhrase("NP", vi, gi - 1, gc)
                } else null
                if (ger != null) {
                    vpCh.add(ger.first)
                    vi = ger.second + 1
                    continue
                }

                vpCh.add(leafNode(vi, t))
                vi++
            }

            // The verb group end is used only if nothing was added; the span starts at the verb
            // group, so a subject placed in the VP through hasSep stays inside it.
            val vp = SyntaxNode("VP", vg.startIndex, vpCh.lastOrNull()?.end ?: vg.endIndex, children = vpCh)
            ch.add(vp)
            // Leaves i past the VP, so the loop below only sees tokens the VP did not reach.
            i = vp.end + 1
        }

        // Remaining tokens: skip covered sub-clause ranges, then ADVP, PP or a leaf
        while (i <= cur.endIndex) {
            val cv = covered.find { (sv, ev) -> sv <= i && i <= ev }
            if (cv != null) { i = cv.second + 1; continue }
            val rb = adverbPhrase(i, cur.endIndex, t)
            if (rb != null) { ch.add(rb.first); i = rb.second + 1; continue }
            // Unlike the VP loop, this call is made for TO as well as IN.
            val prep = prepPhrase(i, cur.endIndex, t)
            if (prep != null) { ch.add(prep.first); i = prep.second + 1; continue }
            ch.add(leafNode(i, t)); i++
        }

        val label = when (cur.role) {
            ClauseRole.MAIN -> "S"
            else -> "SBAR"
        }
        return SyntaxNode(label, cur.startIndex, cur.endIndex, children = ch)
    }

    /**
     * Returns null when the first tag cannot open an NP or no noun was seen, so "the big" or a
     * bare number gives null. A pronoun ends the phrase at once; with allowPrep, an IN after a
     * noun pulls in a PP whose own NP may take further PPs, so chains nest to the right.
     */
    private fun nounPhrase(t: List<CoreToken>, s: Int, e: Int, allowPrep: Boolean): Pair<SyntaxNode, Int>? {
        if (s > e) return null
        val first = t[s].fine
        if (first !in detTags && first !in nounTags && first != "PRP" && first != "CD") return null
        val ch = mutableListOf<SyntaxNode>(); var i = s; var nn = false
        while (i <= e) {
            val p = t[i].fine
            when {
                p in detTags -> { ch.add(leafNode(i, t)); i++ }
                p in adjTags -> {
                    // Coordinated adjectives such as "big and red" become one ADJP. A lone
                    // adjective becomes an ADJP holding its token with span i..i.
                    if (i + 2 <= e && t[i + 1].fine == "CC" && t[i + 2].fine in adjTags) {
                        val r = adjectivePhrase(i, e, t)
                        if (r != null) { ch.add(r.first); i = r.second + 1 } else { ch.add(SyntaxNode("ADJP", i, i, token = t[i])); i++ }
                    } else { ch.add(SyntaxNode("ADJP", i, i, token = t[i])); i++ }
                }
                // Numbers anywhere, and participles only before any noun, stay as leaves, so "the
                // broken chair" keeps "broken" inside the NP.
                p == "CD" || (p == "VBN" && !nn) || (p == "VBG" && !nn) -> { ch.add(leafNode(i, t)); i++ }
                p in nounTags -> { ch.add(leafNode(i, t)); nn = true; i++ }
                p == "PRP" -> { ch.add(leafNode(i, t)); return newPhrase("NP", s, i, ch) }
                // If the preposition starts no PP, the NP stops just before it.
                p == "IN" && nn && allowPrep -> {
                    val pp = prepPhrase(i, e, t)
                    if (pp != null) { ch.add(pp.first); i = pp.second + 1 }
                    else return newPhrase("NP", s, i - 1, ch)
                }
                else -> break
            }
        }
        return if (nn) newPhrase("NP", s, i - 1, ch) else null
    }

    /**
     * Accepts a single adjective or exactly one adjective-CC-adjective coordination; "big and red"
     * gives an ADJP over three leaves.
     */
    private fun adjectivePhrase(s: Int, e: Int, t: List<CoreToken>): Pair<SyntaxNode, Int>? {
        if (s > e || t[s].fine !in adjTags) return null
        val ch = mutableListOf(leafNode(s, t)); var i = s + 1
        if (i + 1 <= e && t[i].fine == "CC" && t[i + 1].fine in adjTags) {
            ch.add(leafNode(i, t)); ch.add(leafNode(i + 1, t)); i += 2
        }
        return newPhrase("ADJP", s, i - 1, ch)
    }

    /**
     * Only a single RB is taken, so a run of adverbs becomes separate ADVPs.
     */
    private fun adverbPhrase(s: Int, e: Int, t: List<CoreToken>): Pair<SyntaxNode, Int>? {
        if (s > e || t[s].fine != "RB") return null
        return newPhrase("ADVP", s, s, listOf(leafNode(s, t)))
    }

    /**
     * A preposition directly followed by a base verb pairs with it in a two-token PP; otherwise it
     * needs an NP object, and without one it returns null so the caller falls back.
     */
    private fun prepPhrase(s: Int, e: Int, t: List<CoreToken>): Pair<SyntaxNode, Int>? {
        if (s > e || (t[s].fine != "IN" && t[s].fine != "TO")) return null
        val ch = mutableListOf(leafNode(s, t))
        if (s + 1 <= e && t[s + 1].fine == "VB") {
            ch.add(leafNode(s + 1, t))
            return newPhrase("PP", s, s + 1, ch)
        }
        val np = nounPhrase(t, s + 1, e, true)
        if (np != null) {
            ch.add(np.first)
            return newPhrase("PP", s, np.second, ch)
        }
        return null
    }

    /**
     * A leaf's label is the token's fine tag and its span is the single index.
     */
    private fun leafNode(i: Int, t: List<CoreToken>) =
        SyntaxNode(t[i].fine, i, i, token = t[i])

    /**
     * Pairs the node with its end index, which callers add one to in order to resume scanning.
     */
    private fun newPhrase(label: String, s: Int, e: Int, ch: List<SyntaxNode>) =
        SyntaxNode(label, s, e, children = ch) to e
}
