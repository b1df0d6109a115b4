package com.welmerel.shared.data.grammar

/**
 * Orders phrases by start index.
 */
class PhraseStartComparator : Comparator<PhraseAnalysis> {
    /**
     * Equal start indices compare as equal, so a stable sort keeps their order.
     */
    override fun compare(o1: PhraseAnalysis, o2: PhraseAnalysis) = compareValues(o1.startIndex, o2.startIndex)
}
