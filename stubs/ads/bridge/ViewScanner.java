// Stand-in for the ad-quality SDK's renamed registry of the app's root views: the views seen so far
// (weakly held) and the listeners told when one is shown or hidden; one shared instance.
package ads.bridge;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ViewScanner {
    public static final ViewScanner shared = new ViewScanner();

    public final ArrayList<WeakReference<View>> views = new ArrayList<>();
    public final ArrayList<ViewVisibilityListener> listeners = new ArrayList<>();
}
