package qt;

/** R8-merged class: icon getters (what each draws is worked out from the screens that show it). */
public final class c_2 {
    private c_2() {}

    /** Icons.Filled.Bookmark: a saved story or item */
    public static n2.f_2 n() {
        return new n2.f_2(androidx.compose.material.icons.filled.BookmarkKt.getBookmark(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** the cached Icons.Filled.PlaylistAddCheck (built on first use by the decompiled code) */
    public static n2.f_2 g;

    /** Icons.Filled.Flag: the daily goal row (GUESS) */
    public static n2.f_2 v() {
        return new n2.f_2(androidx.compose.material.icons.filled.FlagKt.getFlag(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.DeleteForever (GUESS): the accent icon of the account deletion header ("لماذا قررت الحذف؟") */
    public static n2.f_2 u() {
        return new n2.f_2(androidx.compose.material.icons.filled.DeleteForeverKt.getDeleteForever(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
