/*
 * Draws the body of a result card as a three-argument function value: a column holding a header
 * row (icon, spacer, title), a spacer, a placeholder line when the list is empty, and then one row
 * per topic with a round bullet and a text column. Every layout node is set up with the same
 * steps, namely measure policy, composition-local map, key hash, key update and modifier, and
 * composer.p calls follow the nested nodes, so adding or removing a node means keeping those calls
 * in step. The selected flag only enlarges the icon and the text sizes. Each topic string goes
 * through translateTopic, which splits it into a shown name and an optional smaller detail line.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.ui.theme.getTextLight

// Card body: a header row with icon and title, followed by one bullet row per topic.
class ResultCardContent(
    val items: List<*>,
    val selected: Boolean,
    val icon: n2.f_2,
    val color: Long,
    val title: String,
    val labels: Map<*, *>
) : Function3<f0.b0_2, k1.f0_2, Int, Unit> {

    /**
     * The same flag test as the section items: content is emitted only when composer.S accepts the
     * low bit of flags and whether (flags and 0x11) differs from 16. For example, flags 16 passes
     * false, and otherwise composer.V is called.
     */
    override fun invoke(cardScope: f0.b0_2, composer: k1.f0_2, flags: Int) {
        val verticalAlign = a2.b_2.F
        val horizontalAlign = a2.b_2.H

        val changed = (flags and 0x11) != 16
        if (composer.S(flags and 1, changed)) {
            // The value 20 is used twice: as the card's inner padding and as the icon size when
            // the card is not selected. Selected cards use an icon size of 24.
            val padding = 20f
            val modifier = a2.o_2.a
            val cardModifier = f0.d_2.C(modifier, padding)

            // Outer column
            val columnMeasurePolicy = f0.y_2.a(f0.j_2.c, horizontalAlign, composer, 0)
            // The key hash is read from composer.T again for every node, because its value depends
            // on the current position in composition.
            val columnKeyHash = java.lang.Long.hashCode(composer.T)
            val currentCompositionLocalMap = composer.l()
            val evaluatedModifier = a2.a_2.c(cardModifier, composer)
            val nodeFactory = a3.h_2.b
            composer.f0()
            // Here composer.S is read as a property, which is separate from the S(...) call above.
            // When it is true the node is created through nodeFactory; otherwise composer.p0 is
            // called.
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            // These a3.h_2 setters are fetched once and reused for the header row. The loop
            // fetches the same fields again under row-prefixed names.
            val setMeasurePolicy = a3.h_2.f
            k1.f_2.H(columnMeasurePolicy, composer, setMeasurePolicy)
            val setCompositionLocalMap = a3.h_2.e
            k1.f_2.H(currentCompositionLocalMap, composer, setCompositionLocalMap)
            val setCompositeKeyHash = a3.h_2.g
            k1.f_2.H(columnKeyHash, composer, setCompositeKeyHash)
            val setCompositeKeyUpdate = a3.h_2.h
            k1.f_2.D(composer, setCompositeKeyUpdate)
            val setModifier = a3.h_2.d
            k1.f_2.H(evaluatedModifier, composer, setModifier)

            // Header row
            val headerModifier = f0.j2_2.f(modifier, 1.0f)
            val headerMeasurePolicy = f0.e2_2.a(f0.j_2.a, verticalAlign, composer, 54)
            val headerKeyHash = java.lang.Long.hashCode(composer.T)
            val headerCompositionLocalMap = composer.l()
            val headerEvaluatedModifier = a2.a_2.c(headerModifier, composer)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(headerMeasurePolicy, composer, setMeasurePolicy)
            k1.f_2.H(headerCompositionLocalMap, composer, setCompositionLocalMap)
            // For the header, the key hash and key update setters go through one m1_2.p call
            // instead of the separate H and D calls used for the outer column.
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(
                headerKeyHash,
                composer,
                setCompositeKeyHash,
                composer,
                setCompositeKeyUpdate
            )
            k1.f_2.H(headerEvaluatedModifier, composer, setModifier)

            // Header icon: 24 when selected, 20 otherwise, drawn in the card colour with no
            // description; an 8-wide spacer follows it.
            val iconModifier = f0.j2_2.n(modifier, if (selected) 24f else padding)
            h1.g3_2.b(icon, null, iconModifier, color, composer, 48, 0)
            f0.d_2.h(f0.j2_2.r(modifier, 8f), composer)

            val fontWeight = p3.s_2.E
            // The title style starts from field h of the theme value read through
            // composer.j(h1.pb_2.a), and only the font size is overridden: 18 when selected, 16
            // otherwise.
            val titleStyle = l3.n0_2.a(
                (composer.j(h1.pb_2.a) as h1.ob_2).h,
                0L,
                if (selected) {
                    td.b_2.q(18)
                } else {
                    td.b_2.q(16)
                },
                null,
                null,
                0L,
                null,
                0,
                0,
                0L,
                null,
                null,
                16777213
            )
            h1.da_2.b(
                title,
                null,
                color,
                0L,
                null,
                fontWeight,
                null,
                0L,
                null,
                w3.k(5),
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composer,
                1572864,
                0,
                129978
            )

            composer.p(true)
            // A 16-high spacer separates the header from the list.
            f0.d_2.h(f0.j2_2.h(modifier, 16f), composer)

            // When the list is empty, one fixed full-width gray line is shown, at size 15 when
            // selected and 13 otherwise. The loop below then runs zero times, so the card shows
            // only the header and that line. Each branch passes its own constant to composer.b0,
            // and the single composer.p(false) after the if serves both branches.
            if (items.isEmpty()) {
                composer.b0(1615618800)
                val emptyColor = getTextGray()
                val emptySize = if (selected) {
                    td.b_2.q(15)
                } else {
                    td.b_2.q(13)
                }
                h1.da_2.b(
                    "لا توجد بيانات حالياً",
                    f0.j2_2.f(modifier, 1.0f),
                    emptyColor,
                    emptySize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    w3.k(5),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    54,
                    0,
                    261096
                )
            } else {
                composer.b0(1528120742)
            }

            composer.p(false)
            composer.b0(-1471892623)

            // Every element must be a String: the cast throws for null or for any other type.
            for (topic in items) {
                // With labels {"loops" to "Loops"}, the topic "loops" shows the name "Loops" with
                // "loops" beneath it, while an untranslated "sets" shows "sets" with no detail
                // line.
                val translatedPair = translateTopic(topic as String, labels)
                val topicName = translatedPair.first as String
                val topicDetail = translatedPair.second as String

                val rowWidthModifier = f0.j2_2.f(modifier, 1.0f)
                val bulletSize = 6f
                // The bullet size of 6 is used both as an argument to this row modifier and as the
                // diameter of the dot.
                val rowModifier = f0.d_2.E(rowWidthModifier, 0.0f, bulletSize, 1)

                // Topic row
                val rowMeasurePolicy = f0.e2_2.a(f0.j_2.a, verticalAlign, composer, 54)
                val rowKeyHash = java.lang.Long.hashCode(composer.T)
                val rowCompositionLocalMap = composer.l()
                val rowEvaluatedModifier = a2.a_2.c(rowModifier, composer)
                val rowNodeFactory = a3.h_2.b
                composer.f0()
                if (composer.S) {
                    composer.k(rowNodeFactory)
                } else {
                    composer.p0()
                }
                val rowSetMeasurePolicy = a3.h_2.f
                k1.f_2.H(rowMeasurePolicy, composer, rowSetMeasurePolicy)
                val rowSetCompositionLocalMap = a3.h_2.e
                k1.f_2.H(rowCompositionLocalMap, composer, rowSetCompositionLocalMap)
                val rowSetCompositeKeyHash = a3.h_2.g
                k1.f_2.H(rowKeyHash, composer, rowSetCompositeKeyHash)
                val rowSetCompositeKeyUpdate = a3.h_2.h
                k1.f_2.D(composer, rowSetCompositeKeyUpdate)
                val rowSetModifier = a3.h_2.d
                k1.f_2.H(rowEvaluatedModifier, composer, rowSetModifier)

                // Bullet dot
                f0.r_2.a(z.n_2.g(f0.j2_2.n(modifier, bulletSize), color, n0.e_2.a), composer, 0)
                f0.d_2.h(f0.j2_2.r(modifier, 12f), composer)

                if (!(1.0f > 0.0)) {
                    g0.a_2.a("invalid weight; must be greater than zero")
                }
                // A weight of 1.0 with fill set to true gives the text column whatever row width
                // the dot and spacer leave free.
                val columnWeight = f0.l1_2(1.0f, true)

                // Topic text column
                val innerColumnMeasurePolicy = f0.y_2.a(f0.j_2.c, horizontalAlign, composer, 48)
                val innerKeyHash = java.lang.Long.hashCode(composer.T)
                val innerCompositionLocalMap = composer.l()
                val innerColumnModifier = a2.a_2.c(columnWeight, composer)
                composer.f0()
                if (composer.S) {
                    // The inner column reuses rowNodeFactory and the row setters, because they
                    // hold the same a3.h_2 values.
                    composer.k(rowNodeFactory)
                } else {
                    composer.p0()
                }
                k1.f_2.H(innerColumnMeasurePolicy, composer, rowSetMeasurePolicy)
                k1.f_2.H(innerCompositionLocalMap, composer, rowSetCompositionLocalMap)
                com.google.android.gms.internal.firebase_auth_api.m1_2.p(
                    innerKeyHash,
                    composer,
                    rowSetCompositeKeyHash,
                    composer,
                    rowSetCompositeKeyUpdate
                )
                k1.f_2.H(innerColumnModifier, composer, rowSetModifier)

                // The topic name uses getTextLight(), at 16 when selected and 14 otherwise.
                h1.da_2.b(
                    topicName,
                    null,
                    getTextLight(),
                    if (selected) {
                        td.b_2.q(16)
                    } else {
                        td.b_2.q(14)
                    },
                    null,
                    p3.s_2.D,
                    null,
                    0L,
                    null,
                    w3.k(5),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1572864,
                    0,
                    261034
                )

                // The detail line, in gray at 13 when selected or 11 otherwise, is drawn only when
                // yq.k.w0 returns false for topicDetail. translateTopic gives every untranslated
                // topic an empty detail.
                if (!yq.k.w0(topicDetail)) {
                    composer.b0(1696004972)
                    h1.da_2.b(
                        topicDetail,
                        null,
                        getTextGray(),
                        if (selected) {
                            td.b_2.q(13)
                        } else {
                            td.b_2.q(11)
                        },
                        null,
                        null,
                        null,
                        0L,
                        null,
                        w3.k(5),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        261098
                    )
                } else {
                    composer.b0(1606994672)
                }

                // Each topic ends with three calls: one after the detail branch, then one for each
                // of the two nodes opened for this topic, the text column and then the row.
                composer.p(false)
                composer.p(true)
                composer.p(true)
            }

            // These last two calls follow the b0(-1471892623) placed before the loop and the outer
            // column opened at the top.
            composer.p(false)
            composer.p(true)
        } else {
            composer.V()
        }
    }
}

/**
 * A topic key as the results show it: its translation from [translations] with the key beneath it,
 * or the key alone (and no detail) when there is no translation for it.
 */
internal fun translateTopic(topic: String, translations: Map<*, *>): Pair<String, String> {
    // The as? String cast means a missing key, a null value or a non-String value all count as
    // untranslated.
    val translated = translations[topic] as? String
    // A blank translation is also ignored. For example, {"t" to "  "} gives ("t", ""), while {"t"
    // to "Trees"} gives ("Trees", "t").
    return if (translated.isNullOrBlank()) topic to "" else translated to topic
}
