// Stands for androidx.core's HandlerCompat.Api28 under a renamed name (compat.AsyncHandlers): an asynchronous Handler.
package compat;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
