/*
 * Draws the body of one of two animated screens, chosen by kind: kind 0 shows the interactive
 * call, and kind 1 shows the current smart path state. Each public constructor fixes kind and
 * stores its arguments into thirteen generic fields, and d later casts those fields back to the
 * types that kind needs. For kind 0, d receives the call mode and draws either a voice-call view
 * or an avatar. For kind 1, it receives the UI state and draws the intro, section list, loading,
 * quiz, analysis, results or path view. Callbacks are kept through the composer and rebuilt when
 * its checks on their inputs report a change.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import com.welmerel.app.R
import com.welmerel.app.data.models.SectionAssessment
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.SmartPathViewModel

/**
 * Animated content body: kind 0 renders the interactive call screen,
 * kind 1 renders the current smart path state.
 */
class ScreenContentLambda9 private constructor(
    @JvmField val kind: Int,
    @JvmField val subject: Any?,
    @JvmField val source: Any?,
    @JvmField val callback: Any?,
    @JvmField val repository: Any?,
    @JvmField val context: Any?,
    @JvmField val sectionA: Any?,
    @JvmField val sectionB: Any?,
    @JvmField val sectionC: Any?,
    @JvmField val model: Any?,
    @JvmField val flowB: k1.q2_2,
    @JvmField val stateFlow: k1.z0_2,
    @JvmField val flowD: k1.q2_2
) : pq.f_2 {
    /**
     * Kind 0 constructor. Arguments land in fields whose names do not match what they hold.
     * repository holds speaking state. The sectionA argument goes to context (listening), sectionB
     * to sectionA (thinking), sectionC to sectionB (subtitle), model to sectionC (typing),
     * stateFlow to model (level), and flowA to stateFlow (active). d reads them by these slots, so
     * reordering either list changes which state drives which flag.
     */
    constructor(
        subject: MiloMood,
        source: String,
        callback: Function1<*, *>,
        flowA: k1.z0_2,
        repository: k1.z0_2,
        sectionA: k1.z0_2,
        sectionB: k1.z0_2,
        flowB: k1.q2_2,
        flowD: k1.q2_2,
        sectionC: k1.z0_2,
        model: k1.z0_2,
        stateFlow: k1.x0_2
    ) : this(
        0,
        subject,
        source,
        callback,
        repository,
        sectionA,
        sectionB,
        sectionC,
        model,
        stateFlow,
        flowB,
        flowA,
        flowD
    )

    /**
     * Kind 1 constructor, again with shuffled slots. The repository argument (the scope) lands in
     * callback, flowB (the ProEntitlementRepository) in repository, and stateFlow (the Context) in
     * context. flowD, sectionA and sectionB fill sectionA, sectionB and sectionC. sectionC fills
     * flowB, which is read as UserProgress, and model2 and model3 fill stateFlow and flowD.
     */
    constructor(
        subject: o8.l,
        source: SmartPathViewModel,
        repository: br.e0_2,
        flowB: ProEntitlementRepository,
        stateFlow: Context,
        flowD: y1.s_2,
        sectionA: y1.s_2,
        sectionB: y1.s_2,
        model: MainViewModel,
        sectionC: k1.q2_2,
        model2: k1.z0_2,
        model3: k1.q2_2
    ) : this(
        1,
        subject,
        source,
        repository,
        flowB,
        stateFlow,
        flowD,
        sectionA,
        sectionB,
        model,
        sectionC,
        model2,
        model3
    )

    /**
     * Kind 0 reads o2 as the call mode and o3 as the composer, ignoring o1 and o4. Kind 1 also
     * uses o1 as the animated scope and o4 as the changed flags. Every branch, including those
     * that throw, calls b0 with its own integer key and later p(false). Each callback read from P
     * is replaced, and the new one is passed to m0, when P gives back the k1.k.a value held in
     * empty or when the change checks on its inputs return true.
     */
    override fun d(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        val empty = k1.k.a
        when (this.kind) {
            0 -> {
                val mood = this.subject as MiloMood
                val text = this.source as String
                val function = this.callback as Function1<*, *>
                val speakingState = this.repository as k1.z0_2
                val listeningState = this.context as k1.z0_2
                val thinkingState = this.sectionA as k1.z0_2
                val subtitleState = this.sectionB as k1.z0_2
                val typingState = this.sectionC as k1.z0_2
                val levelState = this.model as k1.x0_2
                val mode = o2 as InteractiveCallMode
                val composer = o3 as k1.f0_2
                val modifier = a2.o_2.a
                val activeState = this.stateFlow
                // Ordinal 1 draws the voice-call view and ordinal 0 the avatar. Any other ordinal
                // closes its b0 group and throws zp.l.
                when (mode.ordinal) {
                    1 -> {
                        composer.b0(-1428001899)
                        // The busy flag is true when either the thinking state or flowB holds
                        // true; the same OR feeds the avatar in the other branch.
                        VoiceCallContent(
                            activeState.value as Boolean,
                            speakingState.value as Boolean,
                            listeningState.value as Boolean,
                            thinkingState.value as Boolean || this.flowB.value as Boolean,
                            (this.flowD.value as h2.v_2).a,
                            f0.j2_2.d(modifier, 1.0f),
                            composer,
                            196608
                        )
                        composer.p(false)
                    }
                    0 -> {
                        composer.b0(-1427432088)
                        val listening = listeningState.value as Boolean
                        val active = activeState.value as Boolean
                        val speaking = speakingState.value as Boolean
                        val subtitle = subtitleState.value as String?
                        val typing = typingState.value as Boolean
                        // The level comes from h on a k1.f1_2 cast rather than from value, because
                        // this state was stored as k1.x0_2.
                        val level = (levelState as k1.f1_2).h()
                        val busy = thinkingState.value as Boolean || this.flowB.value as Boolean
                        val avatarModifier = f0.j2_2.d(modifier, 1.0f)
                        val changed = composer.f(function)
                        var onTap = composer.P()
                        // Remembered click action, rebuilt when the callback changes
                        if (changed || onTap === empty) {
                            // The tap handler is a CallbackAction of kind 3 around function, the
                            // same object the f check above was made on.
                            onTap = CallbackAction(3, function)
                            composer.m0(onTap)
                        }
                        MiloInteractiveAvatar(
                            mood,
                            listening,
                            active,
                            speaking,
                            subtitle,
                            text,
                            typing,
                            level,
                            onTap as pq.a_2,
                            avatarModifier,
                            busy,
                            composer,
                            805306368
                        )
                        composer.p(false)
                    }
                    else -> {
                        composer.b0(-1708634005)
                        composer.p(false)
                        throw zp.l()
                    }
                }
            }
            else -> {
                val navController = this.subject as o8.l
                val viewModel = this.source as SmartPathViewModel
                val scope = this.callback as br.e0_2
                val proRepository = this.repository as ProEntitlementRepository
                val ctx = this.context as Context
                val sectionsA = this.sectionA as y1.s_2
                val sectionsB = this.sectionB as y1.s_2
                val sectionsC = this.sectionC as y1.s_2
                val mainViewModel = this.model as MainViewModel
                val animatedScope = o1 as w.m_2
                val state = o2 as SmartPathViewModel.UIState
                val composer = o3 as k1.f0_2
                val changedFlags = o4 as Int
                // Each UI state subtype gets its own branch. The SmartPathAction kinds built are 0
                // for the intro start action, and 3, 4, 7, 1 and 2 as the onBack action of
                // loading, quiz, analyzing, results and path. Kinds 5 and 6 are the quiz next and
                // finish actions.
                if (state is SmartPathViewModel.UIState.Intro) {
                    composer.b0(-1424128287)
                    val changed = composer.h(viewModel)
                    var onStart = composer.P()
                    if (changed || onStart === empty) {
                        onStart = SmartPathAction(viewModel, 0)
                        composer.m0(onStart)
                    }
                    SmartPathIntro(navController, onStart as pq.a_2, composer, 0)
                    composer.p(false)
                } else if (state is SmartPathViewModel.UIState.SectionSelection) {
                    composer.b0(-1423745654)
                    val sections = viewModel.sections
                    val progress = this.flowB.value as UserProgress?
                    val changed = composer.h(scope) or composer.h(proRepository) or composer.h(viewModel)
                    var onSelect = composer.P()
                    if (changed || onSelect === empty) {
                        // SectionSelectCallback receives stateFlow, which is the kind 1
                        // constructor's model2 argument.
                        onSelect = SectionSelectCallback(
                            sectionsA,
                            sectionsB,
                            sectionsC,
                            viewModel,
                            scope,
                            proRepository,
                            this.stateFlow
                        )
                        composer.m0(onSelect)
                    }
                    val onSelectFunction = onSelect as Function1<*, *>
                    val openChanged = composer.h(scope) or composer.h(proRepository) or composer.h(ctx) or
                        composer.h(viewModel) or composer.h(animatedScope)
                    var onOpen = composer.P()
                    if (openChanged || onOpen === empty) {
                        // The two SectionClickCallback instances differ only in their final 0 or 1
                        // argument, and each is cached behind its own P read and change check.
                        onOpen = SectionClickCallback(
                            ctx,
                            animatedScope,
                            sectionsA,
                            sectionsB,
                            sectionsC,
                            viewModel,
                            scope,
                            proRepository,
                            this.stateFlow,
                            0
                        )
                        composer.m0(onOpen)
                    }
                    val onOpenFunction = onOpen as Function1<*, *>
                    val secondChanged = composer.h(scope) or composer.h(proRepository) or composer.h(ctx) or
                        composer.h(viewModel) or composer.h(animatedScope)
                    var onSecondAction = composer.P()
                    if (secondChanged || onSecondAction === empty) {
                        onSecondAction = SectionClickCallback(
                            ctx,
                            animatedScope,
                            sectionsA,
                            sectionsB,
                            sectionsC,
                            viewModel,
                            scope,
                            proRepository,
                            this.stateFlow,
                            1
                        )
                        composer.m0(onSecondAction)
                    }
                    SectionSelectionContent(
                        viewModel,
                        sections,
                        progress,
                        onSelectFunction,
                        onOpenFunction,
                        onSecondAction as Function1<*, *>,
                        sectionsA,
                        sectionsB,
                        sectionsC,
                        composer,
                        114819072
                    )
                    composer.p(false)
                } else if (state is SmartPathViewModel.UIState.LoadingQuestions) {
                    composer.b0(-1420603339)
                    val changed = composer.h(viewModel)
                    var onBack = composer.P()
                    if (changed || onBack === empty) {
                        onBack = SmartPathAction(viewModel, 3)
                        composer.m0(onBack)
                    }
                    // ek.m0_2.e gets false and this state's onBack action. The loading, quiz,
                    // analyzing, results and path branches each pass one, while intro and section
                    // selection do not.
                    ek.m0_2.e(false, onBack as pq.a_2, composer, 0, 1)
                    SmartPathLoading(0, dt.a_2.J(R.string.preparing_questions, composer), composer, td.e_2.z())
                    composer.p(false)
                } else if (state is SmartPathViewModel.UIState.Quiz) {
                    composer.b0(-1420323564)
                    val changed = composer.h(viewModel)
                    var onBack = composer.P()
                    if (changed || onBack === empty) {
                        onBack = SmartPathAction(viewModel, 4)
                        composer.m0(onBack)
                    }
                    ek.m0_2.e(false, onBack as pq.a_2, composer, 0, 1)
                    val quiz = state as SmartPathViewModel.UIState.Quiz
                    val questions = quiz.questions
                    val currentIndex = quiz.currentIndex
                    val answerChanged = composer.h(viewModel)
                    var onAnswer = composer.P()
                    if (answerChanged || onAnswer === empty) {
                        // Answers go through ViewModelCallback kind 24, a pq.d_2, rather than the
                        // zero-argument pq.a_2 used for the next and finish actions.
                        onAnswer = ViewModelCallback(viewModel, 24)
                        composer.m0(onAnswer)
                    }
                    val answerCallback = onAnswer as pq.d_2
                    val nextChanged = composer.h(viewModel)
                    var onNext = composer.P()
                    if (nextChanged || onNext === empty) {
                        onNext = SmartPathAction(viewModel, 5)
                        composer.m0(onNext)
                    }
                    val nextAction = onNext as pq.a_2
                    val finishChanged = composer.h(viewModel)
                    var onFinish = composer.P()
                    if (finishChanged || onFinish === empty) {
                        onFinish = SmartPathAction(viewModel, 6)
                        composer.m0(onFinish)
                    }
                    SmartPathQuiz(
                        questions,
                        currentIndex,
                        sectionsA,
                        sectionsB,
                        sectionsC,
                        answerCallback,
                        nextAction,
                        onFinish as pq.a_2,
                        composer,
                        28032
                    )
                    composer.p(false)
                } else if (state is SmartPathViewModel.UIState.Analyzing) {
                    composer.b0(-1419412908)
                    val changed = composer.h(viewModel)
                    var onBack = composer.P()
                    if (changed || onBack === empty) {
                        onBack = SmartPathAction(viewModel, 7)
                        composer.m0(onBack)
                    }
                    ek.m0_2.e(false, onBack as pq.a_2, composer, 0, 1)
                    SmartPathLoading(0, dt.a_2.J(R.string.analyzing_level, composer), composer, a.a_2.i())
                    composer.p(false)
                } else if (state is SmartPathViewModel.UIState.Results) {
                    composer.b0(-1419121012)
                    val changed = composer.h(viewModel)
                    var onBack = composer.P()
                    if (changed || onBack === empty) {
                        onBack = SmartPathAction(viewModel, 1)
                        composer.m0(onBack)
                    }
                    ek.m0_2.e(false, onBack as pq.a_2, composer, 0, 1)
                    // This UserProgress cast is non-null, so a null progress in the Results state
                    // throws, unlike SectionSelection, which passes a nullable progress on. A
                    // sectionId with no entry in sectionAssessments gives ContentBlock kind 17 a
                    // null assessment.
                    val assessment = (this.flowB.value as UserProgress).sectionAssessments
                        .get((state as SmartPathViewModel.UIState.Results).sectionId) as SectionAssessment?
                    // Results are laid out right-to-left
                    k1.f_2.a(
                        b3.s1_2.n.a(x3.m_2.Rtl),
                        u1.e_2.e(2116910112, ContentBlock(state, viewModel, assessment, this.flowD, 17), composer),
                        composer,
                        56
                    )
                    composer.p(false)
                } else {
                    // Path is the last handled subtype. Any other UIState closes its b0 group and
                    // throws zp.l.
                    if (state !is SmartPathViewModel.UIState.Path) {
                        composer.b0(-877219128)
                        composer.p(false)
                        throw zp.l()
                    }
                    composer.b0(-1417944097)
                    val changed = composer.h(viewModel)
                    var onBack = composer.P()
                    if (changed || onBack === empty) {
                        onBack = SmartPathAction(viewModel, 2)
                        composer.m0(onBack)
                    }
                    ek.m0_2.e(false, onBack as pq.a_2, composer, 0, 1)
                    val path = state as SmartPathViewModel.UIState.Path
                    val steps = path.steps
                    val title = path.title
                    val contextChanged = composer.h(ctx) or composer.h(navController)
                    // When bits 0x30 of changedFlags equal 0x20, the callback is rebuilt: with
                    // 0x20, 0x20 xor 0x30 = 0x10 is at most 32, and 0x20 equals 32. With 0x10,
                    // 0x10 xor 0x30 = 0x20 passes and 0x10 is not 32, so only contextChanged
                    // decides. With 0, the xor gives 48, which is above 32, so composer.f(state)
                    // is called, and a true result forces a rebuild. Because || and &&
                    // short-circuit, f runs only when the xor exceeds 32.
                    val itemChanged = (if ((((changedFlags and 0x70) xor 0x30) <= 32 || !composer.f(state)) &&
                        (changedFlags and 0x30) != 32
                    ) false else true) or contextChanged
                    var onItemClick = composer.P()
                    if (itemChanged || onItemClick === empty) {
                        // This callback captures state itself, which is why its rebuild depends on
                        // the flags test as well as on ctx and navController.
                        onItemClick = NavigationCallback(19, ctx, navController, state)
                        composer.m0(onItemClick)
                    }
                    // mainViewModel is used only in this branch, together with the path's steps
                    // and title.
                    LearningPathContent(mainViewModel, steps, title, onItemClick as Function1<*, *>, composer, 0)
                    composer.p(false)
                }
            }
        }
        return Unit
    }
}
