// Stand-in for the ad-quality SDK's renamed reflective access to the window manager's root views: the
// class, instance and field found once and kept, and the hidden names it looks them up by.
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;

public final class RootViewsAccess {
    public static final String logTag = StringFog.decrypt("", "");
    public static final String instanceMethodName = StringFog.decrypt("", "");
    public static final String viewsFieldName = StringFog.decrypt("", "");
    public static Class cachedClass;
    public static Object cachedObject;
    public static Field fieldCache;
}
