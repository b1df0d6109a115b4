package lf;

/** R8-merged class: icon getters (what each draws is worked out from the screens that show it). */
public final class g_2 {
    private g_2() {}

    /** Icons.AutoMirrored.Filled.ArrowBack: the back buttons (content description "Back", "السابق") */
    public static n2.f_2 k() {
        return new n2.f_2(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }
}
