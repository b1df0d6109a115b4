/*
 * Captures every argument of NewsDetailView and repeats that call when invoked, so the detail view
 * can be laid out again with the same news item, lesson, texts, view model and callbacks. The two
 * pq.a_2 callbacks go through stubrt.B.fn and are cast to Function0 on each invocation, while the
 * four Function1 callbacks are passed as stored. The changed argument is only cast; the stored
 * flags drive the call instead.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.shared.data.models.ProcessedNewsLesson;
import com.welmerel.shared.data.models.RssNewsItem;
import kotlin.jvm.functions.Function1;

public final class NewsLearningContent implements pq.d_2 {

    public final RssNewsItem newsItem;
    
    public final ProcessedNewsLesson lesson;

    public final boolean isExpanded;

    public final String title;
    
    public final String summary;
    
    public final MainViewModel viewModel;
    
    public final boolean isBookmarked;
    
    public final pq.a_2 onBookmark;
    
    public final Function1 onOpen;
    
    public final Function1 onShare;
    
    public final Function1 onBack;
    
    public final pq.a_2 onRetry;
    
    public final Function1 onError;
    
    /**
     * Captured along with the other arguments; invoke reads this value, with bit 0 forced on, in
     * place of the changed argument.
     */
    public final int flags;

    public NewsLearningContent(RssNewsItem newsItem, ProcessedNewsLesson lesson, boolean isExpanded, String title, String summary, MainViewModel viewModel, boolean isBookmarked, pq.a_2 onBookmark, Function1 onOpen, Function1 onShare, Function1 onBack, pq.a_2 onRetry, Function1 onError, int flags) {
        this.newsItem = newsItem;
        this.lesson = lesson;
        this.isExpanded = isExpanded;
        this.title = title;
        this.summary = summary;
        this.viewModel = viewModel;
        this.isBookmarked = isBookmarked;
        this.onBookmark = onBookmark;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onError = onError;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        k1.f0_2 composer2 = (k1.f0_2) composer;
        ((Integer) changed).getClass();
        // flags | 1 sets bit 0 before J, so 6 becomes J(7); the argument after it in the call is a
        // fixed 0.
        int resultFlags = k1.f_2.J(flags | 1);

        // Arguments follow the field declaration order, so reordering constructor parameters of
        // the same type would silently swap their roles here.
        NewsLearningScreenKt.NewsDetailView(
            this.newsItem,
            this.lesson,
            this.isExpanded,
            this.title,
            this.summary,
            this.viewModel,
            this.isBookmarked,
            (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onBookmark),
            this.onOpen,
            this.onShare,
            this.onBack,
            (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onRetry),
            this.onError,
            composer2,
            resultFlags,
            0
        );

        return zp.f0_2.a;
    }
}
