/*
 * Builds a dependency tree over a tagged token list and returns each token's head, relation label,
 * corrected POS tag and a list of diagnostic checks. The rule pass always runs and proposes scored
 * candidate edges per token, using verb groups and clause spans. Those candidates decide the tree
 * only when no usable neural output is given. Otherwise the neural heads and relations are taken
 * as they are and copular structures are repaired per spine segment. Both paths then share root
 * assignment, cycle breaking, POS correction, post-processing and checks, in that order, all
 * working on the same head and relation arrays.
 */
package com.welmerel.shared.data.grammar

import kotlin.math.abs
import kotlin.math.max

/**
 * 基于 POS 标签规则的依存分析器。
 *
 * 有可用的 NN 输出时直接采用 NN 预测的头词与关系；否则由规则生成候选边，逐 token 选最优。
 *
 * 规则产出的关系：
 * - root: MAIN 小句（没有则第一个小句）的主动词
 * - nsubj: 小句主语范围内的名词性中心词
 * - obj/iobj: 动词组右侧的名词短语
 * - obl/case/nmod: 介词短语
 * - det/amod/advmod/nummod: 修饰语
 * - compound/flat: 复合名词
 * - conj/cc: 并列
 * - aux/aux:pass: 助动词
 * - mark/xcomp/ccomp/advcl/acl:relcl: 从句与不定式
 */
object DependencyGraph {

    /**
     * 依存分析结果
     */
    data class Result(
        val edges: List<DepEdge>,
        val tokens: List<CoreToken>,
        val head: IntArray,
        val rel: List<String>,
        val validations: List<String>,
        val candidates: List<List<Triple<Int, String, Int>>>
    ) {
        /**
         * Used only for empty input: edges, relations and candidates are left empty, and the head
         * array is an empty array.
         */
        constructor(tokens: List<CoreToken>, head: IntArray, validations: List<String>) : this(
            emptyList(),
            tokens,
            head,
            emptyList(),
            validations,
            emptyList()
        )
    }

    // POS 标签集合
    private val verbTags = setOf("VB", "VBD", "VBG", "VBN", "VBP", "VBZ", "MD")
    private val nounTags = setOf("NN", "NNS", "NNP")
    private val detTags = setOf("DT", "PRP$", "WP$")
    private val adjTags = setOf("JJ", "JJR", "JJS")
    /**
     * Forms of "be". These decide aux versus aux:pass for auxiliaries in a passive group, and
     * decide when an adjective after a verb is attached to that verb.
     */
    private val beWords = setOf("am", "is", "are", "was", "were", "be", "been", "being")

    /**
     * Head value meaning "attached to root". It also serves as the "no index" value for rootIndex
     * and for the fallback heads derived from it.
     */
    private const val LOW = -1
    /**
     * Marks a token that got no candidate in the rule path. It is distinct from LOW, so a root
     * candidate (head LOW) can be told apart from no candidate at all.
     */
    private const val UNASSIGNED = Int.MIN_VALUE

    /**
     * 候选依存关系
     */
    class Cand(
        val head: Int,
        val score: Int,
        val rel: String
    )

    /**
     * Gates only the POS correction. When false, even a neural parse has its tags fixed by the
     * rule-based disambiguation instead of the neural tags.
     */
    private var neuralPosEnabled = true

    /**
     * Label set for check V4. Any other final label is counted as invalid, such as an unlisted
     * neural label passed through normalizeRel unchanged or "parataxis" written by
     * repairCopularHeads.
     */
    private val validRels = setOf(
        "root", "nsubj", "obj", "iobj",
        "obl", "aux", "aux:pass", "cop",
        "det", "det:poss", "amod", "advmod", "nummod", "nmod", "case",
        "mark", "conj", "cc",
        "xcomp", "ccomp", "advcl", "acl:relcl",
        "compound", "flat", "dep", "punct"
    )

