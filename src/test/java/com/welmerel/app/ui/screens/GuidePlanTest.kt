/*
 * Checks the guide's question flow and the plan built from its answers, by calling the plain
 * functions with no UI.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.mutableStateOf
import com.welmerel.app.ui.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Test

class GuidePlanTest {
    @Test
    fun beginnerAnswersLeadToAnalysisAndALevelOnePlan() {
        // answerGuideQuestion fills these holders: answers maps each question to its choice,
        // answered keeps the questions in the order they were visited, and question and state move
        // on with each answer.
        val answers = linkedMapOf<String, String>()
        val answered = mutableListOf<String>()
        val question = mutableStateOf("ROOT_LEVEL")
        val state = mutableStateOf(ConsultantState.QUESTIONING)
        listOf("START_ZERO", "PRIO_PRON", "PRON_SHADOW", "TIME_30", "AI_YES").forEach {
            answerGuideQuestion(answers, answered, question, state, it)
        }
        // Five answers visit five questions in this order, and after the last one the state
        // becomes ANALYZING.
        assertEquals(listOf("ROOT_LEVEL", "ZERO_PRIORITY", "PRON_METHOD", "COMMON_TIME", "COMMON_AI"), answered)
        assertEquals(ConsultantState.ANALYZING, state.value)

        val plan = buildConsultantPlan(answers)
        assertEquals("ZERO_TO_HERO", plan.mainPathId)
        // This beginner plan lists 32 courses, and the first of them is lessons/READING_L1.
        assertEquals(32, plan.recommendedCourses.size)
        assertEquals("lessons/READING_L1", plan.recommendedCourses.first())
        assertEquals(30, plan.dailyGoalMinutes)
        assertEquals(true, plan.aiFeaturesEnabled)
    }

    @Test
    fun advancedLearnerWithNewsGetsTheNewsStepAfterEachLaterShadowing() {
        // Only three answers are given, and the plan is built from this map alone without going
        // through the question flow.
        val plan = buildConsultantPlan(mapOf("ROOT_LEVEL" to "LEVEL_ADV", "OPT_NEWS" to "YES", "COMMON_AI" to "AI_NO"))
        assertEquals("SKILL_FOCUSED", plan.mainPathId)
        assertEquals(Screen.SmartPath.route, plan.recommendedCourses.first())
        // With OPT_NEWS set to YES, the news route appears exactly twice among the recommended
        // courses.
        assertEquals(2, plan.recommendedCourses.count { it == Screen.NewsLearning.route })
        assertEquals(60, plan.dailyGoalMinutes)
        assertEquals(false, plan.aiFeaturesEnabled)
    }
}
