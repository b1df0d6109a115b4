/*
 * Wraps one node found by reflection. The node is either a field on a target object, or a
 * collection or map together with the object that holds it, and it is linked to the node it was
 * reached from. Scripts query the node through handle, which maps constant action names to reads
 * of the wrapped parts, a read of the value, or a write to the field. ReflectionBridge also calls
 * getValue directly to unwrap collected nodes into plain values.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.dispatch.Dispatcher;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class ReflectiveValue extends BridgeBase implements AdResponse2, ActionHandler {
    public static final String CALL_TAG = StringFog.decrypt("", "");
    public static final String GET_VALUE = StringFog.decrypt("", "");
    public static final String SET_VALUE = StringFog.decrypt("", "");
    public static final String HAS_FIELD = StringFog.decrypt("", "");
    public static final String GET_FIELD = StringFog.decrypt("", "");
    public static final String HAS_COLLECTION = StringFog.decrypt("", "");
    public static final String GET_COLLECTION = StringFog.decrypt("", "");
    public static final String HAS_MAP = StringFog.decrypt("", "");
    public static final String GET_MAP = StringFog.decrypt("", "");
    public static final String GET_PARENT = StringFog.decrypt("", "");
    public static final String GET_TARGET = StringFog.decrypt("", "");
    /**
     * For a field node, this is the object the field is read from and written to. For a collection
     * or map node, it is the object given alongside the container.
     */
    public final Object target;
    /**
     * Typed as AdResponse2, but each constructor sets it from a ReflectiveValue argument.
     */
    public final AdResponse2 parent;
    /**
     * Each constructor sets only one of collection, map and field, and leaves the other two null.
     */
    public Collection collection;
    public Map map;
    public Field field;

    /**
     * For a field node, reads the field from target and turns any read failure into null. For a
     * collection or map node, returns target rather than the container. With none of the three
     * set, returns null.
     */
    public final Object getValue() {
        if (this.field != null) {
            try {
                return this.field.get(this.target);
            } catch (Exception e) {
                return null;
            }
        } else {
            return this.collection == null && this.map == null ? null : this.target;
        }
    }

    @Override
    public final Object handle(PathInfo parentHandler, String action, ArrayList arguments, Dispatcher dispatcher, AdContext sync) {
        try {
            // Switches on the action's hashCode and then confirms with equals, so a different name
            // that shares a hash falls through to the missing-handler report.
            switch(action.hashCode()) {
                case -2039060844:
                    if (action.equals(GET_COLLECTION)) {
                        return this.collection;
                    }
                    break;
                case -1661939189:
                    if (action.equals(GET_TARGET)) {
                        return this.target;
                    }
                    break;
                case 1406685743:
                    if (action.equals(SET_VALUE)) {
                        // SET_VALUE writes only when this node wraps a field; for collection or
                        // map nodes it does nothing. It returns null in both cases.
                        Object value = BridgeBase.getArg(arguments, 0, Object.class);
                        if (this.field == null) {
                            return null;
                        }

                        try {
                            this.field.set(this.target, value);
                        } catch (Exception e) {
                            // A failed write leaves the field unchanged
                        }

                        return null;
                    }
                    break;
                case -1249356250:
                    if (action.equals(GET_MAP)) {
                        return this.map;
                    }
                    break;
                case 100472786:
                    if (action.equals(HAS_MAP)) {
                        // HAS_MAP, HAS_COLLECTION and HAS_FIELD return a Boolean that tells only
                        // whether that part was wrapped, not whether it holds anything.
                        return this.map != null;
                    }
                    break;
                case 429960040:
                    if (action.equals(HAS_COLLECTION)) {
                        return this.collection != null;
                    }
                    break;
                case 700591008:
                    if (action.equals(GET_PARENT)) {
                        return this.parent;
                    }
                    break;
                case 1953253188:
                    if (action.equals(GET_FIELD)) {
                        return this.field;
                    }
                    break;
                case 1967798203:
                    if (action.equals(GET_VALUE)) {
                        return this.getValue();
                    }
                    break;
                case 2058833392:
                    if (action.equals(HAS_FIELD)) {
                        return this.field != null;
                    }
            }

            // An unknown action, or a matched hash whose equals check fails, is reported through
            // MissingHandler with CALL_TAG and the action, and the method returns null.
            new MissingHandler(parentHandler, sync, CALL_TAG, action, 0).report(parentHandler.buildIdentifier());
            return null;
        } catch (Exception e) {
            String tag = parentHandler.buildIdentifier();
            StringBuilder builder = new StringBuilder();
            BridgeBase.appendMessage("", "", action, builder);
            ErrorReporter.reportError(tag, BridgeBase.buildMessage(builder, "", ""), e, null);
            return null;
        }
    }

    /**
     * Each constructor passes the same type code 13 to BridgeBase.
     */
    public ReflectiveValue(Field field, Object target, ReflectiveValue parent) {
        super(13);
        this.field = field;
        this.target = target;
        this.parent = parent;
    }

    public ReflectiveValue(Collection collection, Object target, ReflectiveValue parent) {
        super(13);
        this.collection = collection;
        this.target = target;
        this.parent = parent;
    }

    public ReflectiveValue(Map map, Object target, ReflectiveValue parent) {
        super(13);
        this.map = map;
        this.target = target;
        this.parent = parent;
    }
}
