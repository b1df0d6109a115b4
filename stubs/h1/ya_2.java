package h1;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerState;
import java.lang.invoke.MethodHandle;
import stubrt.B;

/** material3's TimePickerKt under its R8 name: j(state, modifier, colors, layoutType, composer, changed) = TimePicker */
public final class ya_2 {
    private ya_2() {}

    private static final MethodHandle TIME_PICKER = B.mhd("androidx.compose.material3.TimePickerKt", "TimePicker-mT9BvqQ",
        "(Landroidx/compose/material3/TimePickerState;Landroidx/compose/ui/Modifier;Landroidx/compose/material3/TimePickerColors;"
            + "ILandroidx/compose/runtime/Composer;II)V");

    /** TimePicker(state, modifier, colors, layoutType): R8 dropped the $default (a null modifier = the default one) */
    public static void j(Object state, Object modifier, Object colors, int layoutType, Object composer, int changed) {
        try {
            TIME_PICKER.invokeExact((TimePickerState) B.u(state), B.m(modifier), (TimePickerColors) B.u(colors), layoutType,
                B.c(composer), changed, modifier == null ? 2 : 0);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        }
        B.sync(composer);
    }
}
