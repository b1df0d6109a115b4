/*
 * Maps a list index to a content type by fetching that entry and passing it to the wrapped
 * function.
 */
package com.welmerel.app.ui.screens

internal class LeaderboardItemContentType(
    private val contentType: NoLeaderboardContentType,
    private val items: List<LeaderboardEntry>,
) : Function1<Any?, Any?> {
    override operator fun invoke(index: Any?): Any? {
        val index = (index as Number).toInt()
        return contentType.invoke(items[index])
    }
}
