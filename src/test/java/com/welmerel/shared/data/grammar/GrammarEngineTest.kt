/*
 * Checks GrammarEngine's analysis without a dictionary or a neural parser. noDictionary answers
 * null for every word. Each runBlocking test calls setNeuralParser(null) first, since the engine
 * is a single shared object whose setting persists between calls. The assertions cover subject,
 * verb, object, voice, mood, structure and part-of-speech tags, and the last test builds a tree
 * with DepTreeConverter directly.
 */
package com.welmerel.shared.data.grammar

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GrammarEngineTest {
    private val noDictionary = object : VocabularyLookup {
        override suspend fun lookupWord(word: String, flag: Boolean): DictWordPos? = null
    }

    @Test
    fun analysesSubjectVerbObjectOfASimpleSentence() = runBlocking {
        GrammarEngine.setNeuralParser(null)
        val a = GrammarEngine.analyzeSentence("The boy reads a book.", noDictionary)
        assertEquals("boy", a.subject?.word)
        assertEquals("reads", a.verb?.word)
        assertEquals("book", a.objectOfSentence?.word)
        assertEquals("Active", a.voice)
        // Mood and structure are matched by prefix, so only their leading label is pinned.
        assertTrue(a.sentenceMood.startsWith("Declarative"))
        assertTrue(a.sentenceStructure.startsWith("Simple"))
        assertEquals(PartOfSpeech.PUNCTUATION, a.fullAnalysis.last().partOfSpeech)
    }

    @Test
    fun passiveQuestionAndSubordinateClauseAreRecognised() = runBlocking {
        GrammarEngine.setNeuralParser(null)
        assertEquals("Passive", GrammarEngine.analyzeSentence("The letter was written by my friend.", noDictionary).voice)
        assertTrue(GrammarEngine.analyzeSentence("Do you like apples?", noDictionary).sentenceMood.startsWith("Interrogative"))
        val complex = GrammarEngine.analyzeSentence("I stayed home because it was raining.", noDictionary)
        // The structure text is passed as the failure message, so a failed assertion shows what
        // was found.
        assertTrue(complex.sentenceStructure, complex.sentenceStructure.startsWith("Complex"))
    }

    @Test
    fun taggerReadsBareVerbsAfterModalsAndAtTheStartAsVerbs() = runBlocking {
        GrammarEngine.setNeuralParser(null)
        val modal = GrammarEngine.analyzeSentence("She can swim fast.", noDictionary)
        assertEquals("swim", modal.verb?.word)
        // swim follows the modal can and Go opens its sentence, and both must be read as verbs.
        assertEquals(PartOfSpeech.VERB, modal.fullAnalysis.first { it.word == "swim" }.partOfSpeech)
        assertTrue(GrammarEngine.analyzeSentence("Go home.", noDictionary).sentenceMood.startsWith("Imperative"))
    }

    @Test
    fun aDigitIsAnalysedAsANumberNotAsPunctuation() = runBlocking {
        GrammarEngine.setNeuralParser(null)
        val a = GrammarEngine.analyzeSentence("I have 2 cats.", noDictionary)
        assertEquals(PartOfSpeech.NUMBER, a.fullAnalysis.first { it.word == "2" }.partOfSpeech)
    }

    @Test
    fun aModalAppearsOnceInTheTreeOfAParsedSentence() {
        val tokens = listOf(CoreToken("She", "PRP"), CoreToken("can", "MD"), CoreToken("swim", "VB"))
        // Heads are indexes into tokens, with -1 for the root: She and can both attach to swim at
        // index 2, labelled nsubj and aux. words collects leaf words in order, so the result shows
        // can exactly once.
        val tree = DepTreeConverter.convertDependencies(tokens, intArrayOf(2, 2, -1), listOf("nsubj", "aux", "root"), false)!!
        fun words(n: SyntaxNode): List<String> = if (n.children.isEmpty()) listOfNotNull(n.token?.word) else n.children.flatMap { words(it) }
        assertEquals(listOf("She", "can", "swim"), words(tree))
    }
}
