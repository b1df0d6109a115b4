/*
 * Rewrites English text so a speech engine reads it more naturally, through one entry point that
 * runs a fixed sequence of character and regex passes over a single working string. The early
 * passes fold Arabic punctuation and digits, invisible characters, typographic symbols and degree
 * signs to ASCII. They also strip phonetic transcriptions and turn unsupported characters into
 * spaces. Abbreviations, initialisms and symbols then become words, and each word token is
 * respelled from PronunciationLexicon, BASE_LEXICON or a context rule. Numbers of every shape are
 * spelled out last, so the earlier passes still see digits, and the number helpers share the
 * UNITS, TENS and ORD_UNITS tables.
 */
package com.welmerel.shared.tts

/**
 * On-device pronunciation prepass for English text sent to TTS.
 *
 * Normalizes Unicode, expands abbreviations, symbols and numbers into words and
 * respells heteronyms from their neighbouring words.
 */
internal object EnglishPronunciationPipeline {

    /**
     * Each digit's position in this string equals its value, so the conversion below adds indexOf
     * to '0'; for example U+0663 sits at index 3 and becomes '3'.
     */
    private const val ARABIC_DIGITS = "\u0660\u0661\u0662\u0663\u0664\u0665\u0666\u0667\u0668\u0669"

    // Letters that only occur in phonetic transcriptions: the IPA extensions,
    // spacing modifier letters and combining marks (U+0250..U+036F) plus æ, ø and œ.
    private fun isPhoneticLetter(c: Char): Boolean {
        val v = c.code
        // The stress and length marks tested in the IPA pass (U+02C8, U+02CC, U+02D0, U+02D1) fall
        // inside this range, so they count as phonetic letters too.
        if (v in 0x0250..0x036F) return true
        return when (v) {
            0x00E6, 0x00F8, 0x0153 -> true         // æ ø œ
            else -> false
        }
    }

    /**
     * The soft hyphen U+00AD is among the removed characters, so a word split by it joins back
     * into one token before the word pass.
     */
    private val ZERO_WIDTH_BIDI = Regex("[\\u200B\\u200C\\u200D\\u2060\\uFEFF\\u200E\\u200F\\u202A-\\u202E\\u2028\\u2029\\u00AD]")

    // Spelled out letter by letter, in this order so "USA" is handled before "US".
    private val INITIALISMS = setOf(
        "USA", "UAE", "UK", "US", "FBI", "CIA", "BBC",
        "CNN", "ATM", "GPS", "DIY", "FYI", "MBA", "GPA", "ID",
    )

    /**
     * The regex that uses this map only matches an uppercase A, B or C followed by 1 or 2, so
     * every match has an entry here; "B2" reads as "B two".
     */
    private val CEFR_LEVELS = mapOf(
        "A1" to "A one", "A2" to "A two",
        "B1" to "B one", "B2" to "B two", "C1" to "C one", "C2" to "C two",
    )

    /**
     * Keys are lowercase because the lookup lowercases the matched unit, and UNIT_ADJACENT lists
     * exactly these eleven keys, so getValue always finds one.
     */
    private val UNIT_WORDS = mapOf(
        "km" to "kilometers",
        "kg" to "kilograms",
        "cm" to "centimeters",
        "mm" to "millimeters",
        "mph" to "miles per hour",
        "kph" to "kilometers per hour",
        "kmh" to "kilometers per hour",
        "lb" to "pounds",
        "lbs" to "pounds",
        "ft" to "feet",
        "yd" to "yards",
    )

    /**
     * The lookbehind needs a digit right before the unit, and the replacement starts with one
     * space, so "5km" and "5 KM" both become "5 kilometers". For "5kmh" the km branch fails the
     * trailing \b and kmh matches instead.
     */
    private val UNIT_ADJACENT = Regex("(?<=\\d)\\s*(km|kg|cm|mm|mph|kph|kmh|lb|lbs|ft|yd)\\b", RegexOption.IGNORE_CASE)

    /**
     * Hours and minutes are read separately, so "7:05" becomes "seven oh five".
     */
    private val NUM_TIME = Regex("""\b(\d{1,2}):(\d{2})\b""")
    /**
     * Whole hours get "o'clock" and minutes 1-9 get "oh" plus a digit word; for example "7:00"
     * becomes "seven o'clock" and "10:30" becomes "ten thirty".
     */
    private fun spokenTime(m: MatchResult): String {
        val h = m.groupValues[1].toInt()
        val mm = m.groupValues[2].toInt()
        val hWord = numberToWords(h.toLong())
        return when {
            mm == 0 -> "$hWord o'clock"
            mm < 10 -> "$hWord oh ${UNITS[mm]}"
            else -> "$hWord ${numberToWords(mm.toLong())}"
        }
    }
    /**
     * Group 2 holds the amount with its commas and up to two decimals. "€1,250.5" becomes "one
     * thousand two hundred fifty point five euros", with the currency word placed after the
     * amount.
     */
    private val NUM_CURRENCY = Regex("([\$\u20ac\u00a3\u00a5])\\s?(\\d[\\d,]*(?:\\.(\\d{1,2}))?)\\b")
    /**
     * "12.5%" becomes "twelve point five percent"; the space before % is optional.
     */
    private val NUM_PERCENT = Regex("""\b(\d[\d,]*(?:\.\d+)?)\s?%""")
    /**
     * Numbers of up to four digits followed by an ordinal suffix match here, in any case; "21st"
     * becomes "twenty-first".
     */
    private val NUM_ORDINAL = Regex("""\b(\d{1,4})(?:st|nd|rd|th)\b""", RegexOption.IGNORE_CASE)

