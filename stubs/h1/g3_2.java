package h1;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import stubrt.B;

/**
 * material3 IconKt alias: b(icon, contentDescription, modifier, tint, composer, changed, default) = Icon-ww6aTOc with
 * the same arguments; the overload (ImageVector or Painter) is chosen by the icon's real type.
 */
public final class g3_2 {
    private g3_2() {}

    private static final String TAIL = "Ljava/lang/String;Landroidx/compose/ui/Modifier;JLandroidx/compose/runtime/Composer;II)V";
    private static final MethodHandle VECTOR = B.mhd("androidx.compose.material3.IconKt", "Icon-ww6aTOc",
        "(Landroidx/compose/ui/graphics/vector/ImageVector;" + TAIL);
    private static final MethodHandle PAINTER = B.mhd("androidx.compose.material3.IconKt", "Icon-ww6aTOc",
        "(Landroidx/compose/ui/graphics/painter/Painter;" + TAIL);

    public static void b(Object icon, Object contentDescription, Object modifier, Object tint, Object composer,
                         int changed, int defaults) {
        Object real = B.u(icon);
        try {
            (real instanceof ImageVector ? VECTOR : PAINTER).invoke(real, (String) contentDescription, B.m(modifier),
                B.col(tint), B.c(composer), changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
        B.sync(composer);
    }

    /** Icon(painter, contentDescription, modifier, tint) with every argument given (material3's own restart of it) */
    public static void a(Object painter, String contentDescription, Object modifier, long tint, Object composer, int changed) {
        b(painter, contentDescription, modifier, tint, composer, changed, 0);
    }
}
