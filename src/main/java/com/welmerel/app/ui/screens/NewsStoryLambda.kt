/*
 * Draws the scaffold body for two screens from one class: `branch` 0 draws the news screen and
 * `branch` 1 draws the story detail screen. Each constructor sets the branch and stores its
 * arguments in one shared set of fields. What each field means, and its runtime type, depends on
 * the branch, so invoke casts the fields back before using them. In branch 0 the selected
 * RssNewsItem chooses between a detail view and either the saved-words list or the browse view. In
 * branch 1 the loading flag, the selected Story and the selected tab choose between a loading
 * message, an error view with retry, and one of four tab bodies. Callbacks handed to child views
 * are cached through composer.P()/composer.m0 and rebuilt only when a value they capture reports a
 * change.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.ui.theme.getDanger
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.NewsViewModel
import com.welmerel.app.viewmodel.StoriesViewModel
import com.welmerel.shared.data.models.ProcessedNewsLesson
import com.welmerel.shared.data.models.RssNewsItem
import com.welmerel.shared.data.models.Story
import com.welmerel.shared.tts.TtsHelper

/** Scaffold content shared by the news screen (branch 0) and the story detail screen (branch 1). */
class NewsStoryLambda : pq.e_2 {
    /**
     * Chooses which half of invoke runs. The first constructor sets it to 0 and the second to 1.
     * Any value other than 0 falls into the `else` branch, which is the story detail screen.
     */
    val branch: Int
    /**
     * Holds the f1.j_2 pull state in branch 0 and the TtsHelper in branch 1. invoke casts it to
     * the matching type, so a field filled by one constructor must never be read with the other
     * branch's cast.
     */
    val state: Any?
    val viewModel: Any?
    val mainViewModel: MainViewModel
    /**
     * Holds the selected RssNewsItem in branch 0 and the loaded Story in branch 1. A null value
     * sends branch 0 to the list views and branch 1 to the error view.
     */
    val selectedItem: k1.z0_2
    val extra: Any?
    val isLoading: k1.q2_2
    /**
     * Branch 0 reads it as the saved-words list and also as the list of news items searched for a
     * matching link. Branch 1 reads it as the related stories list. In the link search and the
     * related-stories test the value is cast to a non-null List, so a null value throws there.
     */
    val items: k1.q2_2
    /**
     * Read as the target language String in both branch 0 views. Read as the vocabulary word list
     * for tab 1 in branch 1.
     */
    val query: k1.q2_2
    /**
     * In branch 0 it is the Boolean passed to NewsBrowseView as refreshing, and it also gates the
     * indicator. In branch 1 it is handed to TabContentLambda and selectedStoryTab, which pick the
     * tab.
     */
    val isComplete: k1.z0_2
    /**
     * Holds the sections list for NewsBrowseView in branch 0 and the sentences list for tab 2 in
     * branch 1.
     */
    val sections: k1.q2_2
    /**
     * Holds a String passed to NewsBrowseView as latestTitle in branch 0 and the questions list
     * for tab 3 in branch 1.
     */
    val flag: k1.q2_2
    /**
     * In branch 0 it is a state whose String value goes to NewsBrowseView. In branch 1 it is the
     * Context captured by StoryViewModelAction.
     */
    val detailList: Any?
    val titleState: k1.q2_2
    /**
     * Holds the list passed to NewsBrowseView as savedList in branch 0. In branch 1 it is the back
     * state that StateToggleAction acts on.
     */
    val isSaved: k1.q2_2
    val showDialog: Any?
    val isBookmarked: k1.q2_2
    /**
     * Holds the String detail error in branch 0. In branch 1 it is the second state captured by
     * RetryLoadAction.
     */
    val showBanner: k1.q2_2
    /**
     * In branch 0 it is only captured by a StateUpdater. In branch 1 its Boolean value is passed
     * to StoryReader as isPlaying, and it is also captured by StorySpeechAction.
     */
    val warningFlag: k1.z0_2
    /**
     * In branch 0 it is captured by PickMediaAction. In branch 1 its Boolean value is the first
     * reader option, and StateSetter writes it back.
     */
    val isOffline: k1.z0_2
    /**
     * In branch 0 it is captured by PickMediaAction alongside isOffline. In branch 1 its Boolean
     * value is the second reader option, and StateSetter writes it back.
     */
    val pendingAction: k1.z0_2
    /**
     * Captured by a StateUpdater in branch 0 and by a StateSetter in branch 1. In both branches it
     * is passed to the child view as its dialog-change callback.
     */
    val dialogState: k1.z0_2

