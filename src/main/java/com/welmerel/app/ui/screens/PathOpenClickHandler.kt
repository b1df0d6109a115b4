/*
 * Runs one of eight click actions chosen by kind, with first, second, third and flag reinterpreted
 * per action. The actions cover confirming or cancelling, saving or removing a word with a toast,
 * opening a route, raising a pending state, navigating to a lesson and reporting a changed
 * selection. The primary constructor takes kind directly, while the two secondary ones fix kind 5
 * and 6 and reorder their arguments into the slots. invoke always returns zp.f0_2.a, including on
 * the early exit of kind 3.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.widget.Toast
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.data.repository.VocabularyWord
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.data.dictionary.model.DictionaryEntry
import com.welmerel.shared.data.dictionary.model.Meaning
import com.welmerel.shared.data.models.NewsVocabulary

/**
 * Click handler shared by several screens; [kind] selects which action runs
 * and how [first], [second] and [third] are interpreted.
 */
class PathOpenClickHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean
) : pq.a_2 {

    /**
     * Stores lesson in first and trackKey in second, the reverse of the parameter order, matching
     * the reads in the kind 5 branch.
     */
    constructor(
        trackKey: String,
        lesson: Lesson,
        flag: Boolean,
        navigator: o8.l
    ) : this(5, lesson, trackKey, navigator, flag)

    /**
     * Stores key in second and selection in third, as the kind 6 branch expects.
     */
    constructor(
        onChange: Function1<*, *>,
        flag: Boolean,
        selection: Set<*>,
        key: String
    ) : this(6, onChange, key, selection, flag)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val onConfirm = first as Function1<Any?, Any?>
                val value = second as String
                val onCancel = third as pq.a_2
                // flag picks between the two callbacks, and value is only used on the confirm
                // path.
                if (flag) {
                    onConfirm.invoke(value)
                } else {
                    onCancel.invoke()
                }
            }
            1 -> {
                val mainViewModel = first as MainViewModel
                val entry = second as DictionaryEntry
                val context = third as Context
                // flag true is treated as already saved, so the click removes the word. Otherwise
                // the word is saved and a short toast is shown; duration 0 is Toast.LENGTH_SHORT.
                if (flag) {
                    mainViewModel.removeWord(entry.word)
                } else {
                    val word = entry.word
                    // When no Meaning comes back, the word is saved with an empty meaning.
                    val meaning = aq.p_2.n0(entry.meanings) as Meaning?
                    mainViewModel.saveWord(word, meaning?.arabicMeaning ?: "")
                    Toast.makeText(
                        context,
                        "\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0643\u0644\u0645\u0629 \u0641\u064a (\u0643\u0644\u0645\u0627\u062a\u064a \u0627\u0644\u0645\u062d\u0641\u0648\u0638\u0629) \u0628\u0646\u062c\u0627\u062d!",
                        0
                    ).show()
                }
            }
            2 -> {
                val onOpen = first as Function1<Any?, Any?>
                val item = second as DisplayItem
                val navigator = third as o8.l
                // Any DisplayItem other than Single fails this cast with ClassCastException.
                val route = (item as DisplayItem.Single).route
                // flag sends the same route through onOpen instead of through o8.l.c with the
                // navigator.
                if (flag) {
                    onOpen.invoke(route)
                } else {
                    o8.l.c(route, navigator)
                }
            }
            3 -> {
                val pending = first as kotlin.jvm.internal.Ref.BooleanRef
                val firstState = second as k1.z0_2
                val secondState = third as k1.z0_2
                // With flag set the click does nothing unless firstState holds true; without flag
                // only pending decides.
                if (flag && !(firstState.value as Boolean)) {
                    return zp.f0_2.a
                }
                // pending is a shared BooleanRef, so its element is read at click time, not when
                // the handler was built.
                if (pending.element) {
                    secondState.value = true
                }
            }
            4 -> {
                val mainViewModel = first as MainViewModel
                val vocabulary = second as NewsVocabulary
                val context = third as Context
                // Same toggle as kind 1, but the meaning comes straight from NewsVocabulary and
                // the toast texts are fixed English words.
                if (!flag) {
                    mainViewModel.saveWord(vocabulary.word, vocabulary.meaning)
                    Toast.makeText(context, "Saved", 0).show()
                } else {
                    mainViewModel.removeWord(vocabulary.word)
                    Toast.makeText(context, "Removed", 0).show()
                }
            }
            5 -> {
                val trackKey = second as String
                val lesson = first as Lesson
                val navigator = third as o8.l
                val isAwareness = yq.r_2.e0(trackKey, "AWARENESS_", false)
                val route = if (isAwareness) {
                    val category = yq.k.F0(trackKey, "AWARENESS_")
                    Screen.AwarenessLessonDetail.buildRoute(lesson.id, category)
                } else {
                    // The lesson order is shifted by one for the route, so a lesson with order 0
                    // is opened as 1; flag is passed through to buildRoute.
                    Screen.LessonDetail.buildRoute(trackKey, lesson.order + 1, lesson.name, flag)
                }
                // Route of the list screen the lesson was opened from
                val parentRoute = if (isAwareness) {
                    val category = yq.k.F0(trackKey, "AWARENESS_")
                    "awareness_lessons/" + category
                } else if (yq.r_2.e0(trackKey, "smart_path", false)) {
                    Screen.SmartPath.route
                } else {
                    Screen.Lessons.buildRoute(trackKey)
                }
                // The lesson route is the destination, and parentRoute only goes into
                // NavOptionsLambda with mode 0.
                navigator.b(route, NavOptionsLambda(parentRoute, 0))
            }
            6 -> {
                val onChange = first as Function1<Any?, Any?>
                val selection = third as Set<*>
                val key = second as String
                // The result is not kept here because selection is a val, so later clicks see a
                // new set only if the handler is rebuilt with it.
                onChange.invoke(if (flag) aq.j0_2.I(selection, key) else aq.j0_2.K(selection, key))
            }
            else -> {
                val mainViewModel = first as MainViewModel
                val vocabularyWord = second as VocabularyWord
                val context = third as Context
                // Same save and remove toggle as kind 1, using VocabularyWord; this else branch
                // covers kind 7 and any other value.
                if (flag) {
                    mainViewModel.removeWord(vocabularyWord.word)
                    Toast.makeText(
                        context,
                        "\u062a\u0645\u062a \u0627\u0644\u0625\u0632\u0627\u0644\u0629 \u0645\u0646 \u0627\u0644\u0643\u0644\u0645\u0627\u062a \u0627\u0644\u0645\u062d\u0641\u0648\u0638\u0629",
                        0
                    ).show()
                } else {
                    val word = vocabularyWord.word
                    // A null result saves the word with an empty meaning.
                    val firstMeaning = aq.p_2.n0(vocabularyWord.arabicMeanings) as String?
                    mainViewModel.saveWord(word, firstMeaning ?: "")
                    Toast.makeText(
                        context,
                        "\u062a\u0645 \u0627\u0644\u062d\u0641\u0638 \u0641\u064a (\u0643\u0644\u0645\u0627\u062a\u064a \u0627\u0644\u0645\u062d\u0641\u0648\u0638\u0629) \u0628\u0646\u062c\u0627\u062d!",
                        0
                    ).show()
                }
            }
        }
        return zp.f0_2.a
    }
}
