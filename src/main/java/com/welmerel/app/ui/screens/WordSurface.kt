package com.welmerel.app.ui.screens

import com.welmerel.shared.data.grammar.WordAnalysis

/** The selected word of a sentence analysis, drawn on a decompiled body's composer: its analysis card, marked as selected. */
fun WordSurface(word: WordAnalysis, composer: k1.f0_2, changed: Int) = composer.render { WordAnalysisCard(word, true) {} }