    /**
     * Builds the news-screen instance (branch 0). pullRefreshState goes into `state`,
     * newsViewModel into `viewModel` and launcher into `extra`, and every other argument goes into
     * the field of the same name.
     */
    constructor(
        pullRefreshState: f1.j_2,
        newsViewModel: NewsViewModel,
        mainViewModel: MainViewModel,
        selectedItem: k1.z0_2,
        launcher: d.l,
        isLoading: k1.z0_2,
        items: k1.z0_2,
        query: k1.z0_2,
        isComplete: k1.z0_2,
        sections: k1.z0_2,
        flag: k1.z0_2,
        detailList: k1.z0_2,
        titleState: k1.z0_2,
        isSaved: k1.z0_2,
        showDialog: k1.z0_2,
        isBookmarked: k1.z0_2,
        showBanner: k1.z0_2,
        warningFlag: k1.z0_2,
        isOffline: k1.z0_2,
        pendingAction: k1.z0_2,
        dialogState: k1.z0_2
    ) {
        this.branch = 0
        this.state = pullRefreshState
        this.viewModel = newsViewModel
        this.mainViewModel = mainViewModel
        this.selectedItem = selectedItem
        this.extra = launcher
        this.isLoading = isLoading
        this.items = items
        this.query = query
        this.isComplete = isComplete
        this.sections = sections
        this.flag = flag
        this.detailList = detailList
        this.titleState = titleState
        this.isSaved = isSaved
        this.showDialog = showDialog
        this.isBookmarked = isBookmarked
        this.showBanner = showBanner
        this.warningFlag = warningFlag
        this.isOffline = isOffline
        this.pendingAction = pendingAction
        this.dialogState = dialogState
    }

