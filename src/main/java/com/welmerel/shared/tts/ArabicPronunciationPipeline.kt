/*
 * Prepares text for an Arabic speech engine in two passes. applyPronunciation first replaces each
 * run of ASCII digits, with an optional fraction, through spellOrdinalOrCardinalPhrase. That
 * method reads the words on either side of the numeral in the original text and picks an ordinal,
 * a gendered count, or plain number words built by integerToWords and hundredsToWords. The result
 * is then split on single spaces, and each token goes through pronounce: a lexicon lookup, then
 * sun-letter marking after ال when the word still has no diacritics. Number words are inserted
 * before the word pass, so they are looked up and assimilated too. Apart from the lexicon map
 * fetched once per call, the object holds only fixed tables.
 */
package com.welmerel.shared.tts

import kotlin.jvm.internal.Ref

/**
 * Text preparation for Arabic TTS: diacritizes common words from a built-in
 * lexicon, marks sun-letter assimilation after ال, and spells numerals
 * (cardinals, ordinals and decimals) as Arabic words.
 */
object ArabicPronunciationPipeline {

    // Arabic diacritic and tatweel code points.
    private const val FATHA = "\u064E"
    private const val DAMMA = "\u064F"
    private const val KASRA = "\u0650"
    private const val SUKUN = "\u0652"
    private const val SHADDA = "\u0651"
    private const val TATWEEL = "\u0640"
    /**
     * The three tanween marks and the vowels above all fall in 0x064B..0x0652, the range
     * hasDiacritics tests; TATWEEL at 0x0640 lies outside it, so a word lengthened with tatweel
     * still counts as bare.
     */
    private const val FATHATAN = "\u064B"
    private const val DAMMATAN = "\u064C"
    private const val KASRATAN = "\u064D"

