package com.welmerel.shared.data.grammar

import common.GuideQuestionEntry

/**
 * Eisner O(n³) projective dependency decoder that picks the highest-scoring tree.
 *
 * Given a score matrix `scores[d][h]` (one row per word; column 0 is the root, columns 1..n
 * are the words), returns the head of each word.
 *
 * Index convention used internally: positions are 0..n, where 0 is the root and words are
 * at 1..n.
 */
object EisnerDecoder {

    /**
     * @param scores `scores[d][h]` is the score of word d having head h, where h = 0 is the
     *               root and h = k + 1 refers to word k. Each row must have at least n + 1 entries.
     * @return per-word head array of length n, where -1 means root and any other value is
     *          the index of the head word.
     */
    fun decodeHeads(scores: Array<FloatArray>): IntArray {
        val n = scores.size // sentence length, root excluded
        if (n == 0) return IntArray(0)
        // A single word can only hang off the root.
        if (n == 1) return intArrayOf(-1)

        // [n + 1][n + 1] as w[head][dependent], NEG for a relation that can never exist
        // (root can't be a dependent; an index can't head itself).
        val neg = Double.NEGATIVE_INFINITY
        val w = Array(n + 1) { DoubleArray(n + 1) { neg } }
        for (r in 0 until n) {
            for (h in 0 until n) {
                // Skipping h == r keeps self-arcs at NEG. For example, scores[0][2] (word 1
                // heading word 0) lands in w[2][1].
                if (h != r) w[h + 1][r + 1] = scores[r][h + 1].toDouble()
            }
            w[0][r + 1] = scores[r][0].toDouble()
        }

        val impl = Impl(w, n)
        var bestHeads: IntArray? = null
        var bestScore = neg
        // Each word r is tried as the one dependent of the root, so the tree always has a single
        // root arc: root score plus r's best left span down to 1 plus its best right span up to n.
        for (r in 1..n) {
            if (w[0][r] == neg) continue
            val s = w[0][r] + impl.completeLeft(r, 1) + impl.complete(r, n)
            if (s > bestScore) {
                bestScore = s
                // heads is shared by every candidate, so it is cleared before backtracking and
                // cloned afterwards; otherwise later candidates would overwrite the best result.
                impl.clearHeads()
                impl.backtrackCompleteLeft(r, 1)
                impl.backtrackComplete(r, n)
                bestHeads = impl.heads.clone()
            }
        }
        // If every root score is NEG, no candidate is taken and all heads stay 0, so every word is
        // returned as a root dependent.
        val headsArr = bestHeads ?: IntArray(n + 1)
        // Internal head h maps back to word h - 1, and 0 maps to -1; for example, internal head 3
        // becomes word 2.
        return IntArray(n) { i -> val h = headsArr[i + 1]; if (h == 0) -1 else h - 1 }
    }

    private class Impl(private val w: Array<DoubleArray>, private val n: Int) {
        private val NEG = Double.NEGATIVE_INFINITY
        val heads = IntArray(n + 1)

        // memo keyed by i * 100003 + j
        private fun key(i: Int, j: Int) = i.toLong() * 100003 + j
        private val comp = HashMap<Long, Double>()
        private val compB = HashMap<Long, Int>()
        private val compL = HashMap<Long, Double>()
        private val compLB = HashMap<Long, Int>()
        private val inco0 = HashMap<Long, Double>() // score when head=i, dependent=j
        private val inco1 = HashMap<Long, Double>() // score when head=j, dependent=i
        private val incoB = HashMap<Long, GuideQuestionEntry<Int, Int>>() // split point for both orientations

        // complete(i, j): best score of a complete span from i rightwards to j, headed by i.
        // Zero on the empty i == j diagonal.
        fun complete(i: Int, j: Int): Double {
            if (i == j) return 0.0
            val k = key(i, j)
            comp[k]?.let { return it }
            var best = NEG
            var bestK = -1
            var v = i + 1
            while (v <= j) {
                val ic = incomplete(i, v).a + complete(v, j)
                if (ic > best) {
                    best = ic
                    bestK = v
                }
                v++
            }
            comp[k] = best
            compB[k] = bestK
            return best
        }

        // completeLeft(i, j): best score of a complete span from i leftwards to j (j <= i),
        // headed by i.
        fun completeLeft(i: Int, j: Int): Double {
            if (j == i) return 0.0
            val k = key(i, j)
            compL[k]?.let { return it }
            var best = NEG
            var bestV = -1
            var v = j
            while (v < i) {
                val cl = completeLeft(v, j) + incomplete(v, i).b
                if (cl > best) {
                    best = cl
                    bestV = v
                }
                v++
            }
            compL[k] = best
            compLB[k] = bestV
            return best
        }

        // Incomplete span between i and j (i < j) closed by an arc: `a` is the best score with
        // i heading j, `b` with j heading i.
        fun incomplete(i: Int, j: Int): GuideQuestionEntry<Double, Double> {
            val k = key(i, j)
            // inco0 and inco1 are always written together, so inco1 is present whenever inco0 is.
            inco0[k]?.let { return GuideQuestionEntry(it, inco1[k]!!) }
            var s0 = NEG
            var s1 = NEG
            var v0 = -1
            var v1 = -1
            var v = i
            while (v < j) {
                // Both orientations share the same split, i..v rightwards plus j..v+1 leftwards,
                // and differ only in the arc score added.
                val base = complete(i, v) + completeLeft(j, v + 1)
                val sA = base + w[i][j]
                if (sA > s0) { s0 = sA; v0 = v }
                val sB = base + w[j][i]
                if (sB > s1) { s1 = sB; v1 = v }
                v++
            }
            inco0[k] = s0
            inco1[k] = s1
            incoB[k] = GuideQuestionEntry(v0, v1)
            return GuideQuestionEntry(s0, s1)
        }

        fun backtrackComplete(i: Int, j: Int) {
            if (i == j) return
            val v = compB[key(i, j)]!!
            backtrackIncomplete(i, v, 0)
            backtrackComplete(v, j)
        }

        fun backtrackCompleteLeft(i: Int, j: Int) {
            if (j == i) return
            val v = compLB[key(i, j)]!!
            backtrackCompleteLeft(v, j)
            backtrackIncomplete(v, i, 1)
        }

        // Incomplete span between i and j, orientation via o (0 = i heads j, 1 = j heads i).
        // Mutually recursive with backtrackComplete/backtrackCompleteLeft.
        fun backtrackIncomplete(i: Int, j: Int, o: Int) {
            val e = incoB[key(i, j)]!!
            val v = if (o == 0) e.a else e.b
            // Evaluating these first guarantees that compB and compLB hold the split points the
            // backtrack calls read.
            complete(i, v)
            completeLeft(j, v + 1)
            backtrackComplete(i, v)
            backtrackCompleteLeft(j, v + 1)
            if (o == 0) heads[j] = i else heads[i] = j
        }

        fun clearHeads() { heads.fill(0) }
    }
}