    /**
     * Run the rule-based experiment parser for diagnostics.
     *
     * 执行管线：
     *   1. 建立 token → 动词组 的查找表，确定默认 root
     *   2. 基于规则生成候选依存边
     *   3. NN 输出有效时采用 NN 的头词与关系，否则评分选最优头词；再定 root、打断环
     *   4. 修正兼类词的 POS 标签并做校验
     *
     * @param tokens 核心 token 列表
     * @param verbGroups 动词组
     * @param clauses 小句信息（角色、范围、主语范围）
     * @param neural NN 输出结果（头词索引 + 关系标签 + POS）
     * @param spineIndices 片段起点索引，用于修复 NN 输出中的系动词结构
     */
    fun parseDependencies(
        tokens: ArrayList<CoreToken>,
        verbGroups: ArrayList<VerbGroup>,
        clauses: List<Clause>,
        neural: NeuralResult?,
        spineIndices: ArrayList<Int>,
    ): Result {
        // For empty input this zero-length array is returned as is, together with the single
        // validation "empty".
        val heads = IntArray(tokens.size)
        val n = tokens.size
        if (n == 0) {
            return Result(tokens, heads, listOf("empty"))
        }

        // NN 输出有效性校验：头词、关系、UPOS 长度都须与 token 数一致
        val hasNeural = neural != null && neural.heads.size == n &&
            neural.rels.size == n && neural.upos.size == n
        // Collects diagnostic strings in the order the steps run. If nothing is added,
        // "all-checks-passed" is appended at the end.
        val validations = ArrayList<String>()

        // Step 1: Build lookup structures
        // clauseByVerbIndex: verb token index → verb group
        val clauseByVerbIndex = HashMap<Int, VerbGroup>()
        // Maps each verb-tagged token inside a group's span to that group. When groups overlap,
        // the first group in the list keeps the token. End indices are clamped to the last token.
        for (vg in verbGroups) {
            var i = vg.start
            val end = if (vg.end > n - 1) n - 1 else vg.end
            while (i <= end) {
                if (verbTags.contains(tokens[i].fine) && clauseByVerbIndex[i] == null) {
                    clauseByVerbIndex[i] = vg
                }
                i++
            }
        }

        // clauseByIndex: any token index → main verb index
        val clauseByIndex = HashMap<Int, Int>()
        for (vg in verbGroups) {
            var i = vg.start
            val end = if (vg.end > n - 1) n - 1 else vg.end
            while (i <= end) {
                if (clauseByIndex[i] == null) clauseByIndex[i] = vg.main
                i++
            }
        }

        // MAIN 小句（没有则第一个小句）的主动词作为默认 root
        var rootIndex = (clauses.filter { it.role == ClauseRole.MAIN }.firstOrNull() ?: clauses.firstOrNull())
            ?.verbGroup?.main
            ?: LOW

        // A clause verb index outside the token range is treated like a missing one, so later
        // fallbacks see LOW.
        if (rootIndex < 0 || rootIndex >= n) rootIndex = LOW

        // Step 2: Generate candidate dependencies for each token
        val candidates = Array(n) { ArrayList<Cand>() }

        // The when below takes only the first matching branch. A token inside a verb group is
        // therefore handled as a verb even if it is tagged VBG. "not" and "never" get their advmod
        // only when no earlier branch matched.
        var i = 0
        while (i < n) {
            val tok = tokens[i]
            val fine = tok.fine
            val word = tok.word
            val lower = word.lowercase()

            val verbGroup = clauseByVerbIndex[i]
            val foundClause = findClauseAt(i, clauses)
            val clauseMain: Int = if (foundClause?.verbGroup != null)
                foundClause.verbGroup!!.main else -1
            // Fallback head for modifiers: the main verb of the innermost clause containing i,
            // else the default root. This may be LOW, in which case the candidate competes as a
            // root and Step 6 reassigns it.
            val closestMain = if (clauseMain >= 0 && clauseMain < n) clauseMain else rootIndex

            when {
                // ── VERB ───────────────────────────────────
                verbGroup != null -> {
                    val isMainVerb = verbGroup.main == i

                    if (isMainVerb) {
                        val foundClause = findClauseAt(i, clauses)
                        if (foundClause != null && foundClause.role != ClauseRole.MAIN) {
                            // 从句：按小句角色挂到引导词或外层小句的主动词
                            when (foundClause.role) {
                                ClauseRole.REL_S, ClauseRole.REL_O -> {
                                    // introducedBy is read as one past the introducer's index; a
                                    // value of 0 or below means there is no introducer.
                                    val introBy = if (foundClause.introducedBy > 0) foundClause.introducedBy - 1 else -1
                                    if (introBy in 0 until n) {
                                        addCandidate(candidates, i, introBy, "acl:relcl", 90)
                                    }
                                    // A weaker advcl to the enclosing clause's verb is added so a
                                    // relative clause still gets a head when it has no introducer.
                                    val mainHead = findNearestClauseHead(clauses, n, rootIndex, i)
                                    addCandidate(candidates, i, mainHead, "advcl", 60)
                                }
                                ClauseRole.NOM -> {
                                    val mainHead = findNearestClauseHead(clauses, n, rootIndex, i)
                                    addCandidate(candidates, i, mainHead, "ccomp", 90)
                                }
                                ClauseRole.ADV -> {
                                    val mainHead = findNearestClauseHead(clauses, n, rootIndex, i)
                                    addCandidate(candidates, i, mainHead, "advcl", 90)
                                }
                                else -> {}
                            }
                            // 从句主动词也可 conj 到 MAIN 小句的主动词，并同样竞争 root
                            val mainClause = clauses.firstOrNull { it.role == ClauseRole.MAIN }
                            // Gives a subordinate main verb a conj edge to the MAIN clause's verb,
                            // unless that is the token itself or there is no MAIN clause.
                            val mainVb = mainClause?.verbGroup?.main ?: -1
                            if (foundClause.role != ClauseRole.MAIN || mainVb != i) {
                                if (mainVb >= 0 && mainVb < n && i != mainVb) {
                                    addCandidate(candidates, i, mainVb, "conj", 85)
                                }
                            }
                            // The root score of 150 beats every other candidate, so in the rule
                            // path every clause main verb picks head LOW. Step 6 then reattaches
                            // each one other than rootIndex to rootIndex with relation "dep".
                            addCandidate(candidates, i, LOW, "root", 150)
                        } else {
                            // MAIN clause → root
                            addCandidate(candidates, i, LOW, "root", 150)
                        }
                    } else {
                        // 辅/助动词 → aux
                        val auxRel = if (beWords.contains(lower) && verbGroup.passive) "aux:pass" else "aux"
                        // Every non-main verb in the group attaches to the group's main verb. "be"
                        // forms in a passive group get aux:pass, so "was" in "was taken" becomes
                        // aux:pass of "taken".
                        addCandidate(candidates, i, verbGroup.main, auxRel, 100)
                    }
                }

                // ── DETERMINER / POSSESSIVE ────────────────
                fine == "DT" || fine == "PRP$" || fine == "WP$" -> {
                    // The search starts at the determiner itself, which is skipped as a det tag.
                    // In "the big dog", "the" gets det to "dog".
                    val nextNoun = findNounPhraseHeadForward(tokens, i, n - 1)
                    if (nextNoun != -1) {
                        val rel = if (fine == "PRP$") "det:poss" else "det"
                        addCandidate(candidates, i, nextNoun, rel, 100)
                    } else {
                        addCandidate(candidates, i, closestMain, "det", 40)
                    }
                }

                // ── ADJECTIVE ──────────────────────────────
                fine in adjTags -> {
                    // 优先：右边的名词 → amod
                    val rightNoun = findNounPhraseHeadForward(tokens, i, n - 1)
                    // A noun to the right, reached through other modifiers, wins. For "red apple"
                    // the candidate is amod to "apple" at 90.
                    if (rightNoun != -1) {
                        addCandidate(candidates, i, rightNoun, "amod", 90)
                    } else {
                        // 右边无名词，检查左侧（谓语形容词）
                        val leftNoun = findNounPhraseHeadBackward(i, tokens)
                        // A predicate adjective after a verb is considered only when no noun lies
                        // directly to the left. A "be" form takes the adjective itself; any other
                        // verb falls back to the clause verb.
                        if (leftNoun == -1 && i > 0 && verbTags.contains(tokens[i - 1].fine)) {
                            val leftVerb = tokens[i - 1].word.lowercase()
                            if (beWords.contains(leftVerb)) {
                                // be 动词 + 形容词 → 谓语 amod
                                addCandidate(candidates, i, i - 1, "amod", 85)
                            } else {
                                // 其他左侧动词 → amod 低权重
                                addCandidate(candidates, i, closestMain, "amod", 40)
                            }
                        } else {
                            // 兜底
                            addCandidate(candidates, i, closestMain, "amod", 40)
                        }
                    }
                }

                // ── VERBAL MODIFIER / PARTICIPIAL ADJ ──────
                fine == "VBG" -> {
                    // Reached only for VBG tokens outside every verb group. Without a following
                    // noun such a token gets no candidate here.
                    val nextNoun = findNounPhraseHeadForward(tokens, i, n - 1)
                    if (nextNoun != -1) {
                        addCandidate(candidates, i, nextNoun, "amod", 85)
                    }
                }

                // ── NUMBER ─────────────────────────────────
                fine == "CD" -> {
                    // A number prefers the noun it precedes (90). Otherwise it takes a noun up to
                    // six tokens back (70), as in "page 5".
                    val nextNoun = findNounPhraseHeadForward(tokens, i, n - 1)
                    if (nextNoun != -1) {
                        addCandidate(candidates, i, nextNoun, "nummod", 90)
                    } else {
                        val prevNoun = findNounPhraseHeadBackward(i, tokens)
                        if (prevNoun != -1) {
                            addCandidate(candidates, i, prevNoun, "nummod", 70)
                        }
                    }
                }

                // ── PREPOSITION ────────────────────────────
                fine == "IN" || fine == "TO" -> {
                    // The noun search starts after the preposition. At the last token the range is
                    // empty and the result is -1.
                    val nextNp = findNounPhraseHeadForward(tokens, i + 1, n - 1)
                    if (lower == "to" && nextNp == -1) {
                        // "to" with no following noun phrase is read as an infinitive marker and
                        // attaches to the next verb group's main verb.
                        val nextVg = findVerbGroupHead(clauseByVerbIndex, i + 1, n - 1)
                        if (nextVg != -1) {
                            addCandidate(candidates, i, nextVg, "mark", 90)
                        }
                    } else if (nextNp != -1) {
                        // 介词 → case，挂到介词之后的名词
                        addCandidate(candidates, i, nextNp, "case", 100)

                        // 判断介词短语挂的位置：左侧名词 → nmod，否则 → obl
                        val prevNounInPP = findNounPhraseHeadBackward(i, tokens)
                        // 介词之后是否还有 active 动词组开始
                        val nextActiveVg = verbGroups.firstOrNull { it.start >= i && it.active }
                        // True when an active verb group starts strictly after the preposition.
                        val hasVerbAfter = nextActiveVg != null && i < nextActiveVg.start
                        var leftNounIdx = -1
                        if (hasVerbAfter) {
                            // Nearest noun-tagged token up to eight positions back, passing over
                            // any tag. PRP does not count here.
                            var k = i - 1
                            val start = max(0, i - 8)
                            while (k >= start) {
                                if (nounTags.contains(tokens[k].fine)) { leftNounIdx = k; break }
                                k--
                            }
                        }
                        when {
                            // Where the phrase attaches is decided on its noun nextNp, not on the
                            // preposition. "of" after a noun always yields nmod, as in "cup of
                            // tea": "tea" gets nmod to "cup".
                            lower == "of" && prevNounInPP != -1 -> {
                                // "of" 修饰左边名词
                                addCandidate(candidates, nextNp, prevNounInPP, "nmod", 85)
                            }
                            // leftNounIdx passes any tag and reaches further back, so it equals
                            // prevNounInPP whenever that is a noun. The two differ only when
                            // prevNounInPP is a PRP.
                            hasVerbAfter && prevNounInPP != -1 && prevNounInPP != leftNounIdx -> {
                                addCandidate(candidates, nextNp, prevNounInPP, "nmod", 82)
                            }
                            hasVerbAfter && leftNounIdx != -1 -> {
                                addCandidate(candidates, nextNp, closestMain, "obl", 80)
                            }
                            else -> {
                                // obl，修饰最近的动词（rootIndex 作为兜底）
                                addCandidate(candidates, nextNp, closestMain, "obl", 70)
                            }
                        }
                    }
                }

                // ── CONJUNCTION ────────────────────────────
                fine == "CC" -> {
                    // The coordinator attaches to the next token that is neither RB nor "."; with
                    // none, it gets no candidate.
                    var j = i + 1
                    while (j < n) {
                        if (tokens[j].fine != "RB" && tokens[j].fine != ".") {
                            addCandidate(candidates, i, j, "cc", 95)
                            break
                        }
                        j++
                    }
                }

                // ── NEGATION ───────────────────────────────
                lower == "not" || lower == "never" -> {
                    // This gives 90, against the 70 that the Step 4c adverb pass would give, which
                    // skips these two words.
                    addCandidate(candidates, i, closestMain, "advmod", 90)
                }
            }

            i++
        }

        // Step 4: 由 active 动词组产出 nsubj/obj/iobj/xcomp/mark 候选
        for (vg in verbGroups) {
            // Only active groups propose argument edges. The clause is matched by identity first,
            // then by the first clause whose span holds the main verb; a group with neither is
            // skipped.
            if (!vg.active) continue
            val vbIdx = vg.main
            if (vbIdx < 0 || vbIdx >= n) continue

            // 找到此动词组所属的 clause：先按引用查找，再按主动词所在范围查找
            val clauseForVf = clauses.firstOrNull { it.verbGroup === vg }
                ?: clauses.firstOrNull { vbIdx >= it.start && vbIdx <= it.end }
                ?: continue

            val vfEnd = clauseForVf.end
            val clauseSubjEnd = clauseForVf.subjectEnd
            val clauseSubjStart = clauseForVf.subjectStart

            // S → VB（名词性主语挂到动词，需要确认主语范围有效）
            if (clauseSubjStart >= 0 && clauseSubjStart <= clauseSubjEnd) {
                // A subject span starting with VBG uses that gerund. Otherwise it uses the
                // rightmost noun or PRP, so "the old man" gives "man".
                val nsubjIdx = findNominalHead(tokens, clauseForVf.subjectStart, clauseForVf.subjectEnd)
                if (nsubjIdx != -1 && nsubjIdx != vbIdx) {
                    addCandidate(candidates, nsubjIdx, vbIdx, "nsubj", 90)
                }
            }

            // O → VB（跳过 RB/RP，遇 IN/CC 停止）
            var objIndex = 0   // track 1st/2nd obj for iobj
            // Scans right of the verb group inside the clause, stopping at IN or CC. Each noun
            // phrase head found jumps the scan past it. The first head gets obj and later ones get
            // iobj: in "gave the man a book", "man" gets obj and "book" gets iobj.
            var ci = vg.end + 1
            while (ci <= vfEnd) {
                val fine = tokens[ci].fine
                if (fine == "RB" || fine == "RP") { ci++; continue }
                if (fine == "IN" || fine == "CC") { break }
                if (fine in detTags || fine in adjTags || fine == "CD" ||
                    fine == "PRP$" || fine in nounTags || fine == "PRP" || fine == "VBG") {
                    // The head must lie inside the clause. If none is found, the scan moves on one
                    // token instead of stopping.
                    val objIdx = findNounPhraseHeadForward(tokens, ci, vfEnd)
                    if (objIdx != -1) {
                        val rel = if (objIndex == 0) "obj" else "iobj"
                        addCandidate(candidates, objIdx, vbIdx, rel, 90)
                        objIndex++
                        ci = objIdx + 1
                        continue
                    }
                }
                ci++
            }

            // TO + VB → xcomp 挂到动词，TO → mark
            var toIdx = -1
            // Only the first TO directly followed by a VB counts. The VB becomes xcomp of the
            // group's main verb, and the TO becomes its mark.
            var ci2 = vg.end + 1
            while (ci2 <= vfEnd) {
                if (tokens[ci2].fine == "TO") {
                    val nextVbIdx = ci2 + 1
                    if (nextVbIdx <= vfEnd && tokens[nextVbIdx].fine == "VB") {
                        toIdx = nextVbIdx
                        addCandidate(candidates, toIdx, vbIdx, "xcomp", 85)
                        addCandidate(candidates, ci2, toIdx, "mark", 90)
                        break
                    }
                }
                ci2++
            }

        }

        // Step 4b: 名词复合词 — 相邻名词
        for (idx in 0 until n - 1) {
            val tf = tokens[idx].fine
            // Each noun points to the noun right after it. For an NNP the flat candidate (75)
            // outscores compound (70), so in "New York" (both NNP) "New" becomes flat to "York".
            if (tf in nounTags && tokens[idx + 1].fine in nounTags) {
                addCandidate(candidates, idx, idx + 1, "compound", 70)
            }
            if (tf == "NNP" && tokens[idx + 1].fine in nounTags) {
                addCandidate(candidates, idx, idx + 1, "flat", 75)
            }
        }

        // Step 4c: 副词 → 最近动词
        for (idx in 0 until n) {
            // Every other RB attaches to the innermost clause's main verb, or to the default root
            // when that clause has no valid verb.
            if (tokens[idx].fine == "RB") {
                val lower = tokens[idx].word.lowercase()
                // not/never 已在 Step 2 处理
                if (lower !in setOf("not", "never")) {
                    val vgClause = findClauseAt(idx, clauses)
                    val vcMain = vgClause?.verbGroup?.main ?: -1
                    val vbClosest = if (vcMain >= 0 && vcMain < n) vcMain else rootIndex
                    addCandidate(candidates, idx, vbClosest, "advmod", 70)
                }
            }
        }

        // Step 4d: 并列 — conj 连接同类成分（动词、名词或形容词）
        for (idx in 1 until n) {
            val tf = tokens[idx].fine
            // Applies to a verb, noun or adjective preceded by a CC, a comma or a semicolon word.
            if ((tokens[idx - 1].fine == "CC" || tokens[idx - 1].word == "," || tokens[idx - 1].word == ";") &&
                (verbTags.contains(tf) || nounTags.contains(tf) || adjTags.contains(tf))) {
                // 向左找到上一个同类成分
                var prev = idx - 2
                // Steps back over commas and at most one CC, then needs the same tag or tag
                // family. In "cats and dogs", "dogs" gets conj to "cats" at 80.
                while (prev >= 0 && (tokens[prev].word == ",")) { prev-- }
                if (prev >= 0 && tokens[prev].fine == "CC") { prev-- }
                if (prev >= 0 && (tokens[prev].fine == tf || sameTagFamily(tokens[prev].fine, tf))) {
                    addCandidate(candidates, idx, prev, "conj", 80)
                }
            }
        }

        // Step 5: Select heads and relations
        val finalHead = IntArray(n) { UNASSIGNED }
        val finalRels = Array(n) { "" }
        // Neural heads are copied as given, with -1 read as LOW (root). Rule candidates are still
        // exported but do not affect the tree here.
        if (hasNeural) {
            // NN 路径：直接用 NN 预测的头词与关系
            for (idx in 0 until n) {
                finalHead[idx] = neural!!.heads[idx]
                finalRels[idx] = neural.rels[idx].normalizeRel()
            }

            // 按 spine 片段修复系动词结构
            repairCopularHeads(tokens, finalHead, finalRels, spineIndices)
        } else {
            // 规则路径：逐 token 选分数最高的候选
            for (idx in 0 until n) {
                // Each candidate is ranked by score * 100 minus its distance to the token. The
                // earlier candidate wins an exact tie. Two score-90 candidates three and one
                // tokens away give 8997 and 8999, so the nearer one wins. Distance breaks ties
                // only between equal scores while the distance stays below 100.
                val cands = candidates[idx]
                var bestCand: Cand? = if (cands.isNotEmpty()) cands[0] else null
                if (cands.size > 1) {
                    var bestScore = bestCand!!.score * 100 - abs(bestCand.head - idx)
                    var k = 1
                    while (k < cands.size) {
                        val c = cands[k]
                        val cs = c.score * 100 - abs(c.head - idx)
                        if (bestScore < cs) {
                            bestScore = cs
                            bestCand = c
                        }
                        k++
                    }
                }
                if (bestCand != null) {
                    finalHead[idx] = bestCand.head
                    finalRels[idx] = bestCand.rel
                }
            }

            // Fill missing heads
            for (idx in 0 until n) {
                // A token with no candidate becomes "dep" of the nearest non-"." token on its
                // left, else on its right. If all other tokens are ".", it points to itself.
                if (finalHead[idx] == UNASSIGNED) {
                    // 挂到左侧最近的非标点 token，没有则挂到右侧最近的非标点 token
                    var p = idx - 1
                    while (p >= 0 && tokens[p].fine == ".") p--
                    if (p < 0) {
                        var q = idx + 1
                        while (q < n && tokens[q].fine == ".") q++
                        if (q < n) { finalHead[idx] = q; finalRels[idx] = "dep" }
                        else { finalHead[idx] = idx; finalRels[idx] = "dep" }
                    } else {
                        finalHead[idx] = p; finalRels[idx] = "dep"
                    }
                }
            }
        }

        // Step 6: Assign root — 至多一个 LOW
        if (hasNeural) {
            // The first token whose neural head is LOW becomes the root, and any other LOW head is
            // moved under it. With no LOW head at all, rootIndex clamped into range is used, so
            // LOW gives token 0.
            val root = (0 until n).firstOrNull { finalHead[it] == LOW } ?: rootIndex.coerceIn(0, n - 1)
            for (idx in 0 until n) {
                if (finalHead[idx] == LOW && idx != root) {
                    finalHead[idx] = root
                    if (finalRels[idx] == "root") finalRels[idx] = "dep"
                }
            }
            finalHead[root] = LOW
            finalRels[root] = "root"
        } else if (rootIndex < 0 || rootIndex >= n) {
            // 没有可用的主动词：第一个非标点 token 作为 root
            val root = (0 until n).firstOrNull { tokens[it].fine != "." } ?: 0
            // No valid clause verb: the first token not tagged "." is the root, or token 0 when
            // every token is punctuation. All other LOW heads go under it.
            for (idx in 0 until n) {
                if (finalHead[idx] == LOW && idx != root) {
                    finalHead[idx] = root
                    finalRels[idx] = "dep"
                }
            }
            finalHead[root] = LOW
            finalRels[root] = "root"
        } else {
            // The default root is forced to LOW even if it picked a different head, and every
            // other LOW head attaches to it.
            for (idx in 0 until n) {
                if (finalHead[idx] == LOW && idx != rootIndex) {
                    finalHead[idx] = rootIndex
                    if (finalRels[idx] == "root") finalRels[idx] = "dep"
                }
            }
            finalHead[rootIndex] = LOW
            finalRels[rootIndex] = "root"
        }

        // Step 7: Break cycles by attaching the token to the root chosen in Step 6
        var cyclesBroken = 0
        // After Step 6 exactly one token has head LOW, and breaking a cycle only ever points a
        // token to it.
        val cycleRoot = (0 until n).firstOrNull { finalHead[it] == LOW } ?: rootIndex.coerceAtLeast(0)
        // Each walk follows at most n + 1 heads and cuts only a cycle that returns to idx, at idx.
        // A cycle reached from outside is fixed when one of its own members is walked. The
        // attachment target is the token whose head is LOW.
        for (idx in 0 until n) {
            // If the walk from idx gets back to idx, idx is cut loose. With heads 2→5 and 5→2, the
            // walk from 2 reaches 5 and then 2, so token 2 is attached to the root. A self-loop is
            // cut on its first step.
            var cur = idx
            var steps = 0
            while (finalHead[cur] != LOW && steps <= n) {
                val next = finalHead[cur]
                if (next == idx) {
                    finalHead[idx] = cycleRoot
                    finalRels[idx] = "dep"
                    cyclesBroken++
                    break
                }
                cur = next
                steps++
            }
        }

        if (cyclesBroken > 0) {
            validations.add("cycles-broken=$cyclesBroken")
        }

        // POS 标签处理：NN 路径下按 NN 输出修正 POS；规则路径下按依存结构消歧
        val correctedTags = ArrayList<CoreToken>(n)
        // Neural tag correction needs both a valid neural result and neuralPosEnabled; otherwise
        // the rule disambiguation below runs.
        val useNeuralPos = hasNeural && neuralPosEnabled

        if (useNeuralPos) {
            val neuralXpos = neural!!.xpos
            for (i in 0 until n) {
                val upos = neural.upos[i]
                val orig = tokens[i].fine
                // A neural XPOS counts as word-like when it starts with a letter or digit or
                // begins with PRP or WP. It needs an entry at this index.
                val isWordChar = i < neuralXpos.size && (neuralXpos[i][0].isLetterOrDigit() ||
                    neuralXpos[i].startsWith("PRP") || neuralXpos[i].startsWith("WP"))
                val convertedPenn = if (orig.toUniversalPos() == upos) orig
                    else if (isWordChar) neuralXpos[i] else upos.toPennTag()
                val finalPos = convertedPenn
                // The original tag stays if its UPOS agrees with the neural UPOS. Otherwise the
                // neural XPOS is used when word-like, else the UPOS mapped back to a Penn tag. For
                // example, NN with UPOS VERB and XPOS VBZ becomes VBZ.
                correctedTags.add(if (finalPos == orig) tokens[i] else tokens[i].copy(fine = finalPos))
            }
        } else {
            // 规则路径：修正兼类词的 POS 标签（NN=名词，VB*=动词）
            // 每个 head 下的依存词：(关系, 索引)
            val clauseHeadIndices = Array(n) { ArrayList<Pair<String, Int>>() }
            // Lists, for each head, its dependents as (relation, index) pairs. LOW heads are left
            // out.
            for (i in 0 until n) {
                val edgeIdx = finalHead[i]
                if (edgeIdx >= 0 && edgeIdx < n) {
                    clauseHeadIndices[edgeIdx].add(Pair(finalRels[i], i))
                }
            }

            for (i in 0 until n) {
                var tok = tokens[i]
                val featureTags = tok.candidates
                // Disambiguation uses the token's candidate tag set, not its current tag, and only
                // touches tokens whose candidates allow both readings.
                val isNoun = nounTags.any { it in featureTags }
                val isVerb = featureTags.any { it in setOf("VB", "VBD", "VBG", "VBN", "VBP", "VBZ") }

                var fine: String = tok.fine
                if (isNoun && isVerb) {
                    val children = clauseHeadIndices[i]
                    // Any clausal or argument dependent counts, not just nsubj, and it takes
                    // priority over the token's own relation. A word with an obj dependent
                    // therefore becomes a verb even when it is itself an obj.
                    val hasNsubjChild = children.any {
                        it.first in setOf("nsubj", "obj", "iobj", "aux", "xcomp", "mark", "acl:relcl", "ccomp", "advcl")
                    }
                    // Without verbal dependents, a token sitting in a nominal relation gets a noun
                    // tag. Otherwise its tag is kept.
                    val hasObjHead = setOf("obj", "obl", "nmod", "iobj", "nsubj").contains(finalRels[i])
                    when {
                        hasNsubjChild -> fine = pickVerbTag(featureTags, i, clauseHeadIndices)
                        hasObjHead    -> fine = pickNounTag(featureTags)
                        else          -> { } // 保留原 POS
                    }
                } else if (isNoun && "JJ" in featureTags) {
                    // A noun/adjective word becomes NN if it has nominal modifiers, else JJ if it
                    // is itself an amod. Modifiers win when both apply.
                    val children = clauseHeadIndices[i]
                    val hasModChildren = children.any { it.first in setOf("compound", "amod", "det", "det:poss", "nummod") }
                    val relIsAmod = finalRels[i] == "amod"
                    when {
                        hasModChildren -> fine = "NN"
                        relIsAmod      -> fine = "JJ"
                    }
                }
                if (fine == tok.fine) {
                    correctedTags.add(tok)
                } else {
                    correctedTags.add(tok.copy(fine = fine))
                }
            }
        }

        // Step 8: Post-processing
        // 8a: please 作 discourse 或 UH → advmod / RB
        for (idx in 0 until n) {
            val lower = tokens[idx].word.lowercase()
            // "discourse" can only come from a neural relation. The tag test covers both paths.
            if (lower == "please" && (finalRels[idx] == "discourse" || correctedTags[idx].fine == "UH")) {
                finalRels[idx] = "advmod"
                correctedTags[idx] = correctedTags[idx].copy(fine = "RB")
            }
        }
        // 8b: 前面没有限定词的 "kind of" → kind 标为 JJ
        for (idx in 0 until n - 1) {
            val w = tokens[idx].word.lowercase()
            // Only a "kind" followed by "of" and not preceded by a determiner or possessive is
            // retagged; "a kind of" keeps its noun tag.
            if (w == "kind" && correctedTags[idx].fine in setOf("NN", "NNS", "JJ")) {
                val next = tokens[idx + 1].word.lowercase()
                if (next == "of" && (idx == 0 || tokens[idx - 1].fine !in setOf("DT", "PRP$", "WP$"))) {
                    correctedTags[idx] = correctedTags[idx].copy(fine = "JJ")
                }
            }
        }

        // Edges are built before the checks and are not changed by them.
        val finalEdges = (0 until n).map { DepEdge(finalRels[it], finalHead[it], it) }

        // Step 9: Sanity checks

        // V1: exactly 1 root
        val rootCount = (0 until n).count { finalHead[it] == LOW }
        // Steps 6 and 7 leave exactly one LOW head, so any other count comes from the arrays
        // having been left inconsistent.
        if (rootCount != 1) {
            validations.add("root-count=$rootCount")
        }

        // V2: no self-loops
        for (idx in 0 until n) {
            // The fill-missing fallback can create a self-loop, but Step 7 cuts any that is not
            // the root, so this records only what survives.
            if (finalHead[idx] == idx) {
                validations.add("self-loop@$idx")
            }
        }

        // V4: all rel labels are valid
        val invalidRels = finalEdges.count { it.rel !in validRels }
        // Counts edges, not distinct labels.
        if (invalidRels > 0) {
            validations.add("invalid-rel=$invalidRels")
        }

        // V5: 挂有多个依存词的 head 数量
        val headTargets = HashMap<Int, MutableList<DepEdge>>()
        for (e in finalEdges) {
            headTargets.getOrPut(e.head) { ArrayList() }.add(e)
        }

        // Counts heads, including LOW, that have more than one dependent. Any token with two or
        // more dependents adds to this count, so it is a tally rather than a failure.
        val doubleHeaded = headTargets.entries.count { it.value.size > 1 }
        if (doubleHeaded > 0) {
            validations.add("double=$doubleHeaded")
        }

        // Added only when no earlier step wrote any entry.
        if (validations.isEmpty()) {
            validations.add("all-checks-passed")
        }

        // Export rule candidates as (head, rel, score)
        val exportCands = candidates.map { it.map { c -> Triple(c.head, c.rel, c.score) } }

        // Tokens carry the corrected tags, while candidates are exported in their generation
        // order.
        return Result(finalEdges, correctedTags, finalHead,
            finalRels.toList(),
            validations, exportCands)
    }

