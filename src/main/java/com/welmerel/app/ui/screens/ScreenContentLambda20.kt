/*
 * Routes one callback argument into one of three screen actions: saving writing sentence settings,
 * requesting access before starting a Smart Path section, or filling a leaderboard LazyList. Each
 * public constructor chains to the private one with caseIndex 0, 1 or 2. It stores its arguments
 * in six untyped captured slots plus stateHolder. invoke casts the slots back to the types that
 * same constructor took, so a slot's meaning depends on caseIndex. The invoke argument is a
 * Boolean, a section id String or a LazyListScope, depending on the case.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.data.models.SentenceSettings
import com.welmerel.app.data.repository.LeaderboardPeriod
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.SmartPathViewModel
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * Shared one-argument callback; [caseIndex] selects which screen's body runs
 * and how the captured values are interpreted.
 */
class ScreenContentLambda20 private constructor(
    val caseIndex: Int,
) : (Any?) -> Unit {
    /**
     * Slots are typed Any? so all three constructors can share them. invoke casts each slot back
     * according to caseIndex, and a wrong type throws ClassCastException.
     */
    var captured1: Any? = null
        private set
    var captured2: Any? = null
        private set
    var captured3: Any? = null
        private set
    var captured4: Any? = null
        private set
    var captured5: Any? = null
        private set
    var captured6: Any? = null
        private set

    /**
     * Case 0: stateHolder holds the nullable String that invoke passes into the copied settings.
     * The two float states are read as the minimum and maximum XP.
     */
    constructor(
        captured1: MainViewModel,
        captured2: SentenceSettings,
        captured3: MutableFloatState,
        captured4: MutableFloatState,
        stateHolder: MutableState<Any?>,
        captured5: MutableState<*>,
        captured6: MutableState<*>,
    ) : this(0) {
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured4 = captured4
        this.stateHolder = stateHolder
        this.captured5 = captured5
        this.captured6 = captured6
    }

    /**
     * Case 1: the three y1.s_2 values are not read here; they are passed unchanged to
     * SectionActionLambda. stateHolder becomes requestAccess's upsell section id holder.
     */
    constructor(
        captured1: y1.s_2,
        captured2: y1.s_2,
        captured3: y1.s_2,
        captured4: SmartPathViewModel,
        captured5: CoroutineScope,
        captured6: ProEntitlementRepository,
        stateHolder: MutableState<Any?>,
    ) : this(1) {
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured4 = captured4
        this.captured5 = captured5
        this.captured6 = captured6
        this.stateHolder = stateHolder
    }

    /**
     * Case 2: the parameter order differs from the slot order. stateHolder comes fourth and backs
     * the weekly header, and captured4 comes last and is read only as a State for the empty
     * message.
     */
    constructor(
        captured1: LeaderboardPeriod,
        captured2: List<*>,
        captured3: LeaderboardEntry?,
        stateHolder: MutableState<Any?>,
        captured5: MutableState<*>,
        captured6: MutableState<*>,
        captured4: MutableState<*>,
    ) : this(2) {
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
        this.stateHolder = stateHolder
        this.captured5 = captured5
        this.captured6 = captured6
        this.captured4 = captured4
    }

    /**
     * Every public constructor sets this before any invoke can run. Its value type is Any? because
     * each case stores something different in it.
     */
    lateinit var stateHolder: MutableState<Any?>
        private set

    override fun invoke(selectedUid: Any?): Unit {
        when (caseIndex) {
            0 -> {
                val viewModel = captured1 as MainViewModel
                val sentenceSettings = captured2 as SentenceSettings
                val writingMinXp = captured3 as MutableFloatState
                val writingMaxXp = captured4 as MutableFloatState
                val writingTranslationLocale = captured5 as MutableState<String>
                val writingIncludedLessonIds = captured6 as MutableState<Set<String>>
                // copy takes positional arguments, so their order must match SentenceSettings'
                // parameters, and selectedUid must be a Boolean. toInt truncates toward zero:
                // 12.9f becomes 12 and -0.5f becomes 0. All states are read when the callback
                // fires, not when it was built.
                viewModel.saveSentenceSettings(
                    sentenceSettings.copy(
                        selectedUid as Boolean,
                        writingMinXp.floatValue.toInt(),
                        writingMaxXp.floatValue.toInt(),
                        stateHolder.value as String?,
                        writingTranslationLocale.value,
                        writingIncludedLessonIds.value.toList()
                    )
                )
                return
            }
            1 -> {
                val firstSectionState = captured1 as y1.s_2
                val secondSectionState = captured2 as y1.s_2
                val thirdSectionState = captured3 as y1.s_2
                val viewModel = captured4 as SmartPathViewModel
                val coroutineScope = captured5 as CoroutineScope
                val proRepo = captured6 as ProEntitlementRepository
                val sectionId = selectedUid as String
                // A new SectionActionLambda is built on each call, so it captures this call's
                // sectionId as requestAccess's startSection action.
                requestAccess(
                    coroutineScope = coroutineScope,
                    proRepo = proRepo,
                    showUpsellForSectionId = stateHolder,
                    sectionId = sectionId,
                    startSection = SectionActionLambda(
                        firstSectionState,
                        secondSectionState,
                        thirdSectionState,
                        viewModel,
                        sectionId,
                        7
                    )
                )
                return
            }
            else -> {
                val period = captured1 as LeaderboardPeriod
                val entries = captured2 as List<*>
                val currentUserEntry = captured3 as LeaderboardEntry?
                val monthlyState = captured5 as MutableState<*>
                val rowState = captured6 as MutableState<*>
                val emptyMessageState = captured4 as State<*>
                val lazyListScope = selectedUid as LazyListScope
                // Only WEEKLY and MONTHLY add a header item, each backed by its own state.
                // ALL_TIME adds none, so the list starts directly with entries or the empty state.
                when (period) {
                    LeaderboardPeriod.WEEKLY -> lazyListScope.item(
                        content = composableLambdaInstance(643745928, true, StateItemContentLambda(stateHolder, 12))
                    )
                    LeaderboardPeriod.MONTHLY -> lazyListScope.item(
                        content = composableLambdaInstance(1566978175, true, StateItemContentLambda(monthlyState, 13))
                    )
                    LeaderboardPeriod.ALL_TIME -> {}
                }
                // With entries, the order is: an item built from all entries, up to three top
                // rows, then the gap and the current user's row when known. Otherwise only the
                // empty-state item appears, and the footer follows in both cases.
                if (!entries.isEmpty()) {
                    lazyListScope.item(
                        content = composableLambdaInstance(750082117, true, ListItemContentLambda(entries, rowState, 2))
                    )
                    // take(3) returns fewer elements for shorter lists; for example, two entries
                    // give two rows. items receives that size, so every index stays within
                    // topThree.
                    val topThree = entries.take(3)
                    val keySelector = ItemKeyLambda(26)
                    val contentTypeSelector = `StatsScreenKt$LeaderboardTab$lambda$30$3$0$$inlined$items$default$1`.INSTANCE
                    lazyListScope.items(
                        topThree.size,
                        `StatsScreenKt$LeaderboardTab$lambda$30$3$0$$inlined$items$default$2`(keySelector, topThree),
                        `StatsScreenKt$LeaderboardTab$lambda$30$3$0$$inlined$items$default$3`(contentTypeSelector, topThree),
                        composableLambdaInstance(
                            802480018,
                            true,
                            `StatsScreenKt$LeaderboardTab$lambda$30$3$0$$inlined$items$default$4`(topThree, rowState)
                        )
                    )
                    // Lazy list keys must be unique, so the fixed gap key and currentUserEntry.uid
                    // must differ from every key produced for the top-three rows.
                    if (currentUserEntry != null) {
                        lazyListScope.item(
                            key = "leaderboard_rank_gap",
                            content = ComposableSingletonsStatsScreenKt.rankGapItem()
                        )
                        lazyListScope.item(
                            key = currentUserEntry.uid,
                            content = composableLambdaInstance(
                                1226000696,
                                true,
                                EntryItemContentLambda(26, currentUserEntry, rowState)
                            )
                        )
                    }
                } else {
                    lazyListScope.item(
                        content = composableLambdaInstance(866280028, true, EmptyStateContentLambda(2, emptyMessageState))
                    )
                }
                lazyListScope.item(content = ComposableSingletonsStatsScreenKt.footerItem())
                return
            }
        }
    }
}
