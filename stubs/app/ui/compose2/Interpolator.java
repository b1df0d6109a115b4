// Stands for the two lambda bodies of material3's ComposableSingletons$TimePickerKt (keys 1425358052 and -1179219109:
// the TimePicker's period toggle labels) under the names SpringSpecs, the decompiled copy of those singletons, reads.
package app.ui.compose2;

/** FAST / SLOW = the real bodies (RowScope, Composer, Int) -> Unit, which SpringSpecs wraps as the library does */
public final class Interpolator {
    private Interpolator() {}

    public static final Object FAST = body("1425358052");
    public static final Object SLOW = body("-1179219109");

    private static Object body(String key) {
        try {
            java.lang.reflect.Field f = Class.forName("androidx.compose.material3.ComposableSingletons$TimePickerKt$lambda$"
                + key + "$1").getDeclaredField("INSTANCE");
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
