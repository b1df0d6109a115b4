package h1;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import java.lang.invoke.MethodHandle;
import stubrt.B;

/**
 * material3 ButtonDefaults alias: a = ContentPadding; f(containerColor, contentColor) = buttonColors (disabled ones
 * dropped); b(default, pressed, focused, mask) = buttonElevation (R8 form without a composer: a set mask bit takes the
 * FilledButtonTokens value of that elevation); a(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, mask) = buttonColors.
 */
public final class a0_2 {
    private a0_2() {}

    public static final f0.z1_2 a = new f0.z1_2(ButtonDefaults.INSTANCE.getContentPadding());

    private static final MethodHandle COLORS = B.mhv("androidx.compose.material3.ButtonDefaults", "buttonColors-ro_MJ88",
        "(JJJJLandroidx/compose/runtime/Composer;II)Landroidx/compose/material3/ButtonColors;");

    public static Object f(Object containerColor, Object contentColor, Object composer, int defaults) {
        Object r;
        try {
            // Both disabled colours go in as 0L with mask bits 2 and 3 forced on (| 12), so
            // buttonColors always uses its own disabled colours.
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

    public static z_2 a(Object containerColor, Object contentColor, Object disabledContainerColor, Object disabledContentColor,
                        Object composer, int defaults) {
        ButtonColors r;
        try {
            r = (ButtonColors) COLORS.invokeExact(ButtonDefaults.INSTANCE, B.col(containerColor), B.col(contentColor),
                B.col(disabledContainerColor), B.col(disabledContentColor), B.c(composer), 0, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
        B.sync(composer);
        return new z_2(r);
    }

    private static final String[] TOKENS = {"Container", "PressedContainer", "FocusedContainer", "HoveredContainer",
        "DisabledContainer"};

    public static e0_2 b(float defaultElevation, float pressedElevation, float focusedElevation, int defaults) {
        float[] e = {defaultElevation, pressedElevation, focusedElevation, 0f, 0f};
        try {
            Object tokens = Class.forName("androidx.compose.material3.tokens.FilledButtonTokens").getField("INSTANCE").get(null);
            for (int i = 0; i < e.length; i++) {
                // Hovered and disabled elevations (indices 3, 4) always come from
                // FilledButtonTokens; the first three only when their mask bit is set.
                if (i >= 3 || (defaults & (1 << i)) != 0) {
                    e[i] = (float) tokens.getClass().getMethod("get" + TOKENS[i] + "Elevation-D9Ej5fM").invoke(tokens);
                }
            }
            return new e0_2(androidx.compose.material3.ButtonElevation.class
                .getConstructor(float.class, float.class, float.class, float.class, float.class,
                    kotlin.jvm.internal.DefaultConstructorMarker.class)
                .newInstance(e[0], e[1], e[2], e[3], e[4], null));
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException(ex);
        }
    }
}
