package lf;

/** R8-merged class: icon getters (what each draws is worked out from the screens that show it). */
public final class g_2 {
    private g_2() {}

    /** Icons.AutoMirrored.Filled.ArrowBack: the back buttons (content description "Back", "السابق") */
    public static n2.f_2 k() {
        return new n2.f_2(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** kotlin's IntrinsicsKt.getCOROUTINE_SUSPENDED merged here (GUESS): read once at the start of a suspend function, value unused */
    public static Object m() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** Icons.Filled.CheckCircle: a done/eligible mark in green (the certificate level "مؤهل للإصدار", a due review) */
    public static n2.f_2 t() {
        return com.bumptech.glide.f_2.l();
    }

    /** Icons.Filled.Warning (GUESS): a small warning mark tinted with the danger colour */
    public static n2.f_2 o() {
        return new n2.f_2(androidx.compose.material.icons.filled.WarningKt.getWarning(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Cancel (GUESS): the wrong-answer mark in the danger colour (beside the success CheckCircle) */
    public static n2.f_2 n() {
        return new n2.f_2(androidx.compose.material.icons.filled.CancelKt.getCancel(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