    // ─── Helpers ──────────────────────────────

    private fun addCandidate(
        candidates: Array<ArrayList<Cand>>,
        from: Int, to: Int, rel: String, score: Int
    ) {
        // Drops targets below LOW, past the end, or equal to the dependent. A target of LOW is
        // kept as a root candidate.
        if (to < LOW || to >= candidates.size || to == from) return
        val list = candidates[from]
        list.add(Cand(to, score, rel))
    }

    /**
     * Find the innermost (smallest span) clause containing token index i.
     * Innermost = smallest (end - start), so embedded VFs win over parent clauses.
     */
    private fun findClauseAt(i: Int, clauses: List<Clause>): Clause? {
        // Among clauses containing i, the one with the smallest span wins. On an equal span the
        // earlier clause in the list is kept.
        val matching = clauses.filter { i <= it.end && i >= it.start }
        if (matching.isEmpty()) return null
        var best = matching[0]
        var bestSpan = best.end - best.start
        for (k in 1 until matching.size) {
            val c = matching[k]
            val span = c.end - c.start
            if (bestSpan > span) {
                best = c
                bestSpan = span
            }
        }
        return best
    }

    /**
     * Main verb of the innermost clause containing i whose main verb differs from the
     * current clause's; falls back to rootIndex.
     */
    private fun findNearestClauseHead(clauses: List<Clause>, n: Int, rootIndex: Int, i: Int): Int {
        val currentClause = findClauseAt(i, clauses)
        // Leaves out the clauses sharing the current clause's main verb, so the next clause out is
        // found. If the current clause has no verb group, nothing is left out.
        val matching = clauses.filter {
            i <= it.end && i >= it.start &&
            !(currentClause?.verbGroup != null && it.verbGroup?.main == currentClause.verbGroup!!.main)
        }
        if (matching.isNotEmpty()) {
            var best = matching[0]
            var bestSpan = best.end - best.start
            for (k in 1 until matching.size) {
                val c = matching[k]
                val span = c.end - c.start
                if (bestSpan > span) {
                    best = c
                    bestSpan = span
                }
            }
            val bestVf = best?.verbGroup
            val vb = bestVf?.main ?: -1
            if (vb in 0 until n) return vb
        }
        return rootIndex
    }

