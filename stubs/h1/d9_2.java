package h1;

import androidx.compose.material3.TabPosition;
import androidx.compose.material3.TabRowDefaults;
import java.lang.invoke.MethodHandle;
import stubrt.B;
import stubrt.ModW;

/**
 * TabRowDefaults (R8 renamed INSTANCE to a): a(modifier, height, color, composer, changed, defaults) = SecondaryIndicator;
 * static b(tabPosition) = Modifier.tabIndicatorOffset(tabPosition).
 */
public final class d9_2 {
    public static final d9_2 a = new d9_2();

    private d9_2() {}

    private static final MethodHandle INDICATOR = B.mhv("androidx.compose.material3.TabRowDefaults", "SecondaryIndicator-9IZ8Weo",
        "(Landroidx/compose/ui/Modifier;FJLandroidx/compose/runtime/Composer;II)V");

    public void a(Object modifier, float height, Object color, Object composer, int changed, int defaults) {
        try {
            INDICATOR.invokeExact(TabRowDefaults.INSTANCE, B.m(modifier), height, B.col(color), B.c(composer), changed, defaults);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        }
        B.sync(composer);
    }

    public static a2.r_2 b(TabPosition tabPosition) {
        // Starts from the empty Modifier.Companion, so the result carries only the indicator
        // offset, not a caller's chain.
        return ModW.of(TabRowDefaults.INSTANCE.tabIndicatorOffset(androidx.compose.ui.Modifier.Companion, tabPosition));
    }
}
