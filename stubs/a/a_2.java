package a;

/** R8-merged class: icon getters (what each draws is worked out from the screens that show it). */
public final class a_2 {
    private a_2() {}

    /** Icons.Filled.Speed: the speech speed setting of the profile (GUESS) */
    public static n2.f_2 t() {
        return new n2.f_2(androidx.compose.material.icons.filled.SpeedKt.getSpeed(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Analytics (GUESS): the "analyzing your level" loader and the writing evaluation header */
    public static n2.f_2 i() {
        return new n2.f_2(androidx.compose.material.icons.filled.AnalyticsKt.getAnalytics(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.FavoriteBorder: a story not marked favourite (the outline of aa.x_2.p) */
    public static n2.f_2 l() {
        return new n2.f_2(androidx.compose.material.icons.filled.FavoriteBorderKt.getFavoriteBorder(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.RecordVoiceOver (GUESS): the "Mode: ..." row of the call */
    public static n2.f_2 w() {
        return rm.o_2.r();
    }

    /** Icons.Filled.Call (GUESS): the interactive call ("مكالمة تفاعلية") button */
    public static n2.f_2 j() {
        return new n2.f_2(androidx.compose.material.icons.filled.CallKt.getCall(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
