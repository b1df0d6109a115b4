// Stands for kotlinx.coroutines' Android HandlerContext (a sealed Kotlin class that Java cannot extend) under its
// renamed name (app.handler.HandlerDispatcher): the dispatcher that posts its work to handler.
package app.handler;

import android.os.Handler;

public final class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
