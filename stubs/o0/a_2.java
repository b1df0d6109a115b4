package o0;

import java.lang.reflect.Method;
import stubrt.B;

/**
 * foundation's text cursor handle (AndroidCursorHandle.android.kt) under its renamed name: b = DefaultCursorHandle(modifier),
 * the handle drawn at the modifier's size; the library keeps it private, so it is reached by reflection.
 */
public final class a_2 {
    private a_2() {}

    private static final Method DEFAULT_CURSOR_HANDLE;
    static {
        try {
            DEFAULT_CURSOR_HANDLE = Class.forName("androidx.compose.foundation.text.AndroidCursorHandle_androidKt").getDeclaredMethod(
                "DefaultCursorHandle", androidx.compose.ui.Modifier.class, androidx.compose.runtime.Composer.class, int.class, int.class);
            DEFAULT_CURSOR_HANDLE.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** DefaultCursorHandle(modifier); defaults bit 0 = the default modifier */
    public static void b(int changed, int defaults, Object modifier, Object composer) {
        try {
            DEFAULT_CURSOR_HANDLE.invoke(null, B.m(modifier), B.c(composer), changed, defaults);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof Error) throw (Error) t;
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        B.sync(composer);
    }
}
