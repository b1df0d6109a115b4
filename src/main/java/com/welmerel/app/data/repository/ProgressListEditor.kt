/*
 * Works as a one-argument function whose input and output depend on mode. Modes 0 and 1 cast the
 * argument to UserProgress and return a copy in which only the chosen story list is rebuilt around
 * itemKey. Any other mode casts it to a_2, runs an SQL UPDATE that sets isSaved for rows whose
 * link equals itemKey, and returns Unit. An argument of the wrong type for the mode makes the cast
 * throw ClassCastException.
 */
package com.welmerel.app.data.repository

import aq.p_2
import com.welmerel.app.data.models.UserProgress
import k9.a_2
import k9.c_2

// Mode 0 edits the favorite stories, mode 1 the saved stories,
// any other mode writes the saved flag of an RSS news item.
class ProgressListEditor(
    @JvmField val enabled: Boolean,
    @JvmField val itemKey: String,
    @JvmField val mode: Int,
) : Function1<Any?, Any?> {

    /**
     * Returns a copied UserProgress for modes 0 and 1 and Unit otherwise, so the caller must
     * expect the result type that matches the mode it chose.
     */
    override fun invoke(userProgress: Any?): Any? {
        return when (mode) {
            0 -> {
                val userProgress = userProgress as UserProgress
                val copyWhere: List<String> = userProgress.favoriteStories
                val itemKey: String = this.itemKey
                // Adds the key when enabled, removes it otherwise
                userProgress.copy(
                    favoriteStories = p_2.J0(
                        p_2.P0(
                            p_2.T0(
                                if (enabled) p_2.A0(
                                    copyWhere,
                                    itemKey
                                ) else p_2.y0(
                                    copyWhere,
                                    itemKey
                                )
                            )
                        ),
                        2000
                    )
                )
            }
            // Same steps as mode 0, applied to savedStories.
            1 -> {
                val userProgress = userProgress as UserProgress
                val copyWhere: List<String> = userProgress.savedStories
                val itemKey: String = this.itemKey
                userProgress.copy(
                    savedStories = p_2.J0(
                        p_2.P0(
                            p_2.T0(
                                if (enabled) p_2.A0(
                                    copyWhere,
                                    itemKey
                                ) else p_2.y0(
                                    copyWhere,
                                    itemKey
                                )
                            )
                        ),
                        2000
                    )
                )
            }
            else -> {
                // enabled true stores 1 in isSaved and false stores 0.
                val savedFlag: Int = if (enabled) 1 else 0
                val connection: a_2 = userProgress as a_2
                // The first placeholder takes the flag and the second takes itemKey, which is
                // matched against link.
                val statement: c_2 = connection.P("UPDATE rss_news_items SET isSaved = ? WHERE link = ?")
                try {
                    statement.bindLong(1, savedFlag.toLong())
                    statement.j(2, itemKey)
                    statement.N()
                    return Unit
                } finally {
                    // Runs after both success and exception, so the statement is closed whether or
                    // not the update finishes.
                    statement.close()
                }
            }
        }
    }
}
