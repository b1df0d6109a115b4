/*
 * Renders one of three pieces of the dictionary explore screen from a shared
 * DictionaryExploreState and DictionaryViewModel, and the mode field set at construction picks
 * which one. The two list-building modes follow the same sequence. First comes a bit test on the
 * changed flags, then node setup through f0, k or p0, and the H and D calls. After that, b0 is
 * called with a fixed integer around a loop, and p(false) and p(true) close it out. Inside each
 * loop a click action is read from P() and reused. A new one is built and stored with m0 only when
 * a check on viewModel or the current element reports true, or P() returns the empty sentinel.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.ui.theme.ColorKt
import com.welmerel.app.viewmodel.DictionaryExploreState
import com.welmerel.app.viewmodel.DictionaryViewModel
import com.welmerel.app.viewmodel.SmartSectionItem

// Mode 0: filter chip row, mode 1: recomposes ExploreResultList, otherwise: smart section column.
class DictionaryExploreContentLambda : pq.d_2 {
    /**
     * Read only by the when in invoke. 0 and 1 pick their own branches, and any other value falls
     * through to the smart section column.
     */
    val mode: Int
    val state: DictionaryExploreState
    val viewModel: DictionaryViewModel

    constructor(state: DictionaryExploreState, viewModel: DictionaryViewModel, flags: Int) {
        // The flags argument is not read, so this constructor always yields the ExploreResultList
        // branch.
        mode = 1
        this.state = state
        this.viewModel = viewModel
    }

    /**
     * The marker byte only sets this signature apart from the three-argument one, and mode is
     * stored as given.
     */
    constructor(state: DictionaryExploreState, viewModel: DictionaryViewModel, mode: Int, marker: Byte) {
        this.mode = mode
        this.state = state
        this.viewModel = viewModel
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel compared by identity against what P() returns, to tell that nothing has been
        // stored yet.
        val empty: k1.c_2 = k1.k.a
        val modifier: a2.o_2 = a2.o_2.a
        when (mode) {
            0 -> {
                val composer = p1 as k1.f0_2
                val changed = p2 as Int
                // The body runs only when S returns true. S gets bit 0 of changed and whether the
                // low two bits differ from 2, so changed = 2 passes false and changed = 3 passes
                // true. When S returns false, V() is called instead.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val rowModifier: a2.r_2 = z.n_2.v(
                        f0.d_2.E(f0.j2_2.f(modifier, 1.0f), 0.0f, 4.0f, 1),
                        z.n_2.u(composer),
                        false
                    )
                    val measurePolicy: f0.f2_2 = f0.e2_2.a(f0.j_2.j(8.0f), a2.b_2.E, composer, 6)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap: k1.m1_2 = composer.l()
                    val materialized: a2.r_2 = a2.a_2.c(rowModifier, composer)
                    val nodeFactory: a3.g_2 = a3.h_2.b
                    composer.f0()
                    // k with the node factory is used when S is true and p0 otherwise. The H and D
                    // calls after it run in both cases.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(keyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)
                    val filters = state.availableFilters
                    // The fixed integer 490818782 is specific to this loop, and p(false) follows
                    // the loop.
                    composer.b0(490818782)
                    for (filter in filters) {
                        // Equality uses ==, so a filter equal to currentFilter but held in a
                        // different instance still counts as selected.
                        val isSelected = state.currentFilter == filter
                        val invalid = composer.h(viewModel) or composer.f(filter)
                        var onClick = composer.P()
                        // The action depends only on viewModel and filter, so those are the two
                        // values checked. A change in selection alone reuses the stored action.
                        if (invalid || onClick === empty) {
                            onClick = DictionaryFilterAction(viewModel, filter, 0)
                            composer.m0(onClick)
                        }
                        val label: u1.d_2 = u1.e_2.e(-101985093, FilterChipLabel(filter, isSelected, state), composer)
                        // Selected chips use Accent and OnAccent, and unselected ones use
                        // ChipContainer and ChipLabel. The 1.0f border is Accent when selected and
                        // another colour otherwise.
                        val selectedContainer = ColorKt.getAccent()
                        val selectedLabel = ColorKt.getOnAccent()
                        h1.j1_2.e(
                            isSelected, onClick as pq.a_2, label, null, false, null,
                            h1.u2_2.b(
                                ColorKt.getChipContainer(), ColorKt.getChipLabel(), 0L, 0L,
                                selectedContainer, selectedLabel, composer, 3452
                            ),
                            null,
                            z.n_2.a(1.0f, if (isSelected) ColorKt.getAccent() else h2.v_2.c(0.1f, h2.v_2.f)),
                            composer, 384, 2808
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            1 -> {
                val composer = p1 as k1.f0_2
                // p2 is not read in this branch, and the whole list is handed to
                // ExploreResultList.
                composer.render { ExploreResultList(state, viewModel) }
            }

            else -> {
                val composer = p1 as k1.f0_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Unlike the chip row, there is no 4.0f padding wrap, and the spacing below is
                    // 12.0f instead of 8.0f.
                    val columnModifier: a2.r_2 = z.n_2.v(f0.j2_2.f(modifier, 1.0f), z.n_2.u(composer), false)
                    val measurePolicy: f0.f2_2 = f0.e2_2.a(f0.j_2.j(12.0f), a2.b_2.E, composer, 6)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap: k1.m1_2 = composer.l()
                    val materialized: a2.r_2 = a2.a_2.c(columnModifier, composer)
                    val nodeFactory: a3.g_2 = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(keyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)
                    composer.b0(457291837)
                    for (item: SmartSectionItem in state.smartSections) {
                        val invalid = composer.h(viewModel) or composer.f(item)
                        var onClick = composer.P()
                        if (invalid || onClick === empty) {
                            // Action code 7 with the item, built and reused under the same rule as
                            // the filter chips.
                            onClick = DispatchingAction(7, viewModel, item)
                            composer.m0(onClick)
                        }
                        // The click lambda invokes the action taken in this loop pass, so each
                        // SmartSection gets its own item's action.
                        composer.render { SmartSection(item) { (onClick as pq.a_2).invoke() } }
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
        }
        return zp.f0_2.a
    }
}
