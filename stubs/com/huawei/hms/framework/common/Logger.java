// Stand-in for the HMS framework's Logger (Huawei; not served): w(tag, format, args) logs the formatted warning
// through android.util.Log.
package com.huawei.hms.framework.common;

import android.util.Log;

public final class Logger {
    public static void w(String tag, String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }
}
