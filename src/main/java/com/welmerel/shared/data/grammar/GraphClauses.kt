package com.welmerel.shared.data.grammar

/**
 * Derive clauses from a dependency graph.
 *
 * Algorithm:
 *   1. Build the child-list tree from head pointers.
 *   2. Find clause-introducing sub-trees (acl:relcl, advcl, ccomp, csubj; conj and parataxis take the
 *      role of their head when they have a subject of their own; root is always main).
 *   3. Classify relative clauses by which word fills its gap (who/which/that/...), else by the missing argument.
 *   4. Keep a non-main clause only if its own sub-tree, without entering other clauses, holds a finite verb.
 *   5. Per-token clause assignment (tokens attach to the nearest enclosing clause head; cc stays unassigned).
 *   6. Compute minimal enclosing span for each clause.
 *   7. Wrap inside parent: bubble child span into every enclosing clause (not for adverbial, conj or
 *      parataxis clauses).
 *   8. Verb group, subject span and subordinator mark are filled in by scanning the head's children.
 */
object GraphClauses {

    private val verbTags = setOf("VB", "VBD", "VBG", "VBN", "VBP", "VBZ", "MD")
    private val subjRels = setOf("nsubj", "csubj")
    private val objRels = setOf("obj", "iobj")
    private val relWords = setOf(
        "who",
        "whom",
        "whose",
        "which",
        "that",
        "where",
        "when",
        "why",
        "whoever",
        "whomever",
        "what",
        "whatever",
    )

