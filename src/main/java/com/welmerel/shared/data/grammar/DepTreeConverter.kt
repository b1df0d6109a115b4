/*
 * Turns a dependency parse (tokens, one head index per token, and relation labels) into a
 * phrase-structure tree of SyntaxNode. convertDependencies maps Penn Treebank tags to universal
 * POS tags and builds per-token child lists from the heads. It then prunes those lists to edges
 * reachable from the root and sorts each list by token index, and only then hands them to
 * ConverterImpl. ConverterImpl's builders recurse into one another: clause builders sort
 * dependents into slots, and phrase builders emit labelled TNode spans whose bounds come from
 * phrase(). The finished TNode tree is mapped back onto SyntaxNode. insertLeaf works separately,
 * placing one extra leaf into an existing SyntaxNode tree.
 */
package com.welmerel.shared.data.grammar

object DepTreeConverter {

    /**
     * Universal tags that count as verbal heads. Because only "MD" maps to "AUX", a token like
     * "is" (VBZ) is classed as "VERB" here.
     */
    private val VERB_TAGS: Set<String> = setOf("VERB", "AUX")

    /**
     * Universal tags whose phrases go through nounPhrase instead of the generic dispatch.
     */
    private val NOUNISH: Set<String> = setOf("NOUN", "PROPN", "PRON")

    /**
     * Penn tags, not universal ones, for finite verbs and modals. sbarClause compares them against
     * CoreToken.fine to decide whether a dependent clause is full.
     */
    private val FIN: Set<String> = setOf("VBD", "VBP", "VBZ", "MD")

    /**
     * Lowercase words treated as wh- or relative words. Callers lowercase the token form before
     * the lookup.
     */
    private val RELW: Set<String> =
        setOf(
            "who","whom","whose","which","that","where","when","why","whoever","whomever","what"
        )

    private val SUBJ_RELS: Set<String> = setOf("nsubj", "csubj")

    private val OBJ_RELS: Set<String> = setOf("obj", "iobj")

    /**
     * Dependency relations that stay inside a noun phrase as modifiers. collectAdjpPieces also
     * emits them as plain leaves.
     */
    private val NP_INLINE: Set<String> =
        setOf(
            "det", "det:poss", "amod", "nummod", "compound", "flat", "nmod:poss", "fixed", "goeswith"
        )

    /**
     * Pairs a SyntaxNode leaf with an index and the optional indices on either side of it.
     */
    data class PunctLeaf(
        val fullIndex: Int,
        val prevFull: Int?,
        val nextFull: Int?,
        val node: SyntaxNode
    )

    /**
     * Inserts [leaf] into the deepest child of [node] whose span (mapped through [indexMap])
     * covers [from]..[to]; otherwise adds it to [node]'s children in position order.
     */
    fun insertLeaf(indexMap: IntArray, node: SyntaxNode, leaf: SyntaxNode, from: Int, to: Int): SyntaxNode {
        // getOrNull falls back to the raw index when a span end lies outside indexMap, negative
        // values included. With indexMap [0,2,3], a child spanning 1..2 maps to 2..3 and can host
        // a leaf at 3..3. Only the first covering child is used.
        val host = node.children.firstOrNull { child ->
            val childStart = indexMap.getOrNull(child.start) ?: child.start
            val childEnd = indexMap.getOrNull(child.end) ?: child.end
            childStart <= from && to <= childEnd
        }
        if (host != null) {
            // The recursion returns a copy, and the match is by identity (===), so only that one
            // child is swapped in the copied parent.
            val updated = insertLeaf(indexMap, host, leaf, from, to)
            return node.copy(children = node.children.map { if (it === host) updated else it })
        }
        // The sort key is the mapped start. On a tie the second key puts the new leaf after an
        // existing child, and because sortedWith is stable, existing children keep their relative
        // order.
        return node.copy(
            children = (node.children + leaf).sortedWith(
                compareBy<SyntaxNode>({ indexMap.getOrNull(it.start) ?: it.start }, { if (it === leaf) 1 else 0 })
            )
        )
    }

