package hu;

/** R8-merged class: icon getters (what each draws is worked out from the screens that show it). */
public final class g_2 {
    private g_2() {}

    /** Icons.Filled.WorkspacePremium: the premium badge (the Pro page's crown, the premium celebration; GUESS) */
    public static n2.f_2 K() {
        return new n2.f_2(androidx.compose.material.icons.filled.WorkspacePremiumKt.getWorkspacePremium(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.AutoMirrored.Filled.KeyboardArrowRight: the chevron at the end of a row that opens something */
    public static n2.f_2 D() {
        return new n2.f_2(androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(
            androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** Icons.Filled.Forum: the interactive conversation (its landing header and its chips; GUESS) */
    public static n2.f_2 H() {
        return new n2.f_2(androidx.compose.material.icons.filled.ForumKt.getForum(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Star (GUESS): the gold mark before a level count and before "أعلى وسام" */
    public static n2.f_2 B() {
        return com.bumptech.glide.e_2.x();
    }

    /** Icons.Filled.Person (GUESS): the account dialogs' leading icon */
    public static n2.f_2 G() {
        return ef.e_2.t();
    }

    /** Icons.Filled.Description (GUESS): the hint-coloured icon of the report description field */
    public static n2.f_2 J() {
        return ob.g_2.v();
    }

    /** the cached Filled.Screenshot vector (built on first use by the decompiled code) */
    public static n2.f_2 j;
}
