/*
 * Packs the click handlers of several screens into one Function0 type. Each instance stores an
 * integer that selects a branch, plus up to three untyped arguments. When invoke runs, it casts
 * those arguments back to the types the chosen branch expects, then reads or writes Compose state,
 * calls view models or navigates. Callers must put values in the slots and of the types that
 * branch casts to; a mismatch throws only when the handler runs, not when it is built. Two
 * secondary constructors fix the id and slot order for the billing and password-reset handlers.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.welmerel.app.ui.screens

import android.app.Activity
import android.content.Context
import android.graphics.Picture
import android.widget.Toast
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.welmerel.app.data.models.ConsultantPlan
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.data.models.NewWord
import com.welmerel.app.data.models.SectionAssessment
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.app.viewmodel.DictionaryExploreState
import com.welmerel.app.viewmodel.DictionaryViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.NewsViewModel
import com.welmerel.app.viewmodel.SmartPathViewModel
import com.welmerel.app.viewmodel.StoriesViewModel
import com.welmerel.shared.billing.BillingGateway
import com.welmerel.shared.data.models.RssNewsItem
import com.welmerel.shared.parsers.MarkdownParser
import com.welmerel.shared.tts.TtsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Click handlers of several screens, selected by [actionId]; the three arguments
 * hold the values each handler needs.
 */
