package com.welmerel.app.ui.screens

/**
 * Variant 0 shows two buttons, bound to firstState and secondState. Any other variant shows one
 * button, and only while both states are false.
 */
class TopBarActionContent(
    @JvmField val firstState: k1.z0_2,
    @JvmField val secondState: k1.z0_2,
    @JvmField val variant: Int
) : pq.e_2 {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val unit = zp.f0_2.a
        val empty = k1.k.a
        val secondState = this.secondState
        val firstState = this.firstState
        when (variant) {
            0 -> {
                val composer = o1 as k1.f0_2
                val changed = o2 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // A new ActionLambda is built only when P yields the empty marker, and is then
                    // passed to m0. Any other value from P is used as the click handler as it is.
                    var onFirstClick = composer.P()
                    if (onFirstClick === empty) {
                        onFirstClick = ActionLambda(firstState, 13)
                        composer.m0(onFirstClick)
                    }
                    h1.u_2.h(onFirstClick as pq.a_2, null, false, null, null, `ComposableSingletons$GrammarAnalyzerScreenKt`.getGrammarAnalyzerLambda3(), composer, 1572870, 62)
                    var onSecondClick = composer.P()
                    if (onSecondClick === empty) {
                        onSecondClick = ActionLambda(secondState, 14)
                        composer.m0(onSecondClick)
                    }
                    h1.u_2.h(onSecondClick as pq.a_2, null, false, null, null, `ComposableSingletons$GrammarAnalyzerScreenKt`.getGrammarAnalyzerLambda4(), composer, 1572870, 62)
                } else {
                    composer.V()
                }
                return unit
            }
            else -> {
                val composer = o1 as k1.f0_2
                val changed = o2 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Both values are cast to Boolean, so a state holding anything else throws
                    // here instead of hiding the button.
                    if (!(firstState.value as Boolean) && !(secondState.value as Boolean)) {
                        // Each path calls b0 with its own key, and both reach the single p(false)
                        // below, so one b0 is always followed by exactly one p(false).
                        composer.b0(627986193)
                        var onClick = composer.P()
                        if (onClick === empty) {
                            onClick = StateSetterLambda(firstState, 17)
                            composer.m0(onClick)
                        }
                        h1.u_2.h(onClick as pq.a_2, null, false, null, null, `ComposableSingletons$SmartVocabularyScreenKt`.getSmartVocabularyLambda1(), composer, 1572870, 62)
                    } else {
                        composer.b0(620902414)
                    }
                    composer.p(false)
                } else {
                    composer.V()
                }
                return unit
            }
        }
    }
}
