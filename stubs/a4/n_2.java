package a4;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function1;
import stubrt.B;

/** AndroidView_androidKt (androidx.compose.ui.viewinterop) */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class n_2 {
    private n_2() {}

    /** AndroidView(factory, modifier, update): R8 dropped the $default mask; a null update takes its default */
    public static void b(Function1 factory, Object modifier, Function1 update, Object composer, int changed) {
        AndroidView_androidKt.AndroidView((Function1) B.fn(factory), B.m(modifier), (Function1) B.fn(update), B.c(composer), changed,
            update == null ? 4 : 0);
        B.sync(composer);
    }
}
