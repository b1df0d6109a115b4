// Stand-in for the ad-quality SDK's renamed watcher of a view group under a touch overlay: when the
// group's layout changes, the overlay is put on its (new) children again.
package ads.bridge;

import android.view.View;
import android.view.ViewGroup;

public final class OverlayAttachTask implements View.OnLayoutChangeListener {
    public final int kind;
    public final ViewOverlayManager manager;
    public final ViewGroup group;

    public OverlayAttachTask(int kind, ViewOverlayManager manager, ViewGroup group) {
        this.kind = kind;
        this.manager = manager;
        this.group = group;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ViewOverlayManager.attachOverlay(manager, group, this);
    }
}