    /**
     * Returns null for empty input, for arrays of unequal length, or when no token has head -1.
     * When question is true, a single-root result is labelled SQ and a multi-root one is wrapped
     * in SQ.
     */
    fun convertDependencies(
        tokens: List<CoreToken>,
        head: IntArray,
        rel: List<String>,
        question: Boolean
    ): SyntaxNode? {
        val n = tokens.size
        // head, rel and tokens must be parallel: head[i] is the index of token i's head, and -1
        // marks a root.
        if (n == 0 || head.size != n || rel.size != n) return null

        // Penn Treebank tag -> universal POS tag
        val upos = java.util.ArrayList<String>(n)
        // Any Penn tag not listed, such as punctuation, becomes "X". "X" is in none of the tag
        // sets, so convertPhrase emits such tokens as leaves.
        for (t in tokens) {
            upos.add(
                when (t.fine) {
                    "NN", "NNS" -> "NOUN"
                    "NNP", "NNPS" -> "PROPN"
                    "WP", "PRP" -> "PRON"
                    "JJ", "JJR", "JJS" -> "ADJ"
                    "RB", "RBR", "RBS", "WRB" -> "ADV"
                    "VB", "VBD", "VBG", "VBN", "VBP", "VBZ" -> "VERB"
                    "MD" -> "AUX"
                    "IN", "RP", "TO" -> "ADP"
                    "DT", "WDT", "PRP$", "WP$" -> "DET"
                    "CD" -> "NUM"
                    "CC" -> "CCONJ"
                    "UH" -> "INTJ"
                    else -> "X"
                }
            )
        }

        val xpos = java.util.ArrayList<String>(n)
        for (t in tokens) xpos.add(t.fine)

        val forms = java.util.ArrayList<String>(n)
        for (t in tokens) forms.add(t.word)

        // Ctx is the shared state for the whole conversion, and ConverterImpl reads every array it
        // uses through it.
        val ctx = Ctx(forms, upos, xpos, rel)

        // Only the first token with head -1 becomes the root. Self-heads and out-of-range heads
        // create no edge, so those tokens hang from nothing.
        var root = -1
        for (i in 0 until n) {
            val h = head[i]
            if (h == -1) {
                if (root == -1) root = i
            } else if (h != i && h in 0 until n) {
                // At this point a child list holds edges in token order but may still include
                // subtrees that cannot be reached from root.
                ctx.kids[h].add(i)
            }
        }
        // Without a root there is nowhere to start the traversal.
        if (root == -1) return null

        // onPath marks the current descent path so that an edge back into it is skipped; done
        // stops a finished subtree from being walked again.
        val onPath = BooleanArray(n)
        val done = BooleanArray(n)
        val sorted =
            Array<MutableList<Int>>(n) { java.util.ArrayList() }
        // After this call only tokens reachable from root have non-empty lists in sorted, so the
        // loop below empties every other list.
        collectSubtreeOrder(onPath, ctx, done, sorted, root)
        // Ascending order matters downstream. buildClauseParts takes the first subject, prepPhrase
        // keeps the last case dependent, and auxiliary wrapping follows list order.
        for (i in 0 until n) {
            sorted[i].sort()
            ctx.kids[i].clear()
            ctx.kids[i].addAll(sorted[i])
        }

        // The TNode tree is built first, then converted to SyntaxNode with the original tokens
        // attached to the leaves.
        return ConverterImpl(tokens, ctx, root, question).convertRoot().toSyntaxNode(tokens)
    }

    /**
     * kids[i] holds the dependent indices of token i and is filled and rewritten by
     * convertDependencies.
     */
    class Ctx(val forms: List<String>, val upos: List<String>, val xpos: List<String>, val rels: List<String>) {
        val n: Int = forms.size
        val kids = Array(n) { java.util.ArrayList<Int>() }
        private var root = -1
    }

