package ads.bridge;

import com.google.android.gms.internal.ads.ve0;
import com.ironsource.adqualitysdk.sdk.StringFog;

import dispatch.ReflectionHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

import traversal.TraversalCallback;

public final class ReflectionBridge extends BridgeBase {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /**
     * Collects a list of field values from a specified target object or class using the provided arguments.
     * <p>
     * This method retrieves the values of fields from the target object or class that satisfy certain criteria defined
     * by the provided arguments.
     *
     * @param args An {@link java.util.ArrayList} containing the arguments required for field collection.
     * @return An {@link java.util.ArrayList} containing the collected field values as objects.
     * If no matching fields are found, or reading them fails, the values collected so far are returned.
     */
    public static ArrayList<Object> getFieldValues(final ArrayList<Object> args) {
        int size = args.size();
        Class<?> targetType = null;
        Object target = null;
        PlacementState configHolder = null;
        switch (size) {
            case 2:
                // Get arguments when 2 args were passed
                if (args.get(0) instanceof Class<?>) {
                    // Type passed (not object)
                    targetType = (Class<?>) getArg(args, 0, Class.class);
                } else {
                    // Object passed
                    target = getArg(args, 0, Object.class);
                    if (target != null) {
                        targetType = target.getClass();
                    }
                }
                configHolder = (PlacementState) getArg(args, 1, PlacementState.class);
                break;
            case 3:
                // Get arguments when 3 args were passed
                if (args.get(0) instanceof Class<?>) {
                    // Type passed (not object)
                    targetType = (Class<?>) getArg(args, 0, Class.class);
                    if (args.get(1) instanceof PlacementState) {
                        // Config holder passed
                        configHolder = (PlacementState) getArg(args, 1, PlacementState.class);
                    } else {
                        // Object passed after its type
                        target = getArg(args, 1, Object.class);
                        configHolder = (PlacementState) getArg(args, 2, PlacementState.class);
                    }
                } else {
                    // Object passed
                    target = getArg(args, 0, Object.class);
                    targetType = target.getClass();
                    configHolder = (PlacementState) getArg(args, 1, PlacementState.class);
                }
                break;
        }
        ReflectionHelper helper = (ReflectionHelper) ReflectionServices.getInstance().reflector;
        ArrayList<Object> values = new ArrayList<>();
        try {
            FieldFinder finder = (FieldFinder) ReflectionServices.getInstance().fieldFinder;
            ArrayList<Object> fields = new ArrayList<>();
            finder.collectFields(targetType, configHolder, fields);
            int count = fields.size();
            for (int i = 0; i < count; i++) {
                values.add(((Field) fields.get(i)).get(target));
            }
            return values;
        } catch (Throwable e) {
            String tag = (String) helper.logTag;
            StringFog.decrypt("", "");
            Objects.toString(configHolder.identifier);
            StringFog.decrypt("", "");
            Objects.toString(targetType);
            StringFog.decrypt("", "");
            AdQualityLog.logWarning(tag);
            return values;
        }
    }

