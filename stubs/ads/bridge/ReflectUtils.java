// Stand-in for the ad-quality SDK's renamed reflection helper: its log tag and whether arguments fit
// parameter types.
package ads.bridge;

import java.util.List;

public final class ReflectUtils {
    public static final String TAG = "ReflectUtils";
    public static final String tag = TAG;

    public static boolean parametersMatch(Class[] types, List args) {
        for (int i = 0; i < types.length; i++) {
            Object a = args.get(i);
            if (a != null && !types[i].isInstance(a) && !types[i].isPrimitive()) return false;
        }
        return true;
    }
}
