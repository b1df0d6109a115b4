package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.app.data.models.ConsultantPlan
import com.welmerel.app.ui.navigation.Screen

// The study consultant's rules (GuideMeScreen): which question follows an answer, the plan built
// from the answers, and the restart.

/**
 * Stores [answer] for the current question and moves to the next one; the COMMON_AI answer ends the
 * questions and starts the analysis.
 */
internal fun answerGuideQuestion(
    selections: MutableMap<String, String>,
    questions: MutableCollection<String>,
    questionIndex: MutableState<String>,
    consultantState: MutableState<ConsultantState>,
    answer: String,
) {
    val key = questionIndex.value
    // The answer is stored under the current key before the key advances. Answering
    // the same key again overwrites the map entry. Whether questions holds the key
    // twice depends on the collection passed in.
    selections[key] = answer
    questions.add(key)
    // The ROOT_LEVEL answer picks one of three paths. START_ZERO goes through
    // ZERO_PRIORITY, LEVEL_BASIC jumps straight to COMMON_TIME, and any other answer
    // runs EXP_GOAL through OPT_AWARENESS. Every path then ends with COMMON_TIME,
    // COMMON_AI and DONE. For example, START_ZERO then PRIO_PRON visits ROOT_LEVEL,
    // ZERO_PRIORITY, PRON_METHOD, COMMON_TIME and COMMON_AI.
    val next = when (key) {
        "ROOT_LEVEL" -> when (answer) {
            "START_ZERO" -> "ZERO_PRIORITY"
            "LEVEL_BASIC" -> "COMMON_TIME"
            else -> "EXP_GOAL"
        }
        "EXP_GOAL" -> "GOAL_INTENSITY"
        "GOAL_INTENSITY" -> "OPT_STORIES"
        "OPT_STORIES" -> "OPT_NEWS"
        "OPT_NEWS" -> "OPT_AWARENESS"
        "OPT_AWARENESS" -> "COMMON_TIME"
        "ZERO_PRIORITY" -> when (answer) {
            "PRIO_PRON" -> "PRON_METHOD"
            "PRIO_LISTEN" -> "LISTEN_TYPE"
            else -> "COMMON_TIME"
        }
        "PRON_METHOD" -> "COMMON_TIME"
        "LISTEN_TYPE" -> "COMMON_TIME"
        "COMMON_TIME" -> "COMMON_AI"
        "COMMON_AI" -> {
            // Only the COMMON_AI answer moves the consultant to ANALYZING. An unknown
            // key also ends the flow, but the state is left unchanged.
            consultantState.value = ConsultantState.ANALYZING
            "DONE"
        }
        else -> "DONE"
    }
    // The last question keeps its key once the flow is done.
    if (next != "DONE") {
        questionIndex.value = next
    }
}

/**
 * The plan the answers give: its steps (routes, in study order), daily minutes, the answers, and
 * whether AI tools are on. A missing ROOT_LEVEL counts as START_ZERO, and START_ZERO and LEVEL_BASIC
 * share the fixed path below.
 */
