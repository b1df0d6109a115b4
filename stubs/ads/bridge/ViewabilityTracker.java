// Stand-in for the ad-quality SDK's renamed viewability tracker: the layout listener it puts on each
// root view shown and the views it is on (weakly held).
package ads.bridge;

import android.view.View;

import java.util.WeakHashMap;

public class ViewabilityTracker {
    public View.OnLayoutChangeListener layoutListener;
    public final WeakHashMap<View, View.OnLayoutChangeListener> pendingViews = new WeakHashMap<>();
}