    /**
     * "1990s" is read as the year "nineteen ninety" and then pluralised to "nineteen nineties".
     */
    private val EN_DECADE = Regex("""\b(\d{4})s\b""")

    /**
     * Only years 1100-2099 are read year-style; other four-digit numbers are left for the generic
     * number pass.
     */
    private val EN_YEAR = Regex("""\b(1[1-9]\d{2}|20\d{2})\b""")

    /**
     * The minus must start the text or follow whitespace, and group 1 keeps that whitespace. Only
     * the sign is rewritten: "-5" becomes "minus 5", and the digit is spelled by the generic pass
     * later.
     */
    private val EN_NEG_NUMBER = Regex("""(^|\s)-(\d)""")

    /**
     * Blank input is returned unchanged. Every other input goes through all passes in order, and
     * later passes depend on earlier ones having produced ASCII text, single spaces and plain
     * hyphens.
     */
    fun applyEnglishPronunciation(text: String): String {
        if (text.isBlank()) return text
        var r = text

        // Arabic punctuation and guillemets
        r = r.replace('\u061f', '?').replace('\u060c', ',').replace('\u061b', ';')
            .replace('\u00ab', ' ').replace('\u00bb', ' ')

        // Arabic-Indic digits → ASCII digits
        r = r.map { ch -> if (ch in ARABIC_DIGITS) ('0' + ARABIC_DIGITS.indexOf(ch)) else ch }.joinToString("")

        // Zero-width / bidi / invisible characters → removed
        r = ZERO_WIDTH_BIDI.replace(r, "")

        // Typographic quotes, dashes, ellipsis and ligatures → plain ASCII
        r = r.replace(Regex("[\\u2018\\u2019\\u02BC\\u201A\\u201B]"), "'")
        r = r.replace(Regex("[\\u00AB\\u00BB\\u201C\\u201D\\u201E\\u2039\\u203A]"), " ")
        // All hyphen and dash variants become ASCII '-' so the range and negative-number patterns
        // later see one character; the em dash becomes a comma to create a spoken pause.
        r = r
            .replace("\u2014", ", ")     // em dash → comma (pause)
            .replace("\u2015", ", ")
            .replace("\u2010", "-")      // hyphen variants → `-`
            .replace("\u2011", "-")
            .replace("\u2012", "-")
            .replace("\u2013", "-")      // en dash → hyphen
            .replace("\u2212", "-")      // minus → hyphen
            .replace("\u2026", ".")      // ellipsis → period
            .replace("\ufb01", "fi")
            .replace("\ufb02", "fl")
            .replace("\ufb00", "ff")
            .replace("\ufb03", "ffi")
            .replace("\ufb04", "ffl")

        // °C/°F are handled before the plain degree sign.
        r = Regex("\\s*\u00b0\\s*[Cc]\\b").replace(r, " degrees Celsius")
        r = Regex("\\s*\u00b0\\s*[Ff]\\b").replace(r, " degrees Fahrenheit")
        // The Celsius and Fahrenheit passes must run first, because this bare replacement would
        // otherwise remove the degree sign they look for; "90°" becomes "90 degrees".
        r = r.replace("\u00b0", " degrees")

        // Phonetic (IPA) transcriptions: only when such a letter occurs, every letter run
        // is rebuilt without its phonetic letters and dropped entirely when it carried a
        // stress/length mark, has no vowel left or is shorter than two letters.
        if (r.any { isPhoneticLetter(it) }) {
            // Keeps a snapshot because r is reassigned with the builder's result while the loop
            // still reads the original text.
            val source = r
            r = buildString(source.length) {
                var runStart = -1                      // -1 = not inside a letter run
                // Takes the letter run from runStart to end, strips phonetic letters only if any
                // are present, appends what is left and closes the run.
                fun flushRun(end: Int) {
                    if (runStart < 0) return
                    var filtered = source.substring(runStart, end)
                    var phones = 0; var hasLong = false
                    for (c in filtered) if (isPhoneticLetter(c)) {
                        phones++
                        if (c == '\u02c8' || c == '\u02cc' || c == '\u02d0' || c == '\u02d1') hasLong = true
                    }
                    if (phones > 0) {
                        filtered = filtered.filterNot { isPhoneticLetter(it) }
                        val hasVowel = filtered.any { it.lowercaseChar() in "aeiouy" }
                        // Worked cases: "həˈloʊ" carries the stress mark U+02C8 and is dropped.
                        // "kæt" filters to "kt", which has no vowel, and is dropped. "ʃip" filters
                        // to "ip" and is kept.
                        if (hasLong || !hasVowel || filtered.length < 2)
                            filtered = ""
                    }
                    append(filtered)
                    runStart = -1
                }
                for (i in source.indices) {
                    val c = source[i]
                    // Letters, including modifier letters, start or extend a run. Any other
                    // character, including combining marks, closes the run and is copied through;
                    // the next pass turns such marks into spaces.
                    if (c.isLetter()) { if (runStart < 0) runStart = i }
                    else { flushRun(i); append(c) }
                }
                // Closes a run that reaches the end of the text, which the loop itself never does.
                flushRun(source.length)
            }
        }

        // Anything outside Latin letters, digits and the known punctuation/symbols → space
        val filteredSource = r
        r = buildString(filteredSource.length) {
            for (ch in filteredSource) {
                // U+200B has already been removed by ZERO_WIDTH_BIDI. The range
                // U+00C0..U+024F keeps accented Latin letters.
                val keep = ch in 'a'..'z' || ch in 'A'..'Z' || ch in '0'..'9' ||
                    ch == ' ' || ch == '\'' || ch == '\u200b' ||
                    ch in ".,!?:;()-/%\$@#&+=<>\u20ac\u00a3\u00a5" ||
                    ch in '\u00c0'..'\u024f'
                append(if (keep) ch else ' ')
            }
        }

        // Apostrophes that are not inside a word → space
        r = r.replace(Regex("(?<![A-Za-z])'|'(?![A-Za-z])"), " ")
        r = r.replace("\u00a0", " ").replace("\t", " ")
        // Later patterns such as the "Saint" lookahead assume at most single spaces between
        // tokens.
        r = r.replace(Regex("\\s+"), " ").trim()

        // Abbreviations
        r = r.replace(Regex("\\bMr\\.", RegexOption.IGNORE_CASE), "Mister")
        r = r.replace(Regex("\\bMrs\\.", RegexOption.IGNORE_CASE), "Misses")
        r = r.replace(Regex("\\bMs\\.", RegexOption.IGNORE_CASE), "Mizz")
        r = r.replace(Regex("\\bDr\\.", RegexOption.IGNORE_CASE), "Doctor")
        r = r.replace(Regex("\\bProf\\.", RegexOption.IGNORE_CASE), "Professor")
        r = r.replace(Regex("\\bJr\\.", RegexOption.IGNORE_CASE), "Junior")
        r = r.replace(Regex("\\betc\\.", RegexOption.IGNORE_CASE), "et cetera")
        r = r.replace(Regex("\\be\\.g\\.", RegexOption.IGNORE_CASE), "for example")
        r = r.replace(Regex("\\bi\\.e\\.", RegexOption.IGNORE_CASE), "that is")
        r = r.replace(Regex("\\bvs\\.", RegexOption.IGNORE_CASE), "versus")
        // Both periods are optional, so "PhD" and "Ph.D." both become "P H D".
        r = r.replace(Regex("\\bPh\\.?D\\.?", RegexOption.IGNORE_CASE), "P H D")
        // "St." before a capitalized name is "Saint", otherwise "Street"
        r = r.replace(Regex("\\bSt\\.(?=\\s+[A-Z])"), "Saint")
        // Runs after the case-sensitive "Saint" pass, so only the remaining forms become "Street":
        // "St. Louis" gives "Saint Louis" and "Main St." gives "Main Street".
        r = r.replace(Regex("\\bSt\\.", RegexOption.IGNORE_CASE), "Street")

        // AM / PM
        r = Regex("(?<=\\d)(\\s*)([AP])\\.?M(?![A-Za-z0-9])", RegexOption.IGNORE_CASE).replace(r) { m ->
            " ${m.groupValues[2].uppercase()} M"
        }
        // The previous pass works after a digit in any case and absorbs the space, so "7pm"
        // becomes "7 P M". This pass is case-sensitive, so a bare "PM" becomes "P M" and the word
        // "am" stays.
        r = Regex("\\b([AP])\\.?M(?![A-Za-z0-9])").replace(r) { m -> "${m.groupValues[1]} M" }

        // A Kotlin setOf keeps declaration order, so "USA" is spelled before "US". Matching is
        // case-sensitive, so the pronoun "us" is untouched, and "FBI" becomes "F B I".
        for (initialism in INITIALISMS) {
            r = Regex("\\b$initialism\\b").replace(r, initialism.toCharArray().joinToString(" "))
        }

        // The fallback returns the match unchanged; "level C1" becomes "level C one".
        r = Regex("\\b([ABC][12])\\b").replace(r) { m -> CEFR_LEVELS[m.groupValues[1]] ?: m.groupValues[1] }

        // Symbols to words
        r = r.replace(Regex("\\s*&\\s*"), " and ")
        // Like the & pass before it, the surrounding spaces are absorbed and replaced by one on
        // each side, so "2+2=4" becomes "2 plus 2 equals 4".
        r = r.replace(Regex("\\s*\\+\\s*"), " plus ")
        r = r.replace(Regex("\\s*=\\s*"), " equals ")
        // "#1" becomes " number 1"; the digit is spelled later and the extra spaces are collapsed
        // at the end.
        r = r.replace("#", " number ")
        r = r.replace(Regex("\\band/or\\b", RegexOption.IGNORE_CASE), "and or")

        // Word respelling: PronunciationLexicon first, then BASE_LEXICON, then heteronym rules
        val matches = WORD_REGEX.findAll(r).toList()
        // Tokens are runs of ASCII letters and apostrophes only, so digits and punctuation are
        // skipped. A rule's neighbours are therefore the adjacent word tokens, even across
        // sentence punctuation.
        if (matches.isNotEmpty()) {
            // Computed once from the text before any respelling, so rules always see the original
            // neighbouring words, never an earlier replacement.
            val lowered = matches.map { it.value.lowercase() }
            val out = StringBuilder(r.length + 16)
            var last = 0
            matches.forEachIndexed { i, m ->
                out.append(r, last, m.range.first)
                val lower = lowered[i]
                var word = m.value
                // Lexicon entries win over BASE_LEXICON and the heteronym rules; a lexicon entry
                // for a heteronym bypasses its rule entirely.
                val lexiconEntry = PronunciationLexicon.getCurrentEnglish()[lower]
                if (lexiconEntry != null) {
                    word = matchCase(word, lexiconEntry)
                } else {
                    val baseEntry = BASE_LEXICON[lower]
                    if (baseEntry != null) {
                        word = matchCase(word, baseEntry)
                    } else {
                        val rule = HETERONYM_RULES[lower]
                        if (rule != null) {
                            // The context receives the token index and the shared lowercase list;
                            // a null result keeps the word as written.
                            val respelling = rule(HeteronymContext(i, lowered))
                            if (respelling != null) word = matchCase(word, respelling)
                        }
                    }
                }
                out.append(word)
                // Advances past the token so the next iteration copies only the gap between
                // tokens.
                last = m.range.last + 1
            }
            // Appends whatever follows the last token, such as trailing punctuation or digits.
            r = out.append(r, last, r.length).toString()
        }

        // Units, times, currency, percent, fractions, ranges, decades, ordinals, years, numbers
        r = UNIT_ADJACENT.replace(r) { m -> " " + UNIT_WORDS.getValue(m.groupValues[1].lowercase()) }
        // Must run before the fraction pass, which would otherwise read "24/7" as "twenty-four
        // sevenths".
        r = r.replace(Regex("\\b24/7\\b"), "twenty-four seven")
        // Runs before the generic number pass, which would otherwise read the hour and minutes as
        // two unrelated numbers.
        r = NUM_TIME.replace(r) { m -> spokenTime(m) }
        // The else branch covers ¥, because the regex's character class admits only these four
        // symbols.
        r = NUM_CURRENCY.replace(r) { m ->
            val currency = when (m.groupValues[1]) {
                "$" -> "dollars"
                "\u20ac" -> "euros"
                "\u00a3" -> "pounds"
                else -> "yen"
            }
            "${readNumeric(m.groupValues[2])} $currency"
        }
        r = NUM_PERCENT.replace(r) { m -> "${readNumeric(m.groupValues[1])} percent" }
        // Both sides are limited to two digits, so "3/4" becomes "three quarters" and "5/12"
        // becomes "five over twelve".
        r = Regex("""\b(\d{1,2})/(\d{1,2})\b""").replace(r) { m -> spokenFraction(m) }
        // Runs before the negative-number pass, so "10-20" is read as "ten to twenty" and not as a
        // minus.
        r = Regex("""\b(\d{1,4})\s?-\s?(\d{1,4})\b""").replace(r) { m ->
            "${numberToWords(m.groupValues[1].toLong())} to ${numberToWords(m.groupValues[2].toLong())}"
        }
        // Drops the final "y" before adding "ies", so "ninety" becomes "nineties"; other words
        // just gain "s".
        r = EN_DECADE.replace(r) { m ->
            val words = yearToWords(m.groupValues[1].toInt())
            if (words.endsWith("y")) words.dropLast(1) + "ies" else words + "s"
        }
        // Runs before the year pass, so "1000th" is read as an ordinal and not as a year.
        r = NUM_ORDINAL.replace(r) { m -> ordinalToWords(m.groupValues[1].toInt()) }
        // Decades, ordinals and ranges are already words by now, so only standalone years remain;
        // "1905" becomes "nineteen oh five".
        r = EN_YEAR.replace(r) { m ->
            val y = m.groupValues[1].toInt()
            yearToWords(y)
        }
        // The "minus" follows any kept whitespace, and the digits stay for the next pass.
        r = EN_NEG_NUMBER.replace(r) { m ->
            val a = m.groupValues[1]
            val d = m.groupValues[2]
            if (a.isEmpty()) "minus $d" else "$a minus $d"
        }
        // Catches every number still left. Commas are handled by readNumeric, so "1,000,000"
        // becomes "one million".
        r = Regex("""\b\d[\d,]*(?:\.\d+)?\b""").replace(r) { m -> readNumeric(m.value) }

        // Collapse repeated punctuation and tidy spacing
        r = r.replace(Regex("\\.{2,}"), ".")    // ".." / "..." / "...." → "."
        r = r.replace(Regex("([!?])\\1+"), "$1") // "!!" / "??" → "!" / "?"
        r = r.replace(Regex(",{2,}"), ",")        // ",," → ","
        // Semicolons become commas, so the engine hears the same short pause for both.
        r = r.replace(";", ",")                        // ";" → ","
        r = r.replace(Regex("\\s*/\\s*"), " ")
        // Drops spaces before punctuation that earlier replacements such as " degrees" or " number
        // " may have left.
        r = r.replace(Regex("\\s+([,.;:!?])"), "$1")
        // Restores a space after a comma, semicolon or colon directly followed by a letter, so
        // words do not run together.
        r = r.replace(Regex("([,;:])(?=[A-Za-z])"), "$1 ")
        r = r.replace(Regex("\\.(?=[A-Za-z])"), ". ")

        // Final tidy: collapses whitespace and strips spaces and leading or trailing commas,
        // semicolons and colons.
        return r.replace(Regex("""\s+"""), " ").trim().trim(' ', ',', ';', ':').trim()
    }