    /** Find the nominal head of a span (prefer rightmost noun) */
    private fun findNominalHead(tokens: List<CoreToken>, start: Int, end: Int): Int {
        var best = -1
        // Gerund start → head itself
        if (start in 0..end && tokens[start].fine == "VBG") return start
        for (idx in start..end) {
            val tf = tokens[idx].fine
            if (tf in nounTags || tf == "PRP") {
                best = idx
            }
        }
        return best
    }

    /** Find the verb-group head starting at the first verb within [start..end] */
    private fun findVerbGroupHead(clauseByVerbIndex: Map<Int, VerbGroup>, start: Int, end: Int): Int {
        // Returns the main verb of the first token in the range that belongs to a verb group, even
        // when that main lies elsewhere.
        for (idx in start..end) {
            val wp = clauseByVerbIndex[idx]
            if (wp != null) return wp.main
        }
        return -1
    }

    /**
     * Find the head of a noun phrase starting at [start] going forward.
     * Skips determiners, adjectives, CD, VBG, VBN and RB; returns the first noun or PRP.
     */
    private fun findNounPhraseHeadForward(tokens: List<CoreToken>, start: Int, end: Int): Int {
        // Starts at start itself. In "the very big dog" DT, RB and JJ are skipped and "dog" is
        // returned. Any other tag ends the search with -1.
        for (idx in start..end) {
            val tf = tokens[idx].fine
            if (tf in nounTags || tf == "PRP") {
                return idx
            } else if (tf in detTags || tf in adjTags || tf == "CD"
                || tf == "VBG" || tf == "VBN" || tf == "RB") {
                continue
            } else break
        }
        return -1
    }

