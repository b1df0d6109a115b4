/*
 * Applies a RE2J regular expression to a string and wraps the captured text, parsed as field
 * values, in a MatchOutcome. invoke compiles the pattern on every call and turns a failed compile
 * into InvalidMatch. It then either takes the first find or loops find to collect every match, and
 * captured decides what text each match contributes.
 */
package regex.ops

import com.google.common.collect.ImmutableList
import com.google.re2j.Matcher
import com.google.re2j.Pattern
import operators.BinaryOperation
import app.proto.FieldValue
import values.FieldValues

// Kind 0 returns the first match, any other kind returns every match.
class RegexFunction(val kind: Int) : BinaryOperation<String, String, MatchOutcome> {
    override fun invoke(value: String, patternString: String): MatchOutcome {
        // Any exception thrown while compiling, not only a syntax error, leaves pattern null.
        val pattern: Pattern? = try {
            Pattern.compile(patternString)
        } catch (e: Exception) {
            null
        }
        when (kind) {
            0 -> {
                if (pattern == null) return InvalidMatch
                val matcher = pattern.matcher(value)
                if (!matcher.find()) return MatchOutcome.NO_MATCH
                // captured's group-count check throws IllegalArgumentException for a pattern such
                // as (a)(b). That case is returned as InvalidMatch instead of propagating.
                return try {
                    MatchOutcome.single(captured(matcher))
                } catch (e: IllegalArgumentException) {
                    InvalidMatch
                }
            }
            else -> {
                if (pattern == null) return InvalidMatch
                val builder = ImmutableList.builder<FieldValue>()
                val matcher = pattern.matcher(value)
                return try {
                    // When nothing matches, an empty list still goes through multiple, unlike kind
                    // 0, which returns NO_MATCH.
                    while (matcher.find()) {
                        builder.add(captured(matcher))
                    }
                    MatchOutcome.multiple(builder.build())
                } catch (e: IllegalArgumentException) {
                    InvalidMatch
                }
            }
        }
    }

    // Without a group the whole match is used; an unmatched optional group yields the null value.
    private fun captured(matcher: Matcher): FieldValue {
        val groupCount = matcher.groupCount()
        // groupCount depends only on the pattern, so an invalid pattern fails on its first match.
        if (groupCount > 1) {
            throw IllegalArgumentException("At most one capture group is supported")
        }
        return when {
            groupCount == 0 -> FieldValues.parse(matcher.group(0))
            matcher.group(1) != null -> FieldValues.parse(matcher.group(1))
            else -> FieldValues.NULL
        }
    }

    companion object {
        @JvmField
        val MATCHES = RegexFunction(0)

        @JvmField
        val FIND_ALL = RegexFunction(1)
    }
}
