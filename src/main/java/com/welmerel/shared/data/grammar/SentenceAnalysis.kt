/*
 * Bundles the results of analysing one sentence: nullable subject, verb and object words, per-word
 * analysis, mood and structure labels, phrases, tokens, clauses, dependency edges, an optional
 * syntax tree, voice and grammatical relations.
 */
package com.welmerel.shared.data.grammar

data class SentenceAnalysis(
    val originalSentence: String,
    val subject: WordAnalysis?,           // الفاعل
    val verb: WordAnalysis?,              // الفعل الرئيسي
    val objectOfSentence: WordAnalysis?, // المفعول به
    val fullAnalysis: List<WordAnalysis>,
    val sentenceMood: String,
    val sentenceStructure: String,        // اسمية أو فعلية
    val structureType: String,            // نوع البنية
    // محلل العبارات
    val phrases: List<PhraseAnalysis>,
    val tokens2: List<CoreToken>,
    val clauses: List<Clause>,
    val dependencies: List<DepEdge>,
    val syntaxTree: SyntaxNode?,
    val voice: String,
    val relations: GrammaticalRelations
)
