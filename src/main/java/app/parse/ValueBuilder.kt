/*
 * Turns one input value into another, with the integer kind picking the behavior, and returns the
 * result as Any?. Kinds 0–11 rebuild text-styling objects from saved primitives or lists, mostly
 * by passing nested entries to the matching saver's restore. Kind 13 turns a name/value pair into
 * a string, and kind 12 sets a marker key on a semantics receiver. Kinds 14–28 append date, time
 * and UTC-offset parts to format builders, and several of them create further ValueBuilder
 * instances to pass along. The chains are 14 to 15 and 16, 18 to 19, 23 to 26 to 20, and 25 to 27
 * to 28 to 21.
 */
package app.parse

import com.bumptech.glide.c_2
import dateformat.ActualDateFormat
import dateformat.DateFieldsBuilder
import dateformat.DateFormats
import dateformat.DateTimeFormatBuilder
import dateformat.FormatBuilder
import dateformat.FormatStructureBuilder
import dateformat.FractionalSecondDirective
import dateformat.OffsetFieldsBuilder
import dateformat.Padding
import dateformat.SecondDirective
import dateformat.TimeFieldsBuilder
import dateformat.TimeFormats
import fields.BasicFormatStructure
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import graphics.Color
import graphics.Shadow
import graphics.colorOf
import locale.LocaleList
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import style.BaselineShift
import style.Hyphens
import style.LineBreak
import style.LineHeightMode
import style.LineHeightStyle
import style.LineHeightTrim
import style.Linearity
import style.TextAlign
import style.TextDecoration
import style.TextDirection
import style.TextGeometricTransform
import style.TextIndent
import style.TextMotion
import unit.TextUnit

/**
 * The kind is fixed at construction and each call reads nothing else, so an instance has no state
 * beyond it; any kind not listed in the when falls to the last branch.
 */
class ValueBuilder(val kind: Int) : Function1<Any?, Any?> {