    /** Bare word → fully diacritized form for frequent function words and phrases. */
    private val BASE_LEXICON: Map<String, String> = buildMap {
        put("\u0648", "\u0648$FATHA")
        put("\u0641\u064a", "\u0641\u0650\u064a")
        put("\u0645\u0646", "\u0645\u0650\u0646\u0652")
        put("\u0639\u0646", "\u0639\u064e\u0646\u0652")
        put("\u0639\u0644\u0649", "\u0639\u064e\u0644\u064e\u0649")
        put("\u0627\u0644\u0649", "\u0625\u0650\u0644\u064e\u0649")
        put("\u0625\u0644\u0649", "\u0625\u0650\u0644\u064e\u0649")
        put("\u062d\u062a\u0649", "\u062d\u064e\u062a\u064e\u0651\u0649")
        put("\u0644\u0645", "\u0644\u064e\u0645\u0652")
        put("\u0644\u0646", "\u0644\u064e\u0646\u0652")
        put("\u0642\u062f", "\u0642\u064e\u062f\u0652")
        put("\u062b\u0645", "\u062b\u064f\u0645\u064e\u0651")
        put("\u0627\u0648", "\u0623\u064e\u0648\u0652")
        put("\u0623\u0648", "\u0623\u064e\u0648\u0652")
        put("\u0627\u0645", "\u0623\u064e\u0645\u0652")
        put("\u0623\u0645", "\u0623\u064e\u0645\u0652")
        put("\u0645\u0639", "\u0645\u064e\u0639\u064e")
        put("\u0644\u062f\u0649", "\u0644\u064e\u062f\u064e\u0649")
        put("\u0639\u0646\u062f", "\u0639\u0650\u0646\u0652\u062f\u064e")
        put("\u0628\u064a\u0646", "\u0628\u064e\u064a\u0652\u0646\u064e")
        put("\u0628\u0639\u062f", "\u0628\u064e\u0639\u0652\u062f\u064e")
        put("\u0642\u0628\u0644", "\u0642\u064e\u0628\u0652\u0644\u064e")
        put("\u062e\u0644\u0627\u0644", "\u062e\u0650\u0644\u064e\u0627\u0644\u064e")
        put("\u062d\u0648\u0644", "\u062d\u064e\u0648\u0652\u0644\u064e")
        put("\u062f\u0648\u0646", "\u062f\u064f\u0648\u0646\u064e")
        put("\u0639\u0628\u0631", "\u0639\u064e\u0628\u0652\u0631\u064e")
        put("\u0646\u062d\u0648", "\u0646\u064e\u062d\u0652\u0648\u064e")
        put("\u0636\u062f", "\u0636\u0650\u062f\u064e\u0651")
        put("\u0645\u062b\u0644", "\u0645\u0650\u062b\u0652\u0644\u064e")
        put("\u0647\u0630\u0627", "\u0647\u064e\u0630\u064e\u0627")
        put("\u0647\u0630\u0647", "\u0647\u064e\u0630\u0650\u0647\u0650")
        put("\u0647\u0630\u0627\u0646", "\u0647\u064e\u0630\u064e\u0627\u0646\u0650")
        put("\u0647\u0630\u064a\u0646", "\u0647\u064e\u0630\u064e\u064a\u0652\u0646\u0650")
        put("\u0630\u0644\u0643", "\u0630\u064e\u0644\u0650\u0643\u064e")
        put("\u062a\u0644\u0643", "\u062a\u0650\u0644\u0652\u0643\u064e")
        put("\u0647\u0646\u0627", "\u0647\u064f\u0646\u064e\u0627")
        put("\u0647\u0646\u0627\u0643", "\u0647\u064f\u0646\u064e\u0627\u0643\u064e")
        put("\u062d\u064a\u062b", "\u062d\u064e\u064a\u0652\u062b\u064f")
        put("\u0627\u0644\u0630\u064a", "\u0627\u0644\u064e\u0651\u0630\u0650\u064a")
        put("\u0627\u0644\u062a\u064a", "\u0627\u0644\u064e\u0651\u062a\u0650\u064a")
        put("\u0627\u0644\u0630\u064a\u0646", "\u0627\u0644\u064e\u0651\u0630\u0650\u064a\u0646")
        put("\u0627\u0644\u0644\u0627\u062a\u064a", "\u0627\u0644\u0644\u064e\u0651\u0627\u062a\u0650\u064a")
        put("\u0627\u0644\u0644\u0627\u0626\u064a", "\u0627\u0644\u0644\u064e\u0651\u0627\u0626\u0650\u064a")
        put("\u0647\u0648", "\u0647\u064f\u0648\u064e")
        put("\u0647\u064a", "\u0647\u0650\u064a\u064e")
        put("\u0647\u0645", "\u0647\u064f\u0645\u0652")
        put("\u0647\u0646", "\u0647\u064f\u0646\u064e\u0651")
        put("\u0647\u0645\u0627", "\u0647\u064f\u0645\u064e\u0627")
        put("\u0646\u062d\u0646", "\u0646\u064e\u062d\u0652\u0646\u064f")
        put("\u0627\u0646\u0627", "\u0623\u064e\u0646\u064e\u0627")
        put("\u0623\u0646\u0627", "\u0623\u064e\u0646\u064e\u0627")
        put("\u0627\u0646\u062a", "\u0623\u064e\u0646\u0652\u062a\u064e")
        put("\u0623\u0646\u062a", "\u0623\u064e\u0646\u0652\u062a\u064e")
        put("\u0627\u0646\u062a\u064a", "\u0623\u064e\u0646\u0652\u062a\u0650")
        put("\u0625\u0646", "\u0625\u0650\u0646\u0652")
        put("\u0627\u0646", "\u0625\u0650\u0646\u0652")
        put("\u0625\u0646\u0647", "\u0625\u0650\u0646\u064e\u0651\u0647\u064f")
        put("\u0625\u0646\u0647\u0627", "\u0625\u0650\u0646\u064e\u0651\u0647\u064e\u0627")
        put("\u0625\u0646\u0646\u064a", "\u0625\u0650\u0646\u064e\u0651\u0646\u0650\u064a")
        put("\u0644\u0623\u0646", "\u0644\u0650\u0623\u064e\u0646\u064e\u0651")
        put("\u0644\u0623\u0646\u0647", "\u0644\u0650\u0623\u064e\u0646\u064e\u0651\u0647\u064f")
        put("\u0644\u0623\u0646\u0647\u0627", "\u0644\u0650\u0623\u064e\u0646\u064e\u0651\u0647\u064e\u0627")
        put("\u0644\u0643\u0646", "\u0644\u064e\u0643\u0650\u0646")
        put("\u0643\u0630\u0644\u0643", "\u0643\u064e\u0630\u064e\u0644\u0650\u0643\u064e")
        put("\u0641\u0642\u0637", "\u0641\u064e\u0642\u064e\u0637\u0652")
        put("\u0623\u064a\u0636\u0627", "\u0623\u064e\u064a\u0652\u0636\u064b\u0627")
        put("\u0623\u064a\u0636\u0627\u064b", "\u0623\u064e\u064a\u0652\u0636\u064b\u0627")
        put("\u0627\u0644\u0622\u0646", "\u0627\u0644\u0652\u0622\u0646\u064e")
        put("\u0625\u0630\u0627", "\u0625\u0650\u0630\u064e\u0627")
        put("\u0625\u0630", "\u0625\u0650\u0630\u0652")
        put("\u0643\u0645\u0627", "\u0643\u064e\u0645\u064e\u0627")
        put("\u0643\u0644\u0645\u0627", "\u0643\u064f\u0644\u064e\u0651\u0645\u064e\u0627")
        put("\u0639\u0646\u062f\u0645\u0627", "\u0639\u0650\u0646\u0652\u062f\u064e\u0645\u064e\u0627")
        put("\u062d\u064a\u0646", "\u062d\u0650\u064a\u0646\u064e")
        put("\u062d\u064a\u0646\u0647\u0627", "\u062d\u0650\u064a\u0646\u064e\u0647\u064e\u0627")
        put("\u062d\u064a\u0646\u0626\u0630", "\u062d\u0650\u064a\u0646\u064e\u0626\u0650\u0630\u064d")
        put("\u0645\u062a\u0649", "\u0645\u064e\u062a\u064e\u0649")
        put("\u0623\u064a\u0646", "\u0623\u064e\u064a\u0652\u0646\u064e")
        put("\u0643\u064a\u0641", "\u0643\u064e\u064a\u0652\u0641\u064e")
        put("\u0644\u0645\u0627\u0630\u0627", "\u0644\u0650\u0645\u064e\u0627\u0630\u064e\u0627")
        put("\u0628\u0645\u0627\u0630\u0627", "\u0628\u0650\u0645\u064e\u0627\u0630\u064e\u0627")
        put("\u0647\u064a\u0627", "\u0647\u064e\u064a\u064e\u0651\u0627")
        put("\u0647\u0627", "\u0647\u064e\u0627")
        put("\u0648\u0644\u0627", "\u0648\u064e\u0644\u064e\u0627")
        put("\u0641\u0644\u0627", "\u0641\u064e\u0644\u064e\u0627")
        put("\u0627\u0645\u0627", "\u0623\u064e\u0645\u064e\u0651\u0627")
        put("\u0623\u0645\u0627", "\u0623\u064e\u0645\u064e\u0651\u0627")
        put("\u0625\u0645\u0627", "\u0625\u0650\u0645\u064e\u0651\u0627")
        put("\u0628\u0644\u0627", "\u0628\u0650\u0644\u064e\u0627")
        put("\u0631\u063a\u0645", "\u0631\u064e\u063a\u0652\u0645\u064e")
        put("\u062f\u0627\u0626\u0645\u0627", "\u062f\u064e\u0627\u0626\u0650\u0645\u064b\u0627")
        put("\u062f\u0627\u0626\u0645\u0627\u064b", "\u062f\u064e\u0627\u0626\u0650\u0645\u064b\u0627")
        put("\u063a\u0627\u0644\u0628\u0627", "\u063a\u064e\u0627\u0644\u0650\u0628\u064b\u0627")
        put("\u063a\u0627\u0644\u0628\u0627\u064b", "\u063a\u064e\u0627\u0644\u0650\u0628\u064b\u0627")
        put("\u0637\u0628\u0639\u0627", "\u0637\u064e\u0628\u0652\u0639\u064b\u0627")
        put("\u0637\u0628\u0639\u0627\u064b", "\u0637\u064e\u0628\u0652\u0639\u064b\u0627")
        put("\u0637\u0628\u0639\u0627\u064b", "\u0637\u064e\u0628\u0652\u0639\u064b\u0627")
        put("\u062a\u0645\u0627\u0645\u0627", "\u062a\u064e\u0645\u064e\u0627\u0645\u064b\u0627")
        put("\u062a\u0645\u0627\u0645\u0627\u064b", "\u062a\u064e\u0645\u064e\u0627\u0645\u064b\u0627")
        put("\u0645\u0628\u0627\u0634\u0631\u0629", "\u0645\u064f\u0628\u064e\u0627\u0634\u064e\u0631\u064e\u0629\u064b")
        put("\u0623\u0628\u062f\u0627", "\u0623\u064e\u0628\u064e\u062f\u064b\u0627")
        put("\u0627\u0628\u062f\u0627", "\u0623\u064e\u0628\u064e\u062f\u064b\u0627")
        put("\u0645\u0639\u0627", "\u0645\u064e\u0639\u064b\u0627")
        put("\u0645\u0639\u0627\u064b", "\u0645\u064e\u0639\u064b\u0627")
        put("\u0633\u0648\u0641", "\u0633\u064e\u0648\u0652\u0641\u064e")
        put("\u0644\u064a\u0633", "\u0644\u064e\u064a\u0652\u0633\u064e")
        put("\u0646\u0639\u0645", "\u0646\u064e\u0639\u064e\u0645\u0652")
        put("\u0643\u0644\u0627", "\u0643\u064e\u0644\u064e\u0651\u0627")
        put("\u0628\u062e\u0644\u0627\u0641", "\u0628\u0650\u062e\u0650\u0644\u064e\u0627\u0641\u0650")
        put("\u0648\u0641\u0642", "\u0648\u064e\u0641\u0652\u0642\u064e")
        put("\u062e\u0627\u0635\u0629", "\u062e\u064e\u0627\u0635\u064e\u0651\u0629\u064b")
        put("\u0645\u062b\u0644\u0627", "\u0645\u064e\u062b\u064e\u0644\u064b\u0627")
        put("\u0645\u062b\u0644\u0627\u064b", "\u0645\u064e\u062b\u064e\u0644\u064b\u0627")
        put("\u0633\u0648\u064a\u0627", "\u0633\u064e\u0648\u0650\u064a\u064b\u0651\u0627")
        put("\u0647\u0643\u0630\u0627", "\u0647\u064e\u0643\u064e\u0630\u064e\u0627")
        put("\u0628\u0647\u0630\u0627", "\u0628\u0650\u0647\u064e\u0630\u064e\u0627")
        put("\u0644\u0647\u0630\u0627", "\u0644\u0650\u0647\u064e\u0630\u064e\u0627")
        put("\u0648\u0630\u0644\u0643", "\u0648\u064e\u0630\u064e\u0644\u0650\u0643\u064e")
        put("\u0648\u0647\u0630\u0627", "\u0648\u064e\u0647\u064e\u0630\u064e\u0627")
        put("\u0648\u0647\u0630\u0647", "\u0648\u064e\u0647\u064e\u0630\u0650\u0647\u0650")
        put("\u0641\u0647\u0630\u0627", "\u0641\u064e\u0647\u064e\u0630\u064e\u0627")
        put("\u0641\u0647\u0630\u0647", "\u0641\u064e\u0647\u064e\u0630\u0650\u0647\u0650")
        put("\u0625\u0644\u064a\u0643", "\u0625\u0650\u0644\u064e\u064a\u0652\u0643\u064e")
        put("\u0639\u0644\u064a\u0643", "\u0639\u064e\u0644\u064e\u064a\u0652\u0643\u064e")
        put("\u0644\u062f\u064a\u0643", "\u0644\u064e\u062f\u064e\u064a\u0652\u0643\u064e")
        put("\u0644\u062f\u064a\u0643\u0645\u0627", "\u0644\u064e\u062f\u064e\u064a\u0652\u0643\u064f\u0645\u064e\u0627")
        put("\u0644\u062f\u064a\u0643\u0645", "\u0644\u064e\u062f\u064e\u064a\u0652\u0643\u064f\u0645")
        put("\u0639\u0644\u064a\u0647", "\u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650")
        put("\u0639\u0644\u064a\u0647\u0627", "\u0639\u064e\u0644\u064e\u064a\u0652\u0647\u064e\u0627")
        put("\u0625\u0644\u064a\u0647\u0627", "\u0625\u0650\u0644\u064e\u064a\u0652\u0647\u064e\u0627")
        put("\u0639\u0644\u064a\u0647\u0645\u0627", "\u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650\u0645\u064e\u0627")
        put("\u0639\u0644\u064a\u0647\u0645", "\u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650\u0645")
        put("\u0639\u0644\u064a\u0647\u0646", "\u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650\u0646\u064e\u0651")
        put("\u0644\u0647\u0645", "\u0644\u064e\u0647\u064f\u0645\u0652")
        put("\u0644\u0647\u0627", "\u0644\u064e\u0647\u064e\u0627")
        put("\u0644\u0647", "\u0644\u064e\u0647\u064f")
        put("\u0628\u0647\u0627", "\u0628\u0650\u0647\u064e\u0627")
        put("\u0628\u0647", "\u0628\u0650\u0647\u0650")
        put("\u0645\u0646\u0647\u0627", "\u0645\u0650\u0646\u0652\u0647\u064e\u0627")
        put("\u0645\u0646\u0647", "\u0645\u0650\u0646\u0652\u0647\u064f")
        put("\u0625\u0644\u064a\u0647\u0645", "\u0625\u0650\u0644\u064e\u064a\u0652\u0647\u0650\u0645")
        put("\u0639\u0646\u0647", "\u0639\u064e\u0646\u0652\u0647\u064f")
        put("\u0639\u0646\u0647\u0627", "\u0639\u064e\u0646\u0652\u0647\u064e\u0627")
        put("\u0646\u0641\u0633\u0647", "\u0646\u064e\u0641\u0652\u0633\u0650\u0647\u0650")
        put("\u0646\u0641\u0633\u0647\u0627", "\u0646\u064e\u0641\u0652\u0633\u0650\u0647\u064e\u0627")
        put("\u0627\u0644\u0622\u0646\u064e", "\u0627\u0644\u0652\u0622\u0646\u064e")
        put("\u064a\u0645\u0643\u0646", "\u064a\u064f\u0645\u0652\u0643\u0650\u0646")
        put("\u064a\u0645\u0643\u0646\u0643", "\u064a\u064f\u0645\u0652\u0643\u0650\u0646\u064f\u0643\u064e")
        put("\u064a\u0645\u0643\u0646\u0643\u0645\u0627", "\u064a\u064f\u0645\u0652\u0643\u0650\u0646\u064f\u0643\u064f\u0645\u064e\u0627")
        put("\u064a\u0645\u0643\u0646\u0643\u0645", "\u064a\u064f\u0645\u0652\u0643\u0650\u0646\u064f\u0643\u064f\u0645")
        put("\u064a\u0645\u0643\u0646\u0646\u0627", "\u064a\u064f\u0645\u0652\u0643\u0650\u0646\u064f\u0646\u064e\u0627")
        put("\u064a\u062c\u0628", "\u064a\u064e\u062c\u0650\u0628")
        put("\u0623\u0635\u0628\u062d", "\u0623\u064e\u0635\u0652\u0628\u064e\u062d\u064e")
        put("\u0623\u0635\u0628\u062d\u062a", "\u0623\u064e\u0635\u0652\u0628\u064e\u062d\u064e\u062a\u0652")
        put("\u0623\u0635\u0628\u062d\u062a\u0627", "\u0623\u064e\u0635\u0652\u0628\u064e\u062d\u064e\u062a\u064e\u0627")
        put("\u0644\u0627\u062d\u0638", "\u0644\u064e\u0627\u062d\u0650\u0638\u0652")
        put("\u0644\u0627\u062d\u0638\u064a", "\u0644\u064e\u0627\u062d\u0650\u0638\u0650\u064a")
        put("\u0644\u0627\u062d\u0638\u0648\u0627", "\u0644\u064e\u0627\u062d\u0650\u0638\u064f\u0648\u0627")
        put("\u0627\u0646\u0638\u0631", "\u0627\u0646\u0652\u0638\u064f\u0631\u0652")
        put("\u0634\u0627\u0647\u062f", "\u0634\u064e\u0627\u0647\u0650\u062f\u0652")
        put("\u062a\u0630\u0643\u0631", "\u062a\u064e\u0630\u064e\u0643\u064e\u0651\u0631\u0652")
        put("\u0627\u062d\u0641\u0638", "\u0627\u062d\u0652\u0641\u064e\u0638\u0652")
        put("\u0627\u0643\u062a\u0628", "\u0627\u0643\u0652\u062a\u064f\u0628\u0652")
        put("\u0627\u0642\u0631\u0623", "\u0627\u0642\u0652\u0631\u064e\u0623\u0652")
        put("\u0627\u0633\u062a\u0645\u0639", "\u0627\u0633\u0652\u062a\u064e\u0645\u0650\u0639\u0652")
        put("\u0643\u0631\u0631", "\u0643\u064e\u0631\u0650\u0651\u0631\u0652")
        put("\u062c\u0631\u0628", "\u062c\u064e\u0631\u0650\u0651\u0628\u0652")
    }

