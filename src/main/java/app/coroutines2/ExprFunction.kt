/*
 * Implements a family of one-argument expression operations in one Function1, where the opcode
 * fixed at construction picks the operation. Most opcodes cast the argument to a Document and run
 * inner on it to get a MatchOutcome. An error outcome becomes NoMatch, and a missing or null value
 * becomes MatchOutcome.NULL. The remaining value is then dispatched on its value type case to
 * numeric, text, byte, array or timestamp logic, and any exception along the way also turns into
 * NoMatch. Opcode 0 instead rescales a number before handing it to inner, and unlisted opcodes
 * build a ReadOnlySnapshot whose id comes from the shared Snapshots.nextId counter.
 */
package app.coroutines2

import android.icu.lang.UCharacter
import app.proto.FieldValue
import app.proto.SafeMath
import com.google.common.base.CharMatcher
import com.google.protobuf.ByteString
import enums.EnumOrdinals
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.sqrt
import model.Document
import model.Values
import regex.ops.MatchFlags
import regex.ops.MatchOutcome
import regex.ops.NoMatch
import regex.ops.NoValue
import regex.ops.NumberTypeMapping
import regex.ops.TextTypeMapping
import regex.ops.ValueTypeMapping
import regex.ops.ValueUtils
import snapshots.IdSet
import snapshots.ReadOnlySnapshot
import snapshots.Snapshots

