/*
 * Supplies the item content for the three result sections as a three-argument function value.
 * invoke chooses the list by section number, looks up a localized title, and passes the topic
 * list, a colour, an icon and the shared labels map to TopicSection, which draws an icon-and-title
 * row followed by one bullet line per topic. The recurring-errors icon is built from two vector
 * paths on first use and kept in mh.b_2.j, so every later call, from any instance, reuses it.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welmerel.app.R
import com.welmerel.app.data.models.AssessmentResults
import com.welmerel.app.ui.theme.getDanger
import com.welmerel.app.ui.theme.TextLight
import com.welmerel.app.ui.theme.getSuccess
import stubrt.B

// Lazy list items for the strengths (0), weaknesses (1) and recurring errors (other) sections.
class AssessmentResultsItems(
    val results: AssessmentResults,
    val labels: Map<String, Any>,
    val section: Int
) : Function3<h0.c_2, k1.f0_2, Int, Unit> {

    /**
     * value is tested in two ways: its low bit, and whether its 0x11 bits differ from exactly 16.
     * For example, value 16 gives 16 and 0x11 = 16, so false is passed, while 17 gives 17, so true
     * is passed. A section is drawn only when composer.S returns true; otherwise composer.V is
     * called and nothing is drawn.
     */
    override fun invoke(scope: h0.c_2, composer: k1.f0_2, value: Int) {
        val section = this.section
        val results = this.results
        val labels = this.labels

        // Any section number other than 0 or 1, negatives included, falls into the
        // recurring-errors branch.
        when (section) {
            0 -> {
                if (composer.S(value and 1, (value and 0x11) != 16)) {
                    // Strengths take their colour from getSuccess() and their icon from
                    // mh.b_2.n().
                    TopicSection(
                        dt.a_2.J(R.string.strengths_title, composer),
                        results.strengths,
                        getSuccess(),
                        mh.b_2.n(),
                        labels,
                        composer,
                        0
                    )
                } else {
                    composer.V()
                }
            }
            1 -> {
                if (composer.S(value and 1, (value and 0x11) != 16)) {
                    // Same shape as the strengths branch, but it uses results.weaknesses, the
                    // colour from getDanger() and the icon from d_2.C().
                    TopicSection(
                        dt.a_2.J(R.string.weaknesses_title, composer),
                        results.weaknesses,
                        getDanger(),
                        com.bumptech.glide.d_2.C(),
                        labels,
                        composer,
                        0
                    )
                } else {
                    composer.V()
                }
            }
            else -> {
                if (composer.S(value and 1, (value and 0x11) != 16)) {
                    val text = dt.a_2.J(R.string.recurring_errors_title, composer)
                    val items = results.recurringErrors

                    // Unlike the other two branches, the colour here is a fixed packed value
                    // passed through h2.c0_2.d rather than a theme getter.
                    val vectorColor = h2.c0_2.d(4294951175L)
                    var vectorObj = mh.b_2.j
                    // Build the Filled.SyncAlt icon once and cache it.
                    if (vectorObj == null) {
                        // The builder receives the icon name and four 24.0 dimensions, and both
                        // paths below are filled with the same black fill.
                        val builder = n2.e_2("Filled.SyncAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = n2.j0_2.a
                        val black = h2.v_2.b

                        val firstFill = h2.t0_2(black)
                        val firstPath = ArrayList<Any>(32)
                        firstPath.add(n2.o_2(18.0f, 12.0f))
                        firstPath.add(n2.v_2(4.0f, -4.0f))
                        firstPath.add(n2.v_2(-4.0f, -4.0f))
                        firstPath.add(n2.v_2(0.0f, 3.0f))
                        firstPath.add(n2.v_2(-15.0f, 0.0f))
                        firstPath.add(n2.v_2(0.0f, 2.0f))
                        firstPath.add(n2.v_2(15.0f, 0.0f))
                        val close = n2.k.c
                        firstPath.add(close)
                        n2.e_2.a(builder, firstPath, 0, firstFill, 14336)

                        val secondFill = h2.t0_2(black)
                        val secondPath = ArrayList<Any>(32)
                        // The second path starts at (6, 12) instead of (18, 12), and each of its
                        // offsets is the first path's offset with both signs flipped, so it
                        // mirrors the first arrow.
                        secondPath.add(n2.o_2(6.0f, 12.0f))
                        secondPath.add(n2.v_2(-4.0f, 4.0f))
                        secondPath.add(n2.v_2(4.0f, 4.0f))
                        secondPath.add(n2.v_2(0.0f, -3.0f))
                        secondPath.add(n2.v_2(15.0f, 0.0f))
                        secondPath.add(n2.v_2(0.0f, -2.0f))
                        secondPath.add(n2.v_2(-15.0f, 0.0f))
                        secondPath.add(close)
                        n2.e_2.a(builder, secondPath, 0, secondFill, 14336)

                        // The icon is stored only after both paths have been added, so a
                        // half-built vector is never cached.
                        vectorObj = builder.b()
                        mh.b_2.j = vectorObj
                    }

                    TopicSection(
                        text,
                        items,
                        vectorColor,
                        vectorObj,
                        labels,
                        composer,
                        384
                    )
                } else {
                    composer.V()
                }
            }
        }
    }
}

/**
 * One section of the assessment results: [icon] in [color] (a Color or a packed colour) beside [title], then
 * each topic on its own line, under the name [labels] gives it when they hold one.
 */
fun TopicSection(title: String, topics: List<String>, color: Any, icon: n2.f_2, labels: Map<String, Any>, composer: Composer, changed: Int) {
    // The colour argument may be a Color or a packed value; it goes through B.col, and the result
    // is converted to ULong to build the tint shared by the icon and the title.
    val tint = Color(B.col(color).toULong())
    val body: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // contentDescription is null, so only the title text describes the row.
                Icon(icon.real, contentDescription = null, tint = tint)
                Text(title, color = tint, fontWeight = FontWeight.Bold, modifier = Modifier.padding(start = 8.dp))
            }
            // A topic with a labels entry shows that entry's string form, and one without shows
            // the key itself. For example, labels {"loops" to "Loops"} shows "• Loops" for "loops"
            // and "• sets" for "sets".
            topics.forEach { Text("• ${labels[it] ?: it}", color = TextLight, modifier = Modifier.padding(top = 4.dp)) }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
