package h1;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import java.lang.invoke.MethodHandle;
import stubrt.B;

/** material3 ButtonDefaults alias: a = ContentPadding; f(containerColor, contentColor) = buttonColors (disabled ones dropped) */
public final class a0_2 {
    private a0_2() {}

    public static final f0.z1_2 a = new f0.z1_2(ButtonDefaults.INSTANCE.getContentPadding());

    private static final MethodHandle COLORS = B.mhv("androidx.compose.material3.ButtonDefaults", "buttonColors-ro_MJ88",
        "(JJJJLandroidx/compose/runtime/Composer;II)Landroidx/compose/material3/ButtonColors;");

    public static Object f(Object containerColor, Object contentColor, Object composer, int defaults) {
        Object r;
        try {
            r = (ButtonColors) COLORS.invokeExact(ButtonDefaults.INSTANCE, B.col(containerColor), B.col(contentColor), 0L, 0L,
                B.c(composer), 0, defaults | 12);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
        B.sync(composer);
        return r;
    }
}