    // ---- Number → English words ----
    private fun numberToWords(n: Long): String {
        // Negative values recurse on the absolute value. Values under 20 index UNITS directly, so
        // 0 gives "zero".
        if (n < 0) return "minus ${numberToWords(-n)}"
        if (n < 20) return UNITS[n.toInt()]
        if (n < 100) {
            if (n % 10L == 0L) return TENS[(n / 10).toInt()]
            // Joins the tens and units with a hyphen: 42 gives "forty-two".
            return "${TENS[(n / 10).toInt()]}-${UNITS[(n % 10).toInt()]}"
        }
        if (n < 1000) {
            val hundreds = UNITS[(n / 100).toInt()] + " hundred"
            if (n % 100L == 0L) return hundreds
            // No "and" is inserted: 305 gives "three hundred five".
            return "$hundreds ${numberToWords(n % 100)}"
        }
        // Each 1000-group is spelled recursively and empty groups are skipped. For example,
        // 1,250,007 gives "one million two hundred fifty thousand seven".
        val parts = mutableListOf<String>()
        val billions = n / 1_000_000_000; val millions = (n / 1_000_000) % 1000
        val thousands = (n / 1_000) % 1000; val remainder = n % 1000
        if (billions > 0) parts.add("${numberToWords(billions)} billion")
        if (millions > 0) parts.add("${numberToWords(millions)} million")
        if (thousands > 0) parts.add("${numberToWords(thousands)} thousand")
        if (remainder > 0) parts.add(numberToWords(remainder))
        return parts.joinToString(" ")
    }

