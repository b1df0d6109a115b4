/*
 * Static helpers that each take a bridge argument list and answer a question about views. They
 * report whether a view is visible on screen, find the first descendant of a class, return an
 * activity's content view, and find the first WebView in an activity. Arguments are read by
 * position through getArg, and the search helpers delegate to the ViewFinder collection routines.
 */
package ads.bridge;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ViewHelper extends BridgeBase {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static boolean isViewVisible(ArrayList list) {
        View view = (View) getArg(list, 0, View.class);
        Rect rect = ViewFinder.tempRect;
        // getHitRect fills the shared rect first, and then getGlobalVisibleRect overwrites it.
        // Only the returned boolean is used, which is true when some part of the view is visible
        // on screen.
        view.getHitRect(rect);
        return view.getGlobalVisibleRect(rect);
    }

    public static View findViewByClass(ArrayList list) {
        View view = (View) getArg(list, 0, View.class);
        Class cls = (Class) getArg(list, 1, Class.class);
        boolean booleanValue = ((Boolean) getArg(list, 2, Boolean.class)).booleanValue();
        Rect rect = ViewFinder.tempRect;
        ArrayList arrayList = new ArrayList();
        // The third argument is passed to collectViews as a flag. Only the first match is
        // returned, or null when nothing is collected.
        ViewFinder.collectViews(view, cls, null, true, booleanValue, null, null, arrayList);
        return !arrayList.isEmpty() ? (View) arrayList.get(0) : null;
    }

    public static View getActivityContentView(ArrayList list) {
        Activity activity = (Activity) getArg(list, 0, Activity.class);
        Rect rect = ViewFinder.tempRect;
        // android.R.id.content is the container that holds the activity's content view.
        return activity.findViewById(android.R.id.content);
    }

    public static WebView findWebView(ArrayList list) {
        Activity activity = (Activity) getArg(list, 0, Activity.class);
        List asList = new ArrayList<>();
        String tag = null;
        int num = -1;
        // Optional arguments are read strictly in order: index 1 an int, 2 a tag string and 3 a
        // list. A tag therefore needs a number before it, and missing values default to -1, null
        // and an empty list.
        if (list.size() > 1) {
            num = (Integer) getArg(list, 1, Integer.class);
            if (list.size() > 2) {
                tag = (String) getArg(list, 2, String.class);
                if (list.size() > 3) {
                    asList = (List) getArg(list, 3, List.class);
                }
            }
        }
        Rect rect = ViewFinder.tempRect;
        ArrayList<View> arrayList = new ArrayList<>();
        ViewFinder.collectWebViews(activity, WebView.class, num, tag, true, false, null, asList, arrayList);
        // Only the first WebView collected is returned, or null when the search finds none.
        return (WebView) (arrayList.size() > 0 ? arrayList.get(0) : null);
    }

    public ViewHelper(int i) {
        super(i);
    }
}
