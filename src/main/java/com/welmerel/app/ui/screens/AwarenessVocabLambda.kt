/*
 * Builds the bodies of several screens' UI blocks from one three-argument function object, and
 * `kind` decides which branch of `invoke` runs. The constructors differ in parameter order and in
 * whether they fix `kind`. Each one forwards its arguments into the five shared slots `receiver`,
 * `primaryState`, `extra`, `secondaryState` and `captured`. The chosen branch then casts those
 * slots back to the types it expects, so a constructor and its branch must agree on which slot
 * holds what. Most branches follow one pattern: they test the `changed` bits through `composer.S`,
 * emit layout nodes and child calls, and otherwise call `composer.V()`. Click handlers are built
 * as small action objects and handed to `composer.m0`; a new one is built only when a key check
 * reports true or `composer.P()` returns the `k1.k.a` sentinel.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import com.google.android.gms.internal.firebase_auth_api.m1_2
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.data.models.SentenceSettings
import com.welmerel.app.data.models.User
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.data.models.UserReport
import com.welmerel.app.ui.components.ActionCard
import com.welmerel.app.ui.components.FlagIconContent
import com.welmerel.app.ui.theme.AppTheme
import com.welmerel.app.ui.theme.CardBackground
import com.welmerel.app.ui.theme.PrimaryColor
import com.welmerel.app.ui.theme.SecondaryTextColor
import com.welmerel.app.ui.theme.TextColor
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.DictionaryViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.NewsViewModel
import com.welmerel.app.viewmodel.QuizViewModel
import com.welmerel.app.viewmodel.StoriesViewModel
import com.welmerel.shared.billing.ProEntitlementStatus
import com.welmerel.shared.data.dictionary.model.DictionaryEntry
import com.welmerel.shared.data.models.RssNewsItem
import java.io.File

// Shared composable body for several screens; `kind` selects which content is emitted.
class AwarenessVocabLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val primaryState: Any?,
    @JvmField val extra: Any?,
    @JvmField val secondaryState: Any?,
    @JvmField val captured: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Takes `kind` from the caller and sends every argument to the slot of the same name, with
     * `context` going to `receiver`. The other kind-taking constructors use this same name-to-slot
     * mapping, so a caller picks a branch only through the `kind` it passes.
     */
    constructor(
        context: Context?,
        primaryState: Any?,
        captured: Any?,
        extra: Any?,
        secondaryState: k1.z0_2<*>?,
        kind: Int,
    ) : this(kind, context, primaryState, extra, secondaryState, captured)

    /**
     * Fixes `kind` to 0. `recordingState` goes to `primaryState`, `analyzingState` to
     * `secondaryState`, `recorder` to `extra` and `resultState` to `captured`, which are the slots
     * branch 0 reads. `sentence` must be non-null because that branch casts `receiver` to a
     * non-null `DiagnosticSentence`.
     */
    constructor(
        sentence: DiagnosticSentence?,
        recordingState: k1.q2_2<*>?,
        analyzingState: k1.z0_2<*>?,
        recorder: DiagnosticRecorder?,
        resultState: k1.z0_2<*>?,
    ) : this(0, sentence, recordingState, recorder, analyzingState, resultState)

    /**
     * Fixes `kind` to 12 for `smartNotificationsContent`. `model` goes to `receiver`,
     * `progressState` to `primaryState`, `tabState` to `extra`, `showDetailsState` to
     * `secondaryState` and `navController` to `captured`. That method casts `showDetailsState` and
     * `progressState` to non-null types, so neither may be null.
     */
    constructor(
        model: MainViewModel?,
        navController: o8.l?,
        showDetailsState: k1.z0_2<*>?,
        tabState: k1.x0_2?,
        progressState: k1.z0_2<*>?,
    ) : this(12, model, progressState, tabState, showDetailsState, navController)

    /**
     * Fixes `kind` to 1. `resultsState` goes to `primaryState`, `navController` to `extra`,
     * `queryState` to `secondaryState` and `focusHandle` to `captured`. Branch 1 casts `model`,
     * `queryState` and `resultsState` to non-null types.
     */
    constructor(
        model: StoriesViewModel?,
        queryState: k1.z0_2<*>?,
        resultsState: k1.q2_2<*>?,
        focusHandle: f2.k?,
        navController: o8.l?,
    ) : this(1, model, resultsState, navController, queryState, focusHandle)

    /**
     * Overload resolution picks this constructor when the third argument is statically a
     * `ViewModel` and the fifth a `k1.q2_2`. The view model lands in `captured`, and every other
     * argument goes to its same-named slot.
     */
    constructor(
        receiver: Any?,
        secondaryState: Any?,
        viewModel: androidx.lifecycle.ViewModel?,
        extra: Any?,
        primaryState: k1.q2_2<*>?,
        kind: Int,
    ) : this(kind, receiver, primaryState, extra, secondaryState, viewModel)

    /**
     * This is the least specific overload, with every slot typed `Any?`. Kotlin chooses it only
     * when no more specific constructor matches the argument types, so callers control slot
     * placement directly here.
     */
    constructor(
        receiver: Any?,
        primaryState: Any?,
        secondaryState: Any?,
        captured: Any?,
        extra: Any?,
        kind: Int,
    ) : this(kind, receiver, primaryState, extra, secondaryState, captured)

    /**
     * Same name-to-slot mapping as the other kind-taking constructors. It is selected when the
     * second argument is statically a `k1.z0_2` and the fourth and fifth are `k1.q2_2`.
     */
    constructor(
        receiver: Any?,
        secondaryState: k1.z0_2<*>?,
        captured: Any?,
        primaryState: k1.q2_2<*>?,
        extra: k1.q2_2<*>?,
        kind: Int,
    ) : this(kind, receiver, primaryState, extra, secondaryState, captured)

    /**
     * Fixes `kind` to 13. No branch of `invoke` is numbered 13, so it runs the `else` branch.
     * `reportsState` goes to `primaryState`, `context` to `extra`, `sheetState` to
     * `secondaryState` and `dialogState` to `captured`.
     */
    constructor(
        navController: o8.l?,
        context: Context?,
        reportsState: k1.z0_2<*>?,
        sheetState: k1.z0_2<*>?,
        dialogState: k1.z0_2<*>?,
    ) : this(13, navController, reportsState, context, sheetState, dialogState)

    /**
     * Kind 9 builds the top-bar actions. With no selected news item it emits two icon buttons
     * wired to `NewsAction` variants 1 and 2. With a selected item it emits a single button whose
     * icon content depends on whether that item's link already appears in the saved list.
     */
    private fun newsTopBarActions(scope: Any?, composerArg: Any?, changedArg: Any?) {
        // `selectedItemState` and `savedItemsState` are cast to non-null types, so a null slot
        // throws here. The two view models and `iconState` may be null.
        val newsModel = receiver as NewsViewModel?
        val selectedItemState = secondaryState as k1.z0_2<*>
        val mainModel = captured as MainViewModel?
        val iconState = primaryState as k1.q2_2<*>?
        val savedItemsState = extra as k1.q2_2<*>
        // `changedArg` must be a boxed `Int`; any other type throws a ClassCastException on the
        // next line.
        val composer = composerArg as k1.f0_2
        val changed = changedArg as Int
        // The second argument is false only when bits 0 and 4 of `changed` are exactly 16. For
        // example, changed = 16 gives 16 and 0x11 = 16, so the flag is false; changed = 17 gives
        // 17, so the flag is true. When `composer.S` returns false, the `else` branch calls
        // `composer.V()` and nothing is emitted.
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val selectedItem = selectedItemState.getValue() as RssNewsItem?
            val empty = k1.k.a
            // The whole action set is chosen by whether the selected-item state currently holds
            // null. The state is read once here for the choice and read again inside the saved
            // check below.
            if (selectedItem == null) {
                composer.b0(1523018698)
                // The first action is rebuilt when `composer.h(newsModel)` reports true or the
                // stored value is the sentinel. Otherwise the value read from `composer.P()` is
                // passed on unchanged.
                val modelChanged = composer.h(newsModel)
                var firstAction = composer.P()
                if (modelChanged || firstAction === empty) {
                    firstAction = NewsAction(newsModel, 1)
                    composer.m0(firstAction)
                }
                // The icon block is built from `StateIconContent(6, iconState)`, and `iconState`
                // may be null here. The flag values 1572864 and 62 are passed unchanged to
                // `h1.u_2.h`.
                h1.u_2.h(firstAction as () -> Unit, null, false, null, null,
                        u1.e_2.e(712286993, StateIconContent(6, iconState), composer), composer, 1572864, 62)
                // The second button makes its own `composer.h(newsModel)` check and reads its own
                // stored value, separate from the first button's.
                val modelChangedAgain = composer.h(newsModel)
                var secondAction = composer.P()
                if (modelChangedAgain || secondAction === empty) {
                    secondAction = NewsAction(newsModel, 2)
                    composer.m0(secondAction)
                }
                h1.u_2.h(secondAction as () -> Unit, null, false, null, null,
                        `ComposableSingletons$NewsLearningScreenKt`.k(), composer, 1572864, 62)
                composer.p(false)
            } else {
                composer.b0(1523703550)
                // `isSaved` is computed on every call rather than stored. For example, with saved
                // links [a, b] and a selected link of b it is true; with an empty saved list `any`
                // returns false. The predicate re-reads `selectedItemState` for each element.
                val isSaved = (savedItemsState.getValue() as List<RssNewsItem>).any {
                    it.link == (selectedItemState.getValue() as RssNewsItem?)?.link
                }
                // Kotlin's `or` evaluates both operands, unlike `||`. All three check calls
                // therefore run on every pass, even after an earlier one has returned true.
                val keysChanged = composer.h(newsModel) or composer.f(selectedItemState) or composer.h(mainModel)
                var saveAction = composer.P()
                if (keysChanged || saveAction === empty) {
                    // `NewsItemAction` variant 1 captures both view models and the selected-item
                    // state. For that reason all three appear in the key check above.
                    saveAction = NewsItemAction(newsModel, mainModel, selectedItemState, 1)
                    composer.m0(saveAction)
                }
                h1.u_2.h(saveAction as () -> Unit, null, false, null, null,
                        u1.e_2.e(-1864100440, FlagIconContent(isSaved, 17), composer), composer, 1572864, 62)
                composer.p(false)
            }
        } else {
            composer.V()
        }
    }

    /**
     * Kind 11 fills the available area and applies the scope padding. It hands an
     * `ItemListContent` block to `ul.c_2.a`, along with 16-unit content padding on every side and
     * a 12-unit arrangement gap.
     */
    private fun itemListContent(scope: Any?, composerArg: Any?, changedArg: Any?) {
        // Only `padding` is cast to a non-null type. Every captured value may be null and is
        // passed through as is.
        val items = receiver as List<*>?
        val progressState = primaryState as k1.q2_2<*>?
        val model = secondaryState as MainViewModel?
        val title = captured as String?
        val navController = extra as o8.l?
        val padding = scope as f0.v1_2
        val composer = composerArg as k1.f0_2
        var changed = changedArg as Int
        val modifier = a2.o_2.a
        // When bits 1 and 2 of `changed` are both clear, the method adds 4 if
        // `composer.f(padding)` is true and 2 otherwise. For example, changed = 0 becomes 4 or 2
        // before the skip test below.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.f(padding)) 4 else 2)
        }
        // With the padding bits included, the mask is 0x13 and the skip value is 18. For example,
        // changed = 18 gives 18 and 0x13 = 18, so the flag is false; changed = 20 gives 16, so the
        // flag is true.
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            val listModifier = f0.d_2.B(f0.j2_2.d(modifier, 1.0f), padding)
            val spacing = 16f
            val contentPadding = f0.z1_2(spacing, spacing, spacing, spacing)
            val arrangement = f0.j_2.j(12f)
            // All five checks run because `or` does not short-circuit. A change in any one of them
            // rebuilds the list content.
            val keysChanged = composer.h(items) or composer.f(progressState) or composer.h(model) or
                    composer.f(title) or composer.h(navController)
            var content = composer.P()
            if (keysChanged || content === k1.k.a) {
                // The list block captures the same five values that are checked above, so the key
                // set and the captured set stay in step.
                val listContent = ItemListContent(items, navController, title, progressState, model)
                composer.m0(listContent)
                content = listContent
            }
            ul.c_2.a(listModifier, null, contentPadding, arrangement, null, null, false, null,
                    content as (Any?) -> Unit, composer, 24960, 490)
        } else {
            composer.V()
        }
    }

    /**
     * Kind 12 delegates to `SmartNotificationsContent` when `showDetailsState` holds true.
     * Otherwise it draws a column with a two-tab row, followed by a box whose content follows the
     * tab index.
     */
    private fun smartNotificationsContent(scope: Any?, composerArg: Any?, changedArg: Any?) {
        val model = receiver as MainViewModel?
        val navController = captured as o8.l?
        val showDetailsState = secondaryState as k1.z0_2<*>
        val tabState = extra as k1.x0_2?
        val progressState = primaryState as k1.q2_2<*>
        val padding = scope as f0.v1_2
        val composer = composerArg as k1.f0_2
        var changed = changedArg as Int
        // The padding bits are folded into `changed` the same way as in `itemListContent`. For
        // example, changed = 0 becomes 4 or 2.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.f(padding)) 4 else 2)
        }
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            // The state value is cast to a non-null `Boolean`, so a null value throws.
            if (showDetailsState.getValue() as Boolean) {
                composer.b0(-787733513)
                // `changed and 0xe` keeps only bits 1 to 3, which are the padding bits computed
                // above. For example, changed = 21 gives 21 and 14 = 4.
                SmartNotificationsContent(padding, model, navController, composer, changed and 0xe)
                composer.p(false)
            } else {
                composer.b0(-787596338)
                val modifier = a2.o_2.a
                val rootModifier = f0.d_2.B(f0.j2_2.d(modifier, 1.0f), padding)
                val columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
                val columnKeyHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnModifier = a2.a_2.c(rootModifier, composer)
                val nodeFactory = a3.h_2.b
                // This starts the node-setup sequence used for every nested layout in this file.
                // It calls `composer.f0()`, then `composer.k(nodeFactory)` or `composer.p0()`
                // depending on `composer.S`, then the setters in `a3.h_2` for policy, locals, key
                // hash and modifier. In most branches a later `composer.p(true)` follows. Here
                // only the tab row gets one; the `f0.c_2.z` call comes at the end instead.
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.p0()
                }
                val setMeasurePolicy = a3.h_2.f
                k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
                val setLocals = a3.h_2.e
                k1.f_2.H(columnLocals, composer, setLocals)
                val setKeyHash = a3.h_2.g
                k1.f_2.H(columnKeyHash, composer, setKeyHash)
                val applyKeyHash = a3.h_2.h
                k1.f_2.D(composer, applyKeyHash)
                val setModifier = a3.h_2.d
                k1.f_2.H(columnModifier, composer, setModifier)
                // The tab row is full width, padded 20 horizontally and 10 vertically, filled with
                // `CardBackground` in a 16-radius shape from `n0.e_2.b`, and given 4 units of
                // inner padding.
                val tabRowModifier = f0.d_2.C(
                        z.n_2.g(f0.d_2.D(f0.j2_2.f(modifier, 1.0f), 20f, 10f), CardBackground, n0.e_2.b(16f)), 4f)
                val rowPolicy = f0.e2_2.a(f0.j_2.a, a2.b_2.E, composer, 0)
                val rowKeyHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowModifier = a2.a_2.c(tabRowModifier, composer)
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.p0()
                }
                k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
                k1.f_2.H(rowLocals, composer, setLocals)
                m1_2.p(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                k1.f_2.H(rowModifier, composer, setModifier)
                if (!(1.0f > 0.0)) {
                    g0.a_2.a("invalid weight; must be greater than zero")
                }
                // Both tabs receive a weight of 1.0f with the second argument `true`. They
                // therefore split the row width evenly.
                val firstWeight = f0.l1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                val vocabularyIcon = rq.a_2.E()
                // `tabState` is cast to `k1.f1_2`, and `tabIntState.h()` supplies the index
                // compared with 0 and 1 below. A tab slot of any other type throws here.
                val tabIntState = tabState as k1.f1_2
                val vocabularySelected = tabIntState.h() == 0
                // No key check is made here. A new `TabSelectAction` (variant 6) is built only
                // when `composer.P()` returns the sentinel.
                var selectVocabulary = composer.P()
                val empty = k1.k.a
                if (selectVocabulary === empty) {
                    selectVocabulary = TabSelectAction(6, tabState)
                    composer.m0(selectVocabulary)
                }
                NotificationTypeTab(firstWeight, "\u0645\u0641\u0631\u062f\u0627\u062a", vocabularyIcon,
                        vocabularySelected, selectVocabulary as () -> Unit, composer, 24624)
                if (!(1.0f > 0.0)) {
                    g0.a_2.a("invalid weight; must be greater than zero")
                }
                val secondWeight = f0.l1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                val sentenceIcon = com.bumptech.glide.e_2.n()
                val sentencesSelected = tabIntState.h() == 1
                // The second tab uses `TabSelectAction` variant 7 over the same `tabState`. It is
                // also built only on the sentinel.
                var selectSentences = composer.P()
                if (selectSentences === empty) {
                    selectSentences = TabSelectAction(7, tabState)
                    composer.m0(selectSentences)
                }
                NotificationTypeTab(secondWeight, "\u062c\u0645\u0644 \u0633\u064a\u0627\u0642\u064a\u0629",
                        sentenceIcon, sentencesSelected, selectSentences as () -> Unit, composer, 24624)
                // This closes the tab row opened above. The column and the content box remain open
                // until the final `f0.c_2.z` call.
                composer.p(true)
                val contentModifier = f0.j2_2.d(modifier, 1.0f)
                val boxPolicy = f0.r_2.d(a2.b_2.a, false)
                val boxKeyHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxModifier = a2.a_2.c(contentModifier, composer)
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.p0()
                }
                k1.f_2.H(boxPolicy, composer, setMeasurePolicy)
                k1.f_2.H(boxLocals, composer, setLocals)
                m1_2.p(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                k1.f_2.H(boxModifier, composer, setModifier)
                // The index is read again here rather than reused from the tab flags. Index 0
                // shows word settings, and any other value, not only 1, falls to the sentence
                // branch.
                if (tabIntState.h() == 0) {
                    composer.b0(320643080)
                    // The progress value is cast to a non-null `UserProgress`, so a null progress
                    // throws before `wordSettings` is read.
                    VocabularyNotificationSettings(model, (progressState.getValue() as UserProgress).wordSettings,
                            navController, composer, 0)
                    composer.p(false)
                } else {
                    composer.b0(320780875)
                    // `sentenceSettings` may be null and is passed to
                    // `SentenceNotificationSettings` unchanged.
                    val settings: SentenceSettings? = (progressState.getValue() as UserProgress).sentenceSettings
                    var onShowDetails = composer.P()
                    if (onShowDetails === empty) {
                        // `StateToggleAction` variant 12 is built over `showDetailsState`, which
                        // is the same state tested at the top of this method. It is created only
                        // on the sentinel.
                        onShowDetails = StateToggleAction(showDetailsState, 12)
                        composer.m0(onShowDetails)
                    }
                    SentenceNotificationSettings(model, settings, onShowDetails as () -> Unit, composer, 384)
                    composer.p(false)
                }
                f0.c_2.z(composer, true, true, false)
            }
        } else {
            composer.V()
        }
    }

    /**
     * This is the single entry point for every `kind`. `scope` is read only by kinds 8, 11 and 12,
     * which cast it to padding. `modifier` and the sentinel `empty` are shared by all inline
     * branches.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        val modifier = a2.o_2.a
        val empty = k1.k.a
        // Kinds 0 to 12 each have a branch. Any other value, including 13 from the report
        // constructor, runs the `else` branch.
        when (kind) {
            0 -> {
                // `sentence` and `recordingState` are cast to non-null types. `recorder` and
                // `resultState` may be null.
                val sentence = receiver as DiagnosticSentence
                val recordingState = primaryState as k1.q2_2<*>
                // Declaring `analyzingState` as `k1.q2_2<*>` while casting to `k1.z0_2<*>`
                // compiles only because the latter is a subtype. That is why the same `getValue()`
                // read works on both.
                val analyzingState: k1.q2_2<*> = secondaryState as k1.z0_2<*>
                val recorder = extra as DiagnosticRecorder?
                val resultState = captured as k1.z0_2<*>?
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                // The skip test matches `newsTopBarActions`. For example, changed = 16 skips the
                // body and goes to `composer.V()`.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // The card content sits in a column padded 20 units on all sides, using the
                    // horizontal alignment `a2.b_2.I`.
                    val cardModifier = f0.d_2.C(modifier, 20f)
                    val horizontalAlignment = a2.b_2.I
                    val columnPolicy = f0.y_2.a(f0.j_2.c, horizontalAlignment, composer, 48)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = a2.a_2.c(cardModifier, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = a3.h_2.e
                    k1.f_2.H(columnLocals, composer, setLocals)
                    val setKeyHash = a3.h_2.g
                    k1.f_2.H(columnKeyHash, composer, setKeyHash)
                    val applyKeyHash = a3.h_2.h
                    k1.f_2.D(composer, applyKeyHash)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(columnModifier, composer, setModifier)
                    h1.da_2.b(sentence.text, null, PrimaryColor, td.b_2.q(12), null, p3.s_2.D, null, 0L, null,
                            w3.k(3), 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261034)
                    f0.d_2.h(f0.j2_2.h(modifier, 8f), composer)
                    // `SentenceContent(sentence, 19)` runs with `x3.m_2.Ltr` supplied through
                    // `b3.s1_2.n`. The sentence block therefore gets left-to-right direction no
                    // matter what the surrounding screen uses.
                    k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr), u1.e_2.e(-323073463, SentenceContent(sentence, 19), composer),
                            composer, 56)
                    val gap = 16f
                    f0.d_2.h(f0.j2_2.h(modifier, gap), composer)
                    // The status text is chosen in a fixed order: recording first, then analyzing,
                    // then the idle prompt. When both flags are true the recording text is shown.
                    // The colour depends only on the recording flag.
                    h1.da_2.b(if (recordingState.getValue() as Boolean)
                                "\u062c\u0627\u0631\u064d \u0627\u0644\u062a\u0633\u062c\u064a\u0644\u2026 \u062a\u0648\u0642\u0641 \u0639\u0646 \u0627\u0644\u0643\u0644\u0627\u0645 \u0644\u0625\u0646\u0647\u0627\u0621 \u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u062a\u0644\u0642\u0627\u0626\u064a\u064b\u0627"
                            else if (analyzingState.getValue() as Boolean)
                                "\u062c\u0627\u0631\u064d \u0627\u0644\u062a\u062d\u0644\u064a\u0644 \u0639\u0644\u0649 \u0643\u0644 \u0627\u0644\u0645\u062d\u0631\u0643\u0627\u062a\u2026"
                            else
                                "\u0627\u0636\u063a\u0637 \u0627\u0644\u0645\u064a\u0643\u0631\u0648\u0641\u0648\u0646 \u0648\u0627\u0642\u0631\u0623 \u0627\u0644\u062c\u0645\u0644\u0629 \u0628\u0633\u0631\u0639\u062a\u0643 \u0627\u0644\u0637\u0628\u064a\u0639\u064a\u0629",
                            null, if (recordingState.getValue() as Boolean) h2.c0_2.d(4294929259L) else SecondaryTextColor,
                            td.b_2.q(12), null, null, null, 0L, null, w3.k(3), 0L, 0, false, 0, 0, null, null,
                            composer, 24576, 0, 261098)
                    f0.d_2.h(f0.j2_2.h(modifier, gap), composer)
                    val micSize = f0.j2_2.n(modifier, 72f)
                    val micColor: Long
                    val micAlpha: Float
                    // While recording, the mic background uses `h2.v_2.g` at alpha 0.2. Otherwise
                    // it uses `PrimaryColor` at alpha 0.15, both over a 72-unit size.
                    if (recordingState.getValue() as Boolean) {
                        micColor = h2.v_2.g
                        micAlpha = 0.2f
                    } else {
                        micColor = PrimaryColor
                        micAlpha = 0.15f
                    }
                    val micBackground = z.n_2.g(micSize, h2.v_2.c(micAlpha, micColor), n0.e_2.a)
                    val boxPolicy = f0.r_2.d(a2.b_2.e, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxModifier = a2.a_2.c(micBackground, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(boxPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(boxLocals, composer, setLocals)
                    m1_2.p(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.f_2.H(boxModifier, composer, setModifier)
                    // The handler is rebuilt when the recording state or the recorder changes.
                    // `resultState` is captured by `RecorderAction` variant 2 but is not one of
                    // the keys.
                    val recorderChanged = composer.f(recordingState) or composer.h(recorder)
                    var onMicClick = composer.P()
                    if (recorderChanged || onMicClick === empty) {
                        onMicClick = RecorderAction(2, recorder, resultState, recordingState)
                        composer.m0(onMicClick)
                    }
                    // The mic icon is drawn from `StateIconContent(8, recordingState)`, so it
                    // reads the same state that chooses the colours above.
                    h1.u_2.h(onMicClick as () -> Unit, null, false, null, null,
                            u1.e_2.e(3880933, StateIconContent(8, recordingState), composer), composer, 1572864, 62)
                    // The two closing calls match the mic box and the outer column, in that order.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            1 -> {
                // `model`, `queryState` and `resultsState` are cast to non-null types.
                // `focusHandle` and `navController` may be null.
                val model = receiver as StoriesViewModel
                val queryState: k1.q2_2<*> = secondaryState as k1.z0_2<*>
                val resultsState = primaryState as k1.q2_2<*>
                val focusHandle = captured as f2.k?
                val navController = extra as o8.l?
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // The outer box wraps a column, and both nodes are closed by the two
                    // `composer.p(true)` calls at the end of this branch.
                    val outerModifier = a2.a_2.d(modifier, 100.0f)
                    val boxPolicy = f0.r_2.d(a2.b_2.a, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxModifier = a2.a_2.c(outerModifier, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(boxPolicy, composer, setMeasurePolicy)
                    val setLocals = a3.h_2.e
                    k1.f_2.H(boxLocals, composer, setLocals)
                    val setKeyHash = a3.h_2.g
                    k1.f_2.H(boxKeyHash, composer, setKeyHash)
                    val applyKeyHash = a3.h_2.h
                    k1.f_2.D(composer, applyKeyHash)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(boxModifier, composer, setModifier)
                    val columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = a2.a_2.c(modifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(columnLocals, composer, setLocals)
                    m1_2.p(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.f_2.H(columnModifier, composer, setModifier)
                    // The query is read on every call and may be null when passed to the search
                    // bar.
                    val query = queryState.getValue() as String?
                    val modelChanged = composer.h(model)
                    var onSearch = composer.P()
                    if (modelChanged || onSearch === empty) {
                        // A bound reference `model::onSearch` captures the model instance current
                        // at the time it is built. It is rebuilt only when `composer.h(model)`
                        // reports true or on the sentinel.
                        val reference = model::onSearch
                        composer.m0(reference)
                        onSearch = reference
                    }
                    StoriesSearchBar(query, onSearch as (String) -> Unit, composer, 0)
                    // The results block is shown only while the results list is non-empty.
                    // `StoriesResultsContent` receives the state object itself rather than a copy
                    // of the list.
                    w.x_2.c(!(resultsState.getValue() as List<*>).isEmpty(), null,
                            w.p0_2.d(null, 3).a(w.p0_2.c(null, 15)), w.p0_2.e(null, 3).a(w.p0_2.j(null, 15)), null,
                            u1.e_2.e(-204609572, StoriesResultsContent(resultsState, model, focusHandle, navController, 0),
                                    composer), composer, 1600518, 18)
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            2 -> {
                // Every slot is cast to a nullable type, so this branch throws only if a slot
                // holds a value of the wrong type.
                val context = receiver as Context?
                val model = primaryState as QuizViewModel?
                val lesson = secondaryState as Lesson?
                val navController = captured as o8.l?
                val lessonKey = extra as String?
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val buttonModifier = f0.d_2.E(f0.j2_2.h(f0.j2_2.f(modifier, 1.0f), 60f), 0.0f, 4f, 1)
                    val corner = 16f
                    // The shadow uses elevation 8 and the same 16-radius corner as the button
                    // shape, tinted with `PrimaryColor` at half alpha.
                    val shadowModifier = e2.h_2.k(buttonModifier, 8f, n0.e_2.b(corner), 0L,
                            h2.v_2.c(0.5f, PrimaryColor), 12)
                    val buttonColors = h1.a0_2.a(PrimaryColor, 0L, 0L, 0L, composer, 14)
                    val shape = n0.e_2.b(corner)
                    val elevation = h1.a0_2.b(0f, 0.0f, 0.0f, 30)
                    // All five captured values are keys. `lessonKey` goes through `composer.f` and
                    // the object values through `composer.h`.
                    val keysChanged = composer.h(context) or composer.h(model) or composer.h(lesson) or
                            composer.h(navController) or composer.f(lessonKey)
                    var onClick = composer.P()
                    if (keysChanged || onClick === empty) {
                        // `CapturedAction` variant 3 receives the context, model, lesson,
                        // navigation controller and key, in the same order as the key checks.
                        val action = CapturedAction(context, model, lesson, navController, lessonKey, 3)
                        composer.m0(action)
                        onClick = action
                    }
                    h1.u_2.b(onClick as () -> Unit, shadowModifier, false, shape, buttonColors, elevation, null, null,
                            `ComposableSingletons$AwarenessVocabScreenKt`.d(), composer, 805306368, 452)
                } else {
                    composer.V()
                }
            }
            3 -> {
                // `entries`, `expandedState` and `progressState` are cast to non-null types. Both
                // view models may be null.
                val entries = receiver as List<*>
                val expandedState = secondaryState as k1.z0_2<*>
                val dictionaryModel = captured as DictionaryViewModel?
                val mainModel = extra as MainViewModel?
                val progressState = primaryState as k1.q2_2<*>
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                val centerAlignment = a2.b_2.e
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = a2.a_2.c(modifier, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(columnPolicy, composer, a3.h_2.f)
                    k1.f_2.H(columnLocals, composer, a3.h_2.e)
                    k1.f_2.H(columnKeyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(columnModifier, composer, a3.h_2.d)
                    h1.da_2.b("\u0622\u062e\u0631 \u0627\u0644\u0643\u0644\u0645\u0627\u062a:", null, SecondaryTextColor,
                            td.b_2.q(14), null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            1597446, 0, 262058)
                    f0.d_2.h(f0.j2_2.h(modifier, 12f), composer)
                    // Collapsed list shows only the first entries
                    val shownEntries = if (expandedState.getValue() as Boolean) entries else aq.p_2.J0(entries, 3)
                    composer.b0(1789750898)
                    // The cast to `List<DictionaryEntry>` is unchecked. An element of another type
                    // throws only when the loop reaches it, and progress is re-read for each card.
                    for (entry in shownEntries as List<DictionaryEntry>) {
                        DictionaryEntryCard(entry, dictionaryModel, mainModel, progressState.getValue() as UserProgress?,
                                composer, DictionaryEntry.`$stable`)
                    }
                    composer.p(false)
                    // The toggle button depends on both the flag and the size. For example, 5
                    // entries while collapsed show the "more" button, and 5 entries while expanded
                    // show the "less" button. With 3 or fewer entries neither button appears.
                    if (!(expandedState.getValue() as Boolean) && entries.size > 3) {
                        composer.b0(-352123036)
                        val buttonBoxModifier = f0.j2_2.f(modifier, 1.0f)
                        val boxPolicy = f0.r_2.d(centerAlignment, false)
                        val boxKeyHash = composer.T.hashCode()
                        val boxLocals = composer.l()
                        val boxModifier = a2.a_2.c(buttonBoxModifier, composer)
                        val boxFactory = a3.h_2.b
                        composer.f0()
                        if (composer.S) {
                            composer.k(boxFactory)
                        } else {
                            composer.p0()
                        }
                        k1.f_2.H(boxPolicy, composer, a3.h_2.f)
                        k1.f_2.H(boxLocals, composer, a3.h_2.e)
                        k1.f_2.H(boxKeyHash, composer, a3.h_2.g)
                        k1.f_2.D(composer, a3.h_2.h)
                        k1.f_2.H(boxModifier, composer, a3.h_2.d)
                        var onShowMore = composer.P()
                        if (onShowMore === empty) {
                            // `ExpandToggleAction` variant 9 (show more) and variant 10 (show
                            // less) both act on `expandedState`. Each is built only on the
                            // sentinel.
                            onShowMore = ExpandToggleAction(expandedState, 9)
                            composer.m0(onShowMore)
                        }
                        h1.u_2.q(onShowMore as () -> Unit, null, false, null, null, null,
                                `ComposableSingletons$DictionaryScreenKt`.l(), composer, 805306374, 510)
                        composer.p(true)
                        composer.p(false)
                    } else {
                        // The inner `if` and its `else` share the `composer.p(false)` that
                        // follows. In the `else`, an empty group is opened and immediately closed.
                        if ((expandedState.getValue() as Boolean) && entries.size > 3) {
                            composer.b0(-351390103)
                            val buttonBoxModifier = f0.j2_2.f(modifier, 1.0f)
                            val boxPolicy = f0.r_2.d(centerAlignment, false)
                            val boxKeyHash = composer.T.hashCode()
                            val boxLocals = composer.l()
                            val boxModifier = a2.a_2.c(buttonBoxModifier, composer)
                            val boxFactory = a3.h_2.b
                            composer.f0()
                            if (composer.S) {
                                composer.k(boxFactory)
                            } else {
                                composer.p0()
                            }
                            k1.f_2.H(boxPolicy, composer, a3.h_2.f)
                            k1.f_2.H(boxLocals, composer, a3.h_2.e)
                            k1.f_2.H(boxKeyHash, composer, a3.h_2.g)
                            k1.f_2.D(composer, a3.h_2.h)
                            k1.f_2.H(boxModifier, composer, a3.h_2.d)
                            var onShowLess = composer.P()
                            if (onShowLess === empty) {
                                onShowLess = ExpandToggleAction(expandedState, 10)
                                composer.m0(onShowLess)
                            }
                            h1.u_2.q(onShowLess as () -> Unit, null, false, null, null, null,
                                    `ComposableSingletons$DictionaryScreenKt`.g(), composer, 805306374, 510)
                            composer.p(true)
                        } else {
                            composer.b0(-375863146)
                        }
                        composer.p(false)
                    }
                    // This closes the entries column opened at the top of this branch.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            4 -> {
                val entry = receiver as DictionaryEntry?
                val progress = primaryState as UserProgress?
                val mainModel = secondaryState as MainViewModel?
                val context = captured as Context?
                val dictionaryModel = extra as DictionaryViewModel?
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                // The card body `EntryCardContent` runs under left-to-right direction, the same
                // way as the sentence block in branch 0. `entry` and `progress` may be null.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr),
                            u1.e_2.e(-1918886521, EntryCardContent(entry, progress, mainModel, context, dictionaryModel),
                                    composer), composer, 56)
                } else {
                    composer.V()
                }
            }
            5 -> {
                // `progressState`, `levels` and `model` are cast to non-null types. `context` and
                // `dialogState` may be null.
                val context = receiver as Context?
                val progressState = primaryState as k1.q2_2<*>
                val levels = captured as List<*>
                val model = extra as MainViewModel
                val dialogState = secondaryState as k1.z0_2<*>?
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // The completion flag is recomputed only when `composer.f` reports a change in
                    // the progress value, or on the sentinel. A change in `levels` or `model`
                    // alone does not trigger a recomputation.
                    val progressChanged = composer.f(progressState.getValue() as UserProgress?)
                    var allCompleted = composer.P()
                    if (progressChanged || allCompleted === empty) {
                        // Every level must report progress of at least 100. For example,
                        // progresses of 100 and 99 give false. An empty `levels` list gives true,
                        // because `all` holds vacuously.
                        allCompleted = (levels as Iterable<GrammarLevelInfo>).all {
                            model.getGrammarLevelProgress(it.id) >= 100
                        }
                        composer.m0(allCompleted)
                    }
                    val isCompleted = allCompleted as Boolean
                    val subtitle = if (isCompleted)
                        "\u0627\u0636\u063a\u0637 \u0647\u0646\u0627 \u0644\u0627\u0633\u062a\u0644\u0627\u0645 \u0634\u0647\u0627\u062f\u062a\u0643"
                    else
                        "\u0623\u0643\u0645\u0644 \u062c\u0645\u064a\u0639 \u0645\u0633\u062a\u0648\u064a\u0627\u062a \u0627\u0644\u0642\u0648\u0627\u0639\u062f \u0644\u0644\u062d\u0635\u0648\u0644 \u0639\u0644\u0649 \u0627\u0644\u0634\u0647\u0627\u062f\u0629"
                    // The keys are the completion flag and the context. `dialogState` is captured
                    // by `CertificateAction` variant 1 but is not a key.
                    val keysChanged = composer.g(isCompleted) or composer.h(context)
                    var onClick = composer.P()
                    if (keysChanged || onClick === empty) {
                        onClick = CertificateAction(isCompleted, context, dialogState, 1)
                        composer.m0(onClick)
                    }
                    ActionCard("\u0634\u0647\u0627\u062f\u0629 \u0627\u0644\u0642\u0648\u0627\u0639\u062f \u0627\u0644\u0627\u062d\u062a\u0631\u0627\u0641\u064a\u0629",
                            subtitle, onClick as () -> Unit, composer, 6)
                } else {
                    composer.V()
                }
            }
            6 -> {
                // `sectionId`, `sectionTitle` and `sectionIndex` are checked with `composer.f`,
                // while `lesson` and `navController` are checked with `composer.h`. Any of them
                // may be null.
                val sectionId = receiver as String?
                val sectionTitle = primaryState as String?
                val sectionIndex = secondaryState as Int?
                val lesson = captured as Lesson?
                val navController = extra as o8.l?
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // The button is full width, 56 units tall, with a 16-radius shape and a fixed
                    // container colour.
                    val buttonModifier = f0.j2_2.h(f0.j2_2.f(modifier, 1.0f), 56f)
                    val buttonColors = h1.a0_2.a(h2.c0_2.d(4287505578L), 0L, 0L, 0L, composer, 14)
                    val shape = n0.e_2.b(16f)
                    val keysChanged = composer.f(sectionId) or composer.f(sectionTitle) or composer.f(sectionIndex) or
                            composer.h(lesson) or composer.h(navController)
                    var onClick = composer.P()
                    if (keysChanged || onClick === empty) {
                        // `CapturedAction` variant 9 captures all five section values in the same
                        // order as the key checks.
                        val action = CapturedAction(sectionId, sectionTitle, sectionIndex, lesson, navController, 9)
                        composer.m0(action)
                        onClick = action
                    }
                    h1.u_2.b(onClick as () -> Unit, buttonModifier, false, shape, buttonColors, null, null, null,
                            `ComposableSingletons$LessonDetailScreenKt`.c(), composer, 805306416, 484)
                } else {
                    composer.V()
                }
            }
            7 -> {
                val navController = receiver as o8.l?
                val mainModel = secondaryState as MainViewModel?
                val authModel = captured as AuthViewModel?
                val onUserAction = extra as ((User?) -> Unit)?
                val userState = primaryState as k1.q2_2<*>
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                // `LevelsContent` receives the current user value, which may be null, and
                // `onUserAction` unchanged. No handlers are built in this branch.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    LevelsContent(navController, mainModel, authModel, userState.getValue() as User?, onUserAction,
                            composer, 0)
                } else {
                    composer.V()
                }
            }
            8 -> {
                // The loading, error and status slots are cast to non-null `k1.z0_2` but declared
                // as `k1.q2_2` for reading. Only `retryState` and `navController` may be null.
                val navController = receiver as o8.l?
                val loadingState: k1.q2_2<*> = secondaryState as k1.z0_2<*>
                val errorState: k1.q2_2<*> = captured as k1.z0_2<*>
                val retryState = primaryState as k1.z0_2<*>?
                val statusState: k1.q2_2<*> = extra as k1.z0_2<*>
                val padding = scope as f0.v1_2
                val composer = composerArg as k1.f0_2
                var changed = changedArg as Int
                val centerAlignment = a2.b_2.e
                // The padding bits are folded into `changed` as in `itemListContent`. For example,
                // changed = 0 becomes 4 or 2, and a result of 18 skips the body.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(padding)) 4 else 2)
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val rootModifier = f0.d_2.B(f0.j2_2.d(modifier, 1.0f), padding)
                    val boxPolicy = f0.r_2.d(a2.b_2.a, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxModifier = a2.a_2.c(rootModifier, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(boxPolicy, composer, a3.h_2.f)
                    k1.f_2.H(boxLocals, composer, a3.h_2.e)
                    k1.f_2.H(boxKeyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(boxModifier, composer, a3.h_2.d)
                    // A full-width header 340 units tall is aligned to the top centre of the box
                    // and painted with a gradient built from `topColor` and `bottomColor`. It is
                    // drawn before the state content, so that content sits on top.
                    val headerModifier = f0.j2_2.h(f0.j2_2.f(modifier, 1.0f), 340f)
                    val topCenter = a2.b_2.b
                    val boxScope = f0.v_2.b
                    val alignedHeader = boxScope.e(headerModifier, topCenter)
                    val topColor = h2.c0_2.c(787851019)
                    val bottomColor = h2.v_2.k
                    val gradientColors = arrayOf(h2.v_2(topColor), h2.v_2(bottomColor))
                    val gradient = yi.d_2.v(td.e_2.E(*gradientColors), 0L, 900.0f, 8)
                    f0.r_2.a(z.n_2.f(alignedHeader, gradient, null, 6), composer, 0)
                    // The loading flag is tested before the error flag, and the error flag before
                    // the status. If loading and error are both true, only the spinner is shown.
                    if (loadingState.getValue() as Boolean) {
                        composer.b0(466377967)
                        h1.n6_2.a(boxScope.e(modifier, centerAlignment), PrimaryColor, 0.0f, 0L, 0, 0.0f, composer, 0, 60)
                        composer.p(false)
                    } else if (errorState.getValue() as Boolean) {
                        composer.b0(466383466)
                        var onRetry = composer.P()
                        if (onRetry === empty) {
                            // `RetryAction` variant 3 is built over `retryState` only on the
                            // sentinel. The retry state is not a key.
                            onRetry = RetryAction(retryState, 3)
                            composer.m0(onRetry)
                        }
                        SubscriptionErrorContent(onRetry as () -> Unit, boxScope.e(modifier, centerAlignment), composer, 6)
                        composer.p(false)
                    } else {
                        composer.b0(1573165174)
                        // Only an active entitlement with an expiry counts as a subscription
                        var activeStatus: ProEntitlementStatus? = null
                        // For example, a status with `isActive` true but `expiresAt` equal to 0 is
                        // treated as null, so the no-subscription content is shown.
                        val value = statusState.getValue() as ProEntitlementStatus?
                        if (value != null && value.isActive && value.expiresAt > 0L) {
                            activeStatus = value
                        }
                        if (activeStatus == null) {
                            composer.b0(1573293421)
                            NoSubscriptionContent(navController, f0.j2_2.d(modifier, 1.0f), composer, 48)
                            composer.p(false)
                        } else {
                            composer.b0(1573514420)
                            // Only the filtered `activeStatus` is passed on, never the raw state
                            // value.
                            ActiveSubscriptionContent(activeStatus, navController, f0.j2_2.d(modifier, 1.0f), composer,
                                    ProEntitlementStatus.`$stable` or 0x180)
                            composer.p(false)
                        }
                        composer.p(false)
                    }
                    // This closes the root box that holds the header and the state content.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            9 -> newsTopBarActions(scope, composerArg, changedArg)
            10 -> {
                // Every slot is cast to a nullable type, so this branch throws only on a slot of
                // the wrong type.
                val context = receiver as Context?
                val recordingFile = primaryState as File?
                val platformService = captured as b3.j1_2?
                val focusHandle = extra as y1.p_2?
                val resultState = secondaryState as k1.z0_2<*>?
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // The keys are the context, the recording file and the platform service.
                    // `focusHandle` and `resultState` are captured by `CapturedAction` variant 12
                    // but are not keys.
                    val keysChanged = composer.h(context) or composer.h(recordingFile) or composer.h(platformService)
                    var onClick = composer.P()
                    if (keysChanged || onClick === empty) {
                        onClick = CapturedAction(platformService, focusHandle, context, recordingFile, resultState, 12)
                        composer.m0(onClick)
                    }
                    h1.u_2.h(onClick as () -> Unit, null, false, null, null,
                            `ComposableSingletons$PronunciationDiagnosticScreenKt`.g(), composer, 1572864, 62)
                } else {
                    composer.V()
                }
            }
            11 -> itemListContent(scope, composerArg, changedArg)
            12 -> smartNotificationsContent(scope, composerArg, changedArg)
            else -> {
                // `reportsState` is cast to a non-null type. The navigation controller, context,
                // sheet state and dialog state may be null.
                val navController = receiver as o8.l?
                val context = extra as Context?
                val reportsState = primaryState as k1.q2_2<*>
                val sheetState = secondaryState as k1.z0_2<*>?
                val dialogState = captured as k1.z0_2<*>?
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val sheetModifier = f0.d_2.G(f0.d_2.E(f0.j2_2.f(modifier, 1.0f), 24f, 0.0f, 2), 0.0f, 0.0f, 0.0f,
                            32f, 7)
                    val columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = a2.a_2.c(sheetModifier, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = a3.h_2.e
                    k1.f_2.H(columnLocals, composer, setLocals)
                    val setKeyHash = a3.h_2.g
                    k1.f_2.H(columnKeyHash, composer, setKeyHash)
                    val applyKeyHash = a3.h_2.h
                    k1.f_2.D(composer, applyKeyHash)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(columnModifier, composer, setModifier)
                    val verticalCenter = a2.b_2.F
                    // A header row holds the icon, an 8-unit gap and the title. It is closed by
                    // the `composer.p(true)` after the title.
                    val rowPolicy = f0.e2_2.a(f0.j_2.a, verticalCenter, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = a2.a_2.c(modifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(rowLocals, composer, setLocals)
                    m1_2.p(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.f_2.H(rowModifier, composer, setModifier)
                    val reportIcon = cf.a_2.j()
                    val iconColor = PrimaryColor
                    val iconSize = 20f
                    // The icon is sized 20 units and tinted with `PrimaryColor`. `iconSize` is
                    // reused below as the gap before the primary button.
                    h1.g3_2.b(reportIcon, null, f0.j2_2.n(modifier, iconSize), iconColor, composer, 432, 0)
                    val smallGap = 8f
                    f0.d_2.h(f0.j2_2.r(modifier, smallGap), composer)
                    // The title style is taken from the value that `composer.j` returns for
                    // `h1.pb_2.a`, cast to `h1.ob_2`. A value of any other type throws.
                    val titleStyle = (composer.j(h1.pb_2.a) as h1.ob_2).h
                    val bold = p3.s_2.D
                    h1.da_2.b("\u0628\u0644\u0627\u063a\u0643 \u0627\u0644\u0623\u062e\u064a\u0631", null,
                            PrimaryColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 1572870, 0, 131002)
                    composer.p(true)
                    f0.d_2.h(f0.j2_2.h(modifier, 16f), composer)
                    // The report comes from the current list through `aq.p_2.n0`. When that result
                    // is null, both the report item and its hint are left out.
                    val report = aq.p_2.n0(reportsState.getValue() as List<*>) as UserReport?
                    if (report != null) {
                        composer.b0(-601667798)
                        val keysChanged = composer.h(navController) or composer.h(report)
                        var onReportClick = composer.P()
                        if (keysChanged || onReportClick === empty) {
                            // `ReportOpenAction` variant 1 captures `sheetState`, but only the
                            // navigation controller and the report are keys.
                            onReportClick = ReportOpenAction(navController, report, sheetState, 1)
                            composer.m0(onReportClick)
                        }
                        ReportItem(report, onReportClick as () -> Unit, composer, 0)
                        val hintColor = m1_2.g(modifier, smallGap, composer)
                        val hintSize = td.b_2.q(12)
                        h1.da_2.b("\u0627\u0636\u063a\u0637 \u0639\u0644\u0649 \u0627\u0644\u0628\u0644\u0627\u063a \u0644\u0645\u062a\u0627\u0628\u0639\u0629 \u0645\u062d\u0627\u062f\u062b\u062a\u0647 \u0645\u0639 \u0627\u0644\u062f\u0639\u0645",
                                f0.j2_2.f(modifier, 1.0f), hintColor, hintSize, null, null, null, 0L, null, w3.k(3), 0L,
                                0, false, 0, 0, null, null, composer, 24630, 0, 261096)
                    } else {
                        composer.b0(-617672571)
                    }
                    // This single close serves both branches of the report `if`, including the
                    // empty group opened when no report exists.
                    composer.p(false)
                    val primaryButtonBase = m1_2.z(modifier, iconSize, composer, modifier, 1.0f)
                    // Both buttons take their height and corner radius from
                    // `AppTheme.dimens(composer)` instead of fixed numbers.
                    val primaryButtonModifier = f0.j2_2.h(primaryButtonBase, AppTheme.dimens(composer).buttonHeight)
                    val buttonColors = h1.a0_2.a(PrimaryColor, 0L, 0L, 0L, composer, 14)
                    val buttonShape = n0.e_2.b(AppTheme.dimens(composer).cornerRadius)
                    val primaryKeysChanged = composer.h(context) or composer.h(navController)
                    var onPrimaryClick = composer.P()
                    if (primaryKeysChanged || onPrimaryClick === empty) {
                        // `ReportSheetAction` captures the sheet state, dialog state, context and
                        // navigation controller, but only the context and the navigation
                        // controller are keys.
                        onPrimaryClick = ReportSheetAction(sheetState, dialogState, context, navController)
                        composer.m0(onPrimaryClick)
                    }
                    h1.u_2.b(onPrimaryClick as () -> Unit, primaryButtonModifier, false, buttonShape, buttonColors, null,
                            null, null, `ComposableSingletons$VerifyEmailScreenKt`.e(), composer, 805306368, 484)
                    val secondaryButtonModifier = f0.j2_2.h(m1_2.z(modifier, 12f, composer, modifier, 1.0f),
                            AppTheme.dimens(composer).buttonHeight)
                    val secondaryShape = n0.e_2.b(AppTheme.dimens(composer).cornerRadius)
                    val border = z.n_2.a(1f, CardBackground)
                    val outlinedColors = h1.a0_2.f(0L, TextColor, composer, 13)
                    val navChanged = composer.h(navController)
                    var onSecondaryClick = composer.P()
                    if (navChanged || onSecondaryClick === empty) {
                        // The outlined button's `NavigateAction` variant 11 captures the sheet
                        // state and is rebuilt when the navigation controller changes.
                        onSecondaryClick = NavigateAction(navController, sheetState, 11)
                        composer.m0(onSecondaryClick)
                    }
                    h1.u_2.k(onSecondaryClick as () -> Unit, secondaryButtonModifier, false, secondaryShape,
                            outlinedColors, border, null, `ComposableSingletons$VerifyEmailScreenKt`.c(), composer,
                            805306368, 420)
                    // This closes the outer column opened at the start of this branch.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
        }
    }
}