class DeferredScreenAction(
    @JvmField val actionId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
) : Function0<Unit> {

    /**
     * Builds handler 19 with the gateway in firstArg, the fallback in secondArg and the context in
     * thirdArg. That is the order branch 19 casts them in, even though this constructor takes the
     * context first.
     */
    constructor(context: Context, gateway: BillingGateway, onFallback: () -> Unit) :
        this(19, gateway, onFallback, context)

    /**
     * Builds handler 16 with the view model, the email state and the context in the slot order
     * that branch 16 reads back.
     */
    constructor(viewModel: AuthViewModel, context: Context, email: MutableState<String>) :
        this(16, viewModel, email, context)

    /**
     * Casts to generic types such as MutableState<Boolean> are unchecked, so a wrong element type
     * can fail later, when the value is read, rather than at the cast. Any id outside 0 to 28,
     * negatives included, falls through to the else branch.
     */
    override fun invoke() {
    when (actionId) {
        0 -> {
            val scope: CoroutineScope = firstArg as CoroutineScope
            val picture: Picture = secondArg as Picture
            val context: Context = thirdArg as Context
            // The save runs inside the given scope, so invoke returns without waiting for
            // savePictureImage to finish.
            scope.launch {
                savePictureImage(picture, context)
            }
        }

        // launch returns at once, so onRefresh runs before scrollToTop has finished, not after
        // it.
        1 -> {
            val scope: CoroutineScope = firstArg as CoroutineScope
            @Suppress("UNCHECKED_CAST") val onRefresh = secondArg as () -> Unit
            val refreshState = thirdArg as z.v1_2
            scope.launch {
                scrollToTop(refreshState.real)
            }
            onRefresh.invoke()
        }

        2 -> {
            val recorder = firstArg as DiagnosticRecorder
            @Suppress("UNCHECKED_CAST") val dialogVisible = secondArg as MutableState<Boolean>
            @Suppress("UNCHECKED_CAST") val isRecording = thirdArg as State<Boolean>
            // The dialog is closed first. Recording is then stopped if isRecording reads true at
            // click time and started otherwise, so one tap always flips the recorder one way.
            dialogVisible.value = false
            if (isRecording.value) recorder.stop() else recorder.start()
        }

        3 -> {
            val model = firstArg as DictionaryViewModel
            val focusManager = secondArg as FocusManager
            @Suppress("UNCHECKED_CAST") val suggestions = thirdArg as State<List<*>>
            // Suggestions are cleared only when some exist, but focus is cleared on every tap, so
            // a tap with no suggestions only drops focus.
            if (suggestions.value.isNotEmpty()) {
                model.clearSearchSuggestions()
            }
            focusManager.clearFocus()
        }

        4 -> {
            val model = firstArg as DictionaryViewModel
            val focusManager = secondArg as FocusManager
            @Suppress("UNCHECKED_CAST") val query = thirdArg as MutableState<String>
            // The current text is searched as it stands, even when empty, and focus is cleared
            // after the search call is made.
            model.searchWord(query.value)
            focusManager.clearFocus()
        }

        5 -> {
            val model = firstArg as DictionaryViewModel
            @Suppress("UNCHECKED_CAST") val suggestions = secondArg as State<List<*>>
            @Suppress("UNCHECKED_CAST") val exploreState = thirdArg as State<DictionaryExploreState>
            // The checks run in a fixed priority order. If suggestions are shown and exploring is
            // true, only the suggestions are cleared; the next tap resets the explore state; a
            // third tap searches for the empty string.
            if (suggestions.value.isNotEmpty()) {
                model.clearSearchSuggestions()
            } else if (exploreState.value.isExploring) {
                model.resetExploreState()
            } else {
                model.searchWord("")
            }
        }

        // Saves the plan built from the consultant answers, then shows the result.
        6 -> {
            val model = firstArg as MainViewModel
            // The slots are read out of order here: the answers come from secondArg and the
            // consultant state from thirdArg. The plan is saved before the state switches to
            // RESULT.
            @Suppress("UNCHECKED_CAST") val consultantState = thirdArg as MutableState<ConsultantState>
            @Suppress("UNCHECKED_CAST") val answers = secondArg as Map<String, String>
            model.saveConsultantPlan(buildConsultantPlan(answers))
            consultantState.value = ConsultantState.RESULT
        }

        7 -> {
            @Suppress("UNCHECKED_CAST") val consultantState = secondArg as MutableState<ConsultantState>
            @Suppress("UNCHECKED_CAST") val currentQuestion = thirdArg as MutableState<String>
            // firstArg goes straight to restartConsultant as a MutableList<*>, together with both
            // states, with no check of its elements.
            restartConsultant(firstArg as MutableList<*>, consultantState, currentQuestion)
        }

        8 -> {
            val haptic = firstArg as HapticFeedback
            @Suppress("UNCHECKED_CAST") val enabledState = secondArg as MutableState<Boolean>
            @Suppress("UNCHECKED_CAST") val toggleState = thirdArg as MutableState<Boolean>
            // When enabledState is false the tap does nothing at all: there is no haptic feedback
            // and the toggle is left unchanged.
            if (enabledState.value) {
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                toggleState.value = !toggleState.value
            }
        }

        9 -> {
            val message = firstArg as ChatViewModel.ChatMessage
            @Suppress("UNCHECKED_CAST") val onAiMessage = secondArg as () -> Unit
            @Suppress("UNCHECKED_CAST") val onClick = thirdArg as () -> Unit
            // The AI callback runs only for messages with isAi set, and it runs before onClick;
            // onClick runs for every message.
            if (message.isAi) {
                onAiMessage.invoke()
            }
            onClick.invoke()
        }

        10 -> {
            val model = firstArg as MainViewModel
            val lesson = secondArg as Lesson
            val navController = thirdArg as o8.l
            // The lesson is set on the model before the navigation call with the
            // InteractiveConversation route is made.
            model.setLessonToDiscuss(lesson)
            o8.l.c(Screen.InteractiveConversation.route, navController)
        }

        11 -> {
            val helper = firstArg as TtsHelper
            val lesson = secondArg as Lesson
            @Suppress("UNCHECKED_CAST") val selection = thirdArg as MutableState<Any?>
            // The selection is cleared first. The lesson explanation is then parsed as markdown,
            // so the helper receives parsed elements rather than the raw text.
            selection.value = null
            helper.speakElements(MarkdownParser.parseMarkdown(lesson.explanation))
        }

        12 -> {
            val entry = firstArg as zp.n_2<*, *>
            @Suppress("UNCHECKED_CAST") val selection = secondArg as MutableState<Any?>
            @Suppress("UNCHECKED_CAST") val step = thirdArg as MutableState<Int>
            // Records the tapped entry as the selection and moves the step to 2.
            selection.value = entry
            step.value = 2
        }

        13 -> {
            val model = firstArg as MainViewModel
            @Suppress("UNCHECKED_CAST") val selection = secondArg as MutableState<Any?>
            @Suppress("UNCHECKED_CAST") val input = thirdArg as MutableState<String>
            // Clears the AI response, the selection and the input together, so no stale answer
            // stays next to an empty field.
            model.clearAiResponse()
            selection.value = null
            input.value = ""
        }

        14 -> {
            val model = firstArg as MainViewModel
            val info = secondArg as LevelInfo
            @Suppress("UNCHECKED_CAST") val onNavigate = thirdArg as (String) -> Unit
            // Navigation happens only when isLevelLocked returns false for this id; otherwise the
            // click is ignored.
            if (!model.isLevelLocked(info.id)) {
                // The route is built by plain concatenation; for an id of 3 it is "lessons/3".
                onNavigate.invoke("lessons/" + info.id)
            }
        }

        15 -> {
            @Suppress("UNCHECKED_CAST") val useFirstCounter = firstArg as State<Boolean>
            // The flag picks which counter to decrement, and neither counter goes below zero. A
            // counter at 1 drops to 0, and a counter already at 0 stays at 0.
            if (useFirstCounter.value) {
                val counter = secondArg as MutableIntState
                if (counter.intValue > 0) {
                    counter.intValue = counter.intValue - 1
                }
            } else {
                val counter = thirdArg as MutableIntState
                if (counter.intValue > 0) {
                    counter.intValue = counter.intValue - 1
                }
            }
        }

        16 -> {
            val model = firstArg as AuthViewModel
            @Suppress("UNCHECKED_CAST") val email = secondArg as MutableState<String>
            val context = thirdArg as Context
            // isBlank treats text made only of whitespace as empty, so "   " shows the toast
            // instead of calling resetPassword. A non-blank value is passed on without trimming.
            if (!email.value.isBlank()) {
                model.resetPassword(email.value)
            } else {
                Toast.makeText(context, "يرجى إدخال البريد الإلكتروني أولاً", 0).show()
            }
        }

        17 -> {
            val model = firstArg as NewsViewModel
            @Suppress("UNCHECKED_CAST") val selectedItem = secondArg as State<RssNewsItem?>
            @Suppress("UNCHECKED_CAST") val showingSaved = thirdArg as State<Boolean>
            // An open item takes priority over the saved view. If both hold, only the selection is
            // cleared. If neither holds, the tap does nothing.
            if (selectedItem.value != null) {
                model.clearSelectedLesson()
            } else if (showingSaved.value) {
                model.toggleShowingSaved()
            }
        }

        18 -> {
            val navController = firstArg as o8.l
            @Suppress("UNCHECKED_CAST") val firstFlag = secondArg as MutableState<Boolean>
            @Suppress("UNCHECKED_CAST") val secondFlag = thirdArg as MutableState<Boolean>
            // Both flags are set to false before the navigation call with the MySubscription route
            // is made.
            firstFlag.value = false
            secondFlag.value = false
            o8.l.c(Screen.MySubscription.route, navController)
        }

        19 -> {
            val gateway = firstArg as BillingGateway
            @Suppress("UNCHECKED_CAST") val onFallback = secondArg as () -> Unit
            val context = thirdArg as Context
            // onFallback runs when the context is not an Activity, or when isPurchaseAvailable
            // returns false for it. Otherwise this branch does nothing further.
            var activity: Activity? = null
            if (context is Activity) {
                activity = context
            }
            if (activity == null || !gateway.isPurchaseAvailable(activity)) {
                onFallback.invoke()
            }
        }

        20 -> {
            val format = firstArg as String
            @Suppress("UNCHECKED_CAST") val onPdf = secondArg as () -> Unit
            @Suppress("UNCHECKED_CAST") val dialogVisible = thirdArg as MutableState<Boolean>
            // The comparison is exact and case-sensitive, so "PDF" opens the dialog rather than
            // calling onPdf.
            if (format == "pdf") {
                onPdf.invoke()
            } else {
                dialogVisible.value = true
            }
        }

        21 -> {
            val helper = firstArg as TtsHelper
            val word = secondArg as NewWord
            @Suppress("UNCHECKED_CAST") val spokenWord = thirdArg as MutableState<String>
            // spokenWord is updated only after speak has been called, with the same text that was
            // passed to it.
            helper.speak(word.word, false)
            spokenWord.value = word.word
        }

        22 -> {
            @Suppress("UNCHECKED_CAST") val onTimeSelected = firstArg as (String) -> Unit
            val timeState = secondArg as TimePickerState
            @Suppress("UNCHECKED_CAST") val dialogVisible = thirdArg as MutableState<Boolean>
            // Locale.US keeps ASCII digits whatever the device locale is. With hour 9 and minute 5
            // this gives "09:05".
            onTimeSelected.invoke(String.format(Locale.US, "%02d:%02d", timeState.hour, timeState.minute))
            dialogVisible.value = false
        }

        23 -> {
            val navController = firstArg as o8.l
            val state = secondArg as SmartPathViewModel.UIState
            val lesson = thirdArg as Lesson
            // The state is cast to Path, so any other UIState subtype throws here. The section id
            // gets the "smart_path:" prefix, and the position is lesson.order + 1, so a lesson
            // with order 0 is sent as 1.
            o8.l.c(Screen.LessonDetail.buildRoute("smart_path:" + (state as SmartPathViewModel.UIState.Path).sectionId, lesson.order + 1, lesson.name, false), navController)
        }

        24 -> {
            val assessment = firstArg as SectionAssessment?
            val model = secondArg as SmartPathViewModel
            val state = thirdArg as SmartPathViewModel.UIState
            // The path is loaded only when both the assessment and its smartPath are non-null. The
            // cast to Results happens only in that case, so a state of another subtype fails only
            // when a path exists.
            if (assessment != null) {
                val smartPath = assessment.smartPath
                if (smartPath != null) {
                    model.loadExistingPath((state as SmartPathViewModel.UIState.Results).sectionId, smartPath)
                }
            }
        }

        25 -> {
            val timeState = firstArg as TimePickerState
            @Suppress("UNCHECKED_CAST") val selectedTime = secondArg as MutableState<String>
            @Suppress("UNCHECKED_CAST") val dialogVisible = thirdArg as MutableState<Boolean>
            // Uses the same Locale.US "%02d:%02d" format as branch 22, but stores the text in
            // state instead of passing it to a callback.
            selectedTime.value = String.format(Locale.US, "%02d:%02d", timeState.hour, timeState.minute)
            dialogVisible.value = false
        }

        26 -> {
            val topic = firstArg as WritingTopic
            @Suppress("UNCHECKED_CAST") val selectedTopic = secondArg as MutableState<WritingTopic?>
            @Suppress("UNCHECKED_CAST") val dialogVisible = thirdArg as MutableState<Boolean>
            // The topic is stored before the dialog opens, so the dialog never opens with the
            // previous topic in place.
            selectedTopic.value = topic
            dialogVisible.value = true
        }

        27 -> {
            @Suppress("UNCHECKED_CAST") val topics = firstArg as List<WritingTopic>
            @Suppress("UNCHECKED_CAST") val selectedTopic = secondArg as MutableState<WritingTopic?>
            @Suppress("UNCHECKED_CAST") val dialogVisible = thirdArg as MutableState<Boolean>
            // firstOrNull makes an empty list give a null selection, and the dialog still opens in
            // that case.
            selectedTopic.value = topics.firstOrNull()
            dialogVisible.value = true
        }

        28 -> {
            val model = firstArg as StoriesViewModel
            val focusManager = secondArg as FocusManager
            @Suppress("UNCHECKED_CAST") val query = thirdArg as MutableState<String>
            // A non-empty query is cleared and focus is dropped. When the query is already empty,
            // the tap does nothing and focus stays.
            if (query.value.length > 0) {
                model.updateSearchQuery("")
                focusManager.clearFocus()
            }
        }

        else -> {
            val model = firstArg as StoriesViewModel
            val navController = secondArg as o8.l
            @Suppress("UNCHECKED_CAST") val showingSaved = thirdArg as State<Boolean>
            // If the saved view is showing, the tap leaves it; otherwise the controller call below
            // runs instead.
            if (showingSaved.value) {
                model.toggleShowingSaved()
            } else {
                navController.d()
            }
        }
    }
}

}
