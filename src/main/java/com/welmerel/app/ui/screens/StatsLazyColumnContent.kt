/*
 * Fills a lazy list scope with the stats screen's rows in a fixed order. Single items are added
 * through h0.h_2.p, each wrapping either a content class or a prebuilt header. Each level group is
 * added as repeated rows through h0.h_2.r. The stats argument is stored as k1.q2_2 while
 * testAttempts stays k1.z0_2, and that one stats object is shared by several item contents. Each
 * level group is a hard-coded list whose own size is passed as the item count alongside the list,
 * so the count and the rows stay in step.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.viewmodel.MainViewModel

/**
 * Content of the stats screen's lazy column: summary items followed by the level sections.
 */
class StatsLazyColumnContent(
    stats: k1.z0_2,
    @JvmField val testAttempts: k1.z0_2,
    @JvmField val topRadius: Int,
    @JvmField val onNavigateToResults: () -> Unit,
    @JvmField val navController: o8.l,
    @JvmField val progressValue: Int,
    @JvmField val historyItems: ArrayList<*>,
    @JvmField val viewModel: MainViewModel
) : (Any?) -> Any? {

    /**
     * The k1.z0_2 argument is stored under the k1.q2_2 type, which compiles only because k1.z0_2
     * is a subtype of k1.q2_2.
     */
    @JvmField
    val stats: k1.q2_2 = stats

    override fun invoke(arg: Any?): Any? {
        val scope = arg as h0.h_2
        val stats = this.stats
        // The order of these calls sets the order of the rows: summary items first, then activity,
        // then the level groups.
        h0.h_2.p(scope, null, u1.d_2(StatsCardContent(24, stats, testAttempts), true, -2119864720), 3)
        h0.h_2.p(scope, null, u1.d_2(CountItemContent(topRadius, 3), true, -312737127), 3)
        h0.h_2.p(scope, null, ComposableSingletonsStatsScreenKt.getSummaryHeader(), 3)
        h0.h_2.p(scope, null, u1.d_2(StatsCardContent(25, onNavigateToResults, stats), true, 1787001303), 3)
        h0.h_2.p(scope, null, u1.d_2(NavigationItemContent(navController, 6), true, 1045527285), 3)
        h0.h_2.p(scope, null, ComposableSingletonsStatsScreenKt.getActivityHeader(), 3)
        h0.h_2.p(scope, null, u1.d_2(ProgressItemContent(progressValue, stats), true, -408227563), 3)
        h0.h_2.p(scope, null, u1.d_2(HistoryListContent(1, historyItems), true, 641641652), 3)
        h0.h_2.p(scope, null, ComposableSingletonsStatsScreenKt.getLevelsHeader(), 3)
        // Six levels, so r receives 6, and LevelRowsContent with tag 2 receives this same list.
        val levels = listOf("A1", "A2", "B1", "B2", "C1", "C2")
        val levelCount = levels.size
        h0.h_2.r(scope, levelCount, u1.d_2(LevelRowsContent(2, levels, viewModel), true, 1991551687))
        h0.h_2.p(scope, null, ComposableSingletonsStatsScreenKt.getReadingHeader(), 3)
        // Each Pair holds a key and a label, and the key prefix tells apart the groups that share
        // the same four labels.
        val readingLevels = listOf(
            Pair("READING_L1", "المستوى الأول"),
            Pair("READING_L2", "المستوى الثاني"),
            Pair("READING_L3", "المستوى الثالث"),
            Pair("READING_L4", "المستوى الرابع")
        )
        val readingCount = readingLevels.size
        h0.h_2.r(scope, readingCount, u1.d_2(LevelRowsContent(3, readingLevels, viewModel), true, -611482320))
        h0.h_2.p(scope, null, ComposableSingletonsStatsScreenKt.getListeningHeader(), 3)
        val listeningLevels = listOf(
            Pair("LISTENING_L1", "المستوى الأول"),
            Pair("LISTENING_L2", "المستوى الثاني"),
            Pair("LISTENING_L3", "المستوى الثالث"),
            Pair("LISTENING_L4", "المستوى الرابع")
        )
        val listeningCount = listeningLevels.size
        h0.h_2.r(scope, listeningCount, u1.d_2(LevelRowsContent(4, listeningLevels, viewModel), true, 438386895))
        h0.h_2.p(scope, null, ComposableSingletonsStatsScreenKt.getWritingHeader(), 3)
        val writingLevels = listOf(
            Pair("WRITING_L1", "المستوى الأول"),
            Pair("WRITING_L2", "المستوى الثاني"),
            Pair("WRITING_L3", "المستوى الثالث"),
            Pair("WRITING_L4", "المستوى الرابع")
        )
        val writingCount = writingLevels.size
        h0.h_2.r(scope, writingCount, u1.d_2(LevelRowsContent(5, writingLevels, viewModel), true, 1488256110))
        h0.h_2.p(scope, null, ComposableSingletonsStatsScreenKt.getConversationHeader(), 3)
        val conversationLevels = listOf(
            Pair("CONV_L1", "الأساسيات"),
            Pair("CONV_L2", "المواقف اليومية"),
            Pair("CONV_L3", "العمل والمهن"),
            Pair("CONV_L4", "الطلاقة الكاملة")
        )
        val conversationCount = conversationLevels.size
        // Conversation uses tag 0 even though it comes fifth, so the tags 0 to 5 do not follow the
        // order of the rows.
        h0.h_2.r(scope, conversationCount, u1.d_2(LevelRowsContent(0, conversationLevels, viewModel), true, -1756841971))
        h0.h_2.p(scope, null, ComposableSingletonsStatsScreenKt.getGrammarHeader(), 3)
        val grammarLevels = listOf(
            Pair("GRAMMAR_L1", "المستوى الأول"),
            Pair("GRAMMAR_L2", "المستوى الثاني"),
            Pair("GRAMMAR_L3", "المستوى الثالث"),
            Pair("GRAMMAR_L4", "المستوى الرابع")
        )
        val grammarCount = grammarLevels.size
        h0.h_2.r(scope, grammarCount, u1.d_2(LevelRowsContent(1, grammarLevels, viewModel), true, -706972756))
        return Unit
    }
}
