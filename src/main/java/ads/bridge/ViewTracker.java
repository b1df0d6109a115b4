/*
 * Watches views reported by the view observer registry for a descendant of a configured class, and
 * starts a session for each one the first time it appears. If the target is not present yet but a
 * child matches a configured class-name prefix, a layout listener waits for the target to appear.
 * Hiding a tracked view ends its tracking and fires an event. Configuration must load the target
 * class before the tracker registers itself for callbacks.
 */
package ads.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class ViewTracker extends SessionTracker implements ViewVisibilityListener, View.OnLayoutChangeListener {

    public static final String LOG_TAG = StringFog.decrypt(
            "",
            ""
    );
    /**
     * Set of views that have a session, keyed weakly so a detached view can be collected; the
     * value is only a marker.
     */
    public final WeakHashMap trackedViews = new WeakHashMap();
    /**
     * Target view class; it stays unset if the configured class name cannot be loaded.
     */
    public Class targetClass;
    public RegisterOnJoinAction settings2 = new RegisterOnJoinAction();

    public ViewTracker(JSONObject settings) {
        super(null);
        loadConfig(settings);
    }

    /**
     * Depth-first search of descendants only, never the view itself. Each child is tested before
     * its own subtree, so the first match in child order wins. A view that is not a ViewGroup
     * gives null.
     */
    public static View findChildOfType(View view, Class field) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                if (field.isAssignableFrom(childView.getClass())) {
                    return childView;
                } else {
                    View result = findChildOfType(childView, field);
                    if (result != null) {
                        return result;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same search order as findChildOfType, but it matches when the fully qualified class name
     * starts with the given text; for example, the prefix "android.widget." matches TextView.
     */
    public static View findChildByClassPrefix(String child, View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View view1 = viewGroup.getChildAt(i);
                if (view1.getClass().getName().startsWith(child)) {
                    return view1;
                } else {
                    View result = findChildByClassPrefix(child, view1);
                    if (result != null) {
                        return result;
                    }
                }
            }
        }
        return null;
    }

    public final void loadConfig(JSONObject json) {
        RegisterOnJoinAction config = new RegisterOnJoinAction(json);
        String str = config.className;
        // Both settings fields point to the same config object.
        this.settings = config;
        this.settings2 = config;

        try {
            // If the class cannot be loaded, the error is logged and the method returns before
            // registration, so this tracker is not added to the registry.
            this.targetClass = Class.forName(str);
        } catch (ClassNotFoundException e) {
            Exception e2 = e;
            StringFog.decrypt(
                    "",
                    ""
            );

            StringFog.decrypt(
                    "",
                    ""
            );

            String lg = e2.getLocalizedMessage();
            AdQualityLog.logDebug(this.LOG_TAG);
            return;
        }

        // Registration comes last, so callbacks only begin once targetClass and settings are in
        // place.
        ViewObserverRegistry.getInstance().register(this);
    }

    @Override
    public final void onViewShown(View view) {
        View findChildOfType = findChildOfType(view, this.targetClass);
        if (findChildOfType != null) {
            WeakHashMap weakHashMap = this.trackedViews;
            // An already tracked view is ignored, so each view starts at most one session while it
            // remains in the set.
            if (weakHashMap.containsKey(findChildOfType)) {
                return;
            }
            weakHashMap.put(findChildOfType, Boolean.TRUE);
            // The session id is the view's hashCode in hex; for example, a hash of 255 gives "ff".
            startSession(Integer.toHexString(findChildOfType.hashCode()), findChildOfType, new JSONObject());
        } else if (!TextUtils.isEmpty(this.settings2.classPrefix)) {
            View findChildByClassPrefix = findChildByClassPrefix(this.settings2.classPrefix, view);
            if (findChildByClassPrefix != null) {
                findChildByClassPrefix.addOnLayoutChangeListener(this);
            }
        }
    }

    @Override
    public final void onViewHidden(View view) {
        View findChildOfType = findChildOfType(view, this.targetClass);
        // remove returns non-null only for a tracked view, so the event fires once per session and
        // never for untracked views. The event receives the outer view, not the found child.
        if (findChildOfType != null && this.trackedViews.remove(findChildOfType) != null) {
            fireEvent(view);
        }
    }

    @Override
    public final View findView(Object obj) {
        return (View) obj;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        WeakHashMap weakHashMap = this.trackedViews;
        try {
            View findChildOfType = findChildOfType(v, this.targetClass);
            if (findChildOfType != null) {
                // Same start-once check as onViewShown.
                if (!weakHashMap.containsKey(findChildOfType)) {
                    weakHashMap.put(findChildOfType, Boolean.TRUE);
                    startSession(Integer.toHexString(findChildOfType.hashCode()), findChildOfType, new JSONObject());
                }
                // The listener is removed as soon as a target is found, whether new or already
                // tracked; while no target exists, it stays attached and runs on every layout.
                v.removeOnLayoutChangeListener(this);
            }
        } catch (Throwable th) {
            String message = StringFog.decrypt(
                    "",
                    ""
            );
            // Errors from the search or session start are logged and not rethrown, so they do not
            // propagate out of the layout pass.
            BridgeBase.logThrowable(this.LOG_TAG, message, th, false);
        }
    }

    @Override
    public final DataFunction createSession() {
        return new DefaultDataFunction();
    }

    @Override
    public final void findWebViews(Object obj, ArrayList arrayList) {
        // Collects the WebViews under the given view into the list, using the configured selector
        // and traverse setting.
        ViewFinder.collectViews((View) obj, WebView.class, this.settings2.selector, true, false, null, this.settings2.traverse, arrayList);
    }

    @Override
    public final AdEventListener createAdEvents() {
        // The tracker is itself the ad event listener, so the show and hide callbacks above
        // receive the events.
        return this;
    }
}
