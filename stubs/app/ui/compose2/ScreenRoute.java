// Stands for material3's AlertDialog and AlertDialogImpl under the names the decompiled restart lambda uses.
package app.ui.compose2;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import stubrt.B;

/**
 * ScreenLayout = AlertDialogImpl-wrnwzgE (changed, changed1); alertDialog = AlertDialog-Oix01E0 (changed, changed1,
 * defaults), for ButtonKt.ButtonLayout. R8 dropped one of the four slots after modifier: the icon (GUESS) goes in as null.
 */
public final class ScreenRoute {
    private ScreenRoute() {}

    private static final String ARGS = "(Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function2;"
        + "Landroidx/compose/ui/Modifier;Lkotlin/jvm/functions/Function2;Lkotlin/jvm/functions/Function2;"
        + "Lkotlin/jvm/functions/Function2;Lkotlin/jvm/functions/Function2;Landroidx/compose/ui/graphics/Shape;JJJJF"
        + "Landroidx/compose/ui/window/DialogProperties;Landroidx/compose/runtime/Composer;II";
    private static final MethodHandle IMPL = B.mhd("androidx.compose.material3.AlertDialogKt", "AlertDialogImpl-wrnwzgE", ARGS + ")V");
    private static final MethodHandle DIALOG = B.mhd("androidx.compose.material3.AndroidAlertDialog_androidKt", "AlertDialog-Oix01E0", ARGS + "I)V");

    public static void ScreenLayout(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton,
                                    Object title, Object text, Object shape, long containerColor, long iconContentColor,
                                    long titleContentColor, long textContentColor, float tonalElevation, Object properties,
                                    Object composer, int changed, int changed1) {
        try {
            // The icon is always passed as null, so callers of this stub cannot give the dialog an
            // icon, though material3's AlertDialog accepts one.
            IMPL.invokeExact((Function0) B.fn(onDismissRequest), (Function2) B.fn(confirmButton), B.m(modifier),
                (Function2) B.fn(dismissButton), (Function2) null, (Function2) B.fn(title), (Function2) B.fn(text),
                (Shape) B.u(shape), containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
                (DialogProperties) B.u(properties), B.c(composer), changed, changed1);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
        B.sync(composer);
    }

    /** AlertDialog with changed1 0 (R8 folded it) and the icon's default bit (16) set */
    static void alertDialog(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton,
                            Object title, Object text, Object shape, long containerColor, long iconContentColor,
                            long titleContentColor, long textContentColor, float tonalElevation, Object properties,
                            Object composer, int changed, int defaults) {
        try {
            // The second changed mask is always 0 and the icon slot is null; the 16 bit in the
            // default mask makes the library use the icon's default.
            DIALOG.invokeExact((Function0) B.fn(onDismissRequest), (Function2) B.fn(confirmButton), B.m(modifier),
                (Function2) B.fn(dismissButton), (Function2) null, (Function2) B.fn(title), (Function2) B.fn(text),
                (Shape) B.u(shape), containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
                (DialogProperties) B.u(properties), B.c(composer), changed, 0, defaults | 16);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
        B.sync(composer);
    }
}
