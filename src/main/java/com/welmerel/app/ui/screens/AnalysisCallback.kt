/*
 * Packs the captured values of four different screen callbacks into one Function1 object. Each
 * constructor stores its arguments in the shared slots first through seventh plus state and sets
 * kind, and invoke casts the slots back according to kind. Kinds 0 and 3 receive an h0.h_2 scope
 * and append dictionary-explore or student-library items to it. Kind 1 receives a ShortArray and
 * forwards it with the captured values to handleRecordedSamples, and kind 2 receives a Boolean and
 * writes updated vocabulary settings through the MainViewModel. Every branch returns zp.f0_2.a,
 * and a slot holding the wrong type for its kind fails with ClassCastException inside invoke.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import com.welmerel.app.data.models.VocabularySettings
import com.welmerel.app.utils.audio.OfflineSpeechRecognizer
import com.welmerel.app.viewmodel.DictionaryExploreState
import com.welmerel.app.viewmodel.DictionaryViewModel
import com.welmerel.app.viewmodel.MainViewModel
import java.io.File

/**
 * Callback shared by several screens; [kind] selects the behaviour and how the
 * stored values are interpreted.
 */
class AnalysisCallback : Function1<Any?, Any> {
    /**
     * Only the constructors set this, to 0, 1, 2 or 3; invoke sends 3 to its else branch along
     * with any other value.
     */
    val kind: Int
    /**
     * The slots mean different things per kind: third is a Context for kind 1 but a MainViewModel
     * for kinds 0, 2 and 3. The casts in invoke must therefore match the stores in the matching
     * constructor.
     */
    val first: Any?
    val second: Any?
    val state: k1.z0_2
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val seventh: Any?

    constructor(
        coroutineScope: br.e0_2,
        sampleState: k1.x0_2,
        state: k1.z0_2,
        context: Context,
        recognizer: OfflineSpeechRecognizer,
        snapshotList: y1.p_2,
        file: File,
        resultState: k1.z0_2
    ) {
        // Kind 1 keeps the slots in parameter order, which is the order its branch in invoke
        // forwards them to handleRecordedSamples.
        kind = 1
        first = coroutineScope
        second = sampleState
        this.state = state
        third = context
        fourth = recognizer
        fifth = snapshotList
        sixth = file
        seventh = resultState
    }

    constructor(
        mainViewModel: MainViewModel,
        settings: VocabularySettings,
        firstLevel: k1.w0_2,
        secondLevel: k1.w0_2,
        state: k1.z0_2,
        textState: k1.z0_2,
        pairsState: k1.z0_2,
        selectionState: k1.z0_2
    ) {
        // Kind 2 stores settings in first and the view model in third rather than in parameter
        // order, and invoke reads them back from those same slots.
        kind = 2
        third = mainViewModel
        first = settings
        second = firstLevel
        fourth = secondLevel
        this.state = state
        fifth = textState
        sixth = pairsState
        seventh = selectionState
    }

    constructor(
        words: List<*>,
        exploreState: DictionaryExploreState,
        mainViewModel: MainViewModel,
        onPrimaryAction: pq.a_2,
        onSecondaryAction: pq.a_2,
        listState: k1.z0_2,
        dictionaryViewModel: DictionaryViewModel,
        state: k1.z0_2
    ) {
        kind = 0
        first = words
        second = exploreState
        third = mainViewModel
        fourth = onPrimaryAction
        fifth = onSecondaryAction
        sixth = listState
        seventh = dictionaryViewModel
        this.state = state
    }

