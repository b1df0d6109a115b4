/*
 * Collects several screen fragments behind one pq.d_2 type, whose invoke picks the fragment to
 * draw from variant. The three untyped fields subject, action and extra carry that fragment's
 * inputs. Each branch of invoke casts them back to the types it expects. A variant that does not
 * match the values it was built with therefore fails with ClassCastException at draw time. Three
 * constructors fix the variant (3, 5 and 7); the other three take it as an argument. Some branches
 * only delegate to another composable with the composer. Others lay out cards, top bars, tabs,
 * rows and highlighted text themselves.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.data.repository.LeaderboardPeriod
import com.welmerel.app.data.repository.QuizQuestionAi
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.data.models.GrammarStructure

class ScreenComposableLambda2 : pq.d_2 {
    // Selects which composable body invoke() runs.
    @JvmField val variant: Int
    /**
     * What subject, action and extra mean depends on variant; for example in branch 5 subject is
     * the MainViewModel, extra the tab state and action the period state.
     */
    @JvmField val subject: Any?
    @JvmField val action: Any?
    @JvmField val extra: Any?

    constructor(topic: WritingTopic, onChange: Function1<*, *>, onDismiss: pq.a_2) {
        variant = 3
        subject = topic
        action = onChange
        extra = onDismiss
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val variant = this.variant
        val modifier = a2.o_2.a
        val unit = zp.f0_2.a
        val action = this.action
        val subject = this.subject
        val extra = this.extra
        // Any value outside 0 to 8, such as 9 or -1, falls into the else branch and draws
        // WordTestOptions.
        when (variant) {
            // Branches 0, 2, 6, 8 and else do no check of their own on changedArg and pass it on
            // only through k1.f_2.J.
            0 -> {
                val list = subject as List<*>
                val set = extra as Set<*>
                val function = action as Function1<*, *>
                val composer = composerArg as k1.f0_2
                CategorySelector(list, set, function, composer, k1.f_2.J(1))
                return unit
            }
            1 -> {
                val sheetState = extra as y1.p_2
                val function = action as Function1<*, *>
                val list = subject as List<*>
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                // The second argument is false only when the two low bits of changed equal 2, e.g.
                // changed 2 or 6.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val cardModifier = f0.j2_2.j(f0.j2_2.f(modifier, 1.0f), 100f, 0.0f, 2)
                    val cardColors = h1.u_2.r(h2.v_2.c(0.5f, getBackgroundCard()), 0L, composer, 0, 14)
                    h1.u_2.c(
                        cardModifier, n0.e_2.b(12f), cardColors, null, z.n_2.a(1f, h2.v_2.c(0.1f, h2.v_2.f)),
                        u1.e_2.e(2091217701, CardContentLambda(sheetState, function, 1), composer), composer, 221190, 8
                    )
                    // Below the card comes a second block whose content is
                    // ComposableContentLambda(19, ...), fed with the same list, sheet state and
                    // callback.
                    f0.d_2.b(
                        com.google.android.gms.internal.firebase_auth_api.m1_2.z(modifier, 24f, composer, modifier, 1.0f),
                        f0.j_2.e, null, null, 0, 0,
                        u1.e_2.e(1410207384, ComposableContentLambda(19, list, sheetState, function), composer),
                        composer, 1572918, 60
                    )
                } else {
                    composer.V()
                }
                return unit
            }
            2 -> {
                val question = extra as QuizQuestionAi
                val list = subject as List<*>
                val function = action as Function1<*, *>
                val composer = composerArg as k1.f0_2
                SentenceCorrectionQuiz(question, list, function, composer, k1.f_2.J(1))
                return unit
            }
            3 -> {
                val topic = subject as WritingTopic
                val function = action as Function1<*, *>
                val onDismiss = extra as pq.a_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                // Draws a full-width card with rounded corners and padding whose content is
                // ComposableContentLambda(20, ...), built with the topic and both callbacks.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    h1.u_2.c(
                        f0.d_2.C(f0.j2_2.f(modifier, 1.0f), 20f), n0.e_2.b(32f),
                        h1.u_2.r(getBackgroundDark(), 0L, composer, 0, 14),
                        null, z.n_2.a(1f, h2.v_2.c(0.08f, h2.v_2.f)),
                        u1.e_2.e(-554749385, ComposableContentLambda(20, topic, function, onDismiss), composer),
                        composer, 221190, 8
                    )
                } else {
                    composer.V()
                }
                return unit
            }
            4 -> {
                val navController = extra as o8.l
                val selectedTab = action as k1.x0_2
                val tabTitles = subject as List<*>
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                val screenValue = statsScreenValue
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The calls from f0.y_2.a down to the k1.f_2.H steps set up one column node;
                    // the branch ends that node with composer.p(true).
                    val columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materializedModifier = a2.a_2.c(modifier, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(columnPolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(compositeKeyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materializedModifier, composer, a3.h_2.d)
                    val title = ComposableSingletonsStatsScreenKt.o()
                    val actions = u1.e_2.e(-966791450, UhScreenSwitcher(navController, 10, 0.toByte()), composer)
                    val appBarHeight = h1.lb_2.a
                    h1.s_2.b(
                        title, null, actions, null, 0.0f, null,
                        h1.lb_2.b(getBackgroundDark(), composer), composer, 390, 186
                    )
                    // The tab row's selection is read from selectedTab through k1.f1_2.h(); the
                    // same state object is also given to OfScreenContent and OhScreenBuilder.
                    h1.u_2.o(
                        (selectedTab as k1.f1_2).h(), null, getBackgroundDark(), getPrimary(),
                        u1.e_2.e(-291487356, OfScreenContent(selectedTab, 22), composer),
                        ComposableSingletonsStatsScreenKt.r(),
                        u1.e_2.e(1280340868, OhScreenBuilder(4, tabTitles, selectedTab), composer),
                        composer, 1794048
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
                return unit
            }
            5 -> {
                val model = subject as MainViewModel
                val selectedTab = extra as k1.x0_2
                val selectedPeriod = action as k1.x0_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                val screenValue = statsScreenValue
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The rank card appears only on tab 1 and only for a user who is not a guest;
                    // in all other cases the branch draws nothing.
                    if ((selectedTab as k1.f1_2).h() == 1 && !model.isCurrentUserGuest()) {
                        composer.b0(-1944251881)

                        val userProgress = k1.f_2.n(model.userProgress, composer, 0)
                        val leaderboardUsers = k1.f_2.n(model.leaderboardUsers, composer, 0)
                        val outRank = k1.f_2.n(model.outOfListRank, composer, 0)

                        // indexOfFirst matches by uid, so a user at list index 2 gets rank 3.
                        val realRank = (leaderboardUsers.value as List<*>)
                            .indexOfFirst { (it as UserProgress).uid == (userProgress.value as UserProgress).uid }

                        var calculatedRank = realRank + 1
                        // A user missing from the list gives index -1 and so rank 0; that case
                        // takes the separately tracked outOfListRank instead.
                        if (calculatedRank <= 0) {
                            calculatedRank = (outRank.value as Number).toInt()
                        }

                        // The selected period index picks the enum entry; an index outside the
                        // entries, such as 7, defaults to WEEKLY.
                        val period = LeaderboardPeriod.entries.toTypedArray()
                            .getOrElse((selectedPeriod as k1.f1_2).h()) { LeaderboardPeriod.WEEKLY }
                        // Each period picks its own title string and the matching XP field:
                        // weeklyXp, monthlyXp or xpTotal.
                        val (title, xp) = when (period) {
                            LeaderboardPeriod.WEEKLY -> "نقاطك الأسبوعية" to (userProgress.value as UserProgress).weeklyXp
                            LeaderboardPeriod.MONTHLY -> "نقاطك الشهرية" to (userProgress.value as UserProgress).monthlyXp
                            LeaderboardPeriod.ALL_TIME -> "نقاطك الدائمة" to (userProgress.value as UserProgress).xpTotal
                        }

                        MilestoneItem(calculatedRank, xp, title, composer, 0)
                    } else {
                        // The two paths call composer.b0 with different keys, and both close with
                        // composer.p(false) below.
                        composer.b0(-1949520021)
                    }
                    composer.p(false)
                } else {
                    composer.V()
                }
                return unit
            }
            6 -> {
                val entry = subject as LeaderboardEntry
                val userName = extra as String
                val onDismiss = action as pq.a_2
                val composer = composerArg as k1.f0_2
                UserRankDialog(entry, userName, onDismiss, composer, k1.f_2.J(385))
                return unit
            }
            7 -> {
                val function = action as Function1<*, *>
                val structure = subject as GrammarStructure
                val keywords = extra as ArrayList<*>
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val fullWidth = f0.j2_2.f(modifier, 1.0f)
                    val backgroundColor = h2.v_2.c(0.03f, h2.v_2.f)
                    val spacing = 8f
                    val backgroundModifier = z.n_2.g(fullWidth, backgroundColor, n0.e_2.b(spacing))
                    // The row's click handler is rebuilt only when function or structure changed
                    // or the stored value is k1.k.a; it is a GrammarStructureAction with mode 0.
                    val clickInvalid = composer.f(function) or composer.h(structure)
                    var onClick = composer.P()
                    val emptyValue = k1.k.a
                    if (clickInvalid || onClick === emptyValue) {
                        onClick = GrammarStructureAction(function, structure, 0)
                        composer.m0(onClick)
                    }
                    // The row gets the rounded tinted background, the click handler from above and
                    // 8 of padding.
                    val rowModifier = f0.d_2.C(z.n_2.n(backgroundModifier, false, null, onClick as pq.a_2, 15), spacing)
                    val verticalAlignment = a2.b_2.F
                    val rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materializedModifier = a2.a_2.c(rowModifier, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(rowPolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(compositeKeyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materializedModifier, composer, a3.h_2.d)
                    val builder = l3.d_2()
                    val text = structure.pattern
                    // Every case-insensitive occurrence of a keyword in the structure text is highlighted.
                    val ranges = ArrayList<IntRange>()
                    for (keywordValue in keywords) {
                        val keyword = keywordValue as String
                        // Each match is recorded as a range from start to start plus the keyword
                        // length. The next search begins just past that match, so matches of one
                        // keyword never overlap.
                        var start = yq.k.r0(text, keyword, 0, true)
                        while (start != -1) {
                            ranges.add(rq.a_2.V(start, keyword.length + start))
                            start = yq.k.r0(text, keyword, keyword.length + start, true)
                        }
                    }
                    // Ranges from different keywords can overlap, so they are sorted by start and
                    // walked with a cursor that marks how much text has been written.
                    ranges.sortBy { it.first }
                    var cursor = 0
                    for (range in ranges) {
                        val start = range.first
                        var end = range.last
                        // A range that starts before the cursor is skipped whole; with ranges
                        // starting at 0 and 1, the second is dropped once the first has moved the
                        // cursor past its last index.
                        if (start >= cursor) {
                            builder.b(text.substring(cursor, start))
                            val styleIndex = builder.g(
                                l3.f0_2(
                                    h2.c0_2.d(4278252287L), 0L, p3.s_2.F, null, null, null, null,
                                    0L, null, null, null, 0L, null, null, 65530
                                )
                            )
                            // The finally block pairs each builder.g with builder.e, even if
                            // substring throws.
                            try {
                                val rangeStart = range.first
                                end++
                                builder.b(text.substring(rangeStart, end))
                            } finally {
                                builder.e(styleIndex)
                            }
                            // end was raised by one, so the cursor moves to one past the range's
                            // last index.
                            cursor = end
                        }
                    }
                    // The text after the last highlighted range is appended unstyled; with no
                    // keywords or no matches, the whole pattern is appended once here.
                    if (cursor < text.length) {
                        builder.b(text.substring(cursor))
                    }
                    val annotatedText = builder.h()
                    val textColor = h2.v_2.c(0.9f, h2.v_2.f)
                    val fontSize = td.b_2.q(16)
                    val fontWeight = p3.s_2.B
                    if (!(1.0f > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero")
                    }
                    a1.r_2.a(
                        annotatedText, f0.l1_2(1.0f, true), textColor, fontSize, fontWeight, 0L, 0L, 0, false, 0, 0,
                        null, null, null, composer, 200064
                    )
                    f0.d_2.h(f0.j2_2.r(modifier, spacing), composer)
                    val actionInvalid = composer.f(function) or composer.h(structure)
                    var onAction = composer.P()
                    // The trailing icon button gets its own cached GrammarStructureAction with
                    // mode 1, rebuilt under the same conditions as the row click.
                    if (actionInvalid || onAction === emptyValue) {
                        onAction = GrammarStructureAction(function, structure, 1)
                        composer.m0(onAction)
                    }
                    val actionClick = onAction as pq.a_2
                    val iconModifier = f0.j2_2.n(modifier, 24f)
                    h1.u_2.h(
                        actionClick, iconModifier, false, null, null,
                        `ComposableSingletons$StoryDetailScreenKt`.c(), composer, 1572912, 60
                    )
                    // This closes the row node opened after f0.e2_2.a, just as branch 4 closes its
                    // column.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return unit
            }
            8 -> {
                val list = subject as List<*>
                val selected = extra as Int?
                val function = action as Function1<*, *>
                val composer = composerArg as k1.f0_2
                StoryOptionsSelector(list, selected, function, composer, k1.f_2.J(1))
                return unit
            }
            else -> {
                val word = extra as String
                val list = subject as List<*>
                val itemModifier = action as a2.r_2
                val composer = composerArg as k1.f0_2
                WordTestOptions(word, list, itemModifier, composer, k1.f_2.J(1))
                return unit
            }
        }
    }

    /**
     * Builds the leaderboard rank branch; the view model supplies the progress, leaderboard and
     * out-of-list rank flows read there.
     */
    constructor(model: MainViewModel, selectedTab: k1.x0_2, selectedPeriod: k1.x0_2) {
        variant = 5
        subject = model
        this.extra = selectedTab
        this.action = selectedPeriod
    }

    /**
     * Takes the variant as given; invoke casts subject to List, so only variants whose branch
     * expects a list belong here.
     */
    constructor(extra: Any?, action: Any?, subject: List<*>, variant: Int) {
        this.variant = variant
        this.extra = extra
        this.action = action
        this.subject = subject
    }

    /**
     * Here action must be a zp.f_2, and variant is stored as given.
     */
    constructor(subject: Any?, extra: Any?, action: zp.f_2, flags: Int, variant: Int) {
        this.variant = variant
        this.subject = subject
        this.extra = extra
        this.action = action
    }

    /**
     * Same fields as the list constructor above, with the arguments in another order.
     */
    constructor(extra: Any?, subject: List<*>, action: Any?, flags: Int, variant: Int) {
        this.variant = variant
        this.extra = extra
        this.subject = subject
        this.action = action
    }

    /**
     * Builds branch 7: the grammar pattern row with each keyword highlighted; onAction gets both
     * the row click and the icon click.
     */
    constructor(onAction: Function1<*, *>, structure: GrammarStructure, keywords: ArrayList<*>) {
        variant = 7
        this.action = onAction
        subject = structure
        this.extra = keywords
    }
}