    /**
     * Find the nearest noun or PRP left of [start], looking back at most 6 tokens.
     */
    private fun findNounPhraseHeadBackward(start: Int, tokens: List<CoreToken>): Int {
        var lastNoun = -1
        // Looks back at most six tokens, passing det, adjective, RB, IN, CD and VBG tags. Any
        // other tag ends the search with -1.
        val lower = max(0, start - 6)
        for (idx in start - 1 downTo lower) {
            val tf = tokens[idx].fine
            if (tf in nounTags || tf == "PRP") {
                lastNoun = idx; break
            } else if (tf in detTags || tf in adjTags || tf == "RB" ||
                tf == "IN" || tf == "CD" || tf == "VBG") {
                continue
            } else {
                break
            }
        }
        return lastNoun
    }

    /**
     * Maps a universal tag back to one coarse Penn tag; unmapped tags give FW.
     */
    private fun String.toPennTag(): String = when (this) {
        "ADJ" -> "JJ"
        "ADV" -> "RB"
        "DET" -> "DT"
        "NOUN" -> "NN"
        "PROPN" -> "NNP"
        "VERB" -> "VB"
        "ADP", "SCONJ" -> "IN"
        "CCONJ" -> "CC"
        "PRON" -> "PRP"
        "AUX" -> "MD"
        "PART" -> "TO"
        "PUNCT" -> "."
        "NUM" -> "CD"
        "INTJ" -> "UH"
        else -> "FW"
    }