    // Reads a numeric token: decimals as "<whole> point <digit> <digit>…", integers of ten or
    // more digits digit by digit, others as a cardinal; unparsable input is returned without commas.
    private fun readNumeric(integerDigits: String): String {
        // Commas are removed first. A decimal such as "3.14" gives "three point one four", and a
        // whole part that does not parse is simply left out.
        val digits = integerDigits.replace(",", "")
        if (digits.contains('.')) {
            val pt = digits.split('.', limit = 2)
            return buildString {
                val whole = pt[0].toLongOrNull()
                if (whole != null) { append(numberToWords(whole)); append(" ") }
                append("point")
                // Digits after the point are read one by one, never as a cardinal, so ".25" reads
                // "point two five".
                for (ch in pt[1]) { append(" "); append(UNITS[ch - '0']) }
            }
        }
        // Long digit strings such as phone numbers are read digit by digit: "5551234567" gives
        // "five five five one two three four five six seven".
        if (digits.length >= 10) {
            return digits.map { UNITS[it - '0'] }.joinToString(" ")
        }
        // Falls back to the comma-free digits when the value does not parse as a Long.
        return digits.toLongOrNull()?.let { numberToWords(it) } ?: digits
    }

    // ---- Number ordinal → words ----
    private fun ordinalToWords(n: Int): String {
        // Values 1-19 come straight from ORD_UNITS.
        if (n in 1..19) return ORD_UNITS.getValue(n)
        if (n in 20..99) {
            // Swaps the final "y" for "ieth": "twenty" gives "twentieth".
            if (n % 10 == 0) return TENS[n / 10].dropLast(1) + "ieth"
            return "${TENS[n / 10]}-${ORD_UNITS.getValue(n % 10)}"
        }
        if (n in 100..999) {
            if (n % 100 == 0) return numberToWords((n / 100).toLong()) + " hundredth"
            // Only the last part takes the ordinal form: 342 gives "three hundred forty-second"
            // and 300 gives "three hundredth".
            return "${numberToWords((n / 100).toLong())} hundred ${ordinalToWords(n % 100)}"
        }
        // Scales are tried from largest to smallest. 2021 gives "two thousand twenty-first", and
        // 1000 gives "one thousandth".
        for ((val_, scale) in listOf(1_000_000_000L to "billion", 1_000_000L to "million", 1000L to "thousand")) {
            if (n >= val_) {
                val q = (n / val_).toLong(); val r = (n % val_).toLong()
                if (r == 0L) return "${numberToWords(q)} $scale" + "th"
                return "${numberToWords(q)} $scale ${ordinalToWords(r.toInt())}"
            }
        }
        // Only n below 1 reaches here, so "0th" reads "zero".
        return numberToWords(n.toLong())
    }