internal fun buildConsultantPlan(answers: Map<String, String>): ConsultantPlan {
    val steps = ArrayList<String>()
    val rootLevel = answers["ROOT_LEVEL"] as String? ?: "START_ZERO"
    // Other levels start at the smart path and level 2: 26 fixed steps, plus up to 4
    // optional ones. OPT_NEWS adds the news route twice, once after shadowing/3 and once
    // after shadowing/4.
    if (rootLevel != "START_ZERO" && rootLevel != "LEVEL_BASIC") {
        steps.add(Screen.SmartPath.route)
        if (answers["OPT_AWARENESS"] == "YES") {
            steps.add(Screen.AwarenessUnits.route)
        }
        steps.add("lessons/READING_L2")
        steps.add("shadowing/2")
        if (answers["OPT_STORIES"] == "YES") {
            steps.add(Screen.Stories.route)
        }
        steps.add("lessons/LISTENING_L2")
        steps.add("lessons/CONV_L2")
        steps.add("INTERACTIVE_CONV_OPTIONAL_2")
        steps.add("lessons/GRAMMAR_L2")
        steps.add("sentence_units/L2")
        steps.add("lessons/WRITING_L1")
        steps.add("lessons/READING_L3")
        steps.add("shadowing/3")
        if (answers["OPT_NEWS"] == "YES") {
            steps.add(Screen.NewsLearning.route)
        }
        steps.add("lessons/LISTENING_L3")
        steps.add("lessons/CONV_L3")
        steps.add("INTERACTIVE_CONV_OPTIONAL_3")
        steps.add("lessons/GRAMMAR_L3")
        steps.add("sentence_units/L3")
        steps.add("lessons/WRITING_L2")
        steps.add("lessons/READING_L4")
        steps.add("shadowing/4")
        if (answers["OPT_NEWS"] == "YES") {
            steps.add(Screen.NewsLearning.route)
        }
        steps.add("lessons/LISTENING_L4")
        steps.add("lessons/CONV_L4")
        steps.add("INTERACTIVE_CONV_OPTIONAL_4")
        steps.add("lessons/GRAMMAR_L4")
        steps.add("sentence_units/L4")
        steps.add("lessons/WRITING_L3")
        steps.add("lessons/WRITING_L4")
    } else {
        // START_ZERO adds the 7 level-1 steps, 32 steps in all. LEVEL_BASIC starts at
        // level 2, 25 steps, and none of the optional routes are added on this path.
        if (rootLevel == "START_ZERO") {
            steps.add("lessons/READING_L1")
            steps.add("shadowing/1")
            steps.add("lessons/LISTENING_L1")
            steps.add("lessons/CONV_L1")
            steps.add("INTERACTIVE_CONV_OPTIONAL_1")
            steps.add("lessons/GRAMMAR_L1")
            steps.add("sentence_units/L1")
        }
        steps.add("lessons/READING_L2")
        steps.add("shadowing/2")
        steps.add("lessons/LISTENING_L2")
        steps.add("lessons/CONV_L2")
        steps.add("INTERACTIVE_CONV_OPTIONAL_2")
        steps.add("lessons/GRAMMAR_L2")
        steps.add("sentence_units/L2")
        steps.add("lessons/WRITING_L1")
        steps.add("lessons/READING_L3")
        steps.add("shadowing/3")
        steps.add("lessons/LISTENING_L3")
        steps.add("lessons/CONV_L3")
        steps.add("INTERACTIVE_CONV_OPTIONAL_3")
        steps.add("lessons/GRAMMAR_L3")
        steps.add("sentence_units/L3")
        steps.add("lessons/WRITING_L2")
        steps.add("lessons/READING_L4")
        steps.add("shadowing/4")
        steps.add("lessons/LISTENING_L4")
        steps.add("lessons/CONV_L4")
        steps.add("INTERACTIVE_CONV_OPTIONAL_4")
        steps.add("lessons/GRAMMAR_L4")
        steps.add("sentence_units/L4")
        steps.add("lessons/WRITING_L3")
        steps.add("lessons/WRITING_L4")
    }
    // Only TIME_15 and TIME_30 are recognised; a missing or other value gives 60 minutes.
    val commonTime = answers["COMMON_TIME"] as String?
    val minutes = if (commonTime == "TIME_15") 15 else if (commonTime == "TIME_30") 30 else 60
    // LEVEL_BASIC also gets SKILL_FOCUSED, even though it follows the same path as
    // START_ZERO minus level 1.
    val planType = if (rootLevel == "START_ZERO") "ZERO_TO_HERO" else "SKILL_FOCUSED"
    // The answer values are passed in the map's iteration order. The AI flag is true only
    // for the exact value AI_YES.
    return ConsultantPlan(planType, steps, minutes, answers.values.toList(), answers["COMMON_AI"] == "AI_YES")
}

/** Returns the consultant to its intro with ROOT_LEVEL as the current question and drops the answered keys. */
internal fun restartConsultant(
    selections: MutableList<*>,
    consultantState: MutableState<ConsultantState>,
    currentQuestion: MutableState<String>,
) {
    consultantState.value = ConsultantState.INTRO
    currentQuestion.value = "ROOT_LEVEL"
    selections.clear()
}
