package mh;

/** R8-merged class: icon getters (what each draws is worked out from the screens that show it). */
public final class b_2 {
    private b_2() {}

    /** Icons.Filled.Close: the close buttons (content description "Close", "إغلاق الفيديو", "إغلاق التنبيه") */
    public static n2.f_2 m() {
        return new n2.f_2(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Lock: locked lessons and levels */
    public static n2.f_2 p() {
        return new n2.f_2(androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.EmojiEvents: the trophy of celebrations and final-mastery units (GUESS) */
    public static n2.f_2 n() {
        return new n2.f_2(androidx.compose.material.icons.filled.EmojiEventsKt.getEmojiEvents(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.PictureAsPdf: the PDF export buttons */
    public static n2.f_2 q() {
        return new n2.f_2(androidx.compose.material.icons.filled.PictureAsPdfKt.getPictureAsPdf(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Security: the privacy guidance (GUESS) */
    public static n2.f_2 t() {
        return new n2.f_2(androidx.compose.material.icons.filled.SecurityKt.getSecurity(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Foundation: the basics section of the smart path and the grammar course card (GUESS) */
    public static n2.f_2 j() {
        return new n2.f_2(androidx.compose.material.icons.filled.FoundationKt.getFoundation(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Outlined.Bookmark (GUESS): the not-saved mark beside qt.c_2.n (Filled.Bookmark), a small saved-items marker */
    public static n2.f_2 l() {
        return new n2.f_2(androidx.compose.material.icons.outlined.BookmarkKt.getBookmark(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }

    /** the cached Icons.Filled.SyncAlt of the assessment's recurring errors (built on first use by the decompiled code) */
    public static n2.f_2 j;
}