    /** Sun letters: the lam of ال assimilates into them. */
    private val SUN_LETTERS = setOf(
        'ت', 'ث', 'د', 'ذ', 'ر', 'ز', 'س', 'ش', 'ص', 'ض',
        'ط', 'ظ', 'ل', 'ن',
    )

    /** Words starting with ال that [assimilateDefiniteArticle] leaves unchanged. */
    private val AL_EXCEPTIONS: Set<String> = setOf(
        "الآن", "الله", "اللهم",
        "الذين", "اللاتي", "اللائي",
    )

    /** Nouns that, following a count of 3..10, select [masculineUnitWord] (the form without ة). */
    private val FEMININE_NOUN_MARKERS = listOf(
        "قاعدة",
        "قواعد",
        "كلمة",
        "كلمات",
        "جملة",
        "جمل",
        "صيغة",
        "صيغ",
        "وحدة",
        "وحدات",
        "صفحة",
        "صفحات",
        "مرحلة",
        "مراحل",
        "جلسة",
        "جلسات",
        "قائمة",
        "قوائم",
        "نقطة",
        "نقاط",
        "مهارة",
        "مهارات",
        "ملاحظة",
        "ملاحظات",
        "خطوة",
        "خطوات",
        "فكرة",
        "أفكار",
        "لغة",
        "لغات",
        "درجة",
        "درجات",
        "طريقة",
        "طرق",
        "حالة",
        "حالات",
        "علامة",
        "علامات",
        "مرة",
        "مرات",
        "دقيقة",
        "دقائق",
        "ثانية",
        "ثوان",
        "ساعة",
        "ساعات",
        "أسرة",
        "جملة",
    )

