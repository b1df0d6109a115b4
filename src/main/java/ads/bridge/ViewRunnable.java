/*
 * Task that hands its view to the handler's callback onView. The callback is read when run
 * executes, not when the task is built.
 */
package ads.bridge;

import android.view.View;

public final class ViewRunnable extends Task2 {
    public final ViewActionHandler viewHandler;
    public final View view;

    public ViewRunnable(ViewActionHandler viewHandler, View view) {
        this.viewHandler = viewHandler;
        this.view = view;
    }

    @Override
    public final void run() {
        this.viewHandler.callback.onView(this.view);
    }
}
