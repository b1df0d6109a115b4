package androidx.room;

/** R8-merged class (R8 put it in this package): icon getters. k() = Icons.Filled.DeleteSweep (the clear-all button) */
public final class o0_2 {
    private o0_2() {}

    public static n2.f_2 k() {
        return new n2.f_2(androidx.compose.material.icons.filled.DeleteSweepKt.getDeleteSweep(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Visibility: the show action (a hidden password, a hidden answer) and the view-PDF button */
    public static n2.f_2 u() {
        return new n2.f_2(androidx.compose.material.icons.filled.VisibilityKt.getVisibility(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Refresh: the again/retry button */
    public static n2.f_2 p() {
        return new n2.f_2(androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.AutoMirrored.Filled.ArrowForward (GUESS): the "next" buttons and the arrow from a writing error to its correction */
    public static n2.f_2 j() {
        return new n2.f_2(androidx.compose.material.icons.automirrored.filled.ArrowForwardKt.getArrowForward(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** Icons.Filled.Notifications (GUESS): the notification settings row ("إعدادات الإشعارات") and the notifications line of the Pro comparison */
    public static n2.f_2 n() {
        return new n2.f_2(androidx.compose.material.icons.filled.NotificationsKt.getNotifications(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.School (GUESS): the daily goal of 30 minutes ("جاد", serious) */
    public static n2.f_2 l() {
        return ek.m0_2.D();
    }

    /** Icons.Filled.Speed: the reading-speed button ("سرعة القراءة") and the listening player's speed button */
    public static n2.f_2 r() {
        return new n2.f_2(androidx.compose.material.icons.filled.SpeedKt.getSpeed(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
