/*
 * Checks SyntaxTokenizer and Lemmatizer on fixed inputs: the tokenizer splits off punctuation and
 * expands contractions, and the lemmatizer returns candidate lemmas, each tagged with the
 * transformation that produced it.
 */
package com.welmerel.shared.data.grammar

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TokenizerLemmatizerTest {
    @Test
    fun contractionsExpandByTheWordThatFollows() {
        assertEquals(listOf("she", "has", "finished", "."), SyntaxTokenizer.tokenize("She's finished."))
        assertEquals(listOf("she", "is", "happy"), SyntaxTokenizer.tokenize("she's happy"))
        assertEquals(listOf("you", "had", "better", "go"), SyntaxTokenizer.tokenize("you'd better go"))
        // The single ellipsis character comes back as three dots, and the period of Dr. stays
        // attached to the word.
        assertEquals(listOf("I", "met", "Dr.", "Smith", "..."), SyntaxTokenizer.tokenize("I met Dr. Smith\u2026"))
    }

    @Test
    fun lemmatizerUsesIrregularTablesBeforeSuffixRules() {
        val children = Lemmatizer.findLemmas("children")
        assertEquals("child", children.first().lemma)
        assertEquals("Irregular Plural", children.first().transformation)
        assertTrue(Lemmatizer.findLemmas("boxes").any { it.lemma == "box" })
        // A double s must not be stripped as a plural ending, and a word that is already a base
        // form yields no lemma at all.
        assertTrue(Lemmatizer.findLemmas("glass").none { it.lemma == "glas" })
        assertTrue(Lemmatizer.findLemmas("cat").isEmpty())
    }
}
