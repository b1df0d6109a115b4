// Stand-in for the ad-quality SDK's renamed viewability tracker: the layout listener it puts on each
// root view shown and the views it is on (weakly held), the class and settings views are matched with,
// and the views last matched.
package ads.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class ViewabilityTracker {
    public View.OnLayoutChangeListener layoutListener;
    public final WeakHashMap<View, View.OnLayoutChangeListener> pendingViews = new WeakHashMap<>();
    public final ArrayList pendingMatches = new ArrayList();
    public Class targetClass = View.class;
    public AdConfig4 settings = new AdConfig4();
    public final ArrayList<View> trackedViews = new ArrayList<>();

    /** Keeps the views last matched as the tracked ones. */
    public static void trackViews(ViewabilityTracker tracker, ArrayList views) {
        synchronized (tracker) {
            tracker.trackedViews.clear();
            tracker.trackedViews.addAll(views);
        }
    }
}
