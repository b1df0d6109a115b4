package com.welmerel.app.ui.screens

import com.welmerel.app.ui.navigation.Screen

/** Where the pronunciation-tests hub's cards lead: each test's list of levels (sentences are the shadowing course). */
object Routes {
    val WORD_TEST_HUB = Screen.WordTestLevels.route
    val SENTENCES_PRON_TEST = Screen.ShadowingLevels.route
    val FLUENCY_TEST = Screen.FluencyTestLevels.route
    val MCQ_TEST = Screen.McqTestLevels.route
}
