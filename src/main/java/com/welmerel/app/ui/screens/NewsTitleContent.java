/*
 * Provides two content lambdas, selected by index, that are invoked with a k1.f0_2 and an Integer
 * of flags. Index 0 writes a title whose text depends on whether a news item is set and, if none
 * is, on the flag from StateFlagsKt.readFlag. Any other index draws a fixed icon in the primary
 * color. Both paths use the same skip check and return zp.f0_2.a.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.shared.data.models.RssNewsItem;

/**
 * Title text and icon content lambdas for the news learning screen.
 */
public final class NewsTitleContent implements pq.d_2 {
    /**
     * Holds an RssNewsItem or null; the two cases lead to different titles.
     */
    public final k1.z0_2 newsItemState;
    /**
     * Read only through readFlag, and only when the news item is null.
     */
    public final k1.q2_2 expandedState;
    public final int index;

    public NewsTitleContent(k1.z0_2 selectedNews, k1.q2_2 saved, int i) {
        this.index = i;
        this.newsItemState = selectedNews;
        this.expandedState = saved;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int flags;
        switch (this.index) {
            case 0: {
                k1.f0_2 composer = (k1.f0_2) composerObj;
                flags = ((Integer) flagsObj).intValue();

                // When the low two flag bits equal 2 this is false. Together with bit 0 it goes to
                // composer.S, and a false result calls V and draws nothing.
                boolean changed = (flags & 3) != 2;

                int changedParam = flags & 1;
                if (!composer.S(changedParam, changed)) {
                    composer.V();
                } else {
                    // Pick the screen title
                    String titleText;
                    // A set item gives the first string regardless of the flag. Otherwise a true
                    // flag gives the second string and false gives the third; for example, a null
                    // item with flag true yields the second.
                    RssNewsItem selected = (RssNewsItem) this.newsItemState.getValue();
                    if (selected != null) {
                        titleText = "\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u062e\u0628\u0631"; // "تفاصيل الخبر"
                    } else {
                        boolean isRead = StateFlagsKt.readFlag((androidx.compose.runtime.State) this.expandedState);
                        if (isRead) {
                            titleText = "\u0627\u0644\u0623\u062e\u0628\u0627\u0631 \u0627\u0644\u0645\u062d\u0641\u0648\u0638\u0629"; // "الأخبار المحفوظة"
                        } else {
                            titleText = "\u0627\u0644\u062a\u0639\u0644\u0645 \u0645\u0646 \u0627\u0644\u0623\u062e\u0628\u0627\u0631"; // "التعلم من الأخبار"
                        }
                    }

                    // The title uses the text light color, weight p3.s_2.D and the Arabic font
                    // from GuideMeScreenKt.
                    h1.da_2.b(
                            titleText,
                            null,
                            ColorKt.getTextLight(),
                            0L,
                            null,
                            p3.s_2.D,
                            GuideMeScreenKt.getArabicFontFamily(),
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            14155776,
                            0,
                            261946);
                }
                break;
            }
            default: {
                k1.f0_2 composer = (k1.f0_2) composerObj;
                flags = ((Integer) flagsObj).intValue();

                boolean changed = (flags & 3) != 2;

                int changedParam = flags & 1;
                if (!composer.S(changedParam, changed)) {
                    composer.V();
                } else {
                    RssNewsItem selectedNews = (RssNewsItem) this.newsItemState.getValue();
                    boolean isRead;
                    if (selectedNews == null) {
                        isRead = StateFlagsKt.readFlag((androidx.compose.runtime.State) this.expandedState);
                    }
                    // The icon and its tint are the same in every state: lf.g_2.k() drawn in the
                    // primary color.
                    h1.g3_2.b(
                            lf.g_2.k(),
                            null,
                            null,
                            ColorKt.getPrimary(),
                            composer,
                            48,
                            4);
                }
                break;
            }
        }
        return zp.f0_2.a;
    }
}