    /** Nouns that, following a count of 3..10, select [feminineUnitWord] (the form with ة). */
    private val MASCULINE_NOUN_MARKERS = listOf(
        "درس",
        "دروس",
        "مثال",
        "أمثلة",
        "سؤال",
        "أسئلة",
        "مستوى",
        "مستويات",
        "نوع",
        "أنواع",
        "قسم",
        "أقسام",
        "باب",
        "أبواب",
        "فصل",
        "فصول",
        "شهر",
        "شهور",
        "يوم",
        "أيام",
        "عام",
        "أعوام",
        "قرن",
        "قرون",
        "جزء",
        "أجزاء",
        "حرف",
        "حروف",
        "مقطع",
        "مقاطع",
        "صوت",
        "أصوات",
        "تمرين",
        "تمارين",
        "اختبار",
        "اختبارات",
        "خطأ",
        "أخطاء",
        "وقت",
        "أوقات",
    )

    /**
     * Anchor nouns that precede a numeral and turn it into an ordinal: a word
     * ending in a masculine anchor takes the masculine ordinal, one ending in
     * a feminine anchor the feminine ordinal.
     */
    private val ORDINAL_MASCULINE_ANCHORS = listOf(
        "درس",
        "فصل",
        "جزء",
        "سؤال",
        "مثال",
        "مستوى",
        "نوع",
        "قسم",
        "باب",
        "شهر",
        "يوم",
        "عام",
        "قرن",
        "تصنيف",
        "صنف",
        "تصنيفات",
        "الجزء",
    )
    /**
     * Tested with endsWith on the word before the numeral, after ORDINAL_MASCULINE_ANCHORS, so
     * "الدرس" and "الوحدة" match through their bare anchors.
     */
    private val ORDINAL_FEMININE_ANCHORS = listOf(
        "وحدة",
        "صفحة",
        "قاعدة",
        "مرحلة",
        "جلسة",
        "قائمة",
        "نقطة",
        "مهارة",
        "ملاحظة",
        "خطوة",
        "فكرة",
        "كلمة",
        "جملة",
        "صيغة",
        "لغة",
        "درجة",
        "وحدة",
    )

