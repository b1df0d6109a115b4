package ss;

/** R8-merged class: icon getters (what each draws is worked out from the screens that show it). */
public final class a_2 {
    private a_2() {}

    /** Icons.Filled.Mic: the record button while not recording */
    public static n2.f_2 u() {
        return new n2.f_2(androidx.compose.material.icons.filled.MicKt.getMic(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.History: the history buttons (content description "History") */
    public static n2.f_2 t() {
        return new n2.f_2(androidx.compose.material.icons.filled.HistoryKt.getHistory(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Schedule: the "later" button (content description لاحقاً; GUESS) */
    public static n2.f_2 p() {
        return new n2.f_2(androidx.compose.material.icons.filled.ScheduleKt.getSchedule(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Add: the start-a-new-chat button */
    public static n2.f_2 n() {
        return new n2.f_2(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.ExpandLess: the collapse indicator of an expanded section (GuideScreen, the certificate processing card) */
    public static n2.f_2 s() {
        return new n2.f_2(androidx.compose.material.icons.filled.ExpandLessKt.getExpandLess(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** the cached Icons.Rounded.Route vector (built on first use by the decompiled code) */
    public static n2.f_2 k_2;
}