    // ── 系动词结构修复 ──────────────────────
    /**
     * 按 spine 索引把句子切成片段 [corePts[ci], corePts[ci + 1])（最后一段到句末），
     * 片段中心词 = 第一个头词落在片段外的 token。
     *
     * 在片段内找简单动词（VBP/VBZ/VBD/MD）：优先找以 cop 挂在中心词上的，
     * 否则找中心词本身或带 nsubj 依存的简单动词。
     *
     * 该动词就是中心词本身时，关系改为 parataxis。
     * 该动词以 cop 挂在中心词上时：
     *  a. 动词改挂到中心词原来的头上，关系改为 parataxis；中心词改挂到动词，关系为 xcomp；
     *  b. 中心词的 nsubj* 依存改挂到动词，关系为 nsubj；
     *  c. 中心词带 fixed 依存的 advmod/amod 修饰词改挂到动词（xcomp），中心词改为 obl，fixed 词改为 case；
     *  d. 中心词的 acl/advcl/xcomp 依存改挂到动词，关系为 xcomp。
     */
    private fun repairCopularHeads(
        tokens: List<CoreToken>,
        heads: IntArray,
        rels: Array<String>,
        corePts: List<Int>
    ) {
        // Only the finite tags VBP, VBZ, VBD and MD can be picked as the copular verb.
        val n = tokens.size
        val coreVerbTags = setOf("VBP", "VBZ", "VBD", "MD")

        for (ci in corePts.indices) {
            val cStart = corePts[ci]
            if (cStart < 0 || cStart >= n) continue
            // A segment runs to the next spine index, or to the end for the last one. A next index
            // not above cStart gives an empty segment, which is skipped.
            val coreEnd = corePts.getOrNull(ci + 1) ?: n

            val subDep = (cStart until coreEnd).toList()
            val subDepSet = subDep.toSet()

            // The segment's centre is the first token whose head lies outside the segment,
            // including a LOW head.
            val corePredNoun = subDep.firstOrNull { heads[it] !in subDepSet } ?: continue

            val corePred2 = run {
                // 优先：关系为 cop、头为中心词的简单动词
                val fromCopRel = subDep.firstOrNull { i -> rels[i] in setOf("cop") && heads[i] == corePredNoun && tokens[i].fine in coreVerbTags }
                if (fromCopRel != null) return@run fromCopRel
                // 兜底：中心词本身，或带 nsubj 依存的简单动词
                subDep.firstOrNull { i ->
                    tokens[i].fine in coreVerbTags &&
                        (i == corePredNoun || subDep.any { k -> heads[k] == i && rels[k].startsWith("nsubj") })
                }
            } ?: continue
            // When the verb is the centre itself, only its relation changes, to parataxis; its
            // head stays the same.
            if (corePred2 == corePredNoun) {
                heads[corePred2] = heads[corePredNoun]
                rels[corePred2] = "parataxis"
                continue
            }

            // For "He is happy", where "happy" is the root, "is" is cop of it and "He" is nsubj of
            // it: "is" takes head LOW with parataxis, "happy" becomes xcomp of "is", and "He"
            // becomes nsubj of "is". Step 6 then makes "is" the root.
            if (rels[corePred2] == "cop" && heads[corePred2] == corePredNoun) {
                // a. 动词接管中心词的位置
                heads[corePred2] = heads[corePredNoun]
                rels[corePred2] = "parataxis"
                heads[corePredNoun] = corePred2
                rels[corePredNoun] = "xcomp"

                // b. 中心词的主语改挂到动词
                for (k in subDep) { if (heads[k] == corePredNoun && rels[k].startsWith("nsubj")) { heads[k] = corePred2; rels[k] = "nsubj" } }

                // c. 带 fixed 依存的 advmod/amod 修饰词
                for (k in subDep) {
                    // For a modifier with a fixed dependent, the modifier moves under the verb as
                    // xcomp. The centre becomes obl under the modifier, and the fixed word becomes
                    // case under the centre.
                    if (heads[k] == corePredNoun && rels[k] in setOf("advmod", "amod")) {
                        val fixedDep = subDep.firstOrNull { u -> heads[u] == k && rels[u] == "fixed" }
                        if (fixedDep != null) {
                            heads[corePredNoun] = k
                            rels[corePredNoun] = "obl"
                            heads[fixedDep] = corePredNoun
                            rels[fixedDep] = "case"
                            heads[k] = corePred2
                            rels[k] = "xcomp"
                        }
                    }
                }

                // d. acl/advcl/xcomp 依存改挂到动词
                for (k in subDep) {
                    // Runs after step c, so a centre now attached as obl no longer matches in this
                    // loop.
                    if (heads[k] == corePredNoun && rels[k] in setOf("acl", "advcl", "xcomp")) {
                        heads[k] = corePred2
                        rels[k] = "xcomp"
                    }
                }
            }
        }
    }

