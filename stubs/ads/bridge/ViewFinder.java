// Stand-in for the ad-quality SDK's renamed view finder: collects the views of a class under a view or
// an activity's window (depth first, the root first; shown views only when asked). The SDK's other
// filters (selectors, url and tag lists) are not rebuilt and are not applied.
package ads.bridge;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewFinder {
    public static final Rect tempRect = new Rect();

    @SuppressWarnings("unchecked")
    public static void collectViews(View root, Class cls, Object selector, boolean descend, boolean shownOnly,
                                    List include, List exclude, List out) {
        if (root == null) return;
        if (cls.isInstance(root) && (!shownOnly || root.isShown())) out.add(root);
        if (descend && root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViews(group.getChildAt(i), cls, selector, true, shownOnly, include, exclude, out);
            }
        }
    }

    public static void collectWebViews(Activity activity, Class cls, int depth, String tag, boolean descend,
                                       boolean shownOnly, List include, List exclude, List out) {
        if (activity.getWindow() == null) return;
        collectViews(activity.getWindow().getDecorView(), cls, tag, descend, shownOnly, include, exclude, out);
    }

    /** The web view's page address, the data a web-view session reads. */
    public static Object fetch(android.webkit.WebView webView) {
        return webView.getUrl();
    }

    public static void collectViewsInActivity(Activity activity, Class cls, int depth, List selector, boolean descend,
                                              boolean shownOnly, List include, List exclude, List out) {
        if (activity.getWindow() == null) return;
        collectViews(activity.getWindow().getDecorView(), cls, selector, true, shownOnly, include, exclude, out);
    }

    /** Whether the view is one of the class (the selector and lists are not applied, as above). */
    public static boolean matchesView(View view, Class cls, String selector, List include, List exclude) {
        return view != null && cls != null && cls.isInstance(view);
    }
}
