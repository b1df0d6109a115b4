/*
 * Implements a for-each over a list. Each element is prepended to a shared argument list, the
 * CachedContent callback is dispatched with that list, and the dispatch values are collected in
 * order.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ListBatchFunctions extends BridgeBase {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ListBatchFunctions(int i) {
        super(i);
    }

    /**
     * Expected args are a list and a callback, then optionally a PathInfo that replaces the given
     * one, then extra arguments. Example: args [list of e0 and e1, fn, "x"] dispatches fn with
     * [e0, "x"], then with [e1, "x"], and returns both values.
     */
    public static ArrayList invokeForEach(PathInfo pathInfo, ArrayList args) {
        List list = (List) BridgeBase.getArg(args, 0, List.class);
        CachedContent cachedContent = (CachedContent) BridgeBase.getArg(args, 1, CachedContent.class);
        List arrayList = new ArrayList();
        if (args.size() > 2) {
            if (BridgeBase.isArgOfType(args, 2, PathInfo.class)) {
                pathInfo = (PathInfo) BridgeBase.getArg(args, 2, PathInfo.class);
                if (args.size() > 3) {
                    arrayList = BridgeBase.argsFrom(3, args);
                }
            } else {
                arrayList = BridgeBase.argsFrom(2, args);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        int i = 0;
        while (i < list.size()) {
            // The element is inserted at index 0 and removed after dispatch, so the extra
            // arguments stay unchanged for the next element.
            arrayList.add(0, list.get(i));
            AdContext adContext = pathInfo.eventQueue;
            arrayList2.add(cachedContent.dispatch(adContext, adContext.scope, pathInfo, arrayList).value);
            arrayList.remove(0);
            i++;
        }
        return arrayList2;
    }
}
