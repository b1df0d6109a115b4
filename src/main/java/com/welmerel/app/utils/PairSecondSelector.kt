/*
 * Maps a regex match to the text of its first capture group.
 */
package com.welmerel.app.utils

class PairSecondSelector : (MatchResult) -> String {
    override fun invoke(match: MatchResult): String {
        return match.groupValues[1]
    }
}
