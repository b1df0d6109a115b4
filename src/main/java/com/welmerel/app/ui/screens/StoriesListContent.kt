/*
 * Fills the stories list scope with items in a fixed order. isSearchActive(searchModeState)
 * switches between a browse layout and a search-results layout. Browse adds the header, search
 * bar, filters, an optional stats block, a continue item and the remaining stories, with fixed
 * items between them. Search adds a results header and then either a no-results item or the
 * results. Both layouts end with the footer item. State values are read while invoke runs, so the
 * item layout reflects their values at that moment.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.StoriesViewModel

class StoriesListContent(
    val mainViewModel: MainViewModel,
    val searchModeState: k1.q2_2,
    val storiesViewModel: StoriesViewModel,
    val queryState: k1.z0_2,
    val suggestionsState: k1.q2_2,
    val focusManager: f2.k,
    val navController: o8.l,
    val levelFilterState: k1.q2_2,
    val topicFilterState: k1.q2_2,
    val sortFilterState: k1.q2_2,
    val storiesState: k1.q2_2,
    val streakState: k1.q2_2,
    val progressState: k1.q2_2,
    val searchResultsState: k1.q2_2
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as h0.h_2
        val header = MainViewModelContent(mainViewModel, 4)
        h0.h_2.p(scope, null, u1.d_2(header, true, -321260691), 3)
        h0.h_2.p(scope, null, `ComposableSingletons$StoriesScreenKt`.getItemAfterHeader(), 3)
        // When this is true, the search bar, filters, stats, continue item and story entries are
        // all skipped.
        val searching = StoriesScreenKt.isSearchActive(searchModeState)
        if (!searching) {
            val searchBar = StoriesSearchBarItem(storiesViewModel, queryState, suggestionsState, focusManager, navController)
            h0.h_2.p(scope, null, u1.d_2(searchBar, true, -2101247992), 3)
            val filters = StoriesSectionItem(storiesViewModel, levelFilterState, topicFilterState, sortFilterState, 0)
            h0.h_2.p(scope, null, u1.d_2(filters, true, -2031117633), 3)
            h0.h_2.p(scope, null, `ComposableSingletons$StoriesScreenKt`.getItemAfterFilters(), 3)
            val stories = storiesState
            // Stats appear only when the stories list is non-empty, while the continue item below
            // is added regardless.
            if (!(stories.value as List<*>).isEmpty()) {
                // Same class as the filter item, told apart by the trailing 12 versus 0.
                val stats = StoriesSectionItem(navController, stories, streakState, progressState, 12)
                h0.h_2.p(scope, null, u1.d_2(stats, true, 1545750243), 3)
            }
            h0.h_2.p(scope, null, `ComposableSingletons$StoriesScreenKt`.getItemAfterStats(), 3)
            val continueItem = StoriesContinueItem(stories, navController, 1)
            h0.h_2.p(scope, null, u1.d_2(continueItem, true, 1136349250), 3)
            h0.h_2.p(scope, null, `ComposableSingletons$StoriesScreenKt`.getItemBeforeStoryList(), 3)
            // Remaining stories after the first one
            val list = aq.p_2.g0(stories.value as Iterable<*>, 1)
            val itemKey = `StoriesScreenKt$StoriesScreen$lambda$14$0$0$2$0$$inlined$items$default$1`.INSTANCE
            // With a single story the list is empty, so size is 0 and no story entries are added.
            val size = list.size
            val contentType = `StoriesScreenKt$StoriesScreen$lambda$14$0$0$2$0$$inlined$items$default$3`(itemKey, list)
            val itemContent = `StoriesScreenKt$StoriesScreen$lambda$14$0$0$2$0$$inlined$items$default$4`(list, navController)
            scope.q(size, null, contentType, u1.d_2(itemContent, true, 802480018))
        } else {
            h0.h_2.p(scope, null, `ComposableSingletons$StoriesScreenKt`.getSearchResultsHeader(), 3)
            val results = searchResultsState
            // Empty results add one no-results item instead of calling scope.q.
            if ((results.value as List<*>).isEmpty()) {
                h0.h_2.p(scope, null, `ComposableSingletons$StoriesScreenKt`.getNoResultsItem(), 3)
            } else {
                val feed = results.value as List<*>
                val itemKey = `StoriesScreenKt$StoriesScreen$lambda$14$0$0$2$0$$inlined$items$default$5`.INSTANCE
                val size = feed.size
                val contentType = `StoriesScreenKt$StoriesScreen$lambda$14$0$0$2$0$$inlined$items$default$7`(itemKey, feed)
                val itemContent = `StoriesScreenKt$StoriesScreen$lambda$14$0$0$2$0$$inlined$items$default$8`(feed, navController)
                scope.q(size, null, contentType, u1.d_2(itemContent, true, 802480018))
            }
        }
        // Added after either branch.
        h0.h_2.p(scope, null, `ComposableSingletons$StoriesScreenKt`.getFooterItem(), 3)
        return zp.f0_2.a
    }

}
