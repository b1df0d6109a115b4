/*
 * Builds an object reflectively from an argument list: element 0 is the Class, element 1 an
 * optional argument list, and element 2 an optional list of parameter types. With types given, the
 * exact public constructor is looked up. Without them, public constructors are scanned for one
 * with matching arity whose parameters accept the arguments per ReflectUtils.parametersMatch. Any
 * failure is rethrown as AdException2 carrying the class name, arguments and types.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public final class ReflectiveInstantiator extends BridgeBase {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static Object createInstance(PathInfo adEventReporter, ArrayList arrayList) {
        Class cls = (Class) BridgeBase.getArgument(arrayList, 0, Class.class);
        List arguments = new ArrayList();
        // Missing trailing elements default to an empty argument list and no explicit types, so a
        // one-element list looks for a public constructor with no parameters.
        if (arrayList.size() > 1) {
            arguments = (List) BridgeBase.getArgument(arrayList, 1, List.class);
        }
        List list = null;
        if (arrayList.size() > 2) {
            list = (List) BridgeBase.getArgument(arrayList, 2, List.class);
        }
        try {
            if (list != null) {
                Class<?>[] parameterTypes = new Class[list.size()];
                list.toArray(parameterTypes);
                String tag = ReflectUtils.tag;
                return cls.getConstructor(parameterTypes).newInstance(arguments.toArray());
            }
            String tag = ReflectUtils.tag;
            Constructor<?>[] constructors = cls.getConstructors();
            Constructor<?> constructor = null;
            // first public constructor whose parameters accept the arguments
            for (Constructor<?> candidate : constructors) {
                if (candidate.getParameterTypes().length == arguments.size() && ReflectUtils.parametersMatch(candidate.getParameterTypes(), arguments)) {
                    constructor = candidate;
                    break;
                }
            }
            // When nothing matched, constructor is still null, and the resulting
            // NullPointerException is wrapped like any other failure.
            return constructor.newInstance(arguments.toArray());
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringFog.decrypt("", ""));
            sb.append(cls.getName());
            sb.append(StringFog.decrypt("", ""));
            sb.append(arguments);
            sb.append(list != null ? StringFog.decrypt("", "") + list : "");
            throw new AdException2(adEventReporter, adEventReporter.eventQueue, sb.toString(), e);
        }
    }

    public ReflectiveInstantiator(int i) {
        super(i);
    }
}