/** Single-argument function whose behaviour is selected by [opcode]. */
class ExprFunction(
  @JvmField val opcode: Int,
  @JvmField val inner: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {
  /**
   * Picks the branch by opcode on every call, so one instance always performs the same operation.
   * The argument type each branch casts to must match what the caller passes: a Number for 0, a
   * Document for 1 to 22, and an IdSet for any other opcode. A wrong type throws
   * ClassCastException before any try block is entered.
   */
  override fun invoke(p1: Any?): Any? {
    return when (opcode) {
      0 -> {
        // Long division truncates toward zero, so 2,500,000 becomes 2 and -1,500,000 becomes -1
        // before inner sees the value.
        val nanos = (p1 as Number).toLong()
        inner.invoke(nanos / 1000000L)
      }
      1 -> {
        // Square root. Integers and doubles both produce a double, negatives give NoMatch, and any
        // non-numeric case falls through to NoMatch.
        val outer = p1 as Document
        val o = inner.invoke(outer) as MatchOutcome
        if (o.isError()) {
          NoMatch
        } else {
          val value = o.value()
          // A null value is treated as case 0, which maps to kind -1 and therefore to
          // MatchOutcome.NULL rather than an exception.
          val caseNumber = value?.getValueTypeCase() ?: 0
          val kind =
            when (caseNumber) {
              0 -> -1
              else -> NumberTypeMapping.cases[EnumOrdinals.ordinal(caseNumber)]
            }
          // -1 and 1 stand for a missing or null value.
          if (kind == -1 || kind == 1) {
            MatchOutcome.NULL
          } else if (caseNumber == 3) {
            try {
              // The integer is widened to a double first, so 9 yields 3.0 rather than a long.
              val source = value!!.getIntegerValue().toDouble()
              if (source < 0.0) {
                NoMatch
              } else {
                // Only reached for source >= 0.0. A NaN source fails the < 0.0 test and also lands
                // here.
                MatchOutcome.ofDouble(sqrt(source))
              }
            } catch (e: Exception) {
              NoMatch
            }
          } else if (caseNumber == 4) {
            try {
              val source = value!!.getDoubleValue()
              if (source < 0.0) {
                NoMatch
              } else {
                MatchOutcome.ofDouble(sqrt(source))
              }
            } catch (e: Exception) {
              NoMatch
            }
          } else {
            NoMatch
          }
        }
      }
      2 -> {
        val outer = p1 as Document
        val o = inner.invoke(outer) as MatchOutcome
        if (o.isError()) {
          NoMatch
        } else {
          val value = o.value()
          val caseNumber = value?.getValueTypeCase() ?: 0
          val kind =
            when (caseNumber) {
              0 -> -1
              else -> NumberTypeMapping.cases[EnumOrdinals.ordinal(caseNumber)]
            }
          if (kind == -1 || kind == 1) {
            MatchOutcome.NULL
          } else if (caseNumber == 3) {
            try {
              // An integer is already whole, so ceiling returns it unchanged as a long. Only
              // doubles are rounded up, for example 2.1 becomes 3.0 and -2.1 becomes -2.0.
              MatchOutcome.ofLong(value!!.getIntegerValue())
            } catch (e: Exception) {
              NoMatch
            }
          } else if (caseNumber == 4) {
            try {
              MatchOutcome.ofDouble(ceil(value!!.getDoubleValue()))
            } catch (e: Exception) {
              NoMatch
            }
          } else {
            NoMatch
          }
        }
      }
      3 -> {
        val outer = p1 as Document
        val o = inner.invoke(outer) as MatchOutcome
        if (o.isError()) {
          NoMatch
        } else {
          val value = o.value()
          val caseNumber = value?.getValueTypeCase() ?: 0
          val kind =
            when (caseNumber) {
              0 -> -1
              else -> NumberTypeMapping.cases[EnumOrdinals.ordinal(caseNumber)]
            }
          if (kind == -1 || kind == 1) {
            MatchOutcome.NULL
          } else if (caseNumber == 3) {
            try {
              // Floor keeps integers as they are. For doubles, 2.9 becomes 2.0 and -2.1 becomes
              // -3.0.
              MatchOutcome.ofLong(value!!.getIntegerValue())
            } catch (e: Exception) {
              NoMatch
            }
          } else if (caseNumber == 4) {
            try {
              MatchOutcome.ofDouble(floor(value!!.getDoubleValue()))
            } catch (e: Exception) {
              NoMatch
            }
          } else {
            NoMatch
          }
        }
      }
      4 -> {
        val outer = p1 as Document
        val o = inner.invoke(outer) as MatchOutcome
        if (o.isError()) {
          NoMatch
        } else {
          val value = o.value()
          val caseNumber = value?.getValueTypeCase() ?: 0
          val kind =
            when (caseNumber) {
              0 -> -1
              else -> NumberTypeMapping.cases[EnumOrdinals.ordinal(caseNumber)]
            }
          if (kind == -1 || kind == 1) {
            MatchOutcome.NULL
          } else if (caseNumber == 3) {
            try {
              // Rounding leaves integers untouched and only rewrites doubles.
              MatchOutcome.ofLong(value!!.getIntegerValue())
            } catch (e: Exception) {
              NoMatch
            }
          } else if (caseNumber == 4) {
            try {
              var doubleValue = value!!.getDoubleValue()
              // Rounds halves away from zero; infinities and NaN pass through.
              if (!doubleValue.isInfinite() && !doubleValue.isNaN()) {
                // Kotlin's % keeps the sign of the dividend. For 2.5, fraction is 0.5 and whole is
                // 2.0, giving 3.0. For -2.5, fraction is -0.5 and whole is -2.0, giving -3.0. For
                // 2.4, fraction 0.4 is below 0.5, so the result is 2.0.
                val fraction = doubleValue % 1
                val whole = doubleValue - fraction
                doubleValue =
                  if (abs(fraction) >= 0.5) {
                    // The step away from zero follows the sign of the original value, which is why
                    // the abs() test and the sign check are kept separate.
                    whole + (if (doubleValue < 0.0) -1 else 1)
                  } else {
                    whole
                  }
              }
              MatchOutcome.ofDouble(doubleValue)
            } catch (e: Exception) {
              NoMatch
            }
          } else {
            NoMatch
          }
        }
      }
      5 -> {
        val outer = p1 as Document
        try {
          // Array length. Unlike most other branches, this one reads the value without checking
          // isError first. A non-null value with case 0 maps to kind -1 and falls to NoMatch
          // instead of NULL.
          val value = (inner.invoke(outer) as MatchOutcome).value()
          if (value == null) {
            MatchOutcome.NULL
          } else {
            val caseNumber = value.getValueTypeCase()
            val kind =
              if (caseNumber != 0) ValueTypeMapping.cases[EnumOrdinals.ordinal(caseNumber)] else -1
            when (kind) {
              1 -> MatchOutcome.NULL
              2 -> {
                // A three-element array yields 3, wrapped in MatchFlags rather than built through
                // MatchOutcome.ofLong.
                val valuesList = value.getArrayValue().getValuesList()
                MatchFlags(Values.ofInteger(valuesList.size))
              }
              else -> NoMatch
            }
          }
        } catch (e: Exception) {
          NoMatch
        }
      }
      6 -> {
        val outer = p1 as Document
        try {
          val o = inner.invoke(outer) as MatchOutcome
          if (o.isError()) {
            NoMatch
          } else {
            val value = o.value()
            val caseNumber = value?.getValueTypeCase() ?: 0
            val kind =
              when (caseNumber) {
                0 -> -1
                else -> ValueTypeMapping.cases[EnumOrdinals.ordinal(caseNumber)]
              }
            if (kind == -1 || kind == 1) {
              MatchOutcome.NULL
            } else if (caseNumber == 2) {
              try {
                MatchOutcome.ofBoolean(!value!!.getBooleanValue())
              } catch (e: Exception) {
                NoMatch
              }
            } else {
              NoMatch
            }
          }
        } catch (e: Exception) {
          NoMatch
        }
      }
      7 -> {
        val outer = p1 as Document
        try {
          // Yields TRUE exactly when inner reports an error, so an error becomes a normal boolean
          // answer here instead of NoMatch.
          MatchOutcome.ofBoolean((inner.invoke(outer) as MatchOutcome).isError())
        } catch (e: Exception) {
          NoMatch
        }
      }
      8 -> {
        val outer = p1 as Document
        try {
          val outcome = inner.invoke(outer) as MatchOutcome
          // NoMatch passes through unchanged, NoValue maps to FALSE and any MatchFlags maps to
          // TRUE. Any other outcome throws NoWhenBranchMatchedException, which the surrounding
          // catch turns into NoMatch.
          if (outcome != NoMatch) {
            if (outcome == NoValue) MatchOutcome.FALSE
            else if (outcome is MatchFlags) MatchOutcome.TRUE else throw NoWhenBranchMatchedException()
          } else outcome
        } catch (e: Exception) {
          NoMatch
        }
      }
      9 -> {
        val outer = p1 as Document
        val o = inner.invoke(outer) as MatchOutcome
        if (o.isError()) {
          NoMatch
        } else {
          val value = o.value()
          val caseNumber = value?.getValueTypeCase() ?: 0
          val kind =
            when (caseNumber) {
              0 -> -1
              else -> NumberTypeMapping.cases[EnumOrdinals.ordinal(caseNumber)]
            }
          if (kind == -1 || kind == 1) {
            MatchOutcome.NULL
          } else if (caseNumber == 3) {
            try {
              // The integer is read inside the try only so that a failing read gives NoMatch. A
              // successful read always yields FALSE, because an integer is never NaN.
              value!!.getIntegerValue()
              MatchOutcome.FALSE
            } catch (e: Exception) {
              NoMatch
            }
          } else if (caseNumber == 4) {
            try {
              // Only doubles can be NaN, so the answer here depends on the actual value.
              MatchOutcome.ofBoolean(value!!.getDoubleValue().isNaN())
            } catch (e: Exception) {
              NoMatch
            }
          } else {
            NoMatch
          }
        }
      }
      10 -> {
        val outer = p1 as Document
        val o = inner.invoke(outer) as MatchOutcome
        if (o.isError()) {
          NoMatch
        } else {
          val value = o.value()
          val caseNumber = value?.getValueTypeCase() ?: 0
          val kind =
            when (caseNumber) {
              0 -> -1
              else -> NumberTypeMapping.cases[EnumOrdinals.ordinal(caseNumber)]
            }
          if (kind == -1 || kind == 1) {
            MatchOutcome.NULL
          } else if (caseNumber == 3) {
            try {
              // This mirrors opcode 9. A readable integer always yields TRUE.
              value!!.getIntegerValue()
              MatchOutcome.TRUE
            } catch (e: Exception) {
              NoMatch
            }
          } else if (caseNumber == 4) {
            try {
              // TRUE for every double except NaN, so infinities count as TRUE.
              MatchOutcome.ofBoolean(!value!!.getDoubleValue().isNaN())
            } catch (e: Exception) {
              NoMatch
            }
          } else {
            NoMatch
          }
        }
      }
      11 -> {
        val outer = p1 as Document
        val o = inner.invoke(outer) as MatchOutcome
        if (o.isError()) {
          NoMatch
        } else {
          val value = o.value()
          val caseNumber = value?.getValueTypeCase() ?: 0
          val kind =
            when (caseNumber) {
              0 -> -1
              else -> NumberTypeMapping.cases[EnumOrdinals.ordinal(caseNumber)]
            }
          if (kind == -1 || kind == 1) {
            MatchOutcome.NULL
          } else if (caseNumber == 7) {
            try {
              // Bytes give their raw length directly.
              val size = value!!.getBytesValue().size()
              MatchFlags(Values.ofInteger(size))
            } catch (e: Exception) {
              NoMatch
            }
          } else if (caseNumber == 6) {
            try {
              // Strings are measured in UTF-8 bytes, so "é" counts as 2 even though it is one
              // character.
              val bytes = value!!.getStringValue().toByteArray(Charsets.UTF_8)
              MatchFlags(Values.ofInteger(bytes.size))
            } catch (e: Exception) {
              NoMatch
            }
          } else {
            NoMatch
          }
        }
      }
      12 -> {
        val outer = p1 as Document
        try {
          val o = inner.invoke(outer) as MatchOutcome
          if (o.isError()) {
            NoMatch
          } else {
            val value = o.value()
            val caseNumber = value?.getValueTypeCase() ?: 0
            val kind =
              when (caseNumber) {
                0 -> -1
                else -> ValueTypeMapping.cases[EnumOrdinals.ordinal(caseNumber)]
              }
            if (kind == -1 || kind == 1) {
              MatchOutcome.NULL
            } else if (caseNumber == 6) {
              try {
                // Counts code points rather than UTF-16 units. A character outside the basic plane
                // has length 2 but counts as 1.
                val stringValue = value!!.getStringValue()
                MatchFlags(Values.ofInteger(stringValue.codePointCount(0, stringValue.length)))
              } catch (e: Exception) {
                NoMatch
              }
            } else {
              NoMatch
            }
          }
        } catch (e: Exception) {
          NoMatch
        }
      }
      13 -> {
        val outer = p1 as Document
        try {
          val o = inner.invoke(outer) as MatchOutcome
          if (o.isError()) {
            NoMatch
          } else {
            val value = o.value()
            val caseNumber = value?.getValueTypeCase() ?: 0
            val kind =
              when (caseNumber) {
                0 -> -1
                else -> ValueTypeMapping.cases[EnumOrdinals.ordinal(caseNumber)]
              }
            if (kind == -1 || kind == 1) {
              MatchOutcome.NULL
            } else {
              // After the shared null check, the text type is looked up a second time through
              // TextTypeMapping. Kind 1 is handled as a string, kind 2 as bytes, and anything else
              // gives NoMatch.
              val current = o.value()
              val kt = current!!
              when (
                if (kt.getValueTypeCase() != 0) {
                  TextTypeMapping.cases[EnumOrdinals.ordinal(kt.getValueTypeCase())]
                } else {
                  -1
                }
              ) {
                // Kotlin's lowercase() uses the invariant root locale, so the result does not
                // depend on the device locale.
                1 -> MatchFlags(Values.ofString(kt.getStringValue().lowercase()))
                2 -> {
                  // ByteString.toByteArray returns a fresh array, so rewriting bs in place leaves
                  // the source value unchanged.
                  val bs = kt.getBytesValue().toByteArray()
                  for (i in bs.indices) {
                    // Each byte is tested as a single code point. Only bytes that UCharacter
                    // considers uppercase are replaced, and multi-byte sequences are not decoded.
                    bs[i] =
                      if (UCharacter.isUpperCase(bs[i].toInt())) {
                        UCharacter.toLowerCase(bs[i].toInt()).toByte()
                      } else {
                        bs[i]
                      }
                  }
                  MatchOutcome.ofValue(Values.ofBytes(bs))
                }
                else -> NoMatch
              }
            }
          }
        } catch (e: Exception) {
          NoMatch
        }
      }
      14 -> {
        val outer = p1 as Document
        try {
          val o = inner.invoke(outer) as MatchOutcome
          if (o.isError()) {
            NoMatch
          } else {
            val value = o.value()
            val caseNumber = value?.getValueTypeCase() ?: 0
            val kind =
              when (caseNumber) {
                0 -> -1
                else -> ValueTypeMapping.cases[EnumOrdinals.ordinal(caseNumber)]
              }
            if (kind == -1 || kind == 1) {
              MatchOutcome.NULL
            } else {
              val current = o.value()
              val kt = current!!
              when (
                if (kt.getValueTypeCase() != 0) {
                  TextTypeMapping.cases[EnumOrdinals.ordinal(kt.getValueTypeCase())]
                } else {
                  -1
                }
              ) {
                // Uppercase mirror of opcode 13, using the invariant-locale uppercase() for
                // strings.
                1 -> MatchFlags(Values.ofString(kt.getStringValue().uppercase()))
                2 -> {
                  val bs = kt.getBytesValue().toByteArray()
                  for (i in bs.indices) {
                    // Each byte is raised on its own, with the same single-code-point test as the
                    // lowercase branch.
                    bs[i] =
                      if (UCharacter.isLowerCase(bs[i].toInt())) {
                        UCharacter.toUpperCase(bs[i].toInt()).toByte()
                      } else {
                        bs[i]
                      }
                  }
                  MatchOutcome.ofValue(Values.ofBytes(bs))
                }
                else -> NoMatch
              }
            }
          }
        } catch (e: Exception) {
          NoMatch
        }
      }
      15 -> {
        val outer = p1 as Document
        try {
          val o = inner.invoke(outer) as MatchOutcome
          if (o.isError()) {
            NoMatch
          } else {
            val value = o.value()
            val caseNumber = value?.getValueTypeCase() ?: 0
            val kind =
              when (caseNumber) {
                0 -> -1
                else -> ValueTypeMapping.cases[EnumOrdinals.ordinal(caseNumber)]
              }
            if (kind == -1 || kind == 1) {
              MatchOutcome.NULL
            } else {
              val current = o.value()
              val kt = current!!
              when (
                if (kt.getValueTypeCase() != 0) {
                  TextTypeMapping.cases[EnumOrdinals.ordinal(kt.getValueTypeCase())]
                } else {
                  -1
                }
              ) {
                // String and bytes reversal is delegated to ValueUtils. The reversed bytes are
                // copied into a new ByteString and built directly as a FieldValue.
                1 -> MatchFlags(Values.ofString(ValueUtils.reverse(kt.getStringValue())))
                2 -> {
                  val reversed = ByteString.copyFrom(ValueUtils.reverseBytes(kt.getBytesValue()))
                  val builder = FieldValue.newBuilder()
                  builder.setBytesValue(reversed)
                  MatchOutcome.ofValue(builder.build())
                }
                // For arrays, only the element order is reversed. The elements themselves are kept
                // as they are.
                3 -> MatchOutcome.ofValue(Values.ofArray(kt.getArrayValue().getValuesList().reversed()))
                else -> NoMatch
              }
            }
          }
        } catch (e: Exception) {
          NoMatch
        }
      }
      16 -> {
        val outer = p1 as Document
        try {
          val o = inner.invoke(outer) as MatchOutcome
          if (o.isError()) {
            NoMatch
          } else {
            val value = o.value()
            val caseNumber = value?.getValueTypeCase() ?: 0
            val kind =
              when (caseNumber) {
                0 -> -1
                else -> ValueTypeMapping.cases[EnumOrdinals.ordinal(caseNumber)]
              }
            if (kind == -1 || kind == 1) {
              MatchOutcome.NULL
            } else {
              val current = o.value()
              val kt = current!!
              when (
                if (kt.getValueTypeCase() != 0) {
                  TextTypeMapping.cases[EnumOrdinals.ordinal(kt.getValueTypeCase())]
                } else {
                  -1
                }
              ) {
                // Strings are trimmed at both ends using Guava's whitespace set. Interior
                // whitespace stays.
                1 -> MatchFlags(Values.ofString(CharMatcher.whitespace().trimFrom(kt.getStringValue())))
                2 -> {
                  // For bytes, each end is scanned with Character.isWhitespace per byte. For " ab
                  // ", start stops at 1 and end at 2, so substring(1, 3) keeps "ab".
                  val bytes = kt.getBytesValue()
                  var start = 0
                  while (start < bytes.size() && Character.isWhitespace(bytes.byteAt(start).toInt())) {
                    start++
                  }
                  var end = bytes.size() - 1
                  while (end >= start && Character.isWhitespace(bytes.byteAt(end).toInt())) {
                    end--
                  }
                  // When every byte is whitespace, start reaches size while end begins below it,
                  // so start > end and an empty value is returned. Empty input takes the same
                  // path.
                  if (start > end) {
                    MatchOutcome.ofValue(Values.ofBytes(ByteString.EMPTY.toByteArray()))
                  } else {
                    MatchOutcome.ofValue(Values.ofBytes(bytes.substring(start, end + 1).toByteArray()))
                  }
                }
                else -> NoMatch
              }
            }
          }
        } catch (e: Exception) {
          NoMatch
        }
      }
      17 -> {
        val outer = p1 as Document
        try {
          val o = inner.invoke(outer) as MatchOutcome
          if (o.isError()) {
            NoMatch
          } else {
            val value = o.value()
            val caseNumber = value?.getValueTypeCase() ?: 0
            val kind =
              when (caseNumber) {
                0 -> -1
                else -> ValueTypeMapping.cases[EnumOrdinals.ordinal(caseNumber)]
              }
            if (kind == -1 || kind == 1) {
              MatchOutcome.NULL
            } else {
              // Integer microseconds become a timestamp, and only value case 3 is accepted.
              if (caseNumber == 3) {
                try {
                  val v = value!!.getIntegerValue()
                  val MAX_TIMESTAMP_MICROS = 253402300799999999L
                  // The bounds are fromSeconds' second range scaled by 1,000,000, with 999,999
                  // added at the top so fractions of the last second still fit.
                  if (v < -62135596800000000L || v > MAX_TIMESTAMP_MICROS) {
                    NoMatch
                  } else {
                    // floorMod keeps the sub-second part non-negative. For v = -1, nanos is
                    // 999,999 × 1000 = 999,999,000 and seconds is floorDiv(-1, 1,000,000) = -1.
                    MatchOutcome.ofTimestamp(
                      Math.floorMod(v, 1000000L).toInt() * 1000,
                      Math.floorDiv(v, 1000000L),
                    )
                  }
                } catch (e: Exception) {
                  NoMatch
                }
              } else {
                NoMatch
              }
            }
          }
        } catch (e: Exception) {
          NoMatch
        }
      }
      18 -> {
        val outer = p1 as Document
        try {
          val o = inner.invoke(outer) as MatchOutcome
          if (o.isError()) {
            NoMatch
          } else {
            val value = o.value()
            val caseNumber = value?.getValueTypeCase() ?: 0
            val kind =
              when (caseNumber) {
                0 -> -1
                else -> ValueTypeMapping.cases[EnumOrdinals.ordinal(caseNumber)]
              }
            if (kind == -1 || kind == 1) {
              MatchOutcome.NULL
            } else {
              if (caseNumber == 3) {
                try {
                  val v = value!!.getIntegerValue()
                  val MAX_TIMESTAMP_MILLIS = 253402300799999L
                  // These are the same second bounds scaled by 1000, with 999 added at the top.
                  if (v < -62135596800000L || v > MAX_TIMESTAMP_MILLIS) {
                    NoMatch
                  } else {
                    // For v = -1, nanos is 999 × 1,000,000 = 999,000,000 and seconds is -1, so the
                    // sub-second part never goes negative.
                    MatchOutcome.ofTimestamp(Math.floorMod(v, 1000L).toInt() * 1000000, Math.floorDiv(v, 1000L))
                  }
                } catch (e: Exception) {
                  NoMatch
                }
              } else {
                NoMatch
              }
            }
          }
        } catch (e: Exception) {
          NoMatch
        }
      }
      // Opcodes 19 to 22 follow the same outcome-and-case pattern as above, but live in private
      // helpers.
      19 -> fromSeconds(p1)
      20 -> timestampToMicros(p1)
      21 -> timestampToMillis(p1)
      22 -> timestampToSeconds(p1)
      else -> {
        // This is the fallback for every unlisted opcode. It takes an IdSet instead of a Document
        // and returns a ReadOnlySnapshot that carries inner along.
        val invalid = p1 as IdSet
        val id =
          synchronized(Snapshots.lock) {
            val current = Snapshots.nextId
            Snapshots.nextId = 1 + current
            current
          }
        ReadOnlySnapshot(id, invalid, inner)
      }
    }
  }

  /**
   * Converts a timestamp (value case 5) to whole microseconds. Timestamps that fail
   * ValueUtils.isValidTimestamp give NoMatch, and any overflow thrown by SafeMath also ends as
   * NoMatch through the catch.
   */
  private fun timestampToMicros(p1: Any?): Any? {
    val outer = p1 as Document
    val result =
      try {
        val o = inner.invoke(outer) as MatchOutcome
        if (o.isError()) {
          NoMatch
        } else {
          val value = o.value()
          val caseNumber = value?.getValueTypeCase() ?: 0
          val kind =
            when (caseNumber) {
              0 -> -1
              else -> ValueTypeMapping.cases[EnumOrdinals.ordinal(caseNumber)]
            }
          if (kind == -1 || kind == 1) {
            MatchOutcome.NULL
          } else if (caseNumber == 5) {
            try {
              val timestamp = value!!.getTimestampValue()
              // Sub-microsecond nanos are dropped by the integer division, so 1,500 nanos add 1
              // microsecond.
              if (!ValueUtils.isValidTimestamp(timestamp.getNanos(), timestamp.getSeconds())) {
                NoMatch
              } else {
                MatchOutcome.ofLong(
                  if (timestamp.getSeconds() < -9223372036854L) {
                    SafeMath.checkedAdd(
                      SafeMath.checkedMultiply(timestamp.getSeconds() + 1L, 1000000L),
                      timestamp.getNanos() / 1000L - 1000000L,
                    )
                  } else {
                    SafeMath.checkedAdd(
                      SafeMath.checkedMultiply(timestamp.getSeconds(), 1000000L),
                      timestamp.getNanos() / 1000L,
                    )
                  },
                )
              }
            } catch (e: Exception) {
              NoMatch
            }
          } else {
            NoMatch
          }
        }
      } catch (e: Exception) {
        NoMatch
      }
    return result
  }

  /**
   * Converts a timestamp to whole milliseconds, using the same validation and the same
   * overflow-as-NoMatch handling as the microsecond helper.
   */
  private fun timestampToMillis(p1: Any?): Any? {
    val outer = p1 as Document
    val result =
      try {
        val o = inner.invoke(outer) as MatchOutcome
        if (o.isError()) {
          NoMatch
        } else {
          val value = o.value()
          val caseNumber = value?.getValueTypeCase() ?: 0
          val kind =
            when (caseNumber) {
              0 -> -1
              else -> ValueTypeMapping.cases[EnumOrdinals.ordinal(caseNumber)]
            }
          if (kind == -1 || kind == 1) {
            MatchOutcome.NULL
          } else if (caseNumber == 5) {
            try {
              val timestamp = value!!.getTimestampValue()
              if (!ValueUtils.isValidTimestamp(timestamp.getNanos(), timestamp.getSeconds())) {
                NoMatch
              } else {
                MatchOutcome.ofLong(
                  if (timestamp.getSeconds() < 0L && timestamp.getNanos() > 0) {
                    SafeMath.checkedAdd(
                      SafeMath.checkedMultiply(timestamp.getSeconds() + 1L, 1000L),
                      timestamp.getNanos() / 1000000L - 1000L,
                    )
                  } else {
                    SafeMath.checkedAdd(
                      SafeMath.checkedMultiply(timestamp.getSeconds(), 1000L),
                      timestamp.getNanos() / 1000000L,
                    )
                  },
                )
              }
            } catch (e: Exception) {
              NoMatch
            }
          } else {
            NoMatch
          }
        }
      } catch (e: Exception) {
        NoMatch
      }
    return result
  }

  /**
   * Converts a timestamp to whole seconds by returning its seconds field, so any fraction is
   * dropped.
   */
  private fun timestampToSeconds(p1: Any?): Any? {
    val outer = p1 as Document
    val result =
      try {
        val o = inner.invoke(outer) as MatchOutcome
        if (o.isError()) {
          NoMatch
        } else {
          val value = o.value()
          val caseNumber = value?.getValueTypeCase() ?: 0
          val kind =
            when (caseNumber) {
              0 -> -1
              else -> ValueTypeMapping.cases[EnumOrdinals.ordinal(caseNumber)]
            }
          if (kind == -1 || kind == 1) {
            MatchOutcome.NULL
          } else if (caseNumber == 5) {
            try {
              val timestamp = value!!.getTimestampValue()
              if (!ValueUtils.isValidTimestamp(timestamp.getNanos(), timestamp.getSeconds())) {
                NoMatch
              } else if (timestamp.getNanos().toLong() !in 0L until 1000000000L) {
                NoMatch
              } else {
                MatchOutcome.ofLong(timestamp.getSeconds())
              }
            } catch (e: Exception) {
              NoMatch
            }
          } else {
            NoMatch
          }
        }
      } catch (e: Exception) {
        NoMatch
      }
    return result
  }

  /**
   * Builds a timestamp from integer seconds (value case 3). Any other typed value gives NoMatch.
   */
  private fun fromSeconds(p1: Any?): Any? {
    val outer = p1 as Document
    val result =
      try {
        val o = inner.invoke(outer) as MatchOutcome
        if (o.isError()) {
          NoMatch
        } else {
          val value = o.value()
          val caseNumber = value?.getValueTypeCase() ?: 0
          val kind =
            when (caseNumber) {
              0 -> -1
              else -> ValueTypeMapping.cases[EnumOrdinals.ordinal(caseNumber)]
            }
          if (kind == -1 || kind == 1) {
            MatchOutcome.NULL
          } else if (caseNumber == 3) {
            try {
              val source = value!!.getIntegerValue()
              val MIN_VALID_SEC = -62135596800L
              val MAX_VALID_SEC = 253402300799L
              // Seconds outside the accepted range give NoMatch instead of an invalid timestamp.
              // The micro and milli branches use the same range, scaled.
              if (source < MIN_VALID_SEC || source > MAX_VALID_SEC) {
                NoMatch
              } else {
                // The whole-second input carries no fraction, so nanos is always 0.
                MatchOutcome.ofTimestamp(0, source)
              }
            } catch (e: Exception) {
              NoMatch
            }
          } else {
            NoMatch
          }
        }
      } catch (e: Exception) {
        NoMatch
      }
    return result
  }
}
