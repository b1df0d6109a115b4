/*
 * Renders offline dictionary diagnostics as titled cards of label and value rows, with one class
 * acting as both card and card body. A card kind builds a new instance with a body kind and calls
 * its Content inside DiagnosticsCard's content slot: kind 0 pairs with the metadata rows (kind 2),
 * kind 4 with the totals (kind 3), and any other card kind with the per-level coverage (kind 1).
 * invoke turns the Function3 call from a lazy list item into a call to Content on the passed
 * composer.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.welmerel.shared.data.dictionary.offline.DictionaryDiagnostics

// Kinds 0, 4 and above render the cards as lazy list items; kinds 1 to 3 fill the card bodies.
class DiagnosticsContentLambda(
    val diagnostics: DictionaryDiagnostics,
    val kind: Int,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int,
    ) {
        // Content is wrapped in a composable lambda and called as a plain function taking the
        // composer and a changed mask of 0, so it composes inside the caller's current group
        // rather than as a separately skippable call.
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Content() {
        when (kind) {
            0 -> {
                DiagnosticsCard("\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0645\u0635\u062f\u0631") { DiagnosticsContentLambda(diagnostics, 2).Content() }
            }
            1 -> {
                for (level in diagnostics.levels) {
                    // Integer percentage that rounds down; for example, 37 Arabic entries out of
                    // 120 words gives 3700 / 120 = 30. A level with no words shows 0 instead of
                    // dividing by zero.
                    val arabicPct = if (level.words > 0) level.withArabic * 100 / level.words else 0
                    DiagnosticsRow(
                        "${level.level} — ${level.words} كلمة",
                        a0.m_2.d(arabicPct, "\u0639\u0631\u0628\u064a ", level.withIpa, "% | IPA "),
                    )
                }
            }
            2 -> {
                // Rows follow the iteration order of the meta map.
                for ((key, value) in diagnostics.meta) {
                    // These two keys are left out of the rows, and every other entry is shown as
                    // it is.
                    if (key !in listOf("dictionary_version", "built_at")) {
                        DiagnosticsRow(key, value)
                    }
                }
            }
            3 -> {
                DiagnosticsRow("\u0643\u0644\u0645\u0627\u062a", diagnostics.totalWords.toString())
                DiagnosticsRow("\u062d\u0633\u0648\u0645\u0627\u062a", diagnostics.totalSenses.toString())
                DiagnosticsRow("\u062a\u0635\u0631\u064a\u0641\u0627\u062a", diagnostics.totalForms.toString())
                DiagnosticsRow("\u062c\u0645\u0644 \u0627\u0644\u0645\u0646\u0647\u062c", diagnostics.totalSentences.toString())
                DiagnosticsRow("\u0631\u0648\u0627\u0628\u0637 \u062c\u0645\u0644\u2194\u0643\u0644\u0645\u0627\u062a", diagnostics.sentenceLinks.toString())
                DiagnosticsRow("\u0643\u0644\u0645\u0627\u062a \u0628\u0645\u0639\u0646\u0649 \u0639\u0631\u0628\u064a", diagnostics.wordsWithArabic.toString())
                DiagnosticsRow("\u0643\u0644\u0645\u0627\u062a \u0628\u0646\u0637\u0642 IPA", diagnostics.wordsWithIpa.toString())
            }
            4 -> {
                DiagnosticsCard("\u062d\u062c\u0645 \u0627\u0644\u0645\u062d\u062a\u0648\u0649") { DiagnosticsContentLambda(diagnostics, 3).Content() }
            }
            else -> {
                DiagnosticsCard("\u0627\u0644\u062a\u063a\u0637\u064a\u0629 \u062d\u0633\u0628 \u0627\u0644\u0645\u0633\u062a\u0648\u0649") { DiagnosticsContentLambda(diagnostics, 1).Content() }
            }
        }
    }
}