    /** Arabic ordinal spellings for 1..10, used by [ordinalWord]. */
    private val MASCULINE_ORDINALS = listOf(
        "الأول",
        "الثاني",
        "الثالث",
        "الرابع",
        "الخامس",
        "السادس",
        "السابع",
        "الثامن",
        "التاسع",
        "العاشر",
    )
    /**
     * Indexed by number minus one in ordinalWord, so both lists must keep exactly ten entries in
     * order.
     */
    private val FEMININE_ORDINALS = listOf(
        "الأولى",
        "الثانية",
        "الثالثة",
        "الرابعة",
        "الخامسة",
        "السادسة",
        "السابعة",
        "الثامنة",
        "التاسعة",
        "العاشرة",
    )

    /**
     * Text as it should be spoken: numerals spelled out in words, then each space-separated word
     * diacritized from the lexicon (the downloaded [PronunciationLexicon] before [BASE_LEXICON])
     * with the assimilated lam of ال marked.
     */
    fun applyPronunciation(text: String): String {
        // The Ref keeps the untouched input so each match's range indexes the original string;
        // Regex.replace builds its output separately, so earlier replacements never shift later
        // positions.
        val textRef = Ref.ObjectRef<String>().apply { element = text }
        // Without the UNICODE_CHARACTER_CLASS flag \d matches only ASCII 0-9, so Arabic-Indic
        // digits pass through unspelled. A fraction needs digits on both sides of the dot, so "3."
        // spells only the 3.
        val spelled = Regex("\\d+(?:\\.\\d+)?").replace(text) { spellOrdinalOrCardinalPhrase(textRef, it) }
        // Read once, so every word in this call is looked up in the same map.
        val lexicon = PronunciationLexicon.getCurrent()
        // Splitting on one space keeps runs of spaces as empty tokens, which both steps return
        // unchanged, so the original spacing survives the join. Tabs and newlines stay inside
        // tokens.
        return spelled.split(" ").joinToString(" ") { pronounce(it, lexicon) }
    }

