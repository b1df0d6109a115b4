/*
 * Builds list content for two screens from one Function1 type, selected by kind. The constructor
 * taking extraContent (kind 0) adds a ListSectionContent section for items, then passes the same
 * scope to callback so its extra content follows. The constructor taking onCategoryClick (kind 1)
 * adds one category item per element of items, each aware of the selected category, the flag and
 * the click callback. Both branches need an h0.h_2 argument and return zp.f0_2.a.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.viewmodel.MainViewModel

class ListContentLambda : Function1<Any?, Any> {
    val kind: Int
    val items: List<*>
    val payload: Any?
    val flag: Boolean
    val callback: Function1<*, *>

    constructor(items: List<*>, selectedCategory: String, flag: Boolean, onCategoryClick: Function1<*, *>) {
        kind = 1
        this.items = items
        payload = selectedCategory
        this.flag = flag
        callback = onCategoryClick
    }

    constructor(extraContent: Function1<*, *>, items: List<*>, mainViewModel: MainViewModel, flag: Boolean) {
        kind = 0
        callback = extraContent
        this.items = items
        payload = mainViewModel
        this.flag = flag
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                val mainViewModel = payload as MainViewModel
                val scope = o as h0.h_2
                // The section is built before callback runs, so anything callback adds comes after
                // it within the same scope.
                val section = ListSectionContent(items, mainViewModel, flag, 2)
                h0.h_2.p(scope, null, u1.d_2(section, true, 2042836715), 3)
                (callback as Function1<Any?, Any?>).invoke(scope)
            }
            else -> {
                // Any kind other than 0 lands here, so payload must then be the String from the
                // category constructor or the cast fails.
                val selectedCategory = payload as String
                val scope = o as h0.h_2
                val categoryKey = `StoriesScreenKt$CategoriesList$lambda$0$0$$inlined$items$default$1`.INSTANCE
                val categoryType = `StoriesScreenKt$CategoriesList$lambda$0$0$$inlined$items$default$3`(categoryKey, items)
                val categoryContent = `StoriesScreenKt$CategoriesList$lambda$0$0$$inlined$items$default$4`(
                    items, selectedCategory, flag, callback
                )
                scope.q(items.size, null, categoryType, u1.d_2(categoryContent, true, 802480018))
            }
        }
        return zp.f0_2.a
    }
}
