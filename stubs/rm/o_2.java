package rm;

/** R8-merged class: icon getters (what each draws is worked out from the screens that show it). */
public final class o_2 {
    private o_2() {}

    /** Icons.Filled.CheckCircle (GUESS): the met-requirement mark after a certificate requirement's title */
    public static n2.f_2 o() {
        return new n2.f_2(androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.BugReport: the technical-problem guidance and the diagnostics entry (GUESS) */
    public static n2.f_2 n() {
        return new n2.f_2(androidx.compose.material.icons.filled.BugReportKt.getBugReport(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.AccountTree: the sentence-structure section and the language-analysis lab (GUESS) */
    public static n2.f_2 m() {
        return new n2.f_2(androidx.compose.material.icons.filled.AccountTreeKt.getAccountTree(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.RecordVoiceOver (GUESS): the tone score of a writing evaluation */
    public static n2.f_2 r() {
        return new n2.f_2(androidx.compose.material.icons.filled.RecordVoiceOverKt.getRecordVoiceOver(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.NotificationsActive (GUESS): the smart notifications ("Smart Notifications", the Pro page's pill) */
    public static n2.f_2 w() {
        return new n2.f_2(androidx.compose.material.icons.filled.NotificationsActiveKt.getNotificationsActive(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Lightbulb (GUESS): the awareness-ideas course card ("التعلم بأفكار توعوية") */
    public static n2.f_2 t() {
        return new n2.f_2(androidx.compose.material.icons.filled.LightbulbKt.getLightbulb(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