    /** One word: lexicon diacritization first, so article assimilation leaves a marked word alone. */
    fun pronounce(word: String, map: Map<String, String>): String =
        assimilateDefiniteArticle(diacritizeWordWithLexicon(word, map))

    /**
     * Word-level lexicon lookup. Strips surrounding punctuation from [raw];
     * if the remaining body has no diacritics and is found in [map] or
     * [BASE_LEXICON], it is replaced by the diacritized form. Punctuation is
     * kept. Returns [raw] unchanged when there is no body to work on.
     */
    fun diacritizeWordWithLexicon(
        raw: String,
        map: Map<String, String>,
    ): String {
        // Leading and trailing whitespace is dropped from any result that has a body. A bare
        // whitespace token returns raw.
        val trimmed = (raw as CharSequence).toString().trim()
        if (trimmed.isEmpty()) return raw
        // Groups are leading non-letter/non-digit characters, a lazy body, and trailing
        // non-letter/non-digit characters; "«مع»" splits into «, مع, ». Combining marks are
        // neither L nor N, so marks at the end go to the suffix group. Because '.' does not match
        // a line break, a token with an inner newline fails to match and comes back as raw.
        val punctMatch = Regex("^([^\\p{L}\\p{N}]*)(.*?)([^\\p{L}\\p{N}]*)$").matchEntire(trimmed)
        val (prefixPunct, body, suffixPunct) = punctMatch?.destructured ?: return raw
        // A token of punctuation only, such as "...", is taken wholly by the prefix group and
        // leaves an empty body.
        if (body.isEmpty()) return raw
        // A body that already carries tashkeel is kept as written.
        if (hasDiacritics(body)) return "$prefixPunct$body$suffixPunct"
        // The passed map wins over BASE_LEXICON for the same key. A word found in neither is
        // returned bare, with only its trimming changed.
        val diacritized = map[body] ?: BASE_LEXICON[body] ?: body
        return "$prefixPunct$diacritized$suffixPunct"
    }

    /** True if [s] contains any diacritic in U+064B..U+0652 (fathatan..sukun). */
    fun hasDiacritics(s: String): Boolean {
        // Checks code units one by one; the whole tested range is in the BMP, so no surrogate
        // handling is needed.
        for (ch in s) {
            if (ch.code in 0x064B..0x0652) return true
        }
        return false
    }

    /**
     * Marks the assimilated lam of ال with a shadda on the following sun
     * letter. Words with diacritics and [AL_EXCEPTIONS] are left unchanged.
     */
    fun assimilateDefiniteArticle(raw: String): String {
        val trimmed = (raw as CharSequence).toString().trim()
        // Runs after lexicon lookup in pronounce, so any word the lexicon marked stops here.
        if (trimmed.isEmpty() || hasDiacritics(trimmed)) return raw
        // Needs at least one letter after ال; "ال" alone is returned unchanged. A word with
        // leading punctuation, such as "(الشمس", fails startsWith and is left as is.
        if (!trimmed.startsWith("ال") || trimmed.length < 3) return raw
        if (trimmed in AL_EXCEPTIONS) return raw

        val next = trimmed.substring(2)
        val firstLetter = next.firstOrNull() ?: return raw
        // For a moon letter the trimmed word is returned, so surrounding whitespace is dropped in
        // this branch but kept by the earlier raw returns.
        if (firstLetter !in SUN_LETTERS) return trimmed

        // The shadda goes right after the sun letter: "الشمس" becomes ال + ش + SHADDA + "مس". The
        // lam itself stays without a mark.
        return "ال$firstLetter$SHADDA${next.substring(1)}"
    }