    /**
     * Retrieves the value of a field from a specified target object or class based on the provided arguments.
     * <p>
     * This method retrieves the value of a field from the target object or class that satisfies certain criteria defined
     * by the provided arguments.
     *
     * @param args An {@link java.util.ArrayList} containing the arguments required to identify and retrieve the field value.
     * @return An object representing the value of the field that satisfies the specified criteria.
     * If no matching field is found, the passed default value is returned; if the field value cannot be retrieved,
     * {@code null} is returned.
     */
    public static Object getFieldValue(final ArrayList<Object> args) {
        int size = args.size();
        Object defaultValue = null;
        Class<?> targetType = null;
        Object target = null;
        PlacementState configHolder = null;
        switch (size) {
            case 2:
                // Get arguments when 2 args were passed
                if (args.get(0) instanceof Class<?>) {
                    // Type passed (not object)
                    targetType = (Class<?>) getArg(args, 0, Class.class);
                } else {
                    // Object passed
                    target = getArg(args, 0, Object.class);
                    if (target != null) {
                        targetType = target.getClass();
                    }
                }
                configHolder = (PlacementState) getArg(args, 1, PlacementState.class);
                break;
            case 3:
                // Get arguments when 3 args were passed
                if (args.get(0) instanceof Class<?>) {
                    // Type passed (not object)
                    targetType = (Class<?>) getArg(args, 0, Class.class);
                    if (args.get(1) instanceof PlacementState) {
                        // Config holder passed
                        configHolder = (PlacementState) getArg(args, 1, PlacementState.class);
                        defaultValue = getArg(args, 2, Object.class);
                    } else {
                        // Object passed after its type
                        target = getArg(args, 1, Object.class);
                        configHolder = (PlacementState) getArg(args, 2, PlacementState.class);
                    }
                } else {
                    // Object passed
                    target = getArg(args, 0, Object.class);
                    targetType = target.getClass();
                    configHolder = (PlacementState) getArg(args, 1, PlacementState.class);
                    defaultValue = getArg(args, 2, Object.class);
                }
                break;
            case 4:
                // Get arguments when 4 args were passed
                targetType = (Class<?>) getArg(args, 0, Class.class);
                target = getArg(args, 1, Object.class);
                configHolder = (PlacementState) getArg(args, 2, PlacementState.class);
                defaultValue = getArg(args, 3, Object.class);
                break;
        }
        ReflectionHelper helper = (ReflectionHelper) ReflectionServices.getInstance().reflector;
        try {
            Field field = ((FieldFinder) ReflectionServices.getInstance().fieldFinder).findField(targetType, configHolder);
            return field != null ? field.get(target) : defaultValue;
        } catch (Throwable e) {
            String tag = (String) helper.logTag;
            StringFog.decrypt("", "");
            Objects.toString(configHolder.identifier);
            StringFog.decrypt("", "");
            Objects.toString(targetType);
            StringFog.decrypt("", "");
            AdQualityLog.logWarning(tag);
            return null;
        }
    }


    /**
     * Invokes a method from a specified class or object based on the provided arguments.
     * <p>
     * This method attempts to invoke a method from the target class or object based on the provided method name and its arguments.
     *
     * @param args An {@link java.util.ArrayList} containing the arguments required to identify and invoke the method.
     * @return A string representing the result of the invoked method.
     * If the method is not found or cannot be invoked, {@code null} is returned.
     */
    @SuppressWarnings("unchecked")
    public static String invokeMethod(ArrayList<Object> args) {
        String result = null;
        Class<?> targetType;
        Object target;
        if (args.get(0) instanceof Class<?>) {
            // Use static context
            targetType = (Class<?>) getArg(args, 0, Class.class);
            String methodName = (String) getArg(args, 1, String.class);
            result = ReflectionHelper.invokeMethodReflection(null, targetType, methodName);
        } else {
            // Use instance context
            target = getArg(args, 0, Object.class);
            if (args.get(1) instanceof List<?>) {
                // Get method names list (array)
                JSONArray methodNames = new JSONArray((Collection) getArg(args, 1, List.class));
                for (int i = 0; i < methodNames.length(); i++) {
                    String methodName = methodNames.optString(i);
                    result = ReflectionHelper.invokeMethodReflection(target, target.getClass(), methodName);
                    if (result != null) {
                        break;
                    }
                }
            } else if (args.get(1) instanceof JSONArray) {
                // Get method names list (array)
                JSONArray methodNames = (JSONArray) getArg(args, 1, JSONArray.class);
                if (methodNames != null) {
                    for (int i = 0; i < methodNames.length(); i++) {
                        String methodName = methodNames.optString(i);
                        result = ReflectionHelper.invokeMethodReflection(target, target.getClass(), methodName);
                        if (result != null) {
                            break;
                        }
                    }
                }
            } else {
                String methodName = (String) getArg(args, 1, String.class);
                result = ReflectionHelper.invokeMethodReflection(target, target.getClass(), methodName);
            }
        }
        return result;
    }

    /**
     * Collects results from a specified target object or class using the provided arguments.
     *
     * @param parentHandler The parent handler for processing values.
     * @param syncHandler   The sync handler for processing values.
     * @param args          An {@link java.util.ArrayList} containing the arguments required for collecting results.
     * @return An {@link java.util.ArrayList} containing the collected results as objects.
     * The returned {@link java.util.ArrayList} contains the values collected from the target object or class.
     * If no results are found, an empty {@link java.util.ArrayList} is returned.
     */
    public static ArrayList<Object> collectResults(PathInfo parentHandler, AdContext syncHandler, ArrayList<Object> args) {
        ArrayList<Object> result = new ArrayList<>();
        ArrayList<AdResponse2> values = collectSet(parentHandler, syncHandler, args);
        int size = values != null ? values.size() : 0;
        for (int i = 0; i < size; i++) {
            AdResponse2 value = values.get(i);
            if (value != null) {
                result.add(((ReflectiveValue) value).getValue());
            }
        }
        return result;
    }

