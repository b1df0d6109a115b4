// Stand-in for the ad-quality SDK's renamed task telling a newly registered root-view listener about a
// root view already seen (ViewScanTask posts one per view): shown views are reported as shown.
package ads.bridge;

import android.view.View;

public final class ViewCheckTask extends Task2 {
    public final ViewScanTask owner;
    public final View view;

    public ViewCheckTask(ViewScanTask owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void execute() {
        if (view.isShown()) {
            owner.callback.onViewShown(view);
        }
    }
}