    /**
     * Spells the numeral matched by [m] inside [textRef]'s text. A numeral
     * after an ordinal anchor becomes an ordinal; a count of 3..10 followed by
     * a known noun takes the matching unit word; anything else is read as a
     * cardinal or decimal number.
     */
    fun spellOrdinalOrCardinalPhrase(
        textRef: Ref.ObjectRef<String>,
        m: MatchResult,
    ): String {
        // src is the full original text, and m.range indexes it, because applyPronunciation gives
        // both the same string.
        val src = textRef.element
        val range = m.range.first
        val matched = m.value
        val left = src.substring(0, range)
        // Words are split on spaces only. The last non-blank token on the left is the anchor
        // candidate, after removing any character that is neither a letter nor a digit, so
        // "الدرس:" becomes "الدرس".
        val leftToks = left.trim().split(" ")
        val leftWord = leftToks.lastOrNull { it.isNotBlank() }
            ?.replace(Regex("[^\\p{L}\\p{N}]"), "")
            ?: ""
        // The word after the numeral is found the same way; a numeral at either end of the text
        // gets an empty neighbour and skips that rule.
        val right = src.substring(range + matched.length)
        val rightToks = right.trim().split(" ")
        val rightWord = rightToks.firstOrNull { it.isNotBlank() }
            ?.replace(Regex("[^\\p{L}\\p{N}]"), "")
            ?: ""
        // isOrdinal holds the gender flag for ordinalWord: true for a masculine anchor, false for
        // a feminine one, null for no anchor. Example: "الدرس 3" ends with "درس", so
        // ordinalWord("3", true) returns "الثالث". The word pass later turns that into "الثّالث"
        // because ث is a sun letter.
        if (leftWord.isNotEmpty()) {
            // Ordinal: masculine or feminine form keyed off the anchor.
            val isOrdinal: Boolean? =
                if (ORDINAL_MASCULINE_ANCHORS.any { leftWord.endsWith(it) }) true
                else if (ORDINAL_FEMININE_ANCHORS.any { leftWord.endsWith(it) }) false
                else null
            if (isOrdinal != null) {
                // ordinalWord returns null outside 1..15 and for decimals, which fail toIntOrNull;
                // "الدرس 20" falls through to the count and number rules.
                ordinalWord(matched, isOrdinal)?.let { return it }
            }
        }
        // A decimal such as "3.5" gives null here, so the noun rule is skipped and the decimal
        // path handles it.
        val cardinal = matched.toLongOrNull()
        // Cardinal 3..10 followed by a counted noun: the noun picks the unit word.
        if (cardinal != null && cardinal in 3..10 && rightWord.isNotEmpty()) {
            val fem = FEMININE_NOUN_MARKERS.any { rightWord.startsWith(it) }
            val mas = MASCULINE_NOUN_MARKERS.any { rightWord.startsWith(it) }
            // Only the spelled count is returned; the noun that follows is not part of the result.
            // The count takes the opposite gender to its noun, so "5 كلمات" returns
            // masculineUnitWord(5), "خمس".
            if (fem) return masculineUnitWord(cardinal.toInt())
            if (mas) return feminineUnitWord(cardinal.toInt())
        }
        // Also the fallback when the count is outside 3..10 or the next word is in neither marker
        // list.
        return decimalNumberToWords(matched)
    }

    /** Ordinal form (1..15) of [number] in the chosen gender, or null. */
    fun ordinalWord(
        number: String,
        masculine: Boolean,
    ): String? {
        // The digit string comes from the pattern, so it has no sign; a decimal or an overlong run
        // gives null.
        val idx = number.toIntOrNull() ?: return null
        val list = if (masculine) MASCULINE_ORDINALS else FEMININE_ORDINALS
        if (idx in 1..10) return list[idx - 1]
        // Beyond ten the two-word forms are written out per gender up to 15; any larger number
        // returns null.
        if (idx == 11) return if (masculine) "الحادي عشر" else "الحادية عشرة"
        if (idx == 12) return if (masculine) "الثاني عشر" else "الثانية عشرة"
        if (idx == 13) return if (masculine) "الثالث عشر" else "الثالثة عشرة"
        if (idx == 14) return if (masculine) "الرابع عشر" else "الرابعة عشرة"
        if (idx == 15) return if (masculine) "الخامس عشر" else "الخامسة عشرة"
        return null
    }

    /**
     * Spells 1..999 as Arabic words. [masculine] selects [masculineUnitWord]
     * instead of [feminineUnitWord] for units and the teen forms.
     */
    fun hundredsToWords(
        n: Int,
        masculine: Boolean,
    ): String {
        // Expects n in 1..999 (integerToWords passes one three-digit group); n = 0 leaves parts
        // empty and returns an empty string.
        val h = n / 100
        val rem = n % 100
        val parts = mutableListOf<String>()
        if (h > 0) {
            parts.add(
                when (h) {
                    1 -> "مئة"
                    2 -> "مئتان"
                    else -> "${masculineUnitWord(h)}مئة"
                },
            )
        }
        if (rem > 0) {
            val t = rem / 10
            val u = rem % 10
            val tensWord = when (t) {
                // rem below 10 is just the unit word in the chosen gender; u is at least 1 here
                // because rem > 0.
                0 -> if (masculine) masculineUnitWord(u) else feminineUnitWord(u)
                1 -> when (u) {
                    // Ten is "عشرة" whatever the gender. Eleven and twelve have fixed pairs, and
                    // 13..19 are the unit word followed by " عشر".
                    0 -> "عشرة"
                    1 -> if (masculine) "إحدى عشرة" else "أحد عشر"
                    2 -> if (masculine) "اثنتا عشرة" else "اثنا عشر"
                    else -> {
                        val base = if (masculine) masculineUnitWord(u) else feminineUnitWord(u)
                        "$base عشر"
                    }
                }
                2 -> "عشرون"
                3 -> "ثلاثون"
                4 -> "أربعون"
                5 -> "خمسون"
                6 -> "ستون"
                7 -> "سبعون"
                8 -> "ثمانون"
                else -> "تسعون"
            }
            // Exact tens (20, 30, …) keep only the tens word. Example: 345 with masculine = false
            // gives h = 3, t = 4, u = 5, so parts are masculineUnitWord(3)+مئة and
            // "feminineUnitWord(5) وأربعون", joined with " و".
            if (t >= 2 && u != 0) {
                // 21..99 put the unit first: "<unit> و<tens>".
                val unit = if (masculine) masculineUnitWord(u) else feminineUnitWord(u)
                parts.add("$unit و$tensWord")
            } else {
                parts.add(tensWord)
            }
        }
        return parts.joinToString(" و")
    }

