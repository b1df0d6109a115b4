/*
 * Turns a received string into a route. Kind 0 pairs it with label for ListeningLessonA2. Other
 * kinds pass it to Vocabulary.buildRoute with NavigateToVocabulary(label, 1) options.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.ui.navigation.Screen

// kind 0: open the next listening lesson, otherwise: open a word in the vocabulary screen
class WordNavigationHandler(
    val navigator: o8.l,
    val label: String,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * p1 is cast to String in both branches, so any other value throws before navigating.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val nextName = p1 as String
                o8.l.c(Screen.ListeningLessonA2.buildRoute(label, nextName), navigator)
            }
            else -> {
                val word = p1 as String
                val route = Screen.Vocabulary.buildRoute(word)
                val options = NavigateToVocabulary(label, 1)
                navigator.b(route, options)
            }
        }
        return zp.f0_2.a
    }
}
