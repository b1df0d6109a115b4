package cf;

/** R8-merged class: icon getters (what each draws is worked out from the screens that show it). */
public final class a_2 {
    private a_2() {}

    /** Icons.Filled.Forum: the conversation section and the conversation course card (GUESS) */
    public static n2.f_2 i() {
        return new n2.f_2(androidx.compose.material.icons.filled.ForumKt.getForum(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** the cached Filled.RestartAlt vector (built once by the crop-photo reset button) */
    public static n2.f_2 j;

    /** Icons.Filled.AttachFile: the attach button of the report reply bar */
    public static n2.f_2 f() {
        return new n2.f_2(androidx.compose.material.icons.filled.AttachFileKt.getAttachFile(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.VisibilityOff: the hide action (label "إخفاء"; the show action is androidx.room.o0_2.u, Visibility) */
    public static n2.f_2 r() {
        return visibilityicons.IconProvider.shownIcon();
    }

    /** Icons.Filled.Lightbulb (GUESS): the tip header */
    public static n2.f_2 l() {
        return new n2.f_2(androidx.compose.material.icons.filled.LightbulbKt.getLightbulb(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** stringPreferencesKey(name): a DataStore key is its name (s5.d_2) */
    public static s5.d_2 z(String name) {
        return new s5.d_2(name);
    }

    /** stringSetPreferencesKey(name) */
    public static s5.d_2 A(String name) {
        return new s5.d_2(name);
    }
}