    /**
     * Covers 1..9 explicitly; any other n, including 0, 10 and negatives, gets the else word,
     * which is the form used for ten when a count of 10 reaches this method.
     */
    fun masculineUnitWord(n: Int): String = when (n) {
        1 -> "\u0648\u0627\u062d\u062f\u0629"
        2 -> "\u0627\u062b\u0646\u062a\u0627\u0646"
        3 -> "\u062b\u0644\u0627\u062b"
        4 -> "\u0623\u0631\u0628\u0639"
        5 -> "\u062e\u0645\u0633"
        6 -> "\u0633\u062a"
        7 -> "\u0633\u0628\u0639"
        8 -> "\u062b\u0645\u0627\u0646"
        9 -> "\u062a\u0633\u0639"
        else -> "\u0639\u0634\u0631"
    }

    /**
     * Same layout as masculineUnitWord: 1..9 explicit, every other value takes the else word.
     */
    fun feminineUnitWord(n: Int): String = when (n) {
        1 -> "\u0648\u0627\u062d\u062f"
        2 -> "\u0627\u062b\u0646\u0627\u0646"
        3 -> "\u062b\u0644\u0627\u062b\u0629"
        4 -> "\u0623\u0631\u0628\u0639\u0629"
        5 -> "\u062e\u0645\u0633\u0629"
        6 -> "\u0633\u062a\u0629"
        7 -> "\u0633\u0628\u0639\u0629"
        8 -> "\u062b\u0645\u0627\u0646\u064a\u0629"
        9 -> "\u062a\u0633\u0639\u0629"
        else -> "\u0639\u0634\u0631\u0629"
    }

    /**
     * Splits the value into three-digit groups and spells each with its scale word, using
     * hundredsToWords for the lowest group and for counts of 11..999 of a scale.
     */
    fun integerToWords(value: Long): String {
        if (value == 0L) return "صفر"
        // The sign is spoken as a prefix, and the magnitude is spelled by recursion.
        if (value < 0L) return "سالب " + integerToWords(-value)
        // Split into groups of three digits, most significant first.
        // Scales: unit (0), thousand (1), million (2), billion (3)…
        val scales = mutableListOf<Int>()
        var remaining = value
        while (remaining > 0) {
            // Groups are inserted at the front, so 1,234,567 gives [1, 234, 567].
            scales.add(0, (remaining % 1000).toInt())
            remaining /= 1000
        }
        val scaleWord = listOf("", "ألف", "مليون", "مليار", "تريليون")
        val out = mutableListOf<String>()
        // Counts down from the group count, so the first, most significant group gets the highest
        // scale index and the last gets 0.
        var scaleIdx = scales.size
        for (h in scales) {
            scaleIdx--
            if (h == 0) continue
            // Values of 10^15 and above produce scale indexes past the list; those groups get an
            // empty scale word.
            val w = scaleWord.getOrNull(scaleIdx) ?: ""
            val piece = when {
                scaleIdx == 0 -> hundredsToWords(h, masculine = false)
                // A count of one is the bare scale word (1,000,000 gives "مليون"), and two adds
                // the dual ending (2,000 gives "ألفان").
                h == 1 -> w
                h == 2 -> w + "ان"
                // Counts 3..10 pair feminineUnitWord with the plural scale noun, so 5,000 gives
                // "feminineUnitWord(5) آلاف". تريليون has no plural entry and keeps its singular.
                h in 3..10 -> {
                    val unit = feminineUnitWord(h)
                    val plural = when (w) {
                        "ألف" -> "آلاف"
                        "مليون" -> "ملايين"
                        "مليار" -> "مليارات"
                        else -> w
                    }
                    "$unit $plural"
                }
                else -> {
                    // Counts of 11..999 spell the count with masculine = false, the forms a
                    // masculine scale noun takes, and then a separate singular scale form, so
                    // 20,000 becomes hundredsToWords(20, false) followed by that form.
                    val count = hundredsToWords(h, masculine = false)
                    // Example: 234,567 gives hundredsToWords(234, false), then the ألف form from
                    // this when, then " و" and hundredsToWords(567, false). Groups equal to zero
                    // were skipped above, so 1,000,005 gives "مليون و" followed by the words for
                    // 5.
                    val unit = when (w) {
                        "ألف" -> "\u0623\u0644\u0641\u064b\u0627"
                        "مليون" -> "\u0645\u0644\u064a\u0648\u0646\u064b\u0627"
                        "مليار" -> "\u0645\u0644\u064a\u0627\u0631\u064b\u0627"
                        else -> w
                    }
                    "$count $unit"
                }
            }
            out.add(piece)
        }
        return out.joinToString(" و")
    }

    /** Convert a decimal string (e.g. "3.14") to Arabic words. */
    fun decimalNumberToWords(number: String): String {
        // Input from applyPronunciation has at most one dot with digits on both sides, so parts[1]
        // is present and non-empty there.
        if (number.contains('.')) {
            val parts = number.split(".")
            val whole = parts[0].toLongOrNull()
            if (whole != null) {
                // Fraction digits are spelled one by one, so "3.14" becomes the words for 3, then
                // " فاصلة ", then the words for 1 and 4 separated by a space.
                val fracWords = parts[1].mapNotNull { it.toString().toIntOrNull() }.joinToString(" ") { ch -> integerToWords(ch.toLong()) }
                return integerToWords(whole) + " فاصلة " + fracWords
            }
        } else {
            val whole = number.toLongOrNull()
            if (whole != null) return integerToWords(whole)
        }
        // Reached when the whole part does not fit in a Long, for example a run of more than
        // nineteen digits; the digits are then left for the speech engine as written.
        return number
    }
}