    /**
     * Renders one branch using the padding, composer and change flags it receives, then returns
     * zp.f0_2.a on every path. Each branch first casts the shared fields back to the types its
     * constructor stored, then builds a root container and its children.
     */
    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (branch) {
            0 -> {
                val pullRefreshState = state as f1.j_2
                val newsViewModel = viewModel as NewsViewModel
                val launcher = extra as d.l
                val detailText = detailList as k1.q2_2
                val lessonState = showDialog as k1.q2_2
                val padding = paddingArg as f0.v1_2
                val composer = composerArg as k1.f0_2
                var changed = changedArg as Int
                // If neither of the low bits masked by 6 is set, the padding's own bit is derived:
                // composer.f(padding) adds 4 when it reports true and 2 otherwise. For example,
                // changedArg 0 becomes 4 or 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(padding)) 4 else 2
                }
                // The body runs unless (changed and 0x13) equals 18, which needs bits 2 and 16 set
                // and bit 1 clear. For changed 4, 4 and 0x13 is 0, so the body runs. For changed
                // 18 the result is 18, so the code takes the composer.V() path instead.
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val modifier = a2.o_2.a
                    // Fills the full width with factor 1.0f, then applies the scaffold padding.
                    // All three branch-0 views inherit this padding through the root.
                    val paddedModifier = f0.d_2.B(f0.j2_2.d(modifier, 1.0f), padding)
                    // Bound references to onPull and onRelease of pullRefreshState. They are
                    // combined by f1.g_2 and attached to the root modifier, so the whole padded
                    // area reacts to them.
                    val onPull = androidx.room.j_2(
                        1, pullRefreshState, f1.j_2::class.java, "onPull",
                        "onPull\$material(F)F", 0, 3
                    )
                    val onRelease = b0.u2_2(
                        2, pullRefreshState, f1.j_2::class.java, "onRelease",
                        "onRelease\$material(F)F", 4, 2
                    )
                    val root = t2.f_2.a(paddedModifier, f1.g_2(onPull, onRelease), null)
                    val boxPolicy = f0.r_2.d(a2.b_2.a, false)
                    // The same sequence of steps follows for every container: read hash and
                    // locals, resolve the modifier, call composer.f0(), choose
                    // composer.k(nodeFactory) or composer.p0() by composer.S, then pass the values
                    // through the a3.h_2 setters in a fixed order. Keep that order when adding
                    // containers.
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val rootModifier = a2.a_2.c(root, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(boxPolicy, composer, a3.h_2.f)
                    k1.f_2.H(locals, composer, a3.h_2.e)
                    k1.f_2.H(keyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(rootModifier, composer, a3.h_2.d)
                    // Read once here to choose the branch. The detail path reads
                    // selectedItem.value again rather than reusing this local.
                    val selected = selectedItem.value as RssNewsItem?
                    val empty = k1.k.a
                    if (selected == null) {
                        composer.b0(691839556)
                        // isSavedWordsOpen decides from the isLoading state whether the
                        // saved-words list replaces the browse view while nothing is selected.
                        if (isSavedWordsOpen(isLoading)) {
                            composer.b0(691854281)
                            val savedWords = items.value as List<*>?
                            val targetLang = query.value as String?
                            val modelChanged = composer.h(newsViewModel)
                            // Caching pattern used for every callback below: the value from
                            // composer.P() is reused unless it is the k1.k.a sentinel or
                            // composer.h reports a captured value changed. In either of those
                            // cases a new instance is built and stored with composer.m0.
                            var onAIPractice = composer.P()
                            if (modelChanged || onAIPractice === empty) {
                                onAIPractice = NewsItemCallback(newsViewModel, 0)
                                composer.m0(onAIPractice)
                            }
                            val onAIPracticeAction = onAIPractice as Function1<*, *>
                            // The or with no short-circuit calls composer.h for both view models
                            // on every pass. The flashcard callback is rebuilt if either one
                            // changed.
                            val modelsChanged = composer.h(newsViewModel) or composer.h(mainViewModel)
                            var onViewFlashcard = composer.P()
                            if (modelsChanged || onViewFlashcard === empty) {
                                onViewFlashcard = ScreenActionLambda6(10, newsViewModel, mainViewModel)
                                composer.m0(onViewFlashcard)
                            }
                            SavedWordsList(
                                savedWords, targetLang, onAIPracticeAction,
                                onViewFlashcard as Function1<*, *>, composer, 0
                            )
                            composer.p(false)
                        } else {
                            composer.b0(692222561)
                            // Cast to a non-nullable Boolean, so the isComplete state must hold a
                            // non-null value whenever branch 0 renders.
                            val refreshing = isComplete.value as Boolean
                            val sectionsData = sections.value as List<*>?
                            val latestTitle = flag.value as String?
                            val detailValue = detailText.value as String?
                            val titleValue = titleState.value as String?
                            val savedList = isSaved.value as List<*>?
                            val saveChanged = composer.h(newsViewModel)
                            var onSave = composer.P()
                            if (saveChanged || onSave === empty) {
                                // NewsItemCallback is built with different integer selectors (0
                                // through 5) across this screen. Each cached slot must keep its
                                // own selector, or the wrong action is wired to the view.
                                onSave = NewsItemCallback(newsViewModel, 1)
                                composer.m0(onSave)
                            }
                            val onSaveAction = onSave as Function1<*, *>
                            val sportChanged = composer.h(newsViewModel)
                            var onSport = composer.P()
                            if (sportChanged || onSport === empty) {
                                onSport = NewsItemCallback(newsViewModel, 2)
                                composer.m0(onSport)
                            }
                            val onSportAction = onSport as Function1<*, *>
                            val bookmarkChanged = composer.h(newsViewModel)
                            var onIsBookmarked = composer.P()
                            if (bookmarkChanged || onIsBookmarked === empty) {
                                onIsBookmarked = NewsItemCallback(newsViewModel, 3)
                                composer.m0(onIsBookmarked)
                            }
                            val onIsBookmarkedAction = onIsBookmarked as Function1<*, *>
                            val loadChanged = composer.h(newsViewModel)
                            var onLoad = composer.P()
                            if (loadChanged || onLoad === empty) {
                                // Unlike the other browse callbacks, onLoad is a
                                // ScreenActionLambda and reaches NewsBrowseView as a no-argument
                                // pq.a_2.
                                onLoad = ScreenActionLambda(newsViewModel, 0)
                                composer.m0(onLoad)
                            }
                            NewsBrowseView(
                                refreshing, sectionsData, latestTitle, detailValue, titleValue, savedList,
                                onSaveAction, onSportAction, onIsBookmarkedAction, onLoad as pq.a_2, composer, 0
                            )
                            composer.p(false)
                        }
                        composer.p(false)
                    } else {
                        composer.b0(692934848)
                        val newsItems = items.value as List<*>
                        // Marks the selected item as already saved when any entry in items has an
                        // equal link. For example, items with links L1 and L2 and a selection with
                        // link L2 give true. An empty list gives false, and two null links compare
                        // equal.
                        val alreadySaved = newsItems.any {
                            (it as RssNewsItem).link == (selectedItem.value as RssNewsItem?)?.link
                        }
                        // The non-null assertion relies on the earlier null check of the same
                        // state. It reads the value again at this point in composition.
                        val item = (selectedItem.value as RssNewsItem?)!!
                        val lesson = lessonState.value as ProcessedNewsLesson?
                        val isProcessing = isBookmarked.value as Boolean
                        val targetLang = query.value as String?
                        val detailError = showBanner.value as String?
                        val openChanged =
                            composer.h(newsViewModel) or composer.f(selectedItem) or composer.h(mainViewModel)
                        var onOpen = composer.P()
                        if (openChanged || onOpen === empty) {
                            onOpen = NewsItemClickAction(newsViewModel, mainViewModel, selectedItem, 0)
                            composer.m0(onOpen)
                        }
                        val onOpenAction = onOpen as pq.a_2
                        val zoomChanged = composer.h(newsViewModel)
                        var onZoom = composer.P()
                        if (zoomChanged || onZoom === empty) {
                            onZoom = NewsItemCallback(newsViewModel, 4)
                            composer.m0(onZoom)
                        }
                        val onZoomAction = onZoom as Function1<*, *>
                        val refreshChanged = composer.h(newsViewModel)
                        var refreshState = composer.P()
                        if (refreshChanged || refreshState === empty) {
                            refreshState = NewsItemCallback(newsViewModel, 5)
                            composer.m0(refreshState)
                        }
                        val refreshAction = refreshState as Function1<*, *>
                        var onToggleSave = composer.P()
                        // No dependency check here: the StateUpdater around warningFlag is built
                        // only when the slot holds the sentinel. The first instance is then kept
                        // across later passes.
                        if (onToggleSave === empty) {
                            onToggleSave = StateUpdater(warningFlag, 18)
                            composer.m0(onToggleSave)
                        }
                        val onToggleSaveAction = onToggleSave as Function1<*, *>
                        val launcherChanged = composer.h(launcher)
                        var onPickMedia = composer.P()
                        if (launcherChanged || onPickMedia === empty) {
                            // Rebuilt only when the launcher changes. isOffline and pendingAction
                            // are captured too but are not part of the check.
                            onPickMedia = PickMediaAction(launcher, isOffline, pendingAction, 0)
                            composer.m0(onPickMedia)
                        }
                        val onPickMediaAction = onPickMedia as pq.a_2
                        var onDialogChange = composer.P()
                        if (onDialogChange === empty) {
                            onDialogChange = StateUpdater(dialogState, 17)
                            composer.m0(onDialogChange)
                        }
                        // The last argument combines the two stability flags, with the lesson's
                        // value shifted left by 3 so the two do not overlap.
                        NewsDetailView(
                            item, lesson, isProcessing, targetLang, detailError, mainViewModel, alreadySaved,
                            onOpenAction, onZoomAction, refreshAction, onToggleSaveAction, onPickMediaAction,
                            onDialogChange as Function1<*, *>, composer,
                            RssNewsItem.`$stable` or (ProcessedNewsLesson.`$stable` shl 3)
                        )
                        composer.p(false)
                    }
                    // The indicator shows only while isComplete is true and nothing is selected.
                    // For example, true with a selected item gives false, so no indicator appears
                    // over the detail view.
                    val showIndicator = (isComplete.value as Boolean) && selectedItem.value as RssNewsItem? == null
                    val indicatorAlignment = a2.b_2.b
                    val indicatorModifier = f0.v_2.b.e(modifier, indicatorAlignment)
                    val indicatorBackground = getBackgroundCard()
                    // Draws the indicator aligned by a2.b_2.b over the root. It is tinted with
                    // getPrimary() on a getBackgroundCard() background and driven by
                    // pullRefreshState.
                    f1.e_2.b(
                        showIndicator, pullRefreshState, indicatorModifier, getPrimary(), indicatorBackground,
                        composer, 64
                    )
                    // Matches the composer.f0() that opened the root container. The group calls
                    // inside each branch above must all be balanced before this point.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            else -> {
                // Branch 1 reuses the same fields with different types: `state` as TtsHelper,
                // `viewModel` as o8.l, `extra` as StoriesViewModel, `detailList` as Context,
                // `titleState` as a float state and `showDialog` as the story id.
                val ttsHelper = state as TtsHelper
                val navController = viewModel as o8.l
                val storiesViewModel = extra as StoriesViewModel
                val context = detailList as Context
                val fontSizeState = titleState as k1.w0_2
                val backState = isSaved as k1.z0_2
                val storyId = showDialog as String?
                val retryState = isBookmarked as k1.z0_2
                val retryErrorState = showBanner as k1.z0_2
                val padding = paddingArg as f0.v1_2
                val composer = composerArg as k1.f0_2
                var changed = changedArg as Int
                val centerHorizontally = a2.b_2.I
                val center = a2.b_2.e
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(padding)) 4 else 2
                }
                // The same change-flag test as in branch 0. It is split into a run flag and a
                // force bit before being passed to composer.S.
                val shouldRun = (changed and 0x13) != 18
                val forceBit = changed and 1
                if (composer.S(forceBit, shouldRun)) {
                    val modifier = a2.o_2.a
                    val fillMax = f0.j2_2.d(modifier, 1.0f)
                    val gradientTop = h2.c0_2.d(4279901230L)
                    val topColor = h2.v_2(gradientTop)
                    val gradientBottom = getBackgroundDark()
                    // The gradient pairs a fixed color literal with getBackgroundDark(), each
                    // wrapped by h2.v_2, and td.e_2.E turns the pair into a list for the brush.
                    val colors = arrayOf(topColor, h2.v_2(gradientBottom))
                    // Offset(0f, 0f) packed into a single long
                    val zeroOffset =
                        (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                    // The brush from yi.d_2.v receives the color list, the zero offset and
                    // 2500.0f. The result is the background of the full-width root box.
                    val background = z.n_2.f(
                        fillMax,
                        yi.d_2.v(td.e_2.E(colors), zeroOffset, 2500.0f, 8),
                        null, 6
                    )
                    val boxPolicy = f0.r_2.d(a2.b_2.a, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val rootModifier = a2.a_2.c(background, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    // Setters are kept in locals so that every nested container in this branch
                    // passes values through the same a3.h_2 members as the root.
                    val policySetter = a3.h_2.f
                    k1.f_2.H(boxPolicy, composer, policySetter)
                    val localsSetter = a3.h_2.e
                    k1.f_2.H(locals, composer, localsSetter)
                    val hashSetter = a3.h_2.g
                    k1.f_2.H(keyHash, composer, hashSetter)
                    val hashUpdater = a3.h_2.h
                    k1.f_2.D(composer, hashUpdater)
                    val modifierSetter = a3.h_2.d
                    k1.f_2.H(rootModifier, composer, modifierSetter)
                    // Loading takes precedence: while isLoading holds true, neither the story nor
                    // the error view is drawn, even if a story is already set.
                    if (isLoading.value as Boolean) {
                        composer.b0(1049560528)
                        val loadingModifier = f0.j2_2.d(modifier, 1.0f)
                        val loadingPolicy = f0.r_2.d(center, false)
                        val loadingHash = composer.T.hashCode()
                        val loadingLocals = composer.l()
                        val loadingRoot = a2.a_2.c(loadingModifier, composer)
                        composer.f0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        k1.f_2.H(loadingPolicy, composer, policySetter)
                        k1.f_2.H(loadingLocals, composer, localsSetter)
                        // Nested containers pass the key hash through this single call with both
                        // hashSetter and hashUpdater, where the root used two separate calls.
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(
                            loadingHash, composer, hashSetter, composer, hashUpdater
                        )
                        k1.f_2.H(loadingRoot, composer, modifierSetter)
                        val loadingColumn = f0.y_2.a(f0.j_2.c, centerHorizontally, composer, 48)
                        val columnHash = composer.T.hashCode()
                        val columnLocals = composer.l()
                        val columnModifier = a2.a_2.c(modifier, composer)
                        composer.f0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        k1.f_2.H(loadingColumn, composer, policySetter)
                        k1.f_2.H(columnLocals, composer, localsSetter)
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(
                            columnHash, composer, hashSetter, composer, hashUpdater
                        )
                        k1.f_2.H(columnModifier, composer, modifierSetter)
                        // The progress indicator uses the same color literal as the retry button
                        // colors, followed by a 20f spacer before the message.
                        h1.n6_2.a(null, h2.c0_2.d(4278252287L), 0.0f, 0L, 0, 0.0f, composer, 48, 61)
                        f0.d_2.h(f0.j2_2.h(modifier, 20f), composer)
                        // Shows the fixed loading message at 0.7 alpha in getAppFontFamily().
                        h1.da_2.b(
                            "\u062c\u0627\u0631\u064a \u0645\u0639\u0627\u0644\u062c\u0629 \u0627\u0644\u0642\u0635\u0629 \u0630\u0643\u064a\u0627\u064b...",
                            null, h2.v_2.c(0.7f, h2.v_2.f), 0L, null, null, getAppFontFamily(), 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 12583302, 0, 262010
                        )
                        f0.c_2.z(composer, true, true, false)
                    } else {
                        val story = selectedItem.value as Story?
                        val empty = k1.k.a
                        // A null Story after loading has finished leads to the error view with a
                        // retry button.
                        if (story != null) {
                            composer.b0(1050211962)
                            val contentModifier = f0.j2_2.d(f0.d_2.B(modifier, padding), 1.0f)
                            val vertical = f0.j_2.c
                            val start = a2.b_2.H
                            val contentColumn = f0.y_2.a(vertical, start, composer, 0)
                            val contentHash = composer.T.hashCode()
                            val contentLocals = composer.l()
                            val contentRoot = a2.a_2.c(contentModifier, composer)
                            composer.f0()
                            if (composer.S) {
                                composer.k(nodeFactory)
                            } else {
                                composer.p0()
                            }
                            k1.f_2.H(contentColumn, composer, policySetter)
                            k1.f_2.H(contentLocals, composer, localsSetter)
                            com.google.android.gms.internal.firebase_auth_api.m1_2.p(
                                contentHash, composer, hashSetter, composer, hashUpdater
                            )
                            k1.f_2.H(contentRoot, composer, modifierSetter)
                            // Provides b3.s1_2.n with x3.m_2.Rtl to the content built by
                            // TabContentLambda, which reads isComplete to draw the tab row.
                            k1.f_2.a(
                                b3.s1_2.n.a(x3.m_2.Rtl),
                                u1.e_2.e(1222261409, TabContentLambda(isComplete, 8), composer),
                                composer, 56
                            )
                            // Tab mapping: 0 shows related stories and the reader, 1 shows
                            // vocabulary from `query`, 2 shows sentences from `sections`, and 3
                            // shows questions from `flag`. Any other value opens an empty group
                            // and draws nothing.
                            val tab = selectedStoryTab(isComplete)
                            if (tab != 0) {
                                if (tab != 1) {
                                    if (tab != 2) {
                                        if (tab != 3) {
                                            composer.b0(1684730849)
                                        } else {
                                            composer.b0(747487640)
                                            StoryQuestionsTab(flag.value as List<*>?, composer, 0)
                                        }
                                        composer.p(false)
                                    } else {
                                        composer.b0(747485293)
                                        val sentences = sections.value as List<*>?
                                        val helperChanged = composer.h(ttsHelper)
                                        var onSpeak = composer.P()
                                        if (helperChanged || onSpeak === empty) {
                                            // SpeakTextAction is built with 10 here and 11 in the
                                            // vocabulary tab. The two slots are separate and are
                                            // rebuilt only when the ttsHelper changes.
                                            onSpeak = SpeakTextAction(ttsHelper, 10)
                                            composer.m0(onSpeak)
                                        }
                                        StorySentencesTab(sentences, onSpeak as Function1<*, *>, composer, 0)
                                        composer.p(false)
                                    }
                                } else {
                                    composer.b0(747479515)
                                    val words = query.value as List<*>?
                                    val helperChanged = composer.h(ttsHelper)
                                    var onSpeak = composer.P()
                                    if (helperChanged || onSpeak === empty) {
                                        onSpeak = SpeakTextAction(ttsHelper, 11)
                                        composer.m0(onSpeak)
                                    }
                                    val onSpeakAction = onSpeak as Function1<*, *>
                                    val mainModel = mainViewModel
                                    val pairChanged = composer.h(mainModel)
                                    var onWordPair = composer.P()
                                    if (pairChanged || onWordPair === empty) {
                                        // The vocabulary tab receives three callbacks. One speaks
                                        // through ttsHelper, and two are built on mainViewModel
                                        // with selectors 27 and 9. Both of the last two are
                                        // rebuilt when the main model changes.
                                        onWordPair = MainViewModelPairCallback(mainModel, 27)
                                        composer.m0(onWordPair)
                                    }
                                    val onWordPairAction = onWordPair as pq.d_2
                                    val wordChanged = composer.h(mainModel)
                                    var onWord = composer.P()
                                    if (wordChanged || onWord === empty) {
                                        onWord = MainViewModelCallback(mainModel, 9)
                                        composer.m0(onWord)
                                    }
                                    StoryVocabularyTab(
                                        words, onSpeakAction, onWordPairAction, onWord as Function1<*, *>,
                                        mainModel, composer, 0
                                    )
                                    composer.p(false)
                                }
                            } else {
                                // Tab 0 opens its own column with the same container steps. The
                                // column holds the optional related stories row followed by the
                                // reader.
                                composer.b0(747413239)
                                val tabModifier = f0.j2_2.d(modifier, 1.0f)
                                val tabColumn = f0.y_2.a(vertical, start, composer, 0)
                                val tabHash = composer.T.hashCode()
                                val tabLocals = composer.l()
                                val tabRoot = a2.a_2.c(tabModifier, composer)
                                composer.f0()
                                if (composer.S) {
                                    composer.k(nodeFactory)
                                } else {
                                    composer.p0()
                                }
                                k1.f_2.H(tabColumn, composer, policySetter)
                                k1.f_2.H(tabLocals, composer, localsSetter)
                                com.google.android.gms.internal.firebase_auth_api.m1_2.p(
                                    tabHash, composer, hashSetter, composer, hashUpdater
                                )
                                k1.f_2.H(tabRoot, composer, modifierSetter)
                                // items.value is cast to a non-null List, so it must hold a list
                                // whenever tab 0 renders. An empty list only opens an empty group.
                                if ((items.value as List<*>).isNotEmpty()) {
                                    composer.b0(-2104650484)
                                    val relatedStories = items.value as List<*>?
                                    val currentId = (selectedItem.value as Story?)?.id
                                    val navChanged = composer.h(navController)
                                    var onStoryClick = composer.P()
                                    if (navChanged || onStoryClick === empty) {
                                        onStoryClick = NavigationAction(navController, 11)
                                        composer.m0(onStoryClick)
                                    }
                                    // currentId is the loaded story's id, passed so the row knows
                                    // which story is open. Clicks go through NavigationAction,
                                    // which is rebuilt when navController changes.
                                    RelatedStoriesRow(
                                        relatedStories, currentId, onStoryClick as Function1<*, *>, composer, 0
                                    )
                                } else {
                                    composer.b0(-2114947537)
                                }
                                composer.p(false)
                                // Safe to assert here because this code runs only inside the
                                // story-not-null branch. The value is read again from the state.
                                val currentStory = (selectedItem.value as Story?)!!
                                val isPlaying = warningFlag.value as Boolean
                                val firstOption = isOffline.value as Boolean
                                // Reader callbacks built only on the sentinel check: the option
                                // setters, the font size setter, the dialog setter and the back
                                // toggle. Each is created once and then reused on later passes.
                                var onFirstOption = composer.P()
                                if (onFirstOption === empty) {
                                    onFirstOption = StateSetter(isOffline, 17)
                                    composer.m0(onFirstOption)
                                }
                                val onFirstOptionAction = onFirstOption as Function1<*, *>
                                val secondOption = pendingAction.value as Boolean
                                var onSecondOption = composer.P()
                                if (onSecondOption === empty) {
                                    onSecondOption = StateSetter(pendingAction, 18)
                                    composer.m0(onSecondOption)
                                }
                                val onSecondOptionAction = onSecondOption as Function1<*, *>
                                // fontSizeState is read through k1.e1 here, while FloatStateSetter
                                // receives the same state to write it.
                                val fontSize = (fontSizeState as k1.e1).h()
                                var onFontSize = composer.P()
                                if (onFontSize === empty) {
                                    onFontSize = FloatStateSetter(fontSizeState, 7)
                                    composer.m0(onFontSize)
                                }
                                val onFontSizeAction = onFontSize as Function1<*, *>
                                var onDialogChange = composer.P()
                                if (onDialogChange === empty) {
                                    onDialogChange = StateSetter(dialogState, 19)
                                    composer.m0(onDialogChange)
                                }
                                val onDialogChangeAction = onDialogChange as Function1<*, *>
                                var onBack = composer.P()
                                if (onBack === empty) {
                                    onBack = StateToggleAction(backState, 10)
                                    composer.m0(onBack)
                                }
                                val onBackAction = onBack as pq.a_2
                                // The speech action captures ttsHelper, warningFlag and
                                // selectedItem. The check covers only ttsHelper and selectedItem.
                                val speechChanged = composer.h(ttsHelper) or composer.f(selectedItem)
                                var onSpeech = composer.P()
                                if (speechChanged || onSpeech === empty) {
                                    onSpeech = StorySpeechAction(ttsHelper, warningFlag, selectedItem, 1)
                                    composer.m0(onSpeech)
                                }
                                val onSpeechAction = onSpeech as pq.a_2
                                // The story action is rebuilt when the stories model, the selected
                                // story state or the context changes.
                                val storyActionChanged =
                                    composer.h(storiesViewModel) or composer.f(selectedItem) or composer.h(context)
                                var onStoryAction = composer.P()
                                if (storyActionChanged || onStoryAction === empty) {
                                    onStoryAction = StoryViewModelAction(storiesViewModel, context, selectedItem, 0)
                                    composer.m0(onStoryAction)
                                }
                                // The final argument combines Story's stability flag with a fixed
                                // flag mask.
                                StoryReader(
                                    currentStory, isPlaying, firstOption, onFirstOptionAction, secondOption,
                                    onSecondOptionAction, fontSize, onFontSizeAction, onDialogChangeAction,
                                    onBackAction, onSpeechAction, onStoryAction as pq.a_2, composer,
                                    Story.`$stable` or 0x36c30c00
                                )
                                // The first call matches the tab column opened for tab 0, and the
                                // second closes the tab-0 group.
                                composer.p(true)
                                composer.p(false)
                            }
                            // These match the content column and the group opened when the story
                            // was found.
                            composer.p(true)
                            composer.p(false)
                        } else {
                            // The error view centers a column holding an icon, the message, a
                            // spacer and a retry button.
                            composer.b0(1054689354)
                            val errorModifier = f0.j2_2.d(modifier, 1.0f)
                            val errorPolicy = f0.r_2.d(center, false)
                            val errorHash = composer.T.hashCode()
                            val errorLocals = composer.l()
                            val errorRoot = a2.a_2.c(errorModifier, composer)
                            composer.f0()
                            if (composer.S) {
                                composer.k(nodeFactory)
                            } else {
                                composer.p0()
                            }
                            k1.f_2.H(errorPolicy, composer, policySetter)
                            k1.f_2.H(errorLocals, composer, localsSetter)
                            com.google.android.gms.internal.firebase_auth_api.m1_2.p(
                                errorHash, composer, hashSetter, composer, hashUpdater
                            )
                            k1.f_2.H(errorRoot, composer, modifierSetter)
                            // The value 24f is used for the column padding and again for the
                            // spacer above the button.
                            val spacing = 24f
                            val paddedColumn = f0.d_2.C(modifier, spacing)
                            val errorColumn = f0.y_2.a(f0.j_2.c, centerHorizontally, composer, 48)
                            val columnHash = composer.T.hashCode()
                            val columnLocals = composer.l()
                            val columnRoot = a2.a_2.c(paddedColumn, composer)
                            composer.f0()
                            if (composer.S) {
                                composer.k(nodeFactory)
                            } else {
                                composer.p0()
                            }
                            k1.f_2.H(errorColumn, composer, policySetter)
                            k1.f_2.H(columnLocals, composer, localsSetter)
                            com.google.android.gms.internal.firebase_auth_api.m1_2.p(
                                columnHash, composer, hashSetter, composer, hashUpdater
                            )
                            k1.f_2.H(columnRoot, composer, modifierSetter)
                            val errorIcon = ok.q_2.D()
                            val iconTint = getDanger()
                            // The 64f icon from ok.q_2.D() is tinted with getDanger().
                            h1.g3_2.b(errorIcon, null, f0.j2_2.n(modifier, 64f), iconTint, composer, 432, 0)
                            f0.d_2.h(f0.j2_2.h(modifier, 16f), composer)
                            // Shows the fixed error message at size 18 with the p3.s_2.D weight in
                            // getAppFontFamily().
                            h1.da_2.b(
                                "\u0639\u0630\u0631\u0627\u064b\u060c \u062a\u0639\u0630\u0631 \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0642\u0635\u0629 \u062d\u0627\u0644\u064a\u0627\u064b.",
                                null, h2.v_2.f, td.b_2.q(18), null, p3.s_2.D, getAppFontFamily(), 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 14180742, 0, 261930
                            )
                            f0.d_2.h(f0.j2_2.h(modifier, spacing), composer)
                            // Retry captures the stories model, storyId and the two retry states.
                            // Any change among the four rebuilds it. Selector 18 is passed through
                            // to RetryLoadAction.
                            val retryChanged = composer.h(storiesViewModel) or composer.f(storyId) or
                                composer.f(retryState) or composer.f(retryErrorState)
                            var onRetry = composer.P()
                            if (retryChanged || onRetry === empty) {
                                onRetry = RetryLoadAction(storiesViewModel, storyId, retryState, retryErrorState, 18)
                                composer.m0(onRetry)
                            }
                            val retryAction = onRetry as pq.a_2
                            val buttonColors = h1.a0_2.a(h2.c0_2.d(4278252287L), 0L, 0L, 0L, composer, 14)
                            // The button uses the colors built just above. Its content comes from
                            // retryButtonContent().
                            h1.u_2.b(
                                retryAction, null, false, null, buttonColors, null, null, null,
                                `ComposableSingletons$StoryDetailScreenKt`.retryButtonContent(), composer,
                                805306368, 494
                            )
                            f0.c_2.z(composer, true, true, false)
                        }
                    }
                    // Matches the composer.f0() of the gradient root box opened at the start of
                    // branch 1.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
        }
        // Both branches return the same zp.f0_2.a value, so callers get nothing from the result
        // beyond the rendering done above.
        return zp.f0_2.a
    }

    /**
     * Builds the story detail instance (branch 1). ttsHelper goes into `state`, navController into
     * `viewModel`, storiesViewModel into `extra`, context into `detailList` and storyId into
     * `showDialog`. The parameter order differs from the news constructor, so arguments must be
     * matched by name, not by position.
     */
    constructor(
        isLoading: k1.z0_2,
        selectedItem: k1.z0_2,
        ttsHelper: TtsHelper,
        mainViewModel: MainViewModel,
        isComplete: k1.z0_2,
        navController: o8.l,
        storiesViewModel: StoriesViewModel,
        context: Context,
        items: k1.z0_2,
        warningFlag: k1.z0_2,
        isOffline: k1.z0_2,
        pendingAction: k1.z0_2,
        titleState: k1.w0_2,
        dialogState: k1.z0_2,
        isSaved: k1.z0_2,
        query: k1.z0_2,
        sections: k1.z0_2,
        flag: k1.z0_2,
        storyId: String,
        isBookmarked: k1.z0_2,
        showBanner: k1.z0_2
    ) {
        this.branch = 1
        this.isLoading = isLoading
        this.selectedItem = selectedItem
        this.state = ttsHelper
        this.mainViewModel = mainViewModel
        this.isComplete = isComplete
        this.viewModel = navController
        this.extra = storiesViewModel
        this.detailList = context
        this.items = items
        this.warningFlag = warningFlag
        this.isOffline = isOffline
        this.pendingAction = pendingAction
        this.titleState = titleState
        this.dialogState = dialogState
        this.isSaved = isSaved
        this.query = query
        this.sections = sections
        this.flag = flag
        this.showDialog = storyId
        this.isBookmarked = isBookmarked
        this.showBanner = showBanner
    }
}
