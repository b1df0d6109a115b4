/*
 * Renders one of five small Compose UI bodies, chosen by the integer `kind`, from values passed in
 * untyped through the constructor. A caller builds an instance with the values its body needs,
 * then invokes it as a three-argument function whose second argument is the active Composer.
 * invoke wraps Content in a composable lambda and runs it with that composer. Content casts
 * `first` and `second` to the types its branch expects, so a mismatched kind and value pairing
 * fails at the cast. `flag` is the one boolean each branch reads, for a match label, spacing,
 * colours or sizes.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Analytics
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.R
import com.welmerel.app.data.models.TopicStats
import com.welmerel.app.ui.components.PronTestDownloadBanner
import com.welmerel.app.ui.theme.getDanger
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getSuccess
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.ui.theme.getTextLight
import com.welmerel.app.utils.ScreenCaptureHelper
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.data.dictionary.offline.DictionaryDiagnostics
import com.welmerel.shared.data.dictionary.offline.OfflineManifest
import java.util.Locale

// Composable content bodies shared by several screens. `kind` selects the body,
// `first` and `second` carry its captured values and `flag` its boolean.
class DictionaryContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Values for `kind`. Content matches the first four by name; KIND_LEXICON_STATS and any other
     * number fall into its else branch, the accuracy list.
     */
    companion object {
        const val KIND_DIAGNOSTICS_SUMMARY = 0
        const val KIND_RESET_BUTTONS = 1
        const val KIND_DOWNLOAD_BANNER = 2
        const val KIND_DOWNLOAD_BUTTONS = 3
        const val KIND_LEXICON_STATS = 4
    }

    /**
     * Sets the same fields as the primary constructor but takes `flag` before `second`; only the
     * parameter order differs, so callers using either order reach the same body.
     */
    constructor(
        first: Any?,
        flag: Boolean,
        second: Any?,
        kind: Int,
    ) : this(first, second, flag, kind)

    /**
     * Shortcut for the download buttons body: `onCancel` goes to `first` and `onConfirm` to
     * `second`, matching the casts in that branch, and the dark-text choice becomes `flag`.
     */
    constructor(
        useDarkTextDone: Boolean,
        onCancel: Function0<Unit>,
        onConfirm: Function0<Unit>,
    ) : this(onCancel, onConfirm, useDarkTextDone, KIND_DOWNLOAD_BUTTONS)

    /**
     * Only p1 is used and it must be a Composer, or the cast throws; p0 and p2 are ignored. The
     * body lambda is called directly with that composer and 0 as its int argument, so the content
     * is emitted into whatever composition p1 is building.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // The body runs as a composable lambda through its compiled (Composer, Int) form.
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The unchecked casts below are to generic types (Pair, Map, List, function types), so only
     * the outer type is checked at run time; an entry of the wrong type fails later, where it is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        when (kind) {
            KIND_DIAGNOSTICS_SUMMARY -> {
                val manifest = first as OfflineManifest
                val diagnostics = second as DictionaryDiagnostics
                DiagnosticsRow("إصدار القاعدة (manifest)", manifest.version.toString())
                // A missing or null meta entry shows a dash, while a meta value that is present
                // but not a String throws at the cast.
                DiagnosticsRow("إصدار القاعدة (meta)", diagnostics.meta["dictionary_version"] as String? ?: "—")
                DiagnosticsRow("تاريخ البناء", diagnostics.meta["built_at"] as String? ?: "—")
                // Shows the first 16 characters of the hash plus an ellipsis; a shorter hash is
                // shown whole, still followed by the ellipsis.
                DiagnosticsRow("بصمة sha256", manifest.sha256.take(16) + "…")
                // `flag` decides which of the two match labels appears; this branch does not
                // compare the versions itself.
                DiagnosticsRow("مطابقة الإصدار", if (flag) "✓ متطابق" else "✗ غير متطابق!")
            }
            KIND_RESET_BUTTONS -> {
                // A null pair draws nothing at all; otherwise only its second component is shown,
                // as text via toString, and its first component is unused.
                val pair = first as Pair<*, *>?
                val borderColor = second as State<Color>
                if (pair != null) {
                    // `flag` picks 2 dp instead of 4 dp of space below the pointer.
                    Column(
                        modifier = Modifier.padding(bottom = if (flag) 2.dp else 4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The bubble is capped at 310 dp wide and uses the border colour at 65%
                        // alpha, while the pointer below uses it fully opaque. Reading
                        // `borderColor.value` here and in the Canvas ties both to the State, so a
                        // colour change redraws them.
                        Surface(
                            modifier = Modifier.padding(horizontal = 16.dp).widthIn(max = 310.dp),
                            shape = RoundedCornerShape(18.dp),
                            color = Color(0xFF132245).copy(alpha = 0.94f),
                            shadowElevation = 8.dp,
                            border = BorderStroke(1.1.dp, borderColor.value.copy(alpha = 0.65f)),
                        ) {
                            Text(
                                text = pair.second.toString(),
                                modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
                                color = Color.White,
                            )
                        }
                        // Pointer below the bubble, drawn in the border colour.
                        Canvas(modifier = Modifier.size(14.dp, 7.dp)) {
                            // The path runs from the top-left to the top-right corner, then to the
                            // bottom centre, so in the 14 by 7 dp canvas the triangle points down
                            // from the bubble's bottom edge.
                            val pointer = Path().apply {
                                moveTo(0f, 0f)
                                lineTo(size.width, 0f)
                                lineTo(size.width / 2f, size.height)
                                close()
                            }
                            drawPath(pointer, color = borderColor.value)
                        }
                    }
                }
            }
            KIND_DOWNLOAD_BANNER -> {
                // The list is cast with element type Nothing and passed on unchanged, together
                // with the model and `flag`.
                val list = first as List<Nothing>
                val model = second as MainViewModel
                PronTestDownloadBanner(list, model, flag)
            }
            KIND_DOWNLOAD_BUTTONS -> {
                val onCancel = first as () -> Unit
                val onConfirm = second as () -> Unit
                val useDarkTextDone = flag
                Spacer(modifier = Modifier.height(2.dp))
                val context = LocalContext.current
                // remember keyed on the context repeats the activity lookup only when the context
                // changes, not on every recomposition.
                val activity = remember(context) { ScreenCaptureHelper.findActivity(context) }
                // The click chooses by whether an activity was found: with one it calls onConfirm,
                // and without one it falls back to onCancel, so both callbacks hang off this
                // single button.
                Button(
                    onClick = {
                        if (activity != null) onConfirm() else onCancel()
                    },
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (useDarkTextDone) getPrimary() else Color(0xFFF57C00),
                    ),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 1.dp),
                ) {
                    // `flag` pairs the primary container with a black icon; otherwise the
                    // container is orange and the icon white. The icon has no content description.
                    Icon(
                        imageVector = Icons.Filled.PlayArrow,
                        contentDescription = null,
                        tint = if (useDarkTextDone) Color.Black else Color.White,
                    )
                }
            }
            else -> {
                // The keys of `words` are the entries iterated below, in the map's own order;
                // `topics` is only passed on to translateTopic.
                val words = first as Map<String, TopicStats>
                val topics = second as Map<String, String>
                // With an empty `words` map, only the header and the spacer below it are drawn.
                Column(modifier = Modifier.padding(16.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // `flag` enlarges the icon and text sizes throughout this branch, for
                        // example 24 dp instead of 20 dp for this icon.
                        Icon(
                            imageVector = Icons.Filled.Analytics,
                            contentDescription = null,
                            modifier = Modifier.size(if (flag) 24.dp else 20.dp),
                            tint = getPrimary(),
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = stringResource(R.string.accuracy_analysis),
                            color = getPrimary(),
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.titleMedium.copy(
                                fontSize = if (flag) 18.sp else 16.sp,
                            ),
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    for ((hw, hStats) in words) {
                        // Gives the percentage of correct attempts, with zero attempts giving 0
                        // instead of a division by zero; for example, 7 correct out of 10 gives
                        // 70.
                        val accuracy = if (hStats.attempts > 0) 100 * (hStats.correct.toFloat() / hStats.attempts) else 0f
                        // Buckets are checked from the top: 70 or more gets the success colour, 40
                        // up to just under 70 gets amber, and anything lower, including no
                        // attempts, gets the danger colour. For example, 3 correct out of 8 is
                        // 37.5, which lands in the danger bucket.
                        val (statusColor, label) = when {
                            accuracy >= 70f -> Pair(getSuccess(), "نقطة قوة")
                            accuracy >= 40f -> Pair(Color(0xFFFFC107), "تحتاج تحسين")
                            else -> Pair(getDanger(), "نقطة ضعف")
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The pair from translateTopic is split into the title and subtitle
                            // for this key; a blank subtitle is left out below.
                            val (translated, subtitle) = translateTopic(hw, topics)
                            Column(
                                modifier = Modifier.wrapContentWidth(),
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Text(
                                    text = translated,
                                    color = getTextLight(),
                                    fontSize = if (flag) 16.sp else 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    textAlign = TextAlign.Start,
                                )
                                if (subtitle.isNotBlank()) {
                                    Text(
                                        text = subtitle,
                                        color = getTextGray(),
                                        fontSize = if (flag) 13.sp else 11.sp,
                                        textAlign = TextAlign.Start,
                                    )
                                }
                            }
                            Column(
                                modifier = Modifier.wrapContentWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // toInt truncates, so 2 correct out of 3 (66.67) shows as 66%, and
                                // 69.9 shows 69% beside the middle label. Locale.ENGLISH keeps the
                                // digits and percent sign the same whatever the device locale.
                                Text(
                                    text = String.format(Locale.ENGLISH, "%d%%", accuracy.toInt()),
                                    color = statusColor,
                                    fontSize = if (flag) 20.sp else 16.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,
                                )
                                // The label chip reuses the status colour, faint at 10% alpha for
                                // its fill and solid for its text.
                                Surface(
                                    shape = RoundedCornerShape(4.dp),
                                    color = statusColor.copy(alpha = 0.1f),
                                ) {
                                    Text(
                                        text = label,
                                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                                        color = statusColor,
                                        fontSize = if (flag) 12.sp else 10.sp,
                                    )
                                }
                            }
                        }
                        // Map keys are unique, so this is false only for the last entry, which
                        // leaves no divider after the final row; last() cannot throw here because
                        // the loop body runs only when the map has entries.
                        if (hw != words.keys.last()) {
                            HorizontalDivider(
                                modifier = Modifier.padding(vertical = 4.dp),
                                color = Color.White.copy(alpha = 0.05f),
                            )
                        }
                    }
                }
            }
        }
    }
}
