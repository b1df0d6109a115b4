package h1;

import java.lang.invoke.MethodHandle;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerState;
import stubrt.B;

/** R8-renamed material3 TimePickerKt: j(state, modifier, colors, layoutType, composer, changed) = TimePicker(...) */
public final class ya_2 {
    private ya_2() {}

    private static final MethodHandle TIME_PICKER = B.mhd("androidx.compose.material3.TimePickerKt", "TimePicker-mT9BvqQ",
        "(Landroidx/compose/material3/TimePickerState;Landroidx/compose/ui/Modifier;Landroidx/compose/material3/TimePickerColors;"
            + "ILandroidx/compose/runtime/Composer;II)V");

    /** TimePicker(state, modifier, colors): a null modifier and the layout type keep their defaults (mask bits 1, 3) */
    public static void j(Object state, Object modifier, Object colors, int layoutType, Object composer, int changed) {
        try {
            TIME_PICKER.invokeExact((TimePickerState) B.u(state), B.m(modifier), (TimePickerColors) B.u(colors), layoutType,
                B.c(composer), changed, (modifier == null ? 2 : 0) | 8);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
        B.sync(composer);
    }
}