    constructor(
        entries: List<*>,
        mainViewModel: MainViewModel,
        context: Context,
        otherContext: Context,
        navigator: o8.l,
        state: k1.z0_2,
        firstState: k1.z0_2,
        secondState: k1.z0_2
    ) {
        // Here context goes to second and mainViewModel to third, swapped relative to the
        // parameter list, and the else branch of invoke mirrors that.
        kind = 3
        first = entries
        third = mainViewModel
        second = context
        fourth = otherContext
        fifth = navigator
        this.state = state
        sixth = firstState
        seventh = secondState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                val words = first as List<*>
                val exploreState = second as DictionaryExploreState
                val mainViewModel = third as MainViewModel
                val onPrimaryAction = fourth as pq.a_2
                val onSecondaryAction = fifth as pq.a_2
                val listState = sixth as k1.q2_2
                val dictionaryViewModel = seventh as DictionaryViewModel
                // For kind 0 the argument must be an h0.h_2. The items are handed to it in a fixed
                // order: view-model item, actions, section, the word list when present, the static
                // singleton entry, then the category rows.
                val scope = o as h0.h_2
                h0.h_2.p(scope, null, u1.d_2(ViewModelItemContent(mainViewModel, 0), true, 565015796), 3)
                h0.h_2.p(
                    scope,
                    null,
                    u1.d_2(ActionsItemContent(2, onPrimaryAction, onSecondaryAction, listState), true, -2077094727),
                    3
                )
                h0.h_2.p(scope, null, u1.d_2(SectionItemContent(7, exploreState, dictionaryViewModel), true, -281197219), 3)
                // An empty words list skips this step entirely, so no ListItemContent is built for
                // it.
                if (!(words as Collection<*>).isEmpty()) {
                    h0.h_2.p(
                        scope,
                        null,
                        u1.d_2(ListItemContent(words, state, dictionaryViewModel, mainViewModel, listState, 3), true, -1023737886),
                        3
                    )
                }
                h0.h_2.p(scope, null, `ComposableSingletons$DictionaryScreenKt`.e(), 3)
                // Categories are shown two per row
                val rows = aq.p_2.W0(exploreState.categories as Iterable<*>, 2, 2)
                val rowKey = `DictionaryScreenKt$ExploreMainView$lambda$6$0$$inlined$items$default$1`.INSTANCE
                val rowType = `DictionaryScreenKt$ExploreMainView$lambda$6$0$$inlined$items$default$3`(rowKey, rows)
                val rowContent = `DictionaryScreenKt$ExploreMainView$lambda$6$0$$inlined$items$default$4`(rows, dictionaryViewModel)
                // rows.size is the count handed over here, and the row content lambda receives the
                // rows together with dictionaryViewModel.
                scope.q(rows.size, null, rowType, u1.d_2(rowContent, true, 802480018))
            }
            1 -> {
                // The ShortArray given to invoke is forwarded last. The result of
                // handleRecordedSamples is discarded, and zp.f0_2.a is returned as for every kind.
                handleRecordedSamples(
                    first as br.e0_2,
                    second as k1.x0_2,
                    state,
                    third as Context,
                    fourth as OfflineSpeechRecognizer,
                    fifth as y1.p_2,
                    sixth as File,
                    seventh as k1.z0_2,
                    o as ShortArray
                )
            }
            2 -> {
                val mainViewModel = third as MainViewModel
                val settings = first as VocabularySettings
                val firstLevel = second as k1.w0_2
                val secondLevel = fourth as k1.w0_2
                val textState = fifth as k1.z0_2
                val pairsState = sixth as k1.q2_2
                val selectionState = seventh as k1.z0_2
                val enabled = o as Boolean
                val firstLevelValue = (firstLevel as k1.e1).h().toInt()
                val secondLevelValue = (secondLevel as k1.e1).h().toInt()
                val value = state.value as String
                val text = textState.value as String
                val selection = selectionState.value as Set<String>
                // Without pairs every selected entry is kept, otherwise only those that have a pair
                val selected: List<String> = if ((pairsState.value as List<*>).isEmpty()) {
                    aq.p_2.P0(selection) as List<String>
                } else {
                    selection.filter { entry ->
                        (pairsState.value as List<*>).any { (it as zp.n_2).a == entry }
                    }
                }
                // The incoming Boolean becomes the enabled value and both level states go through
                // toInt. The current text of state, textState and the filtered selection fill the
                // rest of the copy passed to updateVocabularySettings.
                mainViewModel.updateVocabularySettings(
                    settings.copy(enabled, firstLevelValue, secondLevelValue, firstLevelValue, value, text, selected)
                )
            }
            else -> {
                val entries = first as List<*>
                val mainViewModel = third as MainViewModel
                val context = second as Context
                val otherContext = fourth as Context
                val navigator = fifth as o8.l
                val firstState = sixth as k1.z0_2
                val secondState = seventh as k1.z0_2
                // Kind 3, and any kind outside 0 to 2, also needs an h0.h_2 argument. One item per
                // entry is requested, and each entry's content captures the view model, both
                // contexts, the navigator and all three states.
                val scope = o as h0.h_2
                val entryKey = `StudentLibraryScreenKt$StudentLibraryScreen$lambda$9$0$19$0$$inlined$items$default$1`.INSTANCE
                val entryType = `StudentLibraryScreenKt$StudentLibraryScreen$lambda$9$0$19$0$$inlined$items$default$3`(entryKey, entries)
                val entryContent = `StudentLibraryScreenKt$StudentLibraryScreen$lambda$9$0$19$0$$inlined$items$default$4`(
                    entries, mainViewModel, context, otherContext, navigator, state, firstState, secondState
                )
                scope.q(entries.size, null, entryType, u1.d_2(entryContent, true, 802480018))
            }
        }
        return zp.f0_2.a
    }
}