    /**
     * start and end are inclusive token indices. toString prints the bracketed form, so a leafNode
     * for "the" tagged DET prints as "(DET (the))".
     */
    class TNode(val label: String, val start: Int, val end: Int, val children: List<TNode>) {
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append('(').append(label)
            for (c in children) {
                sb.append(' ').append(c.toString())
            }
            sb.append(')')
            return sb.toString()
        }
    }

    /**
     * Every builder reads the pruned, sorted kids lists, and the builders recurse into one
     * another. Each returns a new TNode, and none of them changes ctx.
     */
    class ConverterImpl(private val t: List<CoreToken>, private val ctx: Ctx, private val root: Int, private val question: Boolean) {
        private val n = ctx.n
        private val forms = ctx.forms
        private val upos = ctx.upos
        private val xpos = ctx.xpos
        private val rels = ctx.rels
        private val kids = ctx.kids

        companion object {
            /** Builds a node whose span covers all of [nodes]. */
            fun phrase(label: String, nodes: List<TNode>): TNode {
                // An empty list leaves start at Int.MAX_VALUE and end at Int.MIN_VALUE, so callers
                // need at least one node.
                var start = Int.MAX_VALUE
                var end = Int.MIN_VALUE
                for (node in nodes) {
                    if (node.start < start) start = node.start
                    if (node.end > end) end = node.end
                }
                return TNode(label, start, end, nodes)
            }
        }

        /**
         * Breadth-first search gathers the root plus every conj or parataxis dependent that has
         * its own subject, following chains of them. Each such clause is treated as a separate
         * top-level sentence.
         */
        fun convertRoot(): TNode {
            val roots = java.util.ArrayList<Int>()
            roots.add(root)
            val queue = java.util.ArrayList<Int>()
            queue.add(root)
            var i = 0
            while (i < queue.size) {
                val idx = queue[i]
                for (j in kids[idx]) {
                    if (rels[j] == "conj" || rels[j] == "parataxis") {
                        if (hasSubject(j)) {
                            // The contains check keeps a clause from being queued twice.
                            if (!queue.contains(j)) queue.add(j)
                        }
                    }
                }
                i++
            }
            roots.addAll(queue.subList(1, queue.size))
            if (roots.size > 1) {
                val result = java.util.ArrayList<TNode>()
                val sibRoots = roots.subList(1, roots.size)
                // When every extra root is parataxis, only the first clause gets its own S, and
                // the parts of each later clause are spliced flat into the result.
                val allParataxis = sibRoots.stream().allMatch { j -> rels[j] == "parataxis" }
                val ccSet = java.util.HashSet<Int>()
                for (r in roots) for (ccIdx in kids[r]) if (rels[ccIdx] == "cc") ccSet.add(ccIdx)
                if (!allParataxis) {
                    // Sibling roots and cc tokens are excluded so that no clause nests another
                    // top-level clause or a coordinator. The cc tokens are added once, at the top
                    // level, below.
                    val skip = java.util.HashSet<Int>(sibRoots)
                    skip.addAll(ccSet)
                    for (j in roots) {
                        val res = buildClauseParts(j, skip)
                        val s = phrase("S", res.first)
                        result.add(if (res.second != -1) phrase("SBARQ", listOf(s)) else s)
                    }
                } else {
                    val sibSet = java.util.HashSet<Int>(roots.subList(1, roots.size))
                    sibSet.addAll(ccSet)
                    val firstS = buildClauseParts(roots[0], sibSet)
                    result.add(phrase("S", firstS.first))
                    for (j in roots.subList(1, roots.size)) {
                        result.addAll(buildClauseParts(j, ccSet).first)
                    }
                }
                // Coordinators of any root are appended here as leaves and then sorted into
                // position by start.
                for (r in roots) {
                    for (ccIdx in kids[r]) {
                        if (rels[ccIdx] == "cc") result.add(leafNode(ccIdx))
                    }
                }
                result.sortBy { it.start }
                val label = if (question) "SQ" else "S"
                return phrase(label, result)
            }
            return convertSentence(root, true)
        }

        /**
         * With question and wrapSQ both true, the parts go straight under SQ and the wh index is
         * ignored. Otherwise a clause with a wh word becomes SBARQ over S.
         */
        fun convertSentence(idx: Int, wrapSQ: Boolean): TNode {
            val res = buildClauseParts(idx, emptySet())
            val parts = res.first
            val wh = res.second
            if (question && wrapSQ) return phrase("SQ", parts)
            val s = phrase("S", parts)
            return if (wh != -1) phrase("SBARQ", listOf(s)) else s
        }

        /**
         * Returns the clause constituents ordered by start, plus the wh token index or -1. The
         * first nsubj or csubj becomes the subject, and any later one falls through to the "other"
         * slot.
         */
        fun buildClauseParts(idx: Int, exclude: Set<Int>): Pair<List<TNode>, Int> {
            var subj = -1
            val pieces = java.util.ArrayList<Pair<String, Int>>()
            for (k in kids[idx]) {
                if (exclude.contains(k)) continue
                val rel = rels[k]
                if (SUBJ_RELS.contains(rel) && subj == -1) {
                    subj = k
                } else {
                    pieces.add(when (rel) {
                        "aux", "cop", "mark", "expl", "fixed" -> Pair("leaf", k)
                        "advmod" -> Pair("advm", k)
                        "obl", "nmod" -> Pair("obl", k)
                        "obj", "iobj" -> Pair("np", k)
                        "xcomp" -> Pair("vp", k)
                        "ccomp", "advcl", "acl", "acl:relcl" -> Pair("sbar", k)
                        "cc" -> Pair("leaf", k)
                        "conj" -> Pair("conj", k)
                        "parataxis", "dislocated", "dep", "vocative", "discourse", "appos" -> Pair("sib", k)
                        else -> Pair("other", k)
                    })
                }
            }
            // scan marks where the subject, or the head when there is no subject, sits. A finite
            // auxiliary before it is inverted, as in "Can you go".
            var scan = if (subj != -1) subj else idx
            var wh = -1
            val early = java.util.ArrayList<Int>()
            val work = java.util.ArrayList(pieces)
            // Items taken out of work here are rendered at clause level instead of inside the VP.
            // Any advmod, obl, other or sib dependent that precedes the head is fronted this way.
            for (p in pieces) {
                val slot = p.first
                val i = p.second
                val tok = forms[i].lowercase()
                if (i < idx && (slot == "advm" || slot == "obl" || slot == "other" || slot == "sib")) {
                    early.add(i)
                    work.remove(Pair(slot, i))
                } else if (slot == "leaf" && i < scan && (upos[i] == "AUX" || setOf("MD", "VBP", "VBZ", "VBD").contains(xpos[i]))) {
                    early.add(i)
                    work.remove(Pair(slot, i))
                } else if (RELW.contains(tok) && i < idx && (slot == "np" || slot == "advm")) {
                    work.remove(Pair(slot, i))
                    wh = i
                }
            }
            // A wh-pronoun subject such as "who" in "who left" becomes the wh element, and the
            // clause then has no subject NP.
            if (subj != -1 && RELW.contains(forms[subj].lowercase()) && upos[subj] == "PRON") {
                wh = subj
                subj = -1
            }
            // If no wh element has been found yet, the first "which" or "what" object before the
            // head is taken as the wh element.
            if (wh == -1) {
                for (p in pieces) {
                    val slot = p.first
                    val i = p.second
                    if (slot == "np" && i < idx && setOf("which", "what").contains(forms[i].lowercase())) {
                        work.remove(Pair(slot, i))
                        wh = i
                        break
                    }
                }
            }
            // work now holds only the dependents that stay inside the verb phrase.
            val middle = buildVpFromPieces(idx, work)
            val vpParts = java.util.ArrayList<TNode>()
            // Fronted items are rendered in token order: auxiliaries and modals as leaves, adverbs
            // as ADVP, obliques as PP, and everything else through convertPhrase.
            for (e in early.sorted()) {
                if (upos[e] == "AUX" || xpos[e] == "MD") {
                    vpParts.add(leafNode(e))
                } else if (rels[e] == "advmod") {
                    vpParts.add(phrase("ADVP", collectAdvpPieces(e)))
                } else if (rels[e] == "obl" || rels[e] == "nmod") {
                    vpParts.add(prepPhrase(e))
                } else {
                    vpParts.add(convertPhrase(e))
                }
            }
            // A wh adverb becomes WHADVP, a nominal wh word gets a full noun phrase, a determiner
            // goes through convertPhrase, and anything else becomes a bare WHNP.
            if (wh != -1) {
                if (rels[wh] == "advmod" || xpos[wh] == "WRB") {
                    vpParts.add(phrase("WHADVP", listOf(leafNode(wh))))
                } else vpParts.add(
                    if (NOUNISH.contains(upos[wh]) || rels[wh] == "det") {
                        if (NOUNISH.contains(upos[wh])) nounPhrase(wh) else convertPhrase(wh)
                    } else phrase("WHNP", listOf(leafNode(wh)))
                )
            }
            if (subj != -1) vpParts.add(convertNominal(subj))
            vpParts.add(middle)
            // Sorting by start restores sentence order among the fronted items, wh, subject and
            // VP.
            vpParts.sortBy { it.start }
            return Pair(vpParts, wh)
        }

        /**
         * pieces are in kids order, so the auxiliary wrapping below follows sentence order. The
         * head is added as ADJP or NP when it is an adjective or nominal, which is the case for
         * copular predicates.
         */
        fun buildVpFromPieces(idx: Int, pieces: java.util.ArrayList<Pair<String, Int>>): TNode {
            val vpParts = java.util.ArrayList<TNode>()
            for (p in pieces) {
                val slot = p.first
                val i = p.second
                when (slot) {
                    "np" -> vpParts.add(if (NOUNISH.contains(upos[i])) nounPhrase(i) else convertNominal(i))
                    "vp" -> vpParts.add(if (VERB_TAGS.contains(upos[i])) phrase("S", listOf(convertVerbPhrase(i))) else convertPhrase(i))
                    "obl" -> vpParts.add(prepPhrase(i))
                    "sbar" -> vpParts.add(sbarClause(i))
                    "sib" -> {
                        if (NOUNISH.contains(upos[i])) vpParts.add(nounPhrase(i))
                        else if (VERB_TAGS.contains(upos[i])) vpParts.add(if (hasSubject(i)) convertSentence(i, false) else convertVerbPhrase(i))
                        else vpParts.add(convertPhrase(i))
                    }
                    "advm" -> {
                        // Negators stay bare leaves instead of forming an ADVP.
                        if (setOf("not", "never").contains(forms[i].lowercase())) vpParts.add(leafNode(i))
                        else vpParts.add(phrase("ADVP", collectAdvpPieces(i)))
                    }
                    "conj" -> {
                        if (NOUNISH.contains(upos[i])) vpParts.add(nounPhrase(i))
                        else if (VERB_TAGS.contains(upos[i])) vpParts.add(convertVerbPhrase(i))
                        else if (upos[i] == "ADJ") vpParts.add(phrase("ADJP", collectAdjpPieces(i)))
                        else if (upos[i] == "ADV") vpParts.add(phrase("ADVP", collectAdvpPieces(i)))
                        else vpParts.add(convertPhrase(i))
                    }
                    "leaf" -> if (!(upos[i] == "AUX" || rels[i] == "mark" && forms[i].lowercase() == "to")) vpParts.add(leafNode(i))
                    else -> vpParts.add(convertPhrase(i))
                }
            }
            // The head is always part of the innermost VP, even when it is an adjective or noun.
            vpParts.add(if (upos[idx] == "ADJ") phrase("ADJP", listOf(leafNode(idx)))
            else if (setOf("NOUN", "PROPN", "PRON", "NUM").contains(upos[idx])) phrase("NP", listOf(leafNode(idx)))
            else leafNode(idx))
            vpParts.sortBy { it.start }
            var node = phrase("VP", vpParts)
            // Auxiliaries and infinitival "to" each wrap the VP in another VP layer
            val tmpL = java.util.ArrayList<Int>()
            // Auxiliary-tagged leaves and the mark "to" were left out of the inner VP so they can
            // wrap it here. Since only MD maps to AUX, the modals and "to" are what qualify.
            for (p in pieces) if (p.first == "leaf" && (upos[p.second] == "AUX" || rels[p.second] == "mark" && forms[p.second].lowercase() == "to")) tmpL.add(p.second)
            val wrapPieces = java.util.ArrayList<TNode>()
            for (i in tmpL) wrapPieces.add(leafNode(i))
            // Reversing makes the first auxiliary the outermost layer: for "will have gone", the
            // tokens tagged AUX are stacked as VP(will VP(have VP(gone))).
            for (prev in wrapPieces.reversed()) node = phrase("VP", listOf(prev, node))
            return node
        }

        /**
         * The generic dispatch by universal tag. A head of any other tag is emitted as a leaf, and
         * its dependents are not rendered.
         */
        fun convertPhrase(idx: Int): TNode {
            if (kids[idx].isEmpty()) return leafNode(idx)
            if (upos[idx] == "ADV") return phrase("ADVP", collectAdvpPieces(idx))
            if (upos[idx] == "ADJ") return phrase("ADJP", collectAdjpPieces(idx))
            if (upos[idx] == "NUM") return phrase("QP", quantPhrase(idx))
            if (NOUNISH.contains(upos[idx])) return nounPhrase(idx)
            if (VERB_TAGS.contains(upos[idx])) return convertVerbPhrase(idx)
            return leafNode(idx)
        }

        /**
         * Used for subjects and for objects that are not nominal. A verbal head is boxed as NP
         * over VP, as with a gerund subject.
         */
        fun convertNominal(idx: Int): TNode {
            if (NOUNISH.contains(upos[idx])) return nounPhrase(idx)
            if (VERB_TAGS.contains(upos[idx])) return phrase("NP", listOf(convertVerbPhrase(idx)))
            if (upos[idx] == "DET") return phrase("NP", listOf(leafNode(idx)))
            if (upos[idx] == "ADJ") return phrase("ADJP", collectAdjpPieces(idx))
            return convertPhrase(idx)
        }

        /**
         * Dependents fall into pre and post lists, but the sort by start below decides the final
         * order. case dependents are skipped here because prepPhrase adds them, and conj and cc
         * are skipped because wrapCoordinated adds them.
         */
        fun nounPhrase(idx: Int): TNode {
            val pre = java.util.ArrayList<TNode>()
            val post = java.util.ArrayList<TNode>()
            outer@ for (k in kids[idx]) {
                val rel = rels[k]
                if (NP_INLINE.contains(rel)) {
                    // A modifier with its own dependents becomes a phrase (ADVP, ADJP or QP),
                    // while a modifier with none stays a leaf. Participles tagged VBN or VBG count
                    // as adjectives here.
                    if (upos[k] == "ADV" && kids[k].isNotEmpty()) pre.add(phrase("ADVP", collectAdvpPieces(k)))
                    else if ((upos[k] == "ADJ" || upos[k] == "VERB" && setOf("VBN", "VBG").contains(xpos[k])) && !kids[k].isEmpty()) pre.add(phrase("ADJP", collectAdjpPieces(k)))
                    else if (upos[k] == "NUM" && kids[k].isNotEmpty()) {
                        // A number heads a QP only when at least one child has one of these
                        // relations; continue@outer moves on to the next dependent once the QP has
                        // been added.
                        val hasQuant = setOf("nummod", "advmod", "cc", "conj", "case")
                        for (q in kids[k]) {
                            if (hasQuant.contains(rels[q])) {
                                pre.add(phrase("QP", quantPhrase(k))); continue@outer
                            }
                        }
                        pre.add(leafNode(k))
                    } else if (setOf("NOUN", "PROPN").contains(upos[k]) && rel == "nmod:poss") pre.add(nounPhrase(k))
                    else pre.add(leafNode(k))
                } else if (rel == "case") continue
                else if (rel == "obl" || rel == "nmod") pre.add(prepPhrase(k))
                else if (rel == "acl:relcl") post.add(sbarClause(k))
                else if (rel == "acl") post.add(if (VERB_TAGS.contains(upos[k])) convertVerbPhrase(k) else convertPhrase(k))
                else if (rel == "appos") post.add(if (NOUNISH.contains(upos[k])) nounPhrase(k) else convertPhrase(k))
                else if (rel == "advmod") {
                    if (setOf("not", "never").contains(forms[k].lowercase())) pre.add(leafNode(k))
                    else pre.add(phrase("ADVP", collectAdvpPieces(k)))
                } else if (rel == "conj" || rel == "cc") continue
                else post.add(convertPhrase(k))
            }
            val parts = java.util.ArrayList<TNode>()
            parts.addAll(pre)
            parts.add(leafNode(idx))
            parts.addAll(post)
            parts.sortBy { it.start }
            val np = phrase("NP", parts)
            // When the head has conj dependents, the NP is wrapped together with a nounPhrase of
            // each conjunct and with their coordinators.
            return wrapCoordinated(idx, np, { j -> nounPhrase(j) }, "NP")
        }

        /**
         * The PP is built only when the last case dependent is tagged ADP. Otherwise the token is
         * converted by its own category and no preposition is attached.
         */
        fun prepPhrase(idx: Int): TNode {
            var cas = -1
            for (k in kids[idx]) if (rels[k] == "case") cas = k
            // Without a usable case marker the result is a plain NP, ADVP, VP or leaf.
            if (cas == -1 || cas == idx || upos[cas] != "ADP") {
                if (NOUNISH.contains(upos[idx]) || upos[idx] == "NUM") return nounPhrase(idx)
                if (upos[idx] == "ADV") {
                    if (!kids[idx].isEmpty()) return phrase("ADVP", collectAdvpPieces(idx))
                    return leafNode(idx)
                }
                if (VERB_TAGS.contains(upos[idx])) return convertVerbPhrase(idx)
                return leafNode(idx)
            }
            // The preposition is a leaf, and the object keeps its own phrase unless it has no
            // dependents.
            val parts = java.util.ArrayList<TNode>()
            parts.add(leafNode(cas))
            parts.add(if (NOUNISH.contains(upos[idx]) || upos[idx] == "NUM") nounPhrase(idx)
            else if (!kids[idx].isEmpty()) convertPhrase(idx) else leafNode(idx))
            parts.sortBy { it.start }
            // The result becomes WHPP when any direct dependent of the object is a wh word, as in
            // "of which".
            for (k in kids[idx]) {
                val tok = forms[k].lowercase()
                if (setOf("which", "what", "who", "whom", "whose").contains(tok)) return phrase("WHPP", parts)
            }
            return phrase("PP", parts)
        }

        /**
         * Returns the head number followed by one piece per dependent. Each dependent becomes a
         * leaf unless it is an adverb with dependents of its own.
         */
        fun quantPhrase(idx: Int): java.util.ArrayList<TNode> {
            val parts = java.util.ArrayList<TNode>()
            parts.add(leafNode(idx))
            for (k in kids[idx]) {
                if (!kids[k].isEmpty() && upos[k] == "ADV") parts.add(phrase("ADVP", collectAdvpPieces(k)))
                else parts.add(leafNode(k))
            }
            return parts
        }

        /**
         * Recursively flattens an adverb's dependents into pieces ordered by start. Nested advmod,
         * fixed and case dependents become ADVP when they have children, and conjuncts and
         * coordinators are left out.
         */
        fun collectAdvpPieces(idx: Int): java.util.ArrayList<TNode> {
            val pieces = java.util.ArrayList<TNode>()
            for (k in kids[idx]) {
                val rel = rels[k]
                if (rel == "advmod" || rel == "fixed" || rel == "case") {
                    pieces.add(if (!kids[k].isEmpty()) phrase("ADVP", collectAdvpPieces(k)) else leafNode(k))
                } else if (rel == "conj" || rel == "cc") continue
                else if (rel == "obl" || rel == "nmod") pieces.add(prepPhrase(k))
                else pieces.add(leafNode(k))
            }
            pieces.add(leafNode(idx))
            pieces.sortBy { it.start }
            return pieces
        }

        /**
         * Adverb modifiers become ADVP, obliques PP, and xcomp dependents VP, while coordination
         * is left out. The head is appended and everything is sorted by start.
         */
        fun collectAdjpPieces(idx: Int): java.util.ArrayList<TNode> {
            val pieces = java.util.ArrayList<TNode>()
            for (k in kids[idx]) {
                val rel = rels[k]
                if (rel == "advmod") pieces.add(phrase("ADVP", collectAdvpPieces(k)))
                else if (NP_INLINE.contains(rel)) pieces.add(leafNode(k))
                else if (rel == "obl" || rel == "nmod") pieces.add(prepPhrase(k))
                else if (rel == "xcomp") pieces.add(convertVerbPhrase(k))
                else if (rel == "conj" || rel == "cc") continue
                else pieces.add(leafNode(k))
            }
            pieces.add(leafNode(idx))
            pieces.sortBy { it.start }
            return pieces
        }

        /**
         * Worked case "ran and jumped": the conjuncts are [ran, jumped], and since neither has a
         * subject of its own the result is VP(VP(ran) CCONJ(and) VP(jumped)).
         */
        fun convertVerbPhrase(idx: Int): TNode {
            val node = buildVerbPhrase(idx)
            val verbs = collectConjuncts(idx)
            if (verbs.size > 1 && verbs[0] == idx) {
                // When some other conjunct has its own subject, the coordination becomes an S
                // mixing full clauses and bare VPs.
                if (verbs.stream().anyMatch { i -> i != idx && hasSubject(i) }) {
                    val parts = java.util.ArrayList<TNode>()
                    for (verb in verbs) {
                        parts.add(if (hasSubject(verb)) convertSentence(verb, false) else buildVerbPhrase(verb))
                    }
                    val arr = parts.toMutableList()
                    // A coordinator under a conjunct that has a subject is already included by
                    // that conjunct's clause, so only coordinators of subjectless conjuncts are
                    // added here.
                    for (i in verbs) for (j in kids[i]) if (rels[j] == "cc" && !hasSubject(i)) arr.add(leafNode(j))
                    arr.sortBy { it.start }
                    return phrase("S", arr)
                }
                return wrapCoordinated(idx, node, { j -> buildVerbPhrase(j) }, "VP")
            }
            return node
        }

        /**
         * Auxiliaries and the infinitival "to" (TO maps to ADP) wrap the phrase as extra VP
         * layers. All other dependents, subjects included, sit inside one VP in token order.
         */
        fun buildVerbPhrase(idx: Int): TNode {
            val mainParts = java.util.ArrayList<TNode>()
            val preParts = java.util.ArrayList<TNode>()
            val preAux = java.util.ArrayList<TNode>()
            for (k in kids[idx]) {
                val rel = rels[k]
                if (rel == "aux" || rel == "aux:pass") preAux.add(leafNode(k))
                else if (rel == "cop") preParts.add(leafNode(k))
                else if (rel == "mark") {
                    if (forms[k].lowercase() == "to" && upos[k] == "ADP") preAux.add(leafNode(k))
                    else preParts.add(leafNode(k))
                } else if (rel == "advmod") {
                    if (setOf("not", "never").contains(forms[k].lowercase())) preParts.add(leafNode(k))
                    else preParts.add(phrase("ADVP", collectAdvpPieces(k)))
                } else if (setOf("fixed").contains(rel)) preParts.add(leafNode(k))
                else if (rel == "compound:prt" || xpos[k] == "RP") preParts.add(phrase("PRT", listOf(leafNode(k))))
                else if (rel == "obj" || rel == "iobj") mainParts.add(if (NOUNISH.contains(upos[k])) nounPhrase(k) else convertPhrase(k))
                else if (rel == "obl" || rel == "nmod") mainParts.add(prepPhrase(k))
                else if (rel == "xcomp") mainParts.add(if (VERB_TAGS.contains(upos[k])) phrase("S", listOf(convertVerbPhrase(k))) else convertPhrase(k))
                else if (rel == "ccomp" || rel == "advcl" || rel == "acl" || rel == "acl:relcl") mainParts.add(sbarClause(k))
                else if (rel == "conj" || rel == "cc") continue
                else if (upos[k] == "ADJ") mainParts.add(phrase("ADJP", collectAdjpPieces(k)))
                else mainParts.add(convertPhrase(k))
            }
            val vpParts = java.util.ArrayList<TNode>()
            vpParts.addAll(preParts)
            vpParts.add(leafNode(idx))
            vpParts.addAll(mainParts)
            vpParts.sortBy { it.start }
            var res = phrase("VP", vpParts)
            // Same layering as in buildVpFromPieces: the first auxiliary becomes the outermost VP.
            for (i in preAux.reversed()) res = phrase("VP", listOf(i, res))
            return res
        }

        /**
         * A subtree containing any finite verb becomes SBAR over a full clause, with wh words and
         * marks kept outside the clause. A non-finite subtree with a mark becomes SBAR over marks
         * and VP, and anything else is a bare VP.
         */
        fun sbarClause(idx: Int): TNode {
            // Look for a finite verb anywhere in the subtree to decide whether this is a full clause
            val queue = ArrayDeque<Int>()
            // removeLast makes this a depth-first stack walk, and visited keeps any token from
            // being expanded twice.
            queue.addLast(idx)
            val visited = BooleanArray(n)
            while (!queue.isEmpty()) {
                val i = queue.removeLast()
                if (visited[i]) continue
                visited[i] = true
                // Only one finite verb anywhere below idx is needed; worked case "that she left":
                // "left" is VBD, so the result is SBAR(that, S(she VP(left))).
                if (FIN.contains(t[i].fine)) {
                    val parts = java.util.ArrayList<TNode>()
                    val middle = java.util.ArrayList<Int>()
                    var wh: TNode? = null
                    for (k in kids[idx]) {
                        val rel = rels[k]
                        val tok = forms[k].lowercase()
                        // A relative pronoun that is the subject or object is pulled out as WHNP
                        // and is not passed to the clause.
                        if ((SUBJ_RELS.contains(rel) || OBJ_RELS.contains(rel)) && RELW.contains(tok) && upos[k] == "PRON") {
                            wh = phrase("WHNP", listOf(leafNode(k)))
                            continue
                        }
                        if (rel == "advmod" && (setOf("where", "when", "why").contains(tok) || xpos[k] == "WRB")) {
                            wh = phrase("WHADVP", listOf(leafNode(k)))
                            continue
                        }
                        // Complementisers such as "that" become leaves directly under SBAR.
                        if (rel == "mark") {
                            parts.add(leafNode(k))
                            continue
                        }
                        middle.add(k)
                    }
                    // middle holds every remaining dependent, and convertClause turns them into
                    // the S.
                    val clause = convertClause(idx, middle)
                    if (wh != null) parts.add(wh)
                    parts.add(clause)
                    parts.sortBy { it.start }
                    return phrase("SBAR", parts)
                }
                for (k in kids[i]) queue.addLast(k)
            }
            // The non-finite branch: "after leaving" (VBG head with mark "after") becomes
            // SBAR(after, VP(leaving)).
            for (k in kids[idx]) {
                if (rels[k] == "mark") {
                    val marks = java.util.ArrayList<Int>()
                    for (j in kids[idx]) if (rels[j] == "mark") marks.add(j)
                    val parts = java.util.ArrayList<TNode>()
                    for (m in marks) parts.add(leafNode(m))
                    val arr = parts.toMutableList()
                    arr.add(if (VERB_TAGS.contains(upos[idx])) convertVerbPhrase(idx) else convertPhrase(idx))
                    arr.sortBy { it.start }
                    return phrase("SBAR", arr)
                }
            }
            return convertVerbPhrase(idx)
        }

        /**
         * Builds S from the dependents listed in middle, not from all of kids[idx]. The slot table
         * matches buildClauseParts except that parataxis-like relations fall into "other".
         */
        fun convertClause(idx: Int, middle: List<Int>): TNode {
            var subj = -1
            val pieces = java.util.ArrayList<Pair<String, Int>>()
            for (k in middle) {
                val rel = rels[k]
                // When the head has conj dependents, conj and cc are kept out of the VP so the
                // coordination block below can place them.
                if ((rel == "conj" || rel == "cc") && kids[idx].any { rels[it] == "conj" }) continue
                if (SUBJ_RELS.contains(rel) && subj == -1) subj = k
                else pieces.add(when (rel) {
                    "aux", "cop", "mark", "expl", "fixed" -> Pair("leaf", k)
                    "advmod" -> Pair("advm", k)
                    "obj", "iobj" -> Pair("np", k)
                    "obl", "nmod" -> Pair("obl", k)
                    "xcomp" -> Pair("vp", k)
                    "ccomp", "advcl", "acl", "acl:relcl" -> Pair("sbar", k)
                    "cc" -> Pair("leaf", k)
                    "conj" -> Pair("conj", k)
                    else -> Pair("other", k)
                })
            }
            val vp = buildVpFromPieces(idx, pieces)
            val parts = java.util.ArrayList<TNode>()
            if (subj != -1) parts.add(convertNominal(subj))
            parts.add(vp)
            parts.sortBy { it.start }
            val s = phrase("S", parts)
            // For coordinated heads, each conjunct with a subject becomes its own clause and each
            // one without a subject becomes a VP beside the head clause.
            val verbs = collectConjuncts(idx)
            if (verbs.size > 1 && verbs[0] == idx) {
                val alt = java.util.ArrayList<TNode>()
                for (verb in verbs) {
                    alt.add(if (verb == idx) s else if (hasSubject(verb)) convertClause(verb, kids[verb].toList()) else buildVerbPhrase(verb))
                }
                val arr = alt.toMutableList()
                // Coordinators under the head or under a subjectless conjunct are added here.
                // Those under a conjunct with a subject are placed inside that conjunct's own
                // clause.
                for (i in verbs) for (j in kids[i]) if (rels[j] == "cc" && (i == idx || !hasSubject(i))) arr.add(leafNode(j))
                arr.sortBy { it.start }
                return phrase("S", arr)
            }
            return s
        }

        /**
         * Wraps node with downstream(conjunct) for every conjunct, adds every coordinator found
         * under them, sorts by start, and labels the whole with label. A head without conjuncts is
         * returned unchanged.
         */
        fun wrapCoordinated(idx: Int, node: TNode, downstream: (Int) -> TNode, label: String): TNode {
            val verbs = collectConjuncts(idx)
            if (verbs.size > 1 && verbs[0] == idx) {
                val parts = java.util.ArrayList<TNode>()
                for (verb in verbs) parts.add(if (verb == idx) node else downstream(verb))
                val arr = parts.toMutableList()
                for (i in verbs) for (j in kids[i]) if (rels[j] == "cc") arr.add(leafNode(j))
                arr.sortBy { it.start }
                return phrase(label, arr)
            }
            return node
        }

        /**
         * Breadth-first search over conj edges, so conjuncts of conjuncts are included. The list
         * starts with idx, and the contains check stops any index from being added twice.
         */
        fun collectConjuncts(idx: Int): java.util.ArrayList<Int> {
            val conjuncts = java.util.ArrayList<Int>()
            conjuncts.add(idx)
            var i = 0
            while (i < conjuncts.size) {
                val h = conjuncts[i]
                i++
                for (k in kids[h]) {
                    if (rels[k] == "conj" && !conjuncts.contains(k)) conjuncts.add(k)
                }
            }
            return conjuncts
        }

        /**
         * Only direct nsubj or csubj dependents count as a subject.
         */
        fun hasSubject(idx: Int): Boolean {
            for (k in kids[idx]) if (SUBJ_RELS.contains(rels[k])) return true
            return false
        }

        /**
         * A word becomes two nodes: a POS-labelled node over a childless node holding the word,
         * both spanning idx..idx.
         */
        fun leafNode(idx: Int): TNode {
            return TNode(upos[idx], idx, idx, listOf(TNode(forms[idx], idx, idx, emptyList())))
        }
    }

    /** Depth-first pass that keeps only edges reachable from the root without cycles. */
    private fun collectSubtreeOrder(
        onPath: BooleanArray,
        ctx: Ctx,
        done: BooleanArray,
        sorted: Array<MutableList<Int>>,
        idx: Int
    ) {
        // Marks idx as being on the path until all its children are processed; an edge to a token
        // still on the path is not recorded.
        onPath[idx] = true
        for (k in ctx.kids[idx]) {
            if (!onPath[k]) {
                if (!done[k]) collectSubtreeOrder(onPath, ctx, done, sorted, k)
                sorted[idx].add(k)
            }
        }
        done[idx] = true
        onPath[idx] = false
    }

    /**
     * Both a childless node and a leafNode wrapper collapse into one SyntaxNode labelled with the
     * Penn tag, so universal POS labels do not reach the output.
     */
    private fun TNode.toSyntaxNode(tokens: List<CoreToken>): SyntaxNode {
        if (children.isEmpty()) {
            val i = start
            return SyntaxNode(tokens[i].fine, i, i, tokens[i])
        }
        // This matches leafNode's POS-over-word shape only. An NP holding a single leafNode has a
        // child that has children, so it is kept as a phrase.
        if (children.size == 1 && children[0].children.isEmpty()) {
            val i = start
            return SyntaxNode(tokens[i].fine, i, i, tokens[i])
        }
        return SyntaxNode(label, start, end, children = children.map { it.toSyntaxNode(tokens) })
    }
}
