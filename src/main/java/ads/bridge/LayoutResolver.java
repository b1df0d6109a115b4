/*
 * Collects the current root views by reflection and hands them to a ViewVisibilityUpdater on a
 * background thread. The class, its singleton instance and the views field are looked up once and
 * cached in RootViewsAccess statics, so later calls skip those lookups.
 */
package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LayoutResolver implements ViewCollector {
    public final ViewScanner owner;

    public LayoutResolver(ViewScanner owner) {
        this.owner = owner;
    }

    @Override
    public final void resolveViews() {
        ArrayList<View> views;
        try {
            Object instance;
            // The class and the instance are resolved together: if either cache is null, both are
            // looked up again, with the instance taken from a static no-argument method named by
            // RootViewsAccess.instanceMethodName.
            if (RootViewsAccess.cachedClass == null || RootViewsAccess.cachedObject == null) {
                RootViewsAccess.cachedClass = Class.forName(StringFog.decrypt("", ""));
                instance = RootViewsAccess.cachedClass.getMethod(RootViewsAccess.instanceMethodName).invoke((Object) null);
                RootViewsAccess.cachedObject = instance;
            } else {
                instance = RootViewsAccess.cachedObject;
            }

            Class cls = RootViewsAccess.cachedClass;
            Object obj = instance;
            // getDeclaredField can return a non-public field, so access checks are turned off
            // once, before the first read.
            if (RootViewsAccess.fieldCache == null) {
                RootViewsAccess.fieldCache = cls.getDeclaredField(RootViewsAccess.viewsFieldName);
                RootViewsAccess.fieldCache.setAccessible(true);
            }

            Object result = RootViewsAccess.fieldCache.get(obj);
            // The field may hold a List or a View array; either is copied into a new list for the
            // background task, and any other value gives an empty list.
            if (result instanceof List) {
                views = new ArrayList((List)result);
            } else if (result instanceof View[]) {
                views = new ArrayList(Arrays.asList((View[])result));
            } else {
                views = new ArrayList();
            }
        } catch (Throwable e) {
            String tag = RootViewsAccess.logTag;
            StringFog.decrypt("", "");
            e.getLocalizedMessage();
            AdQualityLog.logDebug(tag);
            views = new ArrayList();
        }

        ThreadUtils.runOnBackgroundThread(new ViewVisibilityUpdater(this, views));
    }
}
