/*
 * Splits a string into TaggedValue tokens in one left-to-right pass: tokenize dispatches on the
 * current character for operators, newlines and quoted literals, and otherwise tries
 * identifierPattern, qualifiedNamePattern, variablePattern and numberPattern through findAt. One
 * SdkSettings instance, created lazily under a class lock, is shared by all callers. Its useCache
 * flag picks between fresh TaggedValue objects and cached ones, and its intern calls run while
 * holding its monitor. findAt can reuse one Matcher per pattern per thread when cacheMatchers is
 * set. Input that no branch accepts goes to ErrorReporter, and the scan skips that character.
 */
package ads.bridge

import android.text.TextUtils
import com.ironsource.adqualitysdk.sdk.StringFog
import java.util.regex.Matcher
import java.util.regex.Pattern
import threading.IndexedThreadLocal

public abstract class Tokenizer {

  /** Helps tokenize a string into a series of {@code TaggedValue} instances. */
  public companion object {
    init {
      StringFog.decrypt("", "")
    }

    @JvmField
    val identifierPattern: Pattern = Pattern.compile(StringFog.decrypt("", ""))

    @JvmField
    val doubleQuotedPattern: Pattern = Pattern.compile(StringFog.decrypt("", ""))

    @JvmField
    val singleQuotedPattern: Pattern = Pattern.compile(StringFog.decrypt("", ""))

    @JvmField
    val variablePattern: Pattern = Pattern.compile(StringFog.decrypt("", ""))

    @JvmField
    val numberPattern: Pattern = Pattern.compile(StringFog.decrypt("", ""))

    @JvmField
    val qualifiedNamePattern: Pattern =
        Pattern.compile(
            StringFog.decrypt("", "")
        )

    /** True if the regular expression matchers should be reused, instead of creating new ones. */
    @JvmField @Volatile var cacheMatchers: Boolean = false

    /** Per-thread regular expression matchers indexed by pattern. */
    @JvmField val matcherCache: IndexedThreadLocal = IndexedThreadLocal(18)

    /**
     * Attempts to match {@code pattern} at a specific index in string {@code source}. Returns the
     * matched string, or null.
     */
    @JvmStatic
    fun findAt(pattern: Pattern, source: String, start: Int): String? {
      val matcher: Matcher
      // With caching on, each thread keeps a map from Pattern to Matcher in matcherCache, so
      // repeated calls on one thread reuse a Matcher instead of allocating a new one.
      if (cacheMatchers) {
        @Suppress("UNCHECKED_CAST")
        val matchers: MutableMap<Pattern, Matcher> = matcherCache.get() as MutableMap<Pattern, Matcher>
        val cached: Matcher? = matchers.get(pattern)
        if (cached == null) {
          // A new matcher is bound to an empty string and stored; the reset below rebinds it to
          // source, so the same object serves every later call for this pattern.
          matcher = pattern.matcher("")
          matchers.put(pattern, matcher)
        } else {
          matcher = cached
        }
        // reset also clears any region and match state left from an earlier call before the region
        // is set below.
        matcher.reset(source)
      } else {
        matcher = pattern.matcher(source)
      }
      // find() scans from start to the end of source, so the match begins at start only when the
      // pattern anchors itself; with default anchoring bounds a leading ^ matches at start.
      matcher.region(start, source.length)
      if (matcher.find()) {
        // This is the same text as matcher.group(); an empty match returns an empty string, not
        // null.
        return source.substring(matcher.start(), matcher.end())
      }
      return null
    }

    /**
     * Attempts to tokenize {@code input}. Returns a list of {@code TaggedValue} instances, each holding
     * a fragment of the input and the type of the token identified. Unrecognized input is reported and
     * skipped.
     */
    @JvmStatic
    fun tokenize(
      qmlFileName: String?,
      functionSignature: String?,
      input: String,
    ): ArrayList<TaggedValue> {

      // Lazily creates the shared SdkSettings under the class lock, so concurrent first calls end
      // up with one instance.
      val settings: SdkSettings =
        synchronized(SdkSettings::class.java) {
          var existing: SdkSettings? = SdkSettings.instance
          if (existing == null) {
            existing = SdkSettings()
            SdkSettings.instance = existing
          }
          existing
        }
      val tokens: ArrayList<TaggedValue> = ArrayList<TaggedValue>()

      var position: Int = 0
      while (position < input.length) {
        val current: Char = input.get(position)
        val next: Char = if ((position + 1) < input.length) input.get(position + 1) else '\u0000'

        // Cleared by branches that leave the character to the whitespace and pattern checks after
        // the when.
        var directmatch: Boolean = true
        when (current) {
          '%',
          '(',
          ')',
          ',',
          ':',
          ';',
          '?',
          '{',
          '}',
          '[',
          ']',
          '*',
          '/',
          '.' -> {
            tokens.add(
              if (!settings.useCache) TaggedValue(TokenType.OPERATOR, current.toString())
              else settings.singleCharTokens[current.code.toFloat().toInt()]
            )
            position++
          }
          '+',
          '-' ->
            if (next == current) {
              // A doubled + or -, such as ++, becomes one pairToken and consumes both characters.
              tokens.add(settings.pairToken(current, next))
              position += 2
            } else {
              tokens.add(
                if (!settings.useCache) TaggedValue(TokenType.OPERATOR, current.toString())
                else settings.singleCharTokens[current.code.toFloat().toInt()]
              )
              position++
            }
          '=', '!', '<', '>' ->
            if (next == '=') {
              tokens.add(settings.pairToken(current, next))
              position += 2
            } else {
              tokens.add(
                if (!settings.useCache) TaggedValue(TokenType.OPERATOR, current.toString())
                else settings.singleCharTokens[current.code.toFloat().toInt()]
              )
              position++
            }
          '&', '|' ->
            if (next == current) {
              tokens.add(settings.pairToken(current, next))
              position += 2
            } else {
              // A lone & or | is not an operator here; it goes on to the pattern checks and is
              // reported if none of them match.
              directmatch = false
            }
          '\n' -> position++
          '\'' ->
            run {
              val value: String? = findAt(singleQuotedPattern, input, position)
              if (value == null) {
                ErrorReporter.reportError(
                  callbacks.PatternKt.formatMessage(
                    "",
                    "",
                    qmlFileName,
                  ),
                  StringUtils.buildMessage(
                    "",
                    "",
                    functionSignature,
                    StringBuilder().append(StringFog.decrypt("", "")).append(position),
                  ),
                  null,
                  null,
                )
                // An unmatched quote is reported and skipped, and scanning resumes at the next
                // character.
                position++
              } else {
                // Drops the first and last characters of the match, so 'ab' gives ab.
                val content: String =
                  value.substring(
                    1,
                    value.length - 1,
                  )
                val token: TaggedValue
                // A one-character literal becomes a NUMBER holding its character code in
                // literalCache rather than stringCache; for example 'A' is interned as 65.
                if (content.length == 1) {
                  // A single character is stored as its character code
                  val str: String = content.get(0).code.toString()
                  token =
                    synchronized(settings) {
                      settings.intern(settings.literalCache, TokenType.NUMBER, str)
                    }
                } else {
                  token =
                    synchronized(settings) {
                      settings.intern(settings.stringCache, TokenType.STRING, content)
                    }
                }
                tokens.add(token)
                // Advances by the literal plus its two quotes, so 'ab' moves position by 4; the
                // step equals the match length only when the match began at position.
                position += content.length + 2
              }
            }
          '"' ->
            run {
              val value: String? = findAt(doubleQuotedPattern, input, position)
              if (value == null) {
                ErrorReporter.reportError(
                  callbacks.PatternKt.formatMessage(
                    "",
                    "",
                    qmlFileName,
                  ),
                  StringUtils.buildMessage(
                    "",
                    "",
                    functionSignature,
                    StringBuilder().append(StringFog.decrypt("", "")).append(position),
                  ),
                  null,
                  null,
                )
                position++
              } else {
                // Double-quoted text is always a STRING, even when it has one character.
                val content: String = value.substring(1, value.length - 1)
                tokens.add(
                  synchronized(settings) {
                    settings.intern(settings.stringCache, TokenType.STRING, content)
                  }
                )
                position += content.length + 2
              }
            }
          else -> directmatch = false
        }
        if (!directmatch) {
          if (Character.isWhitespace(current)) {
            position++
          } else {
            val identifier: String? = findAt(identifierPattern, input, position)
            // isEmpty treats both null and an empty match as no identifier, so a zero-length match
            // never stalls the scan.
            if (!TextUtils.isEmpty(identifier)) { // identifier
              val afterDotIndex: Int = position + identifier!!.length
              // The qualifiedNamePattern is tried only when a '.' directly follows the identifier;
              // otherwise the plain identifier is used.
              val maybeQualified: Boolean =
                afterDotIndex < input.length && input.get(afterDotIndex) == '.'
              val qualifiedName: String? =
                if (maybeQualified) findAt(qualifiedNamePattern, input, position) else null
              if (!TextUtils.isEmpty(qualifiedName)) {
                // Qualified names always get a fresh TaggedValue and bypass the caches and the
                // keyword checks.
                tokens.add(TaggedValue(TokenType.QUALIFIED_NAME, qualifiedName!!))
                position += qualifiedName.length
              } else {
                val token: TaggedValue =
                  synchronized(settings) {
                    if (!settings.useCache) {
                      // Without caching, the type is decided here: the two SdkSettings builtins
                      // give BUILTIN, names in keywords give KEYWORD, and anything else gives
                      // IDENTIFIER.
                      val type: TokenType =
                        if (
                          (SdkSettings.primaryBuiltin == identifier) ||
                            (SdkSettings.secondaryBuiltin == identifier)
                        )
                          TokenType.BUILTIN
                        else if (SdkSettings.keywords.contains(identifier))
                          TokenType.KEYWORD
                        else TokenType.IDENTIFIER
                      TaggedValue(type, identifier)
                    } else {
                      // With caching on, intern receives IDENTIFIER together with identifierCache
                      // and returns whatever token that cache yields.
                      settings.intern(settings.identifierCache, TokenType.IDENTIFIER, identifier)
                    }
                  }
                tokens.add(token)
                position += identifier.length
              }
            } else {
              // Variables are tried before numbers, so input that both patterns accept becomes a
              // VARIABLE.
              val variable: String? = findAt(variablePattern, input, position)
              if (!TextUtils.isEmpty(variable)) { // Context variable
                tokens.add(
                  synchronized(settings) {
                    settings.intern(settings.literalCache, TokenType.VARIABLE, variable!!)
                  }
                )
                position += variable!!.length
              } else {
                val number: String? = findAt(numberPattern, input, position)
                if (!TextUtils.isEmpty(number)) { // Number literal
                  tokens.add(
                    synchronized(settings) {
                      settings.intern(settings.literalCache, TokenType.NUMBER, number!!)
                    }
                  )
                  position += number!!.length
                } else {
                  // Nothing matched, so the character and its position are reported and the
                  // character is skipped.
                  ErrorReporter.reportError(
                    callbacks.PatternKt.formatMessage(
                      "",
                      "",
                      qmlFileName,
                    ),
                    StringUtils.buildMessage(
                      "",
                      "",
                      functionSignature,
                      StringBuilder()
                        .append(StringFog.decrypt("", ""))
                        .append(current)
                        .append(StringFog.decrypt("", ""))
                        .append(position),
                    ),
                    null,
                    null,
                  )
                  position++
                }
              }
            }
          }
        }
      }
      // Tokens are in input order; reported fragments leave no entry.
      return tokens
    }
  }
}