    // ---- Year → words ("nineteen oh five", "twenty twenty-four") ----
    private fun yearToWords(year: Int): String {
        // Years are read in two-digit halves: century = 19 and lastTwo = 84 give "nineteen
        // eighty-four".
        val lastTwo = year % 100
        val century = year / 100
        if (year == 2000) return "two thousand"
        // 2001-2009 use the "two thousand" form: 2005 gives "two thousand five".
        if (year in 2001..2009) return "two thousand " + UNITS[lastTwo]
        // 2010-2099 give "twenty" plus the last two digits, for example "twenty twenty-four"; the
        // lastTwo check keeps the form used for any multiple of a hundred in this range.
        if (year in 2010..2099) {
            val sb = StringBuilder("twenty")
            if (lastTwo > 0) {
                sb.append(" ")
                sb.append(numberToWords(lastTwo.toLong()))
            }
            return sb.toString()
        }
        if (year in 1100..1999 && lastTwo == 0) return numberToWords(century.toLong()) + " hundred"
        if (year in 1100..1999) {
            // The last two digits 1-9 get "oh": 1905 gives "nineteen oh five", and 1812 gives
            // "eighteen twelve".
            return numberToWords(century.toLong()) + " " +
                if (lastTwo < 10) "oh " + UNITS[lastTwo] else numberToWords(lastTwo.toLong())
        }
        // Years outside the handled ranges, such as 2100 from a decade token, are read as plain
        // cardinals.
        return numberToWords(year.toLong())
    }

