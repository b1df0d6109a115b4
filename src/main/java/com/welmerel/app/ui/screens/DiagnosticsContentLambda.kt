package com.welmerel.app.ui.screens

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
        // Kind 0 wraps kind 2 (meta), kind 4 wraps kind 3 (counts), and every other kind wraps
        // kind 1 (levels) inside a card.
        when (kind) {
            0 -> {
                // The body is skipped, keeping the earlier output, when the change flags report
                // nothing changed. The same test guards every kind below.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    DiagnosticsCard(
                        "\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0645\u0635\u062f\u0631",
                        u1.e_2.e(1374703945, DiagnosticsContentLambda(diagnostics, 2), composer),
                        composer,
                        54,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // An empty levels list leaves the card body empty.
                    for (level in diagnostics.levels) {
                        // The guard avoids dividing by zero for a level with no words. Integer
                        // division truncates: 7 of 9 gives 700 / 9 = 77.
                        val arabicPct = if (level.words > 0) level.withArabic * 100 / level.words else 0
                        DiagnosticsSummary(
                            "${level.level} — ${level.words} كلمة",
                            a0.m_2.d(arabicPct, "\u0639\u0631\u0628\u064a ", level.withIpa, "% | IPA "),
                            composer,
                            0,
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    for ((key, value) in diagnostics.meta) {
                        // The version and build-time entries are left out of the listed metadata.
                        // Every other key is shown with its value.
                        if (key !in listOf("dictionary_version", "built_at")) {
                            // Each branch opens a group with its own key, so the composer can tell
                            // a shown entry from a skipped one. endReplaceGroup closes whichever
                            // group was opened.
                            composer.startReplaceGroup(-1804148133)
                            DiagnosticsSummary(key, value, composer, 0)
                        } else {
                            composer.startReplaceGroup(-1810479170)
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // All seven rows always appear, even when a count is zero.
                    DiagnosticsSummary("\u0643\u0644\u0645\u0627\u062a", diagnostics.wordCount.toString(), composer, 6)
                    DiagnosticsSummary("\u062d\u0633\u0648\u0645\u0627\u062a", diagnostics.deductionCount.toString(), composer, 6)
                    DiagnosticsSummary("\u062a\u0635\u0631\u064a\u0641\u0627\u062a", diagnostics.inflectionCount.toString(), composer, 6)
                    DiagnosticsSummary("\u062c\u0645\u0644 \u0627\u0644\u0645\u0646\u0647\u062c", diagnostics.curriculumSentenceCount.toString(), composer, 6)
                    DiagnosticsSummary("\u0631\u0648\u0627\u0628\u0637 \u062c\u0645\u0644\u2194\u0643\u0644\u0645\u0627\u062a", diagnostics.sentenceWordLinkCount.toString(), composer, 6)
                    DiagnosticsSummary("\u0643\u0644\u0645\u0627\u062a \u0628\u0645\u0639\u0646\u0649 \u0639\u0631\u0628\u064a", diagnostics.arabicMeaningCount.toString(), composer, 6)
                    DiagnosticsSummary("\u0643\u0644\u0645\u0627\u062a \u0628\u0646\u0637\u0642 IPA", diagnostics.ipaCount.toString(), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    DiagnosticsCard(
                        "\u062d\u062c\u0645 \u0627\u0644\u0645\u062d\u062a\u0648\u0649",
                        u1.e_2.e(887630219, DiagnosticsContentLambda(diagnostics, 3), composer),
                        composer,
                        54,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    DiagnosticsCard(
                        "\u0627\u0644\u062a\u063a\u0637\u064a\u0629 \u062d\u0633\u0628 \u0627\u0644\u0645\u0633\u062a\u0648\u0649",
                        u1.e_2.e(1131167082, DiagnosticsContentLambda(diagnostics, 1), composer),
                        composer,
                        54,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