    /**
     * Preference order is NNS, then NN, then NNP; NN is the default.
     */
    private fun pickNounTag(featureTags: Set<String>): String {
        // 按特征标签优先级选名词标签
        return when {
            "NNS" in featureTags -> "NNS"
            "NN" in featureTags -> "NN"
            "NNP" in featureTags -> "NNP"
            else -> "NN"
        }
    }

    /**
     * VBZ is picked only when VBP is not also allowed, so {VBZ, VBP, NN} yields VBP. VBP is also
     * the default when no verb tag is present.
     */
    private fun pickVerbTag(
        featureTags: Set<String>,
        verbIndex: Int,
        children: Array<ArrayList<Pair<String, Int>>>
    ): String {
        // 结果不参与标签选择
        val hasSubject = children[verbIndex].any { it.first == "nsubj" && it.second >= 0 }
        // 按特征标签优先级选动词标签
        return when {
            "VBD" in featureTags -> "VBD"
            "VBZ" in featureTags && "VBP" !in featureTags -> "VBZ"
            "VBP" in featureTags -> "VBP"
            "VBG" in featureTags -> "VBG"
            "VB" in featureTags -> "VB"
            "VBN" in featureTags -> "VBN"
            else -> "VBP"
        }
    }

    /**
     * MD is not in the verb family here, so in Step 4d a modal pairs only with another token
     * tagged MD.
     */
    private fun sameTagFamily(a: String, b: String): Boolean {
        val v = setOf("VBD", "VB", "VBN", "VBP", "VBZ", "VBG")
        val n = setOf("NN", "NNS", "NNP")
        val j = setOf("JJ", "JJR", "JJS")
        return (a in v && b in v) || (a in n && b in n) || (a in j && b in j)
    }

    /**
     * Map relation subtypes onto the label set used here.
     */
    private fun String.normalizeRel(): String = when (this) {
        "nsubj:pass" -> "nsubj"
        "nmod:poss" -> "det:poss"
        "obl:tmod" -> "advmod"
        "obl:npmod", "nmod:npmod" -> "nmod"
        "obl:unmarked" -> "obl"
        "nsubj:outer" -> "nsubj"
        "compound:prt" -> "compound"
        else -> this
    }

    // ─── UPOS from Penn tag ──────────────────────────────────────────────────────
    internal fun String.toUniversalPos(): String = when (this) {
        "NN", "NNS" -> "NOUN"
        "NNP" -> "PROPN"
        "VB", "VBD", "VBG", "VBN", "VBP", "VBZ" -> "VERB"
        "MD" -> "AUX"
        "JJ", "JJR", "JJS" -> "ADJ"
        "RB", "RBR", "RBS", "WRB" -> "ADV"
        "IN", "TO", "RP" -> "ADP"
        "CC" -> "CCONJ"
        "DT", "WDT", "PRP\$", "WP\$" -> "DET"
        "CD" -> "NUM"
        "UH" -> "INTJ"
        "PRP", "WP" -> "PRON"
        else -> "X"
    }
}
