/*
 * Bundles the UI pieces and callbacks of many screens into one two-argument function object, and
 * the integer kind picks which one invoke runs. Each constructor either fixes kind or takes it as
 * a parameter, and spreads up to four captured values over first, owner, second and third in its
 * own order. Each branch of invoke must therefore cast the slots back in the same arrangement its
 * constructor used. Fourteen branches treat the arguments as a composer and an Int of change bits
 * and gate their output on composer.S. Branches 0 and 4 take plain values, update state and
 * navigate or start work, and the rest delegate to a screen-level function.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.widget.Toast
import com.welmerel.app.data.models.AssessmentResults
import com.welmerel.app.data.models.ListeningLesson
import com.welmerel.app.data.models.SectionAssessment
import com.welmerel.app.data.models.SentenceItem
import com.welmerel.app.data.repository.QuizQuestionAi
import com.welmerel.app.data.vocabulary.model.LocalWord
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.ColorKt
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.app.viewmodel.DictionaryViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.NewsViewModel
import com.welmerel.app.viewmodel.SmartPathViewModel
import com.welmerel.shared.data.models.ProcessedNewsLesson
import com.welmerel.shared.data.models.RssNewsItem
import com.welmerel.shared.tts.TtsHelper

// Shared composable contents and callbacks of several screens; [kind] selects which one runs.
public class ScreenLambda4 : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke: 16 and 17 route to the private helpers, 0–19 have their own
     * branches, and 20 or any other value falls to the writing-topic card branch.
     */
    @JvmField public val kind: Int
    /**
     * A general fourth slot whose content depends on kind, for example a scope for 16, a click
     * callback for 20, a state for 4, 5 and 19, or a view model for 2, 9 and 17.
     */
    @JvmField public val owner: Any?
    @JvmField public val first: Any?
    @JvmField public val second: Any?
    @JvmField public val third: Any?

    public constructor(scope: br.e0_2?, context: Context?, sentence: SentenceItem?, navController: o8.l?) {
        // Kind 16 is read back by sentenceCardContent, which casts owner, first, second and third
        // in exactly this order.
        kind = 16
        this.owner = scope
        first = context
        second = sentence
        third = navController
    }

    /**
     * Kind 20 falls to the else branch of invoke, which passes topic, label, onClick and onSelect
     * to WritingTopicCard.
     */
    public constructor(topic: WritingTopic?, label: String?, onClick: Function0<*>?, onSelect: Function1<*, *>?, flags: Int) {
        kind = 20
        first = topic
        second = label
        this.owner = onClick
        third = onSelect
    }

    /**
     * Kind 4 is invoked with a topic and a difficulty; it writes them and a derived title into
     * these three states before starting the conversation on model.
     */
    public constructor(model: ChatViewModel?, topicState: k1.z0_2?, difficultyState: k1.z0_2?, titleState: k1.z0_2?) {
        kind = 4
        first = model
        second = topicState
        this.owner = difficultyState
        third = titleState
    }

    /**
     * This general form lets the caller choose kind; the arguments fill first, owner, second and
     * third in the order given.
     */
    public constructor(first: Any?, owner: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.owner = owner
        this.second = second
        this.third = third
    }

    /**
     * Here the state argument goes into second, not into the fourth position as in the constructor
     * above.
     */
    public constructor(first: Any?, owner: Any?, third: Any?, state: k1.z0_2?, kind: Int) {
        this.kind = kind
        second = state
        this.first = first
        this.owner = owner
        this.third = third
    }

    /**
     * The function argument is stored in third, the slot that branches 6 and 13 cast to a
     * Function1.
     */
    public constructor(first: Any?, owner: Any?, second: Any?, function: Function1<*, *>?, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.owner = owner
        this.second = second
        third = function
    }

    /**
     * The action is stored in owner, the slot that branches 1, 6 and 15 cast to a Function0.
     */
    public constructor(first: Any?, second: Any?, third: Any?, action: Function0<*>?, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.owner = action
    }

    /**
     * Kind 2 keeps state in second and focusManager in third, which is the reverse of the argument
     * order here.
     */
    public constructor(text: String?, model: DictionaryViewModel?, focusManager: f2.k?, state: k1.z0_2?) {
        kind = 2
        first = text
        this.owner = model
        third = focusManager
        second = state
    }

    /**
     * For kind 19 the word and navController decide when the click action is rebuilt, while the
     * two states are only captured.
     */
    public constructor(word: String?, navController: o8.l?, secondState: k1.z0_2?, ownerState: k1.z0_2?) {
        kind = 19
        first = word
        third = navController
        second = secondState
        this.owner = ownerState
    }

    /**
     * For kind 5 the arguments are stored out of order: the first goes to second, and the third
     * goes to first.
     */
    public constructor(secondState: k1.z0_2?, navController: o8.l?, firstState: k1.z0_2?, ownerState: k1.z0_2?) {
        kind = 5
        second = secondState
        third = navController
        first = firstState
        this.owner = ownerState
    }

    /**
     * Emits a clickable card for one sentence whose body is SentenceCardContentLambda over that
     * sentence; the click action captures scope, context, sentence and navController.
     */
    private fun sentenceCardContent(o1: Any?, o2: Any?): Any? {
        val scope = this.owner as br.e0_2?
        val context = first as Context?
        val sentence = second as SentenceItem?
        val navController = third as o8.l?
        val composer = o1 as k1.f0_2
        // changed carries the caller's change bits. Only bit 0 and the check on the low two bits
        // are used below.
        val changed = o2 as Int
        // Content is emitted only when composer.S returns true for bit 0 and the test that the low
        // two bits are not 2. For example, changed = 2 passes false and changed = 3 passes true.
        // Otherwise V is called and nothing else happens.
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            // The shape uses a corner of 20, and the container and border colours are both derived
            // from white with factors 0.05 and 0.1.
            val shape = n0.e_2.b(20f)
            val white = h2.v_2.f
            val containerColor = h2.v_2.c(0.05f, white)
            val border = z.n_2.a(1f, h2.v_2.c(0.1f, white))
            val modifier = f0.j2_2.f(a2.o_2.a, 1.0f)
            // Kotlin's `or` on Booleans does not short-circuit, so h is called on each of the four
            // captures on every pass, and any single true result forces a new action.
            val invalid = composer.h(scope) or composer.h(context) or composer.h(sentence) or composer.h(navController)
            var onClick = composer.P()
            // A new ScreenActionLambda in mode 2 is built when a capture reports a change or when
            // P returns the k1.k.a object. It is then given to m0 and used as this pass's click
            // handler.
            if (invalid || onClick === k1.k.a) {
                val action = ScreenActionLambda(scope, context, sentence, navController, 2)
                composer.m0(action)
                onClick = action
            }
            // u1.e_2.e wraps the sentence body with a fixed key, and the two trailing Ints are
            // passed through as given.
            h1.q8.c(onClick as Function0<*>, modifier, false, shape, containerColor, 0L, 0.0f, 0.0f, border, null,
                u1.e_2.e(1583150112, SentenceCardContentLambda(sentence, 3, 0.toByte()), composer), composer, 100687920, 740)
        } else {
            // This branch runs when the check above fails, and it emits nothing for this pass.
            composer.V()
        }
        return Unit
    }

    /**
     * Emits AssessmentResultsView for a results state, with one action built from model and state
     * and another built from section, model and state.
     */
    private fun assessmentResultsContent(o1: Any?, o2: Any?): Any? {
        val state = first as SmartPathViewModel.UIState?
        val model = this.owner as SmartPathViewModel?
        val section = second as SectionAssessment?
        val savedScoresState = third as k1.q2_2?
        val composer = o1 as k1.f0_2
        // The change bits are tested the same way as in sentenceCardContent.
        val changed = o2 as Int
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            // Precondition: state must be a non-null UIState.Results. A null or any other subtype
            // makes this cast throw.
            val results = state as SmartPathViewModel.UIState.Results
            val assessmentResults: AssessmentResults? = results.assessmentResults
            // ResultsActionLambda (mode 0) is rebuilt only when model or state changes; section
            // plays no part in it.
            val resultsInvalid = composer.h(model) or composer.f(state)
            var resultsAction = composer.P()
            val empty = k1.k.a
            if (resultsInvalid || resultsAction === empty) {
                resultsAction = ResultsActionLambda(0, model, state)
                composer.m0(resultsAction)
            }
            // The cast result is kept so the action can be passed straight into
            // AssessmentResultsView below.
            val onResultsAction = resultsAction as Function0<*>
            val skillScores = results.skillScores
            val sectionScores = results.sectionScores
            // savedScoresState must be non-null, but its value may be null and is passed on as a
            // nullable map.
            val savedScores = savedScoresState!!.value as Map<*, *>?
            val hasNext = (section?.nextSectionId) != null
            // The section action is rebuilt when section, model or state changes, so a new section
            // always gets a fresh action.
            val sectionInvalid = composer.h(section) or composer.h(model) or composer.f(state)
            var sectionAction = composer.P()
            if (sectionInvalid || sectionAction === empty) {
                sectionAction = SectionActionLambda(24, section, model, state)
                composer.m0(sectionAction)
            }
            // hasNext is false whenever section is null or its nextSectionId is null.
            SmartPathScreenKt.AssessmentResultsView(assessmentResults, onResultsAction, skillScores, sectionScores, savedScores,
                hasNext, sectionAction as Function0<*>, composer, 0)
        } else {
            // This is the path taken when the check on the change bits fails.
            composer.V()
        }
        return Unit
    }

    /**
     * Dispatches on kind. For most branches o1 is a composer and o2 an Int of change bits, but
     * branch 0 takes two Booleans and branch 4 takes two Strings.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // companion and empty are read once here and shared by every branch below that needs them.
        val companion = a2.o_2.a
        val empty = k1.k.a
        when (this.kind) {
            // o1 reports whether the change went through, and o2 asks to return through onChanged
            // instead of navigating.
            0 -> {
                val context = first as Context?
                val onChanged = this.owner as Function0<*>?
                val loadingState = second as k1.z0_2
                val navController = third as o8.l?
                val changed = o1 as Boolean
                val returnToCaller = o2 as Boolean
                // The loading flag is cleared before either outcome is handled, so a failed check
                // also ends loading.
                loadingState.value = false
                // When changed is false, only the first toast is shown; nothing is launched and
                // nothing navigates.
                if (!changed) {
                    Toast.makeText(context,
                        "\u0644\u0645 \u064a\u062a\u0645 \u0627\u0644\u062a\u063a\u064a\u064a\u0631 \u0628\u0639\u062f \u2014 \u0627\u0641\u062a\u062d \u0628\u0631\u064a\u062f\u0643 \u0627\u0644\u062c\u062f\u064a\u062f \u0648\u0627\u0636\u063a\u0637 \u0631\u0627\u0628\u0637 \u0627\u0644\u062a\u0623\u0643\u064a\u062f \u062b\u0645 \u0639\u062f \u0647\u0646\u0627",
                        1).show()
                } else {
                    Toast.makeText(context,
                        "\u062a\u0645 \u062a\u063a\u064a\u064a\u0631 \u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a \u0628\u0646\u062c\u0627\u062d",
                        1).show()
                    // After the success toast, a fresh checkChangeCompleted block is handed to
                    // br.h0_2.C together with br.h0_2.c(ir.d_2.b). This happens before either exit
                    // below.
                    br.h0_2.C(br.h0_2.c(ir.d_2.b), null,
                        `ChangeEmailScreenKt$ChangeEmailScreen$checkChangeCompleted$1$1`(2, null), 3)
                    // onChanged runs only when returnToCaller is true and a callback exists.
                    // Otherwise navController must be non-null: if d() returns false, the
                    // VerifyEmail route opens with NavOptionsLambda(14); if it returns true,
                    // nothing more happens.
                    if (returnToCaller && onChanged != null) {
                        onChanged.invoke()
                    } else if (!navController!!.d()) {
                        navController.b(Screen.VerifyEmail.INSTANCE.route, NavOptionsLambda(14))
                    }
                }
                return Unit
            }
            // Delegates to SavedWordItem. o2 is only cast and checked as an Int, and k1.f_2.J(1)
            // is passed on in place of o2.
            1 -> {
                val word = first as LocalWord?
                val query = second as String?
                val modifier = third as a2.r_2?
                val onClick = this.owner as Function0<*>?
                val composer = o1 as k1.f0_2?
                o2 as Int
                DictionaryScreenKt.SavedWordItem(word, query, modifier, onClick, composer, k1.f_2.J(1))
                return Unit
            }
            // Emits a clickable row with an icon and the text, and clicking it runs
            // ScreenActionLambda mode 4 over text, model, focusManager and state.
            2 -> {
                val text = first as String?
                val model = this.owner as DictionaryViewModel?
                val focusManager = third as f2.k?
                val state = second as k1.z0_2?
                val composer = o1 as k1.f0_2
                val changed = o2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val fillWidth = f0.j2_2.f(companion, 1.0f)
                    // state is captured by the action, but only text, model and focusManager are
                    // checked. A different state object alone therefore keeps the earlier action.
                    val invalid = composer.f(text) or composer.h(model) or composer.h(focusManager)
                    var onClick = composer.P()
                    if (invalid || onClick === empty) {
                        onClick = ScreenActionLambda(text, model, focusManager, state, 4)
                        composer.m0(onClick)
                    }
                    val clickable = z.n_2.n(fillWidth, false, null, onClick as Function0<*>, 15)
                    val spacing = 16f
                    // The same value of 16 is used for this modifier step and later for the icon
                    // modifier.
                    val padded = f0.d_2.C(clickable, spacing)
                    val centerVertically = a2.b_2.F
                    val rowPolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer, 48)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(padded, composer)
                    val factory = a3.h_2.b
                    // f0 opens a node that p(true) closes. S chooses between k with the factory
                    // and p0. Then H is called for the policy, local map, key hash and modifier
                    // against a3.h_2.f, e, g and d, and D is called with a3.h_2.h. Branches 3, 11,
                    // 12, 14 and 15 repeat this order.
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(rowPolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(keyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)
                    // The icon is tinted with the primary colour scaled by 0.5.
                    val icon = j6.f_2.t()
                    val tint = h2.v_2.c(0.5f, ColorKt.getPrimaryColor())
                    h1.g3_2.b(icon, null, f0.j2_2.n(companion, spacing), tint, composer, 432, 0)
                    f0.d_2.h(f0.j2_2.r(companion, 12f), composer)
                    // w3.k(5) and the two trailing Ints are passed through unchanged; the text
                    // colour is white.
                    h1.da_2.b(text, null, h2.v_2.f, 0L, null, p3.s_2.B, null, 0L, null, w3.k(5), 0L, 0, false, 0,
                        0, null, null, composer, 1573248, 0, 261050)
                    // This closes the row opened at the f0 call above; emitting inside it after
                    // this point would fall outside the row.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            // Emits two chips, one per InteractiveCallMode, and clicking a chip runs
            // ModeSelectLambda over onModeSelected.
            3 -> {
                val mode = first as InteractiveCallMode?
                val onModeSelected = this.owner as Function1<*, *>?
                val mascotLabel = second as String?
                val classicLabel = third as String?
                val composer = o1 as k1.f0_2
                val changed = o2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val padded = f0.d_2.C(companion, 4f)
                    val centerVertically = a2.b_2.F
                    val rowPolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer, 48)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(padded, composer)
                    val factory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(rowPolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(keyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)
                    // A chip is highlighted only when mode equals its own value. If mode is null,
                    // both chips use h2.v_2.k.
                    val mascotSelected = mode == InteractiveCallMode.MASCOT_TEACHER
                    val mascotColor = if (mascotSelected) ColorKt.getPrimaryColor() else h2.v_2.k
                    val corner = 20f
                    val mascotShape = n0.e_2.b(corner)
                    // The mascot and classic actions (ModeSelectLambda modes 4 and 5) depend only
                    // on onModeSelected, so changing labels or mode does not rebuild them.
                    val mascotInvalid = composer.f(onModeSelected)
                    var mascotClick = composer.P()
                    if (mascotInvalid || mascotClick === empty) {
                        mascotClick = ModeSelectLambda(4, onModeSelected)
                        composer.m0(mascotClick)
                    }
                    // The chip body is ModeOptionContentLambda over the selection flag and label,
                    // and its third argument (1 here, 2 for classic) is what tells the two chips
                    // apart.
                    h1.q8.c(mascotClick as Function0<*>, null, false, mascotShape, mascotColor, 0L, 0.0f, 0.0f, null, null,
                        u1.e_2.e(-979147401, ModeOptionContentLambda(mascotSelected, mascotLabel, 1), composer), composer, 0, 998)
                    val classicSelected = mode == InteractiveCallMode.CLASSIC_WAVE
                    val classicColor = if (classicSelected) ColorKt.getPrimaryColor() else h2.v_2.k
                    val classicShape = n0.e_2.b(corner)
                    val classicInvalid = composer.f(onModeSelected)
                    var classicClick = composer.P()
                    if (classicInvalid || classicClick === empty) {
                        classicClick = ModeSelectLambda(5, onModeSelected)
                        composer.m0(classicClick)
                    }
                    h1.q8.c(classicClick as Function0<*>, null, false, classicShape, classicColor, 0L, 0.0f, 0.0f, null, null,
                        u1.e_2.e(-800772832, ModeOptionContentLambda(classicSelected, classicLabel, 2), composer), composer, 0, 998)
                    // This closes the row around both chips.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            // Runs with plain Strings and no composer; all four casts are non-null, so a null
            // topic or difficulty throws.
            4 -> {
                val model = first as ChatViewModel
                val topicState = second as k1.z0_2
                val difficultyState = this.owner as k1.z0_2
                val titleState = third as k1.z0_2
                val topic = o1 as String
                val difficulty = o2 as String
                // The topic, difficulty and title derived by titleForTopic are stored before
                // model.startConversation is called.
                topicState.value = topic
                difficultyState.value = difficulty
                titleState.value = InteractiveConversationScreenKt.titleForTopic(topic)
                model.startConversation(topic, difficulty)
                return Unit
            }
            // Emits an icon button whose action is ScreenActionLambda mode 8 over navController
            // and the three states.
            5 -> {
                val secondState = second as k1.z0_2?
                val navController = third as o8.l?
                val firstState = first as k1.z0_2?
                val ownerState = this.owner as k1.z0_2?
                val composer = o1 as k1.f0_2
                val changed = o2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The three states go through f and navController goes through h, and any true
                    // result rebuilds the action.
                    val invalid = composer.f(secondState) or composer.h(navController) or composer.f(firstState) or composer.f(ownerState)
                    var onClick = composer.P()
                    if (invalid || onClick === empty) {
                        val action = ScreenActionLambda(navController as Any?, secondState, firstState as Any?, ownerState as Any?, 8)
                        composer.m0(action)
                        onClick = action
                    }
                    h1.u_2.h(onClick as Function0<*>, null, false, null, null,
                        `ComposableSingletons$InteractiveConversationScreenKt`.getIconButtonContent(), composer, 1572864, 62)
                } else {
                    composer.V()
                }
                return Unit
            }
            // Delegates to TopicSelector with k1.f_2.J(1) as the change bits; o2 is only cast.
            6 -> {
                val list = first as List<*>?
                val function = second as Function1<*, *>?
                val otherFunction = third as Function1<*, *>?
                val action = this.owner as Function0<*>?
                val composer = o1 as k1.f0_2?
                o2 as Int
                InteractiveConversationScreenKt.TopicSelector(list, function, otherFunction, action, composer, k1.f_2.J(1))
                return Unit
            }
            // Emits the stage header for a listening lesson: a question counter in the quiz stage
            // and a video counter otherwise.
            7 -> {
                val quizStageState: k1.q2_2? = second as k1.z0_2?
                val questionIndex = first as k1.x0_2?
                val lessonState: k1.q2_2? = this.owner as k1.z0_2?
                val videoIndex = third as k1.x0_2?
                val composer = o1 as k1.f0_2
                val changed = o2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val title: String
                    // quizStageState must be non-null and hold a Boolean. Indices are zero-based
                    // and shown plus one, so questionIndex 2 with totalQuestions 5 gives "3/5"
                    // after the escaped prefix.
                    if (quizStageState!!.value as Boolean) {
                        // questionIndex must actually be a k1.f1_2 for h() to be read.
                        val number = (questionIndex as k1.f1_2).h() + 1
                        val lesson = lessonState!!.value as ListeningLesson?
                        val total = lesson?.quiz?.totalQuestions
                        title = "\u0627\u062e\u062a\u0628\u0627\u0631 \u0627\u0644\u0641\u0647\u0645 (\u0633\u0624\u0627\u0644 " +
                            number + "/" + total + ")"
                    } else {
                        val number = (videoIndex as k1.f1_2).h() + 1
                        // When lesson is null, videoCount becomes null and toString prints the
                        // word null into the title.
                        val lesson = lessonState!!.value as ListeningLesson?
                        title = "\u0645\u0631\u062d\u0644\u0629 \u0627\u0644\u0627\u0633\u062a\u0645\u0627\u0639 (\u0641\u064a\u062f\u064a\u0648 " +
                            number + "/" + (lesson?.videoCount).toString() + ")"
                    }
                    // The quiz stage uses the primary colour and the listening stage uses the
                    // success colour, read again from the same state.
                    val color = if (quizStageState.value as Boolean) ColorKt.getPrimaryColor() else ColorKt.getSuccessColor()
                    // The text style is taken from field n of what composer.j returns for
                    // h1.pb_2.a.
                    val style = (composer.j(h1.pb_2.a) as h1.ob_2).n
                    h1.da_2.b(title, f0.d_2.D(companion, 16f, 6), color, 0L, null, p3.s_2.D, GuideMeScreenKt.getAppFontFamily(), 0L, null, null,
                        0L, 0, false, 0, 0, null, style, composer, 14155824, 0, 130872)
                } else {
                    composer.V()
                }
                return Unit
            }
            // Emits a button with the context action content, padding of 16 by 8 and a corner of
            // 12, and clicking it runs the four-argument ScreenActionLambda.
            8 -> {
                val secondState = second as k1.z0_2?
                val context = first as Context?
                val ownerState = this.owner as k1.z0_2?
                val thirdState = third as k1.z0_2?
                val composer = o1 as k1.f0_2
                val changed = o2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val colors = h1.a0_2.a(ColorKt.getPrimaryColor(), 0L, 0L, 0L, composer, 14)
                    val shape = n0.e_2.b(12f)
                    val horizontal = 16f
                    val vertical = 8f
                    val contentPadding = f0.z1_2(horizontal, vertical, horizontal, vertical)
                    // context goes through h and the three states go through f. A change in any of
                    // them replaces the click action.
                    val invalid = composer.f(secondState) or composer.h(context) or composer.f(ownerState) or composer.f(thirdState)
                    var onClick = composer.P()
                    if (invalid || onClick === empty) {
                        onClick = ScreenActionLambda(context, secondState, ownerState, thirdState)
                        composer.m0(onClick)
                    }
                    h1.u_2.b(onClick as Function0<*>, null, false, shape, colors, null, null, contentPadding,
                        `ComposableSingletons$LoginScreenKt`.getContextActionContent(), composer, 817889280, 358)
                } else {
                    composer.V()
                }
                return Unit
            }
            // This is built like branch 8, but the action is ScreenActionLambda mode 11 over model
            // and the three states, and the content is the auth action.
            9 -> {
                val secondState = second as k1.z0_2?
                val firstState = first as k1.z0_2?
                val model = this.owner as AuthViewModel?
                val thirdState = third as k1.z0_2?
                val composer = o1 as k1.f0_2
                val changed = o2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val colors = h1.a0_2.a(ColorKt.getPrimaryColor(), 0L, 0L, 0L, composer, 14)
                    val shape = n0.e_2.b(12f)
                    val horizontal = 16f
                    val vertical = 8f
                    val contentPadding = f0.z1_2(horizontal, vertical, horizontal, vertical)
                    val invalid = composer.f(secondState) or composer.f(firstState) or composer.h(model) or composer.f(thirdState)
                    var onClick = composer.P()
                    if (invalid || onClick === empty) {
                        val action = ScreenActionLambda(11, model, secondState, firstState, thirdState)
                        composer.m0(action)
                        onClick = action
                    }
                    h1.u_2.b(onClick as Function0<*>, null, false, shape, colors, null, null, contentPadding,
                        `ComposableSingletons$LoginScreenKt`.getAuthActionContent(), composer, 817889280, 358)
                } else {
                    composer.V()
                }
                return Unit
            }
            // Emits an icon button whose body is NewsButtonContentLambda over secondState and
            // ownerState, and whose action is ScreenActionLambda mode 13.
            10 -> {
                val secondState = second as k1.z0_2?
                val model = first as NewsViewModel?
                val ownerState = this.owner as k1.q2_2?
                val navController = third as o8.l?
                val composer = o1 as k1.f0_2
                val changed = o2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // model and navController go through h and the two states go through f; any
                    // true result rebuilds the action.
                    val invalid = composer.f(secondState) or composer.h(model) or composer.f(ownerState) or composer.h(navController)
                    var onClick = composer.P()
                    if (invalid || onClick === empty) {
                        onClick = ScreenActionLambda(model, navController, secondState, ownerState, 13)
                        composer.m0(onClick)
                    }
                    h1.u_2.h(onClick as Function0<*>, null, false, null, null,
                        u1.e_2.e(794823199, NewsButtonContentLambda(secondState, ownerState, 1), composer),
                        composer, 1572864, 62)
                } else {
                    composer.V()
                }
                return Unit
            }
            // Emits a header row with the source, a bullet and a combined label, followed by the
            // title below it.
            11 -> {
                val lesson = first as ProcessedNewsLesson?
                val item = this.owner as RssNewsItem?
                val firstLabel = second as String?
                val secondLabel = third as String?
                val composer = o1 as k1.f0_2
                val changed = o2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val fillWidth = f0.j2_2.f(companion, 1.0f)
                    val centerVertically = a2.b_2.F
                    val rowPolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer, 54)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(fillWidth, composer)
                    val factory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(rowPolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(keyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)
                    // item must be non-null here; its source is the first text in the row.
                    h1.da_2.b(item!!.source, null, ColorKt.getPrimaryColor(), td.b_2.q(12), null, p3.s_2.D, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 1597440, 0, 262058)
                    val gap = 8f
                    f0.d_2.h(f0.j2_2.r(companion, gap), composer)
                    val white = h2.v_2.f
                    h1.da_2.b("\u2022", null, white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 390, 0, 262138)
                    f0.d_2.h(f0.j2_2.r(companion, gap), composer)
                    // The label text is built from firstLabel and " (" and then completed with
                    // secondLabel and ")" by a0.m_2.n.
                    h1.da_2.b(a0.m_2.n(StringBuilder().append(firstLabel).append(" ("), secondLabel, ")"), null, white,
                        td.b_2.q(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        24960, 0, 262122)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.v(composer, true, companion, gap, composer)
                    // The title comes from the processed lesson when it is present, and falls back
                    // to the feed item's title when lesson or its title is null.
                    val title = lesson?.title ?: item.title
                    val fontSize = td.b_2.q(24)
                    val weight = p3.s_2.F
                    val lineHeight = td.b_2.q(32)
                    h1.da_2.b(title, f0.j2_2.f(companion, 1.0f), white, fontSize, null, weight, null, 0L, null, w3.k(1), lineHeight, 0, false,
                        0, 0, null, null, composer, 1597872, 48, 258984)
                } else {
                    composer.V()
                }
                return Unit
            }
            // Emits a row split into two groups: a speak button with the accent name, and a speed
            // label with a slider.
            12 -> {
                val helper = first as TtsHelper?
                val lesson = this.owner as ProcessedNewsLesson?
                val accentState: k1.q2_2? = second as k1.z0_2?
                val speedState = third as k1.z0_2?
                val composer = o1 as k1.f0_2
                val changed = o2 as Int
                val shouldRender = (changed and 3) != 2
                if (composer.S(changed and 1, shouldRender)) {
                    val fillWidth = f0.j2_2.f(companion, 1.0f)
                    val spaceBetween = f0.j_2.g
                    val centerVertically = a2.b_2.F
                    val rowPolicy = f0.e2_2.a(spaceBetween, centerVertically, composer, 54)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(fillWidth, composer)
                    val factory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    // The setters are named once here and reused for the outer row and both nested
                    // groups.
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
                    val setLocalMap = a3.h_2.e
                    k1.f_2.H(localMap, composer, setLocalMap)
                    val boxedHash: Int? = keyHash
                    val setKeyHash = a3.h_2.g
                    k1.f_2.H(boxedHash, composer, setKeyHash)
                    val reuse = a3.h_2.h
                    k1.f_2.D(composer, reuse)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(materialized, composer, setModifier)
                    val start = f0.j_2.a
                    // The voice group is a nested row; its node is closed by the first p(true)
                    // below, before the speed group opens.
                    val voicePolicy = f0.e2_2.a(start, centerVertically, composer, 48)
                    val voiceHash = java.lang.Long.hashCode(composer.T)
                    val voiceMap = composer.l()
                    val voiceModifier = a2.a_2.c(companion, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(voicePolicy, composer, setMeasurePolicy)
                    k1.f_2.H(voiceMap, composer, setLocalMap)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(voiceHash, composer, setKeyHash, composer, reuse)
                    k1.f_2.H(voiceModifier, composer, setModifier)
                    // The speak action, SpeakActionLambda mode 17, is rebuilt only when helper or
                    // lesson changes.
                    val speakInvalid = composer.h(helper) or composer.h(lesson)
                    var onSpeak = composer.P()
                    if (speakInvalid || onSpeak === empty) {
                        onSpeak = SpeakActionLambda(17, helper, lesson)
                        composer.m0(onSpeak)
                    }
                    h1.u_2.h(onSpeak as Function0<*>, null, false, null, null,
                        `ComposableSingletons$NewsLearningScreenKt`.getSpeakButtonContent(), composer, 1572864, 62)
                    // American is shown only when the accent value is exactly "US"; any other
                    // value, including null, shows British.
                    h1.da_2.b(if ((accentState!!.value as String?) == "US") "American" else "British",
                        null, ColorKt.getAccentColor(), td.b_2.q(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 24576, 0, 262122)
                    // This closes the voice group; the speed group that follows is a sibling
                    // inside the outer row.
                    composer.p(true)
                    val speedPolicy = f0.e2_2.a(start, centerVertically, composer, 48)
                    val speedHash = java.lang.Long.hashCode(composer.T)
                    val speedMap = composer.l()
                    val speedModifier = a2.a_2.c(companion, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(speedPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(speedMap, composer, setLocalMap)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(speedHash, composer, setKeyHash, composer, reuse)
                    k1.f_2.H(speedModifier, composer, setModifier)
                    // The speed label is laid out left-to-right regardless of the app's layout direction.
                    k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr), u1.e_2.e(-2098766211, SpeedControlContentLambda(speedState, 22), composer), composer, 56)
                    // speedState must be non-null and hold a Number, which is converted to Float
                    // for the slider.
                    val speed = (speedState!!.value as Number).toFloat()
                    // The slider's value range is 0.5 to 2.0, passed in as range.
                    val range = 0.5f..2.0f
                    val sliderWidth = f0.j2_2.r(companion, 100f)
                    val sliderColors = h1.u7_2.d(ColorKt.getPrimaryColor(), ColorKt.getPrimaryColor(), 0L, 0L, 0L, composer, 1020)
                    var onSpeedChange = composer.P()
                    // The setter is rebuilt only when P returns k1.k.a, never because an input
                    // changed, so it keeps the speedState that was captured first.
                    if (onSpeedChange === empty) {
                        onSpeedChange = StateSetterLambda(speedState, 20)
                        composer.m0(onSpeedChange)
                    }
                    h1.b8_2.a(speed, onSpeedChange as Function1<*, *>, sliderWidth, false, null, sliderColors, null, 0,
                        `ComposableSingletons$NewsLearningScreenKt`.getSliderThumb(),
                        `ComposableSingletons$NewsLearningScreenKt`.getSliderTrack(), range, composer, 905970096, 216)
                    // The first p(true) closes the speed group and the second closes the outer
                    // row; removing either unbalances the f0 calls.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            // Delegates to VocabularySection with k1.f_2.J(1); o2 is only cast.
            13 -> {
                val list = first as List<*>?
                val label = this.owner as String?
                val function = second as Function1<*, *>?
                val otherFunction = third as Function1<*, *>?
                val composer = o1 as k1.f0_2?
                o2 as Int
                NewsLearningScreenKt.VocabularySection(list, label, function, otherFunction, composer, k1.f_2.J(1))
                return Unit
            }
            // Emits a column with a bordered answer area holding the selected words, followed by
            // the option words.
            14 -> {
                val selectedWords = first as y1.p_2?
                val question = this.owner as QuizQuestionAi?
                val checkedState = second as k1.z0_2?
                val optionWords = third as y1.p_2?
                val composer = o1 as k1.f0_2
                val changed = o2 as Int
                val shouldRender = (changed and 3) != 2
                if (composer.S(changed and 1, shouldRender)) {
                    val columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(companion, composer)
                    val factory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
                    val setLocalMap = a3.h_2.e
                    k1.f_2.H(localMap, composer, setLocalMap)
                    val boxedHash: Int? = keyHash
                    val setKeyHash = a3.h_2.g
                    k1.f_2.H(boxedHash, composer, setKeyHash)
                    val reuse = a3.h_2.h
                    k1.f_2.D(composer, reuse)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(materialized, composer, setModifier)
                    // The answer area fills the width and has a minimum dimension of 60 from
                    // f0.j2_2.j, and its background and border share a corner of 12.
                    val answerArea = f0.j2_2.j(f0.j2_2.f(companion, 1.0f), 60f, 0.0f, 2)
                    val background = ColorKt.getCardBackgroundColor()
                    val corner = 12f
                    val withBackground = z.n_2.g(answerArea, background, n0.e_2.b(corner))
                    val borderWidth = 1f
                    val borderColor: Long
                    // Until the answer is checked, the border uses the primary colour scaled by
                    // 0.5. After the check it turns success or error colour depending on whether
                    // the joined words match correctAnswer, ignoring case.
                    if (SavedWordsQuizScreenKt.isAnswerChecked(checkedState)) {
                        // Scrambled sentences are compared word by word, other questions letter by letter.
                        borderColor = if (selectedWords!!.joinToString(
                                if (question!!.questionType == "scrambled_sentence") " " else "")
                                .equals(question.correctAnswer, ignoreCase = true)) ColorKt.getSuccessColor() else ColorKt.getErrorColor()
                    } else {
                        borderColor = h2.v_2.c(0.5f, ColorKt.getPrimaryColor())
                    }
                    val boxModifier = f0.d_2.C(z.n_2.i(withBackground, borderWidth, borderColor, n0.e_2.b(corner)), corner)
                    val boxPolicy = f0.r_2.d(a2.b_2.e, false)
                    val boxHash = java.lang.Long.hashCode(composer.T)
                    val boxMap = composer.l()
                    val boxMaterialized = a2.a_2.c(boxModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(boxPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(boxMap, composer, setLocalMap)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(boxHash, composer, setKeyHash, composer, reuse)
                    k1.f_2.H(boxMaterialized, composer, setModifier)
                    val spacedBy = f0.j_2.e
                    // The first flow shows selectedWords with optionWords as its third capture
                    // (mode 0), and the second flow swaps the two lists (mode 1).
                    f0.d_2.b(null, spacedBy, null, null, 0, 0, u1.e_2.e(-966347132, AnswerAreaContentLambda(selectedWords, checkedState, optionWords, 0), composer), composer,
                        1572912, 61)
                    // This closes the answer box, so the option flow below sits in the column
                    // rather than inside the box.
                    composer.p(true)
                    f0.d_2.b(com.google.android.gms.internal.firebase_auth_api.m1_2.z(companion, 24f, composer, companion, 1.0f), spacedBy,
                        null, null, 0, 0, u1.e_2.e(-717569654, AnswerAreaContentLambda(optionWords, checkedState, selectedWords, 1), composer), composer, 1572918,
                        60)
                    // This closes the outer column.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            // Emits a row with a save button and a cancel button for a new word and its meaning.
            15 -> {
                val model = first as MainViewModel?
                val onDismiss = this.owner as Function0<*>?
                val wordState: k1.q2_2? = second as k1.z0_2?
                val meaningState: k1.q2_2? = third as k1.z0_2?
                val composer = o1 as k1.f0_2
                val changed = o2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val fillWidth = f0.j2_2.f(companion, 1.0f)
                    val rowPolicy = f0.e2_2.a(f0.j_2.a, a2.b_2.F, composer, 54)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(fillWidth, composer)
                    val factory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(rowPolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(keyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)
                    val colors = h1.a0_2.a(ColorKt.getPrimaryColor(), 0L, 0L, 0L, composer, 14)
                    val shape = n0.e_2.b(24f)
                    // Both states must be non-null and hold Strings. Saving is allowed only when
                    // both are non-blank, so word "cat" with meaning "  " gives false.
                    val canSave = !(wordState!!.value as String).isBlank() && !(meaningState!!.value as String).isBlank()
                    val horizontal = 32f
                    val vertical = 8f
                    val contentPadding = f0.z1_2(horizontal, vertical, horizontal, vertical)
                    // The save action (ScreenActionLambda mode 15) depends on model and onDismiss;
                    // the two states are captured but not checked.
                    val invalid = composer.h(model) or composer.f(onDismiss)
                    var onSave = composer.P()
                    if (invalid || onSave === empty) {
                        onSave = ScreenActionLambda(model, onDismiss, wordState, meaningState, 15)
                        composer.m0(onSave)
                    }
                    // canSave is passed as the third argument, the slot where other button calls
                    // here pass false.
                    h1.u_2.b(onSave as Function0<*>, null, canSave, shape, colors, null, null, contentPadding,
                        `ComposableSingletons$SavedWordsScreenKt`.getSaveButtonContent(), composer, 817889280, 354)
                    f0.d_2.h(f0.j2_2.r(companion, 12f), composer)
                    // Cancel hands onDismiss straight to the button, with no wrapping action.
                    h1.u_2.q(onDismiss, null, false, null, null, null,
                        `ComposableSingletons$SavedWordsScreenKt`.getCancelButtonContent(), composer, 805306368, 510)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            // Kinds 16 and 17 are handled in private helpers and return their Unit result.
            16 -> return sentenceCardContent(o1, o2)
            17 -> return assessmentResultsContent(o1, o2)
            // Delegates to SectionList with k1.f_2.J(1); o2 is only cast.
            18 -> {
                val model = first as MainViewModel?
                val list = this.owner as List<*>?
                val label = second as String?
                val function = third as Function1<*, *>?
                val composer = o1 as k1.f0_2?
                o2 as Int
                SmartPathScreenKt.SectionList(model, list, label, function, composer, k1.f_2.J(1))
                return Unit
            }
            // Emits an icon button whose action is VocabularyActionLambda over the word,
            // navController and both states.
            19 -> {
                val word = first as String?
                val navController = third as o8.l?
                val secondState = second as k1.z0_2?
                val ownerState = this.owner as k1.z0_2?
                val composer = o1 as k1.f0_2
                val changed = o2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Only word and navController are checked, so new state objects alone keep the
                    // earlier action.
                    val invalid = composer.f(word) or composer.h(navController)
                    var onClick = composer.P()
                    if (invalid || onClick === empty) {
                        onClick = VocabularyActionLambda(word, navController, secondState, ownerState)
                        composer.m0(onClick)
                    }
                    h1.u_2.h(onClick as Function0<*>, null, false, null, null,
                        `ComposableSingletons$SmartVocabularyScreenKt`.getIconButtonContent(), composer, 1572864, 62)
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                // This handles kind 20 and any unmatched kind, delegating to WritingTopicCard with
                // k1.f_2.J(385) instead of o2.
                val topic = first as WritingTopic?
                val label = second as String?
                val onClick = this.owner as Function0<*>?
                val onSelect = third as Function1<*, *>?
                val composer = o1 as k1.f0_2?
                o2 as Int
                SpecializedWritingTopicsScreenKt.WritingTopicCard(topic, label, onClick, onSelect, composer, k1.f_2.J(385))
                return Unit
            }
        }
    }
}