    @JvmStatic
    fun derive(t: List<CoreToken>, rel: List<String>, head: IntArray): List<Clause> {
        val n = t.size
        // Empty input or arrays of different lengths yield no clauses rather than an index error.
        if (n == 0 || head.size != n || rel.size != n) return emptyList()

        // No verb → no clauses well-defined.
        if (t.none { it.fine in verbTags }) return emptyList()

        // 1. Children lists.
        val children = Array(n) { ArrayList<Int>() }
        // Only a head of -1 marks the root; if several tokens have one, the last wins.
        // Out-of-range heads are dropped and their tokens stay unattached.
        var root = -1
        for (i in 0 until n) {
            when {
                head[i] == -1 -> root = i
                head[i] in 0 until n -> children[head[i]].add(i)
            }
        }
        if (root == -1) return emptyList()

        // 2. Identify clause-head tokens + role.
        val isClause = HashMap<Int, ClauseRole>()
        // One pass in token order, so a conj or parataxis token inherits a role only when its head
        // has a lower index and was already classified.
        for (i in 0 until n) {
            when (rel[i]) {
                "root" -> isClause[i] = ClauseRole.MAIN
                "advcl" -> isClause[i] = ClauseRole.ADV
                "ccomp" -> isClause[i] = ClauseRole.NOM
                "csubj" -> isClause[i] = ClauseRole.NOM
                "acl:relcl" -> {
                    // Classify by which word fills the gap.
                    var relWordIdx = -1
                    var hasObj = false
                    var hasSubj = false
                    for (c in children[i]) {
                        if (rel[c] in subjRels) hasSubj = true
                        if (rel[c] in objRels) hasObj = true
                        val wl = t[c].word.lowercase()
                        if (wl in relWords && rel[c] in setOf(
                                "nsubj", "obj", "iobj",
                                "obl", "advmod", "nmod", "det:poss", "mark"
                            )
                        ) {
                            // If several relative words qualify, the last child in index order
                            // decides the role.
                            relWordIdx = c
                        }
                    }
                    val role: ClauseRole = when {
                        relWordIdx != -1 -> when (rel[relWordIdx]) {
                            "nsubj" -> ClauseRole.REL_S
                            "obj", "iobj" -> ClauseRole.REL_O
                            else -> ClauseRole.REL_A
                        }

                        else -> if (!hasObj) ClauseRole.REL_O else if (!hasSubj) ClauseRole.REL_S else ClauseRole.REL_A
                    }
                    isClause[i] = role
                }

                "conj", "parataxis" -> {
                    val h = head[i]
                    if (isClause.containsKey(h)) {
                        var selfHasSubj = false
                        for (c in children[i]) {
                            // Only a nominal subject counts; a verb-tagged csubj child does not
                            // make the conjunct its own clause.
                            if (rel[c] in subjRels && t[c].fine !in verbTags) {
                                selfHasSubj = true; break
                            }
                        }
                        // The containsKey check above makes the non-null assertion hold.
                        if (selfHasSubj) isClause[i] = isClause[h]!!
                    }
                }
            }
        }

        // 2.5 Keep only clauses whose own sub-tree holds a finite verb.
        val filtered = HashMap<Int, ClauseRole>()
        // MAIN is kept unconditionally. Other clauses need VBD, VBP, VBZ or MD, so a clause headed
        // only by VB, VBG or VBN is dropped.
        for ((clauseTok, role) in isClause) {
            if (role == ClauseRole.MAIN) {
                filtered[clauseTok] = role; continue
            }

            var hasPartialSupport = false
            val st = ArrayDeque<Int>()
            st.addLast(clauseTok)
            val vis = BooleanArray(n)
            while (st.isNotEmpty()) {
                val x = st.removeLast()
                if (vis[x]) continue
                vis[x] = true
                if (t[x].fine in setOf("VBD", "VBP", "VBZ", "MD")) {
                    hasPartialSupport = true; break
                }
                // Do not descend into other clauses.
                for (c in children[x]) if (c == clauseTok || !isClause.containsKey(c)) st.addLast(c)
            }
            if (hasPartialSupport) filtered[clauseTok] = role
        }
        // Replaced only after the loop, because the loop must see the unfiltered candidates.
        isClause.clear()
        isClause.putAll(filtered)
        if (isClause.isEmpty()) return emptyList()

        // 3. Token-to-clause assignment.
        val tokenClause = IntArray(n) { -1 }
        val visited = BooleanArray(n)
        // iterative DFS over (token, enclosing clause head)
        val stack = ArrayDeque<Pair<Int, Int>>()
        // Tokens not reachable from the root keep -1. The root starts as its own enclosing head
        // even when it is not a clause; that span is skipped when records are built.
        stack.addLast(root to root)
        while (stack.isNotEmpty()) {
            val (tok, enclosing) = stack.removeLast()
            if (visited[tok]) continue
            visited[tok] = true
            // Coordinators belong to no clause, so they never widen a span.
            tokenClause[tok] = if (rel[tok] == "cc") -1 else enclosing
            for (c in children[tok]) {
                val enc = if (isClause.containsKey(c)) c else enclosing
                stack.addLast(c to enc)
            }
        }

        // 4. Compute spans.
        data class Span(var s: Int, var e: Int)

        val spans = HashMap<Int, Span>()
        val depth = IntArray(n) { -1 }
        val ptDepth = ArrayDeque<Pair<Int, Int>>()
        ptDepth.addLast(root to 0)
        while (ptDepth.isNotEmpty()) {
            val (x, d) = ptDepth.removeLast()
            // A tree reaches each token once; unreachable tokens keep depth -1.
            if (depth[x] >= d) continue
            depth[x] = d
            for (c in children[x]) ptDepth.addLast(c to d + 1)
        }
        val order = (0 until n).filter { tokenClause[it] != -1 }.sortedByDescending { depth[it] }
        for (pos in order) {
            val ci = tokenClause[pos]
            if (ci == -1) continue
            // A span is only the lowest and highest token index, so it can cover tokens of nested
            // clauses lying in between.
            val sp = spans.getOrPut(ci) { Span(pos, pos) }
            if (pos < sp.s) sp.s = pos
            if (pos > sp.e) sp.e = pos
        }

        // 5. Wrap inside parent.
        val deep = isClause.keys.sortedByDescending { depth[it] }
        for (clauseTok in deep) {
            val sp = spans[clauseTok] ?: continue
            val role = isClause[clauseTok]
            if (role == ClauseRole.ADV) continue
            if (rel[clauseTok] == "conj" || rel[clauseTok] == "parataxis") continue
            // Each kept clause widens every clause on its head chain, not just its nearest parent.
            var ancestor = head[clauseTok]
            while (ancestor != -1) {
                if (isClause.containsKey(ancestor)) {
                    // An ancestor clause with no tokens of its own gets its span created here.
                    val aSpan = spans.getOrPut(ancestor) { Span(sp.s, sp.e) }
                    if (sp.s < aSpan.s) aSpan.s = sp.s
                    if (sp.e > aSpan.e) aSpan.e = sp.e
                }
                ancestor = head[ancestor]
            }
        }

        // 6. Build records.
        val list = ArrayList<Clause>(spans.size)
        for ((ctok, sp) in spans.entries.sortedBy { it.value.s }) {
            // Spans of a root that is not a clause are skipped.
            val role = isClause[ctok] ?: continue
            val aux = ArrayList<Int>()
            for (c in children[ctok]) {
                if (rel[c] == "aux" || rel[c] == "aux:pass" || rel[c] == "cop") aux.add(c)
            }
            // Leftmost of head and aux/cop children, e.g. aux at 3 and 4 with head 5 gives 3.
            val verbIdx = (aux + ctok).min()
            val isPassive = children[ctok].any { rel[it] == "aux:pass" }
            val isCopula = children[ctok].any { rel[it] == "cop" }
            val hasNeg = children[ctok].any {
                rel[it] == "advmod" && t[it].word.lowercase() in setOf("not", "never")
            }

            val group = VerbGroup(
                verbIdx,
                ctok,
                aux,
                ctok,
                t[ctok].fine in setOf("VBD", "VBP", "VBZ", "MD") || isCopula,
                isPassive,
                hasNeg,
                isCopula,
            )

            // subject span: first nominal nsubj/csubj child of the clause head, not entering other clauses.
            var subjStart = -1
            var subjEnd = -1
            // Children are in ascending index order, so this is the leftmost nominal subject.
            val subjIdx = children[ctok].firstOrNull { rel[it] in subjRels && t[it].fine !in verbTags }
            if (subjIdx != null) {
                var s: Int = subjIdx
                var e: Int = subjIdx
                val stack2 = ArrayDeque<Int>()
                stack2.addLast(subjIdx)
                val vis = BooleanArray(n)
                while (stack2.isNotEmpty()) {
                    val x = stack2.removeLast()
                    if (vis[x]) continue
                    vis[x] = true
                    if (x < s) s = x
                    if (x > e) e = x
                    for (c in children[x]) {
                        if (c == subjIdx || !isClause.containsKey(c)) stack2.addLast(c)
                    }
                }
                subjStart = s
                subjEnd = e
            }

            var markIdx = -1
            for (c in children[ctok]) if (rel[c] == "mark") {
                markIdx = c; break
            }

            list.add(
                Clause(
                    role = role,
                    startIndex = sp.s,
                    endIndex = sp.e,
                    verbGroup = group,
                    subjectStart = subjStart,
                    subjectEnd = subjEnd,
                    parentStart = -1,
                    introducedBy = if (role == ClauseRole.MAIN) -1 else markIdx,
                )
            )
        }

        return list.sortedBy { it.startIndex }
    }
}