    /**
     * Each branch casts the input to the type its kind expects, so a wrong input type throws
     * ClassCastException, and each `!!` throws NullPointerException when its value is null.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> LineHeightTrim(input as Int)
        1 -> run {
            // List layout: [annotation type, saved item, Int, Int, String]. For example, [type
            // with ordinal 6, "x", 0, 5, "tag"] gives AnnotatedRange(StringAnnotation("x"), 0, 5,
            // "tag").
            val list = input as List<Any?>
            val type = (list[0] as AnnotationType?)!!
            // All three trailing values are required: a null at index 2, 3 or 4 throws before the
            // type is looked at.
            val first = (list[2] as Int?)!!
            val second = (list[3] as Int?)!!
            val third = (list[4] as String?)!!
            // The saved item at index 1 is restored with the saver of its annotation type;
            // a saved `false` or null counts as missing.
            when (type.ordinal) {
                0 -> {
                    val item = list[1]
                    // The `!!` after the if means a saved `false` or null ends in
                    // NullPointerException and does not produce a range with no style; the same
                    // holds for ordinals 1 to 5.
                    val style = (if (item != false && item != null) paragraphStyleSaver.restore(item) as ParagraphStyle else null)!!
                    AnnotatedRange(style, first, second, third)
                }
                1 -> {
                    val item = list[1]
                    val style = (if (item != false && item != null) spanStyleSaver.restore(item) as SpanStyle else null)!!
                    AnnotatedRange(style, first, second, third)
                }
                2 -> {
                    val item = list[1]
                    val annotation = (if (item != false && item != null) ttsAnnotationSaver.restore(item) as TtsAnnotation else null)!!
                    AnnotatedRange(annotation, first, second, third)
                }
                3 -> {
                    val item = list[1]
                    val annotation = (if (item != false && item != null) urlAnnotationSaver.restore(item) as UrlAnnotation else null)!!
                    AnnotatedRange(annotation, first, second, third)
                }
                4 -> {
                    val item = list[1]
                    val link = (if (item != false && item != null) urlLinkSaver.restore(item) as UrlLink else null)!!
                    AnnotatedRange(link, first, second, third)
                }
                5 -> {
                    val item = list[1]
                    val link = (if (item != false && item != null) clickableLinkSaver.restore(item) as ClickableLink else null)!!
                    AnnotatedRange(link, first, second, third)
                }
                6 -> {
                    // For ordinal 6 the saved item is already the annotation's string and goes
                    // through no saver.
                    val value = (list[1] as String?)!!
                    AnnotatedRange(StringAnnotation(value), first, second, third)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        2 -> LineHeightMode(input as Int)
        3 -> TtsAnnotation((input as String?)!!)
        4 -> UrlAnnotation((input as String?)!!)
        5 -> run {
            // Nine entries in constructor order. Text align, direction, line height, line break
            // and hyphens must be present, while indent, platform style, line-height style and
            // motion become null when saved as `false` or null.
            val list = input as List<Any?>
            // With `?.let` only null counts as missing, so a saved `false` here reaches the
            // saver's restore unlike at indices 3 to 6 and 8.
            val textAlign = list[0]?.let { textAlignSaver.restore(it) as TextAlign }!!
            val textDirection = list[1]?.let { textDirectionSaver.restore(it) as TextDirection }!!
            val lineHeight = list[2]?.let { textUnitSaver.restore(it) as TextUnit }!!
            val textIndentValue = list[3]
            val textIndent = if (textIndentValue == false || textIndentValue == null) null
                else textIndentSaver.restore(textIndentValue) as TextIndent
            val platformStyleValue = list[4]
            val platformStyle = if (platformStyleValue == false || platformStyleValue == null) null
                else platformParagraphStyleSaver.restore(platformStyleValue) as PlatformParagraphStyle
            val lineHeightStyleValue = list[5]
            val lineHeightStyle = if (lineHeightStyleValue == false || lineHeightStyleValue == null) null
                else lineHeightStyleSaver.restore(lineHeightStyleValue) as LineHeightStyle
            val lineBreakValue = list[6]
            // `false` is mapped to null first, so both `false` and null throw here.
            val lineBreak = (if (lineBreakValue == false || lineBreakValue == null) null
                else lineBreakSaver.restore(lineBreakValue) as LineBreak)!!
            val hyphens = list[7]?.let { hyphensSaver.restore(it) as Hyphens }!!
            val textMotionValue = list[8]
            val textMotion = if (textMotionValue == false || textMotionValue == null) null
                else textMotionSaver.restore(textMotionValue) as TextMotion
            ParagraphStyle(
                textAlign,
                textDirection,
                lineHeight,
                textIndent,
                platformStyle,
                lineHeightStyle,
                lineBreak,
                hyphens,
                textMotion,
            )
        }
        6 -> run {
            // Fourteen entries. Color, font size, letter spacing and background are required,
            // fontFeatureSettings is taken as a nullable string, and the other entries become null
            // when saved as `false` or null.
            val list = input as List<Any?>
            // A saved `false` color stands for an unspecified color.
            val colorValue = list[0]
            // Color rules: null throws, `false` gives Color.Unspecified, and any other value must
            // be an Int for colorOf. For example, [false, …] gives an unspecified color, while
            // [null, …] throws.
            val color = (if (colorValue != null) {
                if (colorValue == false) Color.Unspecified else colorOf(colorValue as Int)
            } else null)!!
            val fontSize = list[1]?.let { textUnitSaver.restore(it) as TextUnit }!!
            val fontWeightValue = list[2]
            val fontWeight = if (fontWeightValue == false || fontWeightValue == null) null
                else fontWeightSaver.restore(fontWeightValue) as FontWeight
            val fontStyleValue = list[3]
            val fontStyle = if (fontStyleValue == false || fontStyleValue == null) null
                else fontStyleSaver.restore(fontStyleValue) as FontStyle
            val fontSynthesisValue = list[4]
            val fontSynthesis = if (fontSynthesisValue == false || fontSynthesisValue == null) null
                else fontSynthesisSaver.restore(fontSynthesisValue) as FontSynthesis
            // Element 5 is not read.
            val fontFeatureSettings = list[6] as String?
            val letterSpacing = list[7]?.let { textUnitSaver.restore(it) as TextUnit }!!
            val baselineShiftValue = list[8]
            val baselineShift = if (baselineShiftValue == false || baselineShiftValue == null) null
                else baselineShiftSaver.restore(baselineShiftValue) as BaselineShift
            val geometricTransformValue = list[9]
            val geometricTransform = if (geometricTransformValue == false || geometricTransformValue == null) null
                else geometricTransformSaver.restore(geometricTransformValue) as TextGeometricTransform
            val localeListValue = list[10]
            val localeList = if (localeListValue == false || localeListValue == null) null
                else localeListSaver.restore(localeListValue) as LocaleList
            val backgroundValue = list[11]
            // The background follows the same three-way rule as the color at index 0.
            val background = (if (backgroundValue != null) {
                if (backgroundValue == false) Color.Unspecified else colorOf(backgroundValue as Int)
            } else null)!!
            val textDecorationValue = list[12]
            val textDecoration = if (textDecorationValue == false || textDecorationValue == null) null
                else textDecorationSaver.restore(textDecorationValue) as TextDecoration
            val shadowValue = list[13]
            val shadow = if (shadowValue == false || shadowValue == null) null
                else shadowSaver.restore(shadowValue) as Shadow
            SpanStyle(
                color = color,
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontStyle = fontStyle,
                fontSynthesis = fontSynthesis,
                fontFeatureSettings = fontFeatureSettings,
                letterSpacing = letterSpacing,
                baselineShift = baselineShift,
                textGeometricTransform = geometricTransform,
                localeList = localeList,
                background = background,
                textDecoration = textDecoration,
                shadow = shadow,
            )
        }
        7 -> run {
            val list = input as List<Any?>
            // List layout: [includeFontPadding, saved emoji match]. Both are required, and they
            // are passed to the constructor in the opposite order.
            val includeFontPadding = (list[0] as Boolean?)!!
            val matchValue = list[1]
            val emojiMatch = (if (matchValue == false || matchValue == null) null
                else emojiMatchSaver.restore(matchValue) as EmojiSupportMatch)!!
            PlatformParagraphStyle(emojiMatch, includeFontPadding)
        }
        8 -> EmojiSupportMatch(input as Int)
        9 -> LineBreak(input as Int)
        10 -> run {
            val list = input as List<Any?>
            val linearityValue = list[0]
            // Linearity is required: a saved `false` or null throws, and so does a null subpixel
            // flag.
            val linearity = (if (linearityValue == false || linearityValue == null) null
                else linearitySaver.restore(linearityValue) as Linearity)!!
            val subpixelPositioning = (list[1] as Boolean?)!!
            TextMotion(linearity, subpixelPositioning)
        }
        11 -> Linearity(input as Int)
        // The marker key is set with Unit as its value, and the branch returns Unit.
        12 -> run {
            (input as SemanticsReceiver).set(SemanticsKeys.markerKey, Unit)
            Unit
        }
        13 -> {
            // A null value gives the name alone, and any other value gives "name=value": ("q", 3)
            // gives "q=3" and ("q", null) gives "q". Through the string template a null name with
            // a value gives "null=3".
            val (name, value) = input as Pair<*, *>
            val key = name as String?
            when (value) {
                null -> key
                else -> "$key=$value"
            }
        }
        14 -> run {
            // Date part, a 'T' separator (a lowercase 't' is also parsed), then the time part.
            val builder = input as DateTimeFormatBuilder
            // The ISO date format is added only when it is an ActualDateFormat; otherwise no date
            // fields are added before the separator step.
            val dateFormat = DateFormats.isoDate.value
            val dateBuilder = builder as DateFieldsBuilder
            if (dateFormat is ActualDateFormat) {
                dateBuilder.addDateFormat(dateFormat.actualFormat)
            }
            // Kinds 15 and 16 each pass one character to c_2.l, the first inside an array and the
            // second on its own.
            c_2.e(builder, arrayOf<(Any?) -> Any?>(ValueBuilder(15)), ValueBuilder(16))
            // The time format is appended after the c_2.e call, so it comes after the date and
            // separator steps.
            val timeFormat = TimeFormats.isoTime.value
            (builder as FormatStructureBuilder).appendFormat(timeFormat.actualFormat)
            Unit
        }
        15 -> run {
            val builder = input as DateTimeFormatBuilder
            c_2.l(builder, 't')
            Unit
        }
        16 -> run {
            val builder = input as DateTimeFormatBuilder
            c_2.l(builder, 'T')
            Unit
        }
        17 -> {
            // Kind 17 only checks the input type and appends nothing.
            input as TimeFieldsBuilder
            Unit
        }
        18 -> run {
            // Order: ':' goes to c_2.l, then zero-padded seconds are appended, then kind 19 is
            // passed to c_2.E with an empty string.
            val builder = input as TimeFieldsBuilder
            c_2.l(builder, ':')
            (builder as FormatStructureBuilder).appendFormat(BasicFormatStructure(SecondDirective(Padding.ZERO)))
            c_2.E(builder, "", ValueBuilder(19))
            Unit
        }
        19 -> run {
            // Kind 19 passes '.' to c_2.l and then appends fractional seconds, so it only adds
            // parts after the seconds added by kind 18.
            val builder = input as TimeFieldsBuilder
            c_2.l(builder, '.')
            (builder as FormatStructureBuilder).appendFormat(BasicFormatStructure(FractionalSecondDirective()))
            Unit
        }
        20 -> run {
            // Kind 20 passes ':' to c_2.l before appending offset seconds; kind 26 reaches it
            // after hours and minutes.
            val builder = input as OffsetFieldsBuilder
            c_2.l(builder, ':')
            OffsetFieldsBuilder.appendOffsetSeconds(builder)
            Unit
        }
        // Kind 21 appends offset seconds with no separator step, to match the separator-free chain
        // of kinds 27 and 28.
        21 -> run { OffsetFieldsBuilder.appendOffsetSeconds(input as OffsetFieldsBuilder); Unit }
        22 -> {
            // Kinds 22 and 24 are the same: each appends the literal "z".
            val builder: FormatBuilder = input as OffsetFieldsBuilder
            builder.appendLiteral("z")
            Unit
        }
        23 -> run {
            // Kinds 23 and 25 both pass "Z" to c_2.E but differ in the nested builder: 26 gives
            // hours, ':', minutes and then 20, while 27 gives hours and then 28.
            c_2.E(input as OffsetFieldsBuilder, "Z", ValueBuilder(26))
            Unit
        }
        24 -> {
            val builder: FormatBuilder = input as OffsetFieldsBuilder
            builder.appendLiteral("z")
            Unit
        }
        25 -> run {
            c_2.E(input as OffsetFieldsBuilder, "Z", ValueBuilder(27))
            Unit
        }
        26 -> run {
            val builder = input as OffsetFieldsBuilder
            // Hours, ':' and minutes come first, and then kind 20 is passed to c_2.E with an empty
            // string.
            OffsetFieldsBuilder.appendOffsetHours(builder)
            c_2.l(builder, ':')
            OffsetFieldsBuilder.appendOffsetMinutes(builder)
            c_2.E(builder, "", ValueBuilder(20))
            Unit
        }
        27 -> run {
            val builder = input as OffsetFieldsBuilder
            // Hours only, and then kind 28 is passed on with an empty string.
            OffsetFieldsBuilder.appendOffsetHours(builder)
            c_2.E(builder, "", ValueBuilder(28))
            Unit
        }
        28 -> run {
            val builder = input as OffsetFieldsBuilder
            // Minutes, and then kind 21 is passed on with an empty string, which completes the
            // hours-minutes-seconds chain without separators.
            OffsetFieldsBuilder.appendOffsetMinutes(builder)
            c_2.E(builder, "", ValueBuilder(21))
            Unit
        }
        else -> {
            // Any kind not listed only checks for a TextLayoutScope input and returns Unit,
            // appending and setting nothing.
            input as TextLayoutScope
            Unit
        }
    }
}
