// Stand-in for the ad-quality SDK's renamed main-thread step of a view scan: hands the matched views to
// the viewability tracker.
package ads.bridge;

import java.util.ArrayList;

public final class ComposerUtils extends Task2 {
    public final ViewPrepareTask owner;
    public final ArrayList views;

    public ComposerUtils(ViewPrepareTask owner, ArrayList views) {
        this.owner = owner;
        this.views = views;
    }

    @Override
    public void execute() {
        ViewabilityTracker.trackViews(owner.host, views);
    }
}
