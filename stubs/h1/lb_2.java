package h1;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import java.lang.invoke.MethodHandle;
import stubrt.B;

/**
 * material3 TopAppBarDefaults alias: a = TopAppBarExpandedHeight (dp); b(containerColor, composer) =
 * topAppBarColors(containerColor) with the other four colours left at their defaults (R8 specialised the call).
 */
public final class lb_2 {
    private lb_2() {}

    public static final float a;

    private static final MethodHandle COLORS = B.mhv("androidx.compose.material3.TopAppBarDefaults", "topAppBarColors-zjMxDiM",
        "(JJJJJLandroidx/compose/runtime/Composer;II)Landroidx/compose/material3/TopAppBarColors;");

    static {
        try {
            a = (float) B.mhv("androidx.compose.material3.TopAppBarDefaults", "getTopAppBarExpandedHeight-D9Ej5fM", "()F")
                .invokeExact(TopAppBarDefaults.INSTANCE);
        } catch (Throwable t) {
            throw new ExceptionInInitializerError(t);
        }
    }

    public static Object b(Object containerColor, Object composer) {
        Object r;
        try {
            // $changed is always 0 here, so the library compares containerColor itself instead of
            // taking the caller's bits.
            r = (TopAppBarColors) COLORS.invokeExact(TopAppBarDefaults.INSTANCE, B.col(containerColor), 0L, 0L, 0L, 0L,
                B.c(composer), 0, 30);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
        B.sync(composer);
        return r;
    }
}