    /**
     * Resolves a single value from the target object using the provided arguments.
     *
     * @param parentHandler The parent handler for processing values.
     * @param syncHandler   The sync handler for processing values.
     * @param args          An {@link java.util.ArrayList} containing the arguments required for processing the value.
     * @return An object representing the resolved value.
     * If the value cannot be resolved, {@code null} is returned.
     */
    public static Object resolveValue(PathInfo parentHandler, AdContext syncHandler, ArrayList<Object> args) {
        Object target = getArg(args, 0, Object.class);
        ConfigHolder2 configHolder = (ConfigHolder2) getArg(args, 1, ConfigHolder2.class);
        List<Object> mainArgs = argsFrom(2, args);
        AdResponse2 result;
        if (configHolder != null) {
            ConditionPredicate condition = new ConditionPredicate(configHolder, syncHandler, parentHandler, mainArgs, 1);
            TraversalCallback callback = configHolder.traversalFactory.create(condition, configHolder.options, configHolder.mode);
            result = ((ReflectionHelper) ReflectionServices.getInstance().reflector).traceReferences(target, callback);
        } else {
            result = null;
        }
        if (result != null) {
            return ((ReflectiveValue) result).getValue();
        }
        return null;
    }

    /**
     * Serializes an object using the provided arguments and returns the serialized string representation.
     *
     * @param args An {@link java.util.ArrayList} containing the arguments required for serialization.
     * @return A string representing the serialized object.
     */
    @SuppressWarnings("unchecked")
    public static String serializeValue(ArrayList<Object> args) {
        Object target = getArg(args, 0, Object.class);
        List<String> constructorArgs = (List<String>) getArg(args, 1, List.class);
        int type = (Integer) getArg(args, 2, Integer.class);
        ve0 serializer = new ve0();
        serializer.d = new HashSet<>();
        serializer.e = new HashSet<>();
        serializer.b = 0;
        serializer.c = constructorArgs;
        serializer.a = type;
        return serializer.i(target);
    }

    /**
     * Creates a wrapper object for the provided list and type.
     *
     * @param args An {@link java.util.ArrayList} containing the list and type required for creating the wrapper.
     * @return A {@link ads.bridge.ConfigCommandHandler} instance representing the created wrapper object.
     */
    @SuppressWarnings("unchecked")
    public static ConfigCommandHandler createWrapper(ArrayList<Object> args) {
        List<String> constructorArgs = (List<String>) getArg(args, 0, List.class);
        int type = (Integer) getArg(args, 1, Integer.class);
        return new ConfigCommandHandler(type, constructorArgs);
    }

    /**
     * Collects a set of objects using the provided arguments.
     * <p>
     * This method collects a set of AdResponse2 objects using the specified arguments.
     * The handlers and the remaining arguments are used to build the traversal condition.
     *
     * @param parentHandler The parent handler for processing values.
     * @param syncHandler   The sync handler for processing values.
     * @param args          An {@link java.util.ArrayList} containing the arguments used for collecting the objects.
     * @return An {@link java.util.ArrayList} containing the collected AdResponse2 objects,
     * or {@code null} if no config holder was passed.
     */
    public static ArrayList<AdResponse2> collectSet(PathInfo parentHandler, AdContext syncHandler, ArrayList<Object> args) {
        Object target = getArg(args, 0, Object.class);
        ConfigHolder2 configHolder = (ConfigHolder2) getArg(args, 1, ConfigHolder2.class);
        List<Object> generateArgs = argsFrom(2, args);
        if (configHolder != null) {
            ConditionPredicate condition = new ConditionPredicate(configHolder, syncHandler, parentHandler, generateArgs, 0);
            TraversalCallback callback = configHolder.traversalFactory.create(condition, configHolder.options, configHolder.mode);
            ReflectionHelper helper = (ReflectionHelper) ReflectionServices.getInstance().reflector;
            com.google.android.gms.common.api.internal.q_2 collector = new com.google.android.gms.common.api.internal.q_2(callback);
            collector.b = true;
            helper.collectReflection(target, collector, 0, null);
            return new ArrayList<>((HashSet) collector.B);
        }
        return null;
    }

    public ReflectionBridge(int type) {
        super(type);
    }
}
