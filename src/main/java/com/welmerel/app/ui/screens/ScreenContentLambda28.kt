/*
 * A single callable class serves seven pieces of screen content, and the kind number fixed at
 * construction picks which one invoke draws. Each public constructor puts its arguments into the
 * six untyped fields in its own order and with its own kind. Invoke casts those fields back in the
 * matching order, so a constructor and its branch must always be changed together. Invoke receives
 * a composer and an Int of change bits. Every branch except the last first passes two values
 * derived from those bits to composer.S, and calls composer.V instead of drawing when S returns
 * false.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import com.welmerel.app.ui.components.ComposeContentLambda
import com.welmerel.app.ui.theme.getBackground
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.NewsViewModel
import java.io.File

/**
 * The six fields have no type and are read back with unchecked casts. A value stored in the wrong
 * slot fails with ClassCastException only when invoke runs that branch.
 */
class ScreenContentLambda28 private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
) : (Any?, Any?) -> Unit {
    /**
     * Kind 0 stores its arguments in the order they are given: option first and dialogState sixth.
     */
    constructor(
        option: CallTopicOption,
        navController: o8.l,
        mode: k1.z0_2,
        isExpanded: k1.z0_2,
        frameState: k1.x0_2,
        dialogState: k1.z0_2,
    ) : this(0, option, navController, mode, isExpanded, frameState, dialogState)

    /**
     * Kind 3 stores optionalTextState in fifth and secondTextState in sixth, which reverses the
     * parameter order; branch 3 reads them back from those same slots.
     */
    constructor(
        chatViewModel: ChatViewModel,
        mainViewModel: MainViewModel,
        flagState: k1.z0_2,
        firstTextState: k1.z0_2,
        secondTextState: k1.z0_2,
        optionalTextState: k1.z0_2,
    ) : this(3, chatViewModel, mainViewModel, flagState, firstTextState, optionalTextState, secondTextState)

    /**
     * Kind 6 is handled by the else branch. onSubmit goes to fifth and onDescriptionChange to
     * sixth, and that branch reads them back from the same slots.
     */
    constructor(
        issues: List<*>,
        selectedIssue: String,
        onIssueSelected: Function1<*, *>,
        description: String,
        onDescriptionChange: Function1<*, *>,
        onSubmit: Function0<*>,
        flags: Int,
    ) : this(6, issues, selectedIssue, onIssueSelected, description, onSubmit, onDescriptionChange)

    /**
     * Kinds 1 and 4 have no dedicated constructor, so they can only be built through this one. The
     * slots are shuffled: first=firstValue, second=thirdValue, third=state, fourth=secondValue,
     * fifth=fifthValue, sixth=fourthValue. For kind 1 this makes state the text state, thirdValue
     * the MainViewModel and fourthValue the result state.
     */
    constructor(
        state: k1.z0_2,
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        fifthValue: Any?,
        kind: Int,
    ) : this(kind, firstValue, thirdValue, state, secondValue, fifthValue, fourthValue)

    /**
     * Kind 2 stores selectedState in first, navController in second, modeState in third, textState
     * in fourth, loadingState in fifth and menuState in sixth.
     */
    constructor(
        modeState: k1.z0_2,
        textState: k1.z0_2,
        menuState: k1.z0_2,
        navController: o8.l,
        selectedState: k1.z0_2,
        loadingState: k1.z0_2,
    ) : this(2, selectedState, navController, modeState, textState, loadingState, menuState)

    /**
     * Kind 5 stores context in first, navController in second, state in third, recordingFile in
     * fourth, stateHolder in fifth and platformHandler in sixth.
     */
    constructor(
        navController: o8.l,
        context: Context,
        recordingFile: File,
        platformHandler: b3.j1_2,
        stateHolder: y1.p_2,
        state: k1.z0_2,
    ) : this(5, context, navController, state, recordingFile, stateHolder, platformHandler)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        // Both values are read once per call. Every branch builds from modifier, and empty is
        // compared by identity with the results of composer.P; a match means the callback has to
        // be built and passed to composer.m0.
        val modifier = a2.o_2.a
        val empty = k1.k.a
        // Any kind outside 0 to 5 falls into the else branch, and kind 6 relies on this.
        when (kind) {
            0 -> {
                val option = first as CallTopicOption
                val navController = second as o8.l
                val mode: k1.q2_2 = third as k1.z0_2
                val isExpanded = fourth as k1.z0_2
                val frameState = fifth as k1.x0_2
                val dialogState = sixth as k1.z0_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                // The second argument is false only when the low two bits equal 2. For example,
                // changed = 2 gives false, while 0, 1 or 3 give true.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // This is true only for MASCOT_TEACHER. The cast throws if mode holds
                    // something other than an InteractiveCallMode.
                    val isMascotTeacher = mode.value as InteractiveCallMode == InteractiveCallMode.MASCOT_TEACHER
                    val isExpandedValue = isExpanded.value as Boolean
                    val frame = (frameState as k1.f1_2).h()
                    val navChanged = composer.h(navController)
                    var onNavigate = composer.P()
                    // onNavigate is rebuilt when the navController check reports true, so a
                    // different controller gets a fresh NavigateLambda. isExpanded is captured but
                    // not checked.
                    if (navChanged || onNavigate === empty) {
                        onNavigate = NavigateLambda(navController, isExpanded, 0)
                        composer.m0(onNavigate)
                    }
                    var onDismiss = composer.P()
                    // No input is checked here, so the StateUpdateLambda first built for
                    // dialogState stays in use for every later call.
                    if (onDismiss === empty) {
                        onDismiss = StateUpdateLambda(dialogState, 20)
                        composer.m0(onDismiss)
                    }
                    InteractiveCallScreenKt.showCallHeader(
                        isMascotTeacher,
                        isExpandedValue,
                        frame,
                        option,
                        onNavigate as () -> Unit,
                        onDismiss as () -> Unit,
                        composer,
                        196608,
                    )
                } else {
                    composer.V()
                }
            }
            1 -> {
                val textState = third as k1.z0_2
                val keyboard = first as b3.s2_2
                val isLoading = fourth as k1.z0_2
                val model = second as MainViewModel
                val resultState = sixth as k1.z0_2
                val context = fifth as Context
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                // This is the same skip test as in the other branches, split into named values.
                val shouldRun = (changed and 3) != 2
                val skipBit = changed and 1
                if (composer.S(skipBit, shouldRun)) {
                    // The same 16f is used for the column padding, for the call after the title,
                    // and inside the button modifier.
                    val padding = 16f
                    // Column
                    val columnModifier = f0.d_2.C(modifier, padding)
                    val columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
                    // Long.hashCode folds the 64-bit composer.T into an Int as value xor (value
                    // ushr 32).
                    val columnKey = java.lang.Long.hashCode(composer.T)
                    val columnLocals = composer.l()
                    val columnMaterialized = a2.a_2.c(columnModifier, composer)
                    val constructor = a3.h_2.b
                    // When composer.S is true, k is called with constructor; otherwise p0 is
                    // called. Either way, the same setter sequence follows for measure policy,
                    // locals, key, key hash and modifier. The row and the icon box below repeat
                    // this pattern with the same constructor and setters.
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = a3.h_2.e
                    k1.f_2.H(columnLocals, composer, setLocals)
                    val setKey = a3.h_2.g
                    k1.f_2.H(columnKey, composer, setKey)
                    val setKeyHash = a3.h_2.h
                    k1.f_2.D(composer, setKeyHash)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(columnMaterialized, composer, setModifier)
                    // Header row
                    val rowAlignment = a2.b_2.F
                    val rowPolicy = f0.e2_2.a(f0.j_2.a, rowAlignment, composer, 48)
                    val rowKey = java.lang.Long.hashCode(composer.T)
                    val rowLocals = composer.l()
                    val rowModifier = a2.a_2.c(modifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(rowLocals, composer, setLocals)
                    // This single call replaces the separate key and key-hash setter calls used
                    // for the column, and passes the same setKey and setKeyHash.
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowKey, composer, setKey, composer, setKeyHash)
                    k1.f_2.H(rowModifier, composer, setModifier)
                    // Icon box
                    val iconBoxModifier = z.n_2.g(f0.j2_2.n(modifier, 32f), h2.v_2.c(0.1f, getPrimary()), n0.e_2.a)
                    val iconBoxPolicy = f0.r_2.d(a2.b_2.e, false)
                    val iconBoxKey = java.lang.Long.hashCode(composer.T)
                    val iconBoxLocals = composer.l()
                    val iconBoxMaterialized = a2.a_2.c(iconBoxModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(iconBoxPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(iconBoxLocals, composer, setLocals)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(iconBoxKey, composer, setKey, composer, setKeyHash)
                    k1.f_2.H(iconBoxMaterialized, composer, setModifier)
                    val icon = rm.o_2.m()
                    val iconTint = getPrimary()
                    h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 18f), iconTint, composer, 432, 0)
                    // This comes after the icon is drawn and before the 12f spacer and the title,
                    // so it closes the icon box before the rest of the header row.
                    composer.p(true)
                    f0.d_2.h(f0.j2_2.r(modifier, 12f), composer)
                    val titleColor = h2.v_2.f
                    val titleWeight = p3.s_2.D
                    // The title is a fixed string literal drawn at size 16 with titleColor and
                    // titleWeight.
                    h1.da_2.b(
                        "\u0645\u062e\u062a\u0628\u0631 \u0627\u0644\u062a\u062d\u0644\u064a\u0644 \u0627\u0644\u0644\u063a\u0648\u064a",
                        null, titleColor, td.b_2.q(16), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1597830, 0, 262058,
                    )
                    com.google.android.gms.internal.firebase_auth_api.m1_2.v(composer, true, modifier, padding, composer)
                    // Input content is always laid out left to right
                    k1.f_2.a(
                        b3.s1_2.n.a(x3.m_2.Ltr),
                        u1.e_2.e(48282676, ProvidedContentLambda(12, textState, context), composer),
                        composer,
                        56,
                    )
                    val buttonModifier = f0.j2_2.h(
                        com.google.android.gms.internal.firebase_auth_api.m1_2.z(modifier, padding, composer, modifier, 1.0f),
                        52f,
                    )
                    val buttonColors = h1.a0_2.a(getPrimary(), 0L, 0L, 0L, composer, 14)
                    val buttonShape = n0.e_2.b(14f)
                    // The button is disabled while isLoading holds true. The cast throws if
                    // isLoading holds anything other than a Boolean.
                    val enabled = !(isLoading.value as Boolean)
                    // The infix or does not short-circuit, so all five checks run on every pass.
                    // onAnalyze is rebuilt if any check reports true or if P returns the empty
                    // marker.
                    val invalid = composer.f(textState) or composer.f(keyboard) or composer.f(isLoading) or
                        composer.h(model) or composer.f(resultState)
                    var onAnalyze = composer.P()
                    if (invalid || onAnalyze === empty) {
                        onAnalyze = AnalyzeActionLambda(keyboard, model, textState, isLoading, resultState, 6)
                        composer.m0(onAnalyze)
                    }
                    h1.u_2.b(
                        onAnalyze as () -> Unit, buttonModifier, enabled, buttonShape, buttonColors, null, null, null,
                        u1.e_2.e(1510108932, ButtonContentLambda(isLoading, 3), composer), composer, 805306416, 480,
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            2 -> {
                val modeState = third as k1.z0_2
                val textState: k1.q2_2 = fourth as k1.z0_2
                val menuState = sixth as k1.z0_2
                val navController = second as o8.l
                val selectedState = first as k1.z0_2
                val loadingState = fifth as k1.q2_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The top bar is drawn only when the mode is not LANDING and the text is null.
                    // For example, a LANDING mode or any non-null text takes the else branch,
                    // which only calls b0 with a different key.
                    if (modeState.value as ConversationMode != ConversationMode.LANDING &&
                        textState.value as String? == null
                    ) {
                        composer.b0(-1875890788)
                        val title = u1.e_2.e(975380521, ModeTitleLambda(modeState, 3), composer)
                        val navigationIcon = u1.e_2.e(
                            706215143,
                            NavigationIconLambda(menuState, navController, modeState, selectedState),
                            composer,
                        )
                        val actions = u1.e_2.e(
                            1438301854,
                            ConversationActionsLambda(5, selectedState, modeState, loadingState, false),
                            composer,
                        )
                        h1.s_2.b(
                            title, null, navigationIcon, actions, 0.0f, null,
                            h1.lb_2.b(getBackground(), composer), composer, 3462, 178,
                        )
                    } else {
                        composer.b0(-1882499120)
                    }
                    // This runs after either b0 call, so both paths finish in the same way.
                    composer.p(false)
                } else {
                    composer.V()
                }
            }
            3 -> {
                val chatViewModel = first as ChatViewModel
                val mainViewModel = second as MainViewModel
                val flagState = third as k1.z0_2
                val firstTextState = fourth as k1.z0_2
                val secondTextState = sixth as k1.z0_2
                val optionalTextState = fifth as k1.z0_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The !! operator throws NullPointerException when either text is null, so
                    // both states must be filled before this branch runs. optionalText may stay
                    // null.
                    val firstText = (firstTextState.value as String?)!!
                    val secondText = (secondTextState.value as String?)!!
                    val optionalText = optionalTextState.value as String?
                    val flag = flagState.value as Boolean
                    val flagChanged = composer.f(flagState)
                    var onFlagChange = composer.P()
                    // onFlagChange is rebuilt only when the flagState check reports true or
                    // nothing has been stored yet.
                    if (flagChanged || onFlagChange === empty) {
                        onFlagChange = StateSetterLambda(flagState, 4)
                        composer.m0(onFlagChange)
                    }
                    // onSend is rebuilt when any check on the four states or on chatViewModel
                    // reports true. mainViewModel is passed straight to ConversationContent
                    // without a check.
                    val invalid = composer.f(firstTextState) or composer.f(secondTextState) or
                        composer.f(optionalTextState) or composer.f(flagState) or composer.h(chatViewModel)
                    var onSend = composer.P()
                    if (invalid || onSend === empty) {
                        onSend = SendActionLambda(
                            chatViewModel, firstTextState, secondTextState, optionalTextState, flagState, 1,
                        )
                        composer.m0(onSend)
                    }
                    InteractiveConversationScreenKt.ConversationContent(
                        firstText, secondText, optionalText, chatViewModel, mainViewModel, flag,
                        onFlagChange as (Boolean) -> Unit, onSend as () -> Unit,
                        f0.j2_2.d(modifier, 1.0f), composer, 100663296,
                    )
                } else {
                    composer.V()
                }
            }
            4 -> {
                val toggleState = third as k1.z0_2
                val currentState = first as k1.q2_2
                val newsViewModel = fourth as NewsViewModel
                val navController = second as o8.l
                val mainViewModel = sixth as MainViewModel
                val secondaryState = fifth as k1.q2_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Title, navigation icon and actions are each wrapped by u1.e_2.e with a fixed
                    // key. Each wraps a lambda that holds the state objects themselves rather than
                    // their current values.
                    val title = u1.e_2.e(-2090210945, StateTitleLambda(toggleState, currentState, 0), composer)
                    val navigationIcon = u1.e_2.e(
                        1068811905,
                        NavigationIconLambda(newsViewModel, currentState, navController, toggleState, 10),
                        composer,
                    )
                    val actions = u1.e_2.e(
                        -486378326,
                        ActionsLambda(newsViewModel, toggleState, mainViewModel, currentState, secondaryState, 9),
                        composer,
                    )
                    h1.s_2.b(
                        title, null, navigationIcon, actions, 0.0f, null,
                        h1.lb_2.b(getBackground(), composer), composer, 3462, 178,
                    )
                } else {
                    composer.V()
                }
            }
            5 -> {
                val navController = second as o8.l
                val context = first as Context
                val recordingFile = fourth as File
                val platformHandler = sixth as b3.j1_2
                val stateHolder = fifth as y1.p_2
                val state = third as k1.z0_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The title comes from a shared field instead of being built here. Only the
                    // navigation icon and actions capture this instance's values.
                    val title = `ComposableSingletons$PronunciationDiagnosticScreenKt`.titleContent
                    val navigationIcon = u1.e_2.e(369487249, BackButtonLambda(navController, 13), composer)
                    val actions = u1.e_2.e(
                        690309960,
                        ActionsLambda(context, recordingFile, platformHandler, stateHolder, state, 10),
                        composer,
                    )
                    h1.s_2.b(
                        title, null, navigationIcon, actions, 0.0f, null,
                        h1.lb_2.b(getBackground(), composer), composer, 3462, 178,
                    )
                } else {
                    composer.V()
                }
            }
            else -> {
                // This branch has no skip check and always calls ReportIssueContent. The List and
                // function casts are unchecked, so wrong element or argument types show up only
                // when the values are used.
                val issues = first as List<String>
                val selectedIssue = second as String
                val onIssueSelected = third as (String) -> Unit
                val description = fourth as String
                val onDescriptionChange = sixth as (String) -> Unit
                val onSubmit = fifth as () -> Unit
                val composer = composerArg as k1.f0_2
                ReportIssueScreenKt.ReportIssueContent(
                    issues, selectedIssue, onIssueSelected, description, onDescriptionChange, onSubmit,
                    composer, k1.f_2.J(7),
                )
            }
        }
    }
}
