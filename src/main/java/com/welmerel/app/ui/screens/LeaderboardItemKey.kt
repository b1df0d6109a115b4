/*
 * Maps a list index to an item key by fetching that entry and applying the wrapped key function.
 */
package com.welmerel.app.ui.screens

internal class LeaderboardItemKey(
    private val key: ItemKeyLambda,
    private val items: List<LeaderboardEntry>,
) : Function1<Any?, Any?> {
    override operator fun invoke(index: Any?): Any? {
        val index = (index as Number).toInt()
        return key.invoke(items[index])
    }
}