    // ---- Fraction a/b → words ("one half", "three quarters", "two fifths", "five over twelve") ----
    private fun spokenFraction(m: MatchResult): String {
        // Both parts come from the fraction pattern's two digit groups, so each is 0-99.
        val numerator = m.groupValues[1].toInt()
        val denominator = m.groupValues[2].toInt()
        // A zero denominator returns just the numerator's digits, which the generic number pass
        // spells later, so "5/0" is read as "five".
        if (denominator == 0) return numerator.toString()
        val n = numberToWords(numerator.toLong())
        // Halves and quarters get their own words: "1/2" gives "one half" and "3/2" gives "three
        // halves".
        if (denominator == 2) return n + if (numerator == 1) " half" else " halves"
        if (denominator == 4) return n + if (numerator == 1) " quarter" else " quarters"
        // Denominators 3-10 use the ordinal form, plural unless the numerator is 1: "2/5" gives
        // "two fifths" and "1/3" gives "one third".
        if (denominator in 3..10) {
            val plural = if (numerator == 1) "" else "s"
            return "$n ${ORD_UNITS.getValue(denominator)}$plural"
        }
        // Every other denominator is read with "over".
        return "$n over ${numberToWords(denominator.toLong())}"
    }

    // Cardinals 0-19
    private val UNITS = arrayOf(
        "zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine",
        "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen",
    )

    // Tens — TENS[0]/TENS[1] are unused "" placeholders so TENS[n / 10] indexes directly (TENS[2] = "twenty").
    private val TENS = arrayOf(
        "", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety",
    )

    // Ordinals 1-19
    private val ORD_UNITS = mapOf(
        1 to "first", 2 to "second", 3 to "third", 4 to "fourth", 5 to "fifth",
        6 to "sixth", 7 to "seventh", 8 to "eighth", 9 to "ninth", 10 to "tenth",
        11 to "eleventh", 12 to "twelfth", 13 to "thirteenth", 14 to "fourteenth", 15 to "fifteenth",
        16 to "sixteenth", 17 to "seventeenth", 18 to "eighteenth", 19 to "nineteenth",
    )

    /**
     * Apostrophes are part of a token, so "don't" stays one word and can match the VERB_PRECEDERS
     * entry.
     */
    private val WORD_REGEX = Regex("[A-Za-z']+")

    // ---- Heteronym disambiguation from the neighbouring words ----
    // A rule returns a respelling, or null to keep the word as written.

    class HeteronymContext(private val index: Int, private val words: List<String>) {
        // Each neighbour is null past either end of the list; rules compare null against their
        // sets, which fails, or test for it directly to detect the last word.
        val nextWord: String? get() = words.getOrNull(index + 1)
        val secondNextWord: String? get() = words.getOrNull(index + 2)
        val prevWord: String? get() = words.getOrNull(index - 1)

        // True when one of the markers occurs within four words on either side.
        fun hasMarkerNearby(vararg markers: String): Boolean {
            // The window is clamped to the list: for index 2 in ten words it checks indexes 0-6,
            // skipping 2.
            val start = maxOf(0, index - 4)
            val end = minOf(words.lastIndex, index + 4)
            for (i in start..end) {
                if (i == index) continue
                // The words are already lowercase, so markers must be lowercase to match.
                if (words[i] in markers) return true
            }
            return false
        }
    }

