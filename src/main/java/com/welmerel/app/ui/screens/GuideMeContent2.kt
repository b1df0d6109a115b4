/*
 * Builds the guide screen body for one ConsultantState: d casts its second argument to
 * ConsultantState and switches on its ordinal. Each branch then calls one GuideMeScreenKt function
 * with this object's fields. Ordinal 2 shows the question that currentLevel's value keys into
 * questions. Ordinal 3 shows StatusBadge, ordinal 1 shows the start prompt, and ordinals 0 and 4
 * show the consultant plan held in progressState. Every callback passed on is first read back with
 * composer.P and built again only when P returns k1.k.a, or when composer.h reports a change for
 * viewModel or navigator.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.data.models.ConsultantPlan
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.viewmodel.MainViewModel
import java.util.ArrayList
import java.util.LinkedHashSet

class GuideMeContent2(val questions: Map<String, GuideQuestion>, val levels: y1.s_2, val items: y1.p_2, val viewModel: MainViewModel, val navigator: o8.l, val expandedItems: LinkedHashSet<String>, val depth: Int, val count: Int, val heading: String, val entries: ArrayList<String>, val onAnswer: Function1<String, Unit>, val onBack: pq.a_2, val selectedAnswer: k1.z0_2, val currentLevel: k1.z0_2, val progressState: k1.z0_2) : pq.f_2 {
    @Suppress("UNCHECKED_CAST")
    override fun d(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as w.m_2
        val state = p2 as ConsultantState
        val composer = p3 as k1.f0_2
        // A p4 that is not an Int fails this cast with a ClassCastException before any branch
        // runs.
        p4 as Int
        val ordinal = state.ordinal
        val levels = this.levels
        val items = this.items
        val selectedAnswer = this.selectedAnswer
        val currentLevel: k1.q2_2 = this.currentLevel
        val empty = k1.k.a
        when (ordinal) {
            2 -> {
                // The limit defaults to 5 and becomes 8 only when levels maps ROOT_LEVEL to
                // exactly LEVEL_ADV; a missing key or any other value keeps 5.
                var maxQuestions = 5
                composer.b0(-2102634064)
                val value = currentLevel.value as String
                val guideQuestion = questions[value]
                // When questions has no entry for the current level, the else path only marks a
                // group and nothing is shown.
                if (guideQuestion != null) {
                    composer.b0(-2102527951)
                    if (levels.get("ROOT_LEVEL") == "LEVEL_ADV") {
                        maxQuestions = 8
                    }
                    val size = items.size
                    var remembered = composer.P()
                    // There is no composer.h check here, so the GuideAnswerCallback stored on the
                    // first pass is reused on every later pass with the objects it first captured.
                    if (remembered === empty) {
                        remembered = GuideAnswerCallback(levels as Any, items as Any, currentLevel as Any, selectedAnswer as Any, 1)
                        composer.m0(remembered)
                    }
                    GuideMeScreenKt.GuideQuestionContent(guideQuestion, size, maxQuestions, remembered as Function1<Any?, Unit>, composer, 3072)
                } else {
                    composer.b0(-2115192071)
                }
                // The two p(false) calls pair with the b0 at the top of this branch and with
                // whichever inner b0 ran, on both the found and the missing-question paths.
                composer.p(false)
                composer.p(false)
            }
            4 -> {
                composer.b0(-2100332717)
                val plan: ConsultantPlan = (progressState.value as UserProgress).consultantPlan
                // Using `or` rather than `||` makes both composer.h calls run on every pass, even
                // when the first one already reports a change.
                val changed = composer.h(viewModel) or composer.h(navigator)
                var remembered = composer.P()
                if (changed || remembered === empty) {
                    remembered = ConsultantPlanCallback(2, viewModel, levels, navigator)
                    composer.m0(remembered)
                }
                GuideMeScreenKt.ConsultantPlanReview(plan, navigator, expandedItems, depth, count, heading, entries, onAnswer, onBack, remembered as Function1<Any?, Unit>, composer, 0)
                composer.p(false)
                return zp.f0_2.a
            }
            3 -> {
                composer.b0(-2100665471)
                val changed = composer.h(viewModel)
                var remembered = composer.P()
                if (changed || remembered === empty) {
                    remembered = GuideNavigationAction(6, viewModel, levels, selectedAnswer)
                    composer.m0(remembered)
                }
                GuideMeScreenKt.StatusBadge(remembered as pq.a_2, composer, 0)
                composer.p(false)
                return zp.f0_2.a
            }
            1 -> {
                composer.b0(-760568800)
                var remembered = composer.P()
                if (remembered === empty) {
                    remembered = StateSetterAction(selectedAnswer, 17)
                    composer.m0(remembered)
                }
                GuideMeScreenKt.GuideMeStartPrompt(remembered as pq.a_2, composer, 6)
                composer.p(false)
                return zp.f0_2.a
            }
            0 -> {
                composer.b0(-760435388)
                val plan: ConsultantPlan = (progressState.value as UserProgress).consultantPlan
                var remembered = composer.P()
                if (remembered === empty) {
                    // The start callback is built only once, with no change check, while the
                    // navigation callback below is rebuilt whenever composer.h reports that
                    // navigator changed.
                    remembered = GuideNavigationAction(7, items, selectedAnswer, currentLevel)
                    composer.m0(remembered)
                }
                val onStart = remembered as pq.a_2
                val changed = composer.h(navigator)
                var rememberedNavigation = composer.P()
                if (changed || rememberedNavigation === empty) {
                    rememberedNavigation = NavControllerAction(navigator, 16)
                    composer.m0(rememberedNavigation)
                }
                GuideMeScreenKt.ConsultantPlanSection(plan, onStart, rememberedNavigation as pq.a_2, navigator, expandedItems, depth, count, heading, entries, onAnswer, onBack,
                        composer, 48)
                composer.p(false)
                return zp.f0_2.a
            }
            else -> {
                composer.b0(-760565698)
                composer.p(false)
                // The group opened just above is closed before the throw, so b0 and p stay paired
                // even on this path.
                throw zp.l()
            }
        }
        return zp.f0_2.a
    }
}
