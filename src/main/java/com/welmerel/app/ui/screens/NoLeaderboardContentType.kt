/*
 * Returns null for any item, so no content type is assigned.
 */
package com.welmerel.app.ui.screens

internal object NoLeaderboardContentType : Function1<Any?, Any?> {
    override operator fun invoke(item: Any?): Any? {
        return null
    }
}
