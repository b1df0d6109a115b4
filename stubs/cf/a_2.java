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
}