    // Fallback respellings used when PronunciationLexicon has no entry.
    private val BASE_LEXICON = mapOf("colonel" to "kernel")

    // Words after which a heteronym is read as a verb.
    private val VERB_PRECEDERS = setOf(
        "to", "will", "would", "can", "could", "may", "might", "must", "shall",
        "should", "let", "lets", "let's", "please", "don't", "dont", "won't", "never", "try", "trying", "going",
        "i", "we", "you", "they", "he", "she", "it",
    )

    /**
     * Each rule looks only at the lowercase token list around its word and returns a respelling or
     * null; the caller applies matchCase to the result.
     */
    private val HETERONYM_RULES: Map<String, (HeteronymContext) -> String?> = mapOf(
        // "read" — past tense "red"
        "read" to { ctx: HeteronymContext ->
            val pastAux = setOf("have", "has", "had")
            val pastMarkers = arrayOf("yesterday", "ago", "earlier", "already", "recently", "last")
            // "had read" or "read it yesterday" gives "red", because the marker is within four
            // words.
            if (ctx.prevWord in pastAux || ctx.hasMarkerNearby(*pastMarkers)) "red" else null
        },

        // "separate" — adjective "sep-rit"
        "separate" to { ctx: HeteronymContext ->
            val isAdjective = ctx.nextWord != null &&
                ctx.prevWord != null && ctx.prevWord !in setOf("to", "will", "not", "can", "cannot", "they", "we", "it")
            // Both neighbours must exist and the previous word must not be in the exclusion set:
            // "two separate rooms" gives "sep-rit", while "to separate them" keeps the word.
            if (isAdjective) "sep-rit" else null
        },

        // "live" — adjective "lyve" (live music, live show, going live)
        "live" to { ctx: HeteronymContext ->
            val next = ctx.nextWord
            val liveAdjNouns = setOf(
                "music", "show", "shows", "concert", "concerts", "broadcast",
                "streaming", "stream", "performance", "coverage", "game", "match",
                "interview", "audience", "version", "feed", "video", "chat",
                "album", "session", "event", "tour",
            )
            // "live music" gives "lyve", as does "going live" at the end of the text or before
            // "now" or "tonight".
            if (next in liveAdjNouns || (ctx.prevWord == "going" && (next == null || next == "now" || next == "tonight")))
                "lyve" else null
        },

        // "lives" — noun "lyves" (our lives, daily lives)
        "lives" to { ctx: HeteronymContext ->
            val livesNounPrev = setOf("our", "their", "his", "her", "daily", "many", "private", "short", "risk", "risky")
            // Only the previous word decides: "our lives" gives "lyves".
            if (ctx.prevWord in livesNounPrev) "lyves" else null
        },

        // "lead" — the metal "ledd"
        "lead" to { ctx: HeteronymContext ->
            val leadMetalNouns = setOf("poisoning", "pipe", "pipes", "paint", "pencil", "battery", "batteries", "leak", "leaks")
            // "lead paint" or "the lead in" gives "ledd".
            if (ctx.nextWord in leadMetalNouns ||
                (ctx.prevWord in setOf("a", "the") && ctx.nextWord in setOf("in", "pipe", "pipes"))) "ledd" else null
        },

        // "tear" — "terr" (past or direction)
        "tear" to { ctx: HeteronymContext ->
            val pastAux = setOf("have", "has", "had")
            val pastMarkers = arrayOf("yesterday", "ago", "earlier")
            // A past auxiliary, a nearby past marker or a following direction word gives "terr",
            // as in "tear into".
            if (ctx.prevWord in pastAux || ctx.hasMarkerNearby(*pastMarkers) ||
                ctx.nextWord in setOf("in", "into", "out", "public", "away", "up")) "terr" else null
        },

        // "tears" — "terrz" (following "our/their/his/her")
        "tears" to { ctx: HeteronymContext ->
            val tearsNounPrev = setOf("our", "their", "his", "her", "bitter", "salty", "sad", "happy")
            // "her tears" gives "terrz".
            if (ctx.prevWord in tearsNounPrev) "terrz" else null
        },

        // "wind" — past tense "wound"
        "wind" to { ctx: HeteronymContext ->
            val pastAux = setOf("have", "has", "had")
            val pastMarkers = arrayOf("yesterday", "ago", "earlier")
            // "had wind" or a nearby "ago" gives "wound".
            if (ctx.prevWord in pastAux || ctx.hasMarkerNearby(*pastMarkers)) "wound" else null
        },

        // "winds" — "the winds are howling" → "windz" (airflow)
        //           "winds up my watch" → keep
        "winds" to { ctx: HeteronymContext ->
            val windNounContexts = setOf("the", "strong", "high", "fierce")
            // "the winds are" gives "windz", while "the winds up" keeps the word because "up"
            // follows.
            if ((ctx.prevWord in windNounContexts && ctx.nextWord != "up") ||
                (ctx.nextWord in setOf("are", "were", "howling"))) "windz" else null
        },

        // "winding" — "winding road" → "wyndding" (curve)
        "winding" to { ctx: HeteronymContext ->
            if (ctx.nextWord in setOf("road", "path", "river", "street", "rd")) "wyndding" else null
        },

        // "wound" — "wownd" (noun, injury)
        "wound" to { ctx: HeteronymContext ->
            val woundPrepos = setOf("of", "with", "in", "open", "fatal", "deep", "superficial")
            // "deep wound" gives "wownd".
            if (ctx.prevWord in woundPrepos) "wownd" else null
        },

        // "minute" — adjective "my-noot" (very minute details)
        "minute" to { ctx: HeteronymContext ->
            val tinyAdverbs = setOf("very", "most", "relatively", "somewhat", "quite")
            val tinyNouns = setOf("details", "detail", "differences", "difference", "amounts", "amount", "quantities",
                "changes", "change", "variation", "variations", "instructions", "adjustments",
                "examination", "scrutiny", "measurements")
            // Both conditions are needed: "very minute details" gives "my-noot", but "minute
            // details" alone keeps the word.
            if (ctx.prevWord in tinyAdverbs && ctx.nextWord in tinyNouns) "my-noot" else null
        },

        // "present" — verb "prizent", unless it names a tense or a point in time
        "present" to { ctx: HeteronymContext ->
            val presentNounNext = setOf("perfect", "simple", "continuous", "tense", "participle", "time", "day", "moment")
            // "to present the" gives "prizent", while "you present tense" keeps the word because
            // "tense" follows.
            if (ctx.prevWord in VERB_PRECEDERS && ctx.nextWord !in presentNounNext) "prizent" else null
        },

        // "close" — "close to"/"close friend" → "cloce" (near)
        "close" to { ctx: HeteronymContext ->
            val closeAdjPrev = setOf("a", "the", "too", "very", "quite", "so", "pretty", "stay", "keep", "stood", "sitting", "standing")
            val closeAdjNouns = setOf("friend", "friends", "family", "families", "relative", "relatives",
                "call", "match", "game", "race", "election", "finish", "look", "eye", "eyes", "contact")
            // A following "to" is enough on its own; otherwise both neighbours must match, as in
            // "a close friend".
            if (ctx.nextWord == "to" || (ctx.prevWord in closeAdjPrev && ctx.nextWord in closeAdjNouns))
                "cloce" else null
        },

        // "use" — noun "yoose"
        "use" to { ctx: HeteronymContext ->
            val useNounPrev = setOf("the", "a", "no", "good", "best", "any", "some", "its", "his", "her",
                "their", "our", "my", "everyday", "common", "practical")
            // "the use of" gives "yoose", and so does "no use" at the end of the text, because the
            // next word is null.
            if (ctx.prevWord in useNounPrev && (ctx.nextWord == "of" || ctx.nextWord == "for" || ctx.nextWord == "in" ||
                ctx.nextWord == null)) "yoose" else null
        },

        // "bow" — "boh" (bow tie, bow and arrow)
        "bow" to { ctx: HeteronymContext ->
            if (ctx.nextWord in setOf("tie", "and")) "boh" else null
        },

        // "desert" — verb "dizert"
        "desert" to { ctx: HeteronymContext ->
            if (ctx.prevWord in VERB_PRECEDERS) "dizert" else null
        },

        // "object" — verb "ub-jekt"
        "object" to { ctx: HeteronymContext ->
            if (ctx.prevWord in VERB_PRECEDERS || ctx.prevWord in setOf("him", "her", "them", "us", "me"))
                "ub-jekt" else null
        },

        // "record" — verb "rih-kord"
        "record" to { ctx: HeteronymContext ->
            if (ctx.prevWord in VERB_PRECEDERS) "rih-kord" else null
        },

        // "produce" — verb "pro-dewss"
        "produce" to { ctx: HeteronymContext ->
            val producePreps = setOf("i", "we", "you", "they", "he", "she", "it")
            // Only a pronoun directly before the word selects the verb: "they produce" gives
            // "pro-dewss".
            if (ctx.prevWord in producePreps) "pro-dewss" else null
        },

        // "bass" — fish "baas"
        "bass" to { ctx: HeteronymContext ->
            val fishMarkers = arrayOf("fishing", "fisherman", "fish", "lake", "river")
            // Any of the fish markers within four words gives "baas".
            if (ctx.hasMarkerNearby(*fishMarkers)) "baas" else null
        },
    )

    // Carries the original word's capitalization over to the replacement.
    private fun matchCase(original: String, replacement: String): String {
        // Returns the replacement unchanged when either string is empty.
        if (original.isEmpty() || replacement.isEmpty()) return replacement
        // All-caps needs at least two characters, and every character must be uppercase: "READ"
        // gives "RED". "Read" gives "Red" through the next branch, and "DON'T" goes there too
        // because the apostrophe is not uppercase.
        val allUpper = original.length > 1 && original.all { it.isUpperCase() }
        if (allUpper) return replacement.uppercase()
        if (original[0].isUpperCase() && replacement.isNotEmpty()) {
            return replacement[0].uppercaseChar() + replacement.substring(1)
        }
        return replacement
    }
}
