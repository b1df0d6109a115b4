/*
 * Handles named method calls that configure a PlacementState owned by this command, in builder
 * style. handle switches on the hash of the method name and then confirms with equals. Three
 * setters store a Boolean, Integer or Class argument, two calls OR an integer into flags or
 * extraFlags, and one sets a flag with an optional int. Another appends a class to pendingItems,
 * one resets the state, and one returns the state itself. Mutating calls return this for chaining,
 * and unknown names or exceptions are reported and yield null.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class ReflectConfigCommand extends AbstractErrorLogger implements ActionHandler {

    public static final String addClassMethod = StringFog.decrypt("", "");
    public static final String setBoolMethod = StringFog.decrypt("", "");
    public static final String setIntMethod = StringFog.decrypt("", "");
    public static final String setClassMethod = StringFog.decrypt("", "");

    /**
     * One PlacementState is created per command and mutated in place by each call. The
     * getter-style call returns this same object.
     */
    public final PlacementState state;

    public ReflectConfigCommand() {
        super(13);
        this.state = new PlacementState();
    }

    @Override
    public final Object handle(PathInfo pathInfo, String methodName, ArrayList args, Dispatcher dispatcher,
                               AdContext adContext) {
        PlacementState placementState;
        try {
            // The case constants must match the hash codes of the decrypted names. Otherwise valid
            // calls fall through to the missing-method report.
            switch (methodName.hashCode()) {
                case -1347544616:
                    if (methodName.equals(setBoolMethod)) {
                        placementState = this.state;
                        placementState.ready2 = (Boolean) BridgeBase.getArg(args, 0, Boolean.class);
                        return this;
                    }
                    break;
                case -923635536:
                    if (methodName.equals(setClassMethod)) {
                        placementState = this.state;
                        placementState.adClass = (Class) BridgeBase.getArg(args, 0, Class.class);
                        return this;
                    }
                    break;
                case -216533736:
                    if (methodName.equals(setIntMethod)) {
                        placementState = this.state;
                        placementState.retryCount2 = (Integer) BridgeBase.getArg(args, 0, Integer.class);
                        return this;
                    }
                    break;
                case 94094958:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        return this.state;
                    }
                    break;
                case 108404047:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        placementState = this.state;
                        // Reset sets both masks, flagValue and retryCount2 to zero, flagEnabled to
                        // false and adClass to null. It also sets ready2 to true and clears
                        // pendingItems.
                        placementState.flags = 0;
                        placementState.extraFlags = 0;
                        placementState.flagEnabled = false;
                        placementState.flagValue = 0;
                        placementState.adClass = null;
                        placementState.retryCount2 = 0;
                        placementState.ready2 = true;
                        placementState.pendingItems.clear();
                        return this;
                    }
                    break;
                case 387034026:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        boolean booleanValue = ((Boolean) BridgeBase.getArg(args, 0, Boolean.class)).booleanValue();
                        // flagValue defaults to -1 when only the boolean is passed. For example,
                        // args [true] give flagEnabled true and flagValue -1, while [true, 5] give
                        // flagValue 5.
                        int intValue = args.size() > 1 ? ((Integer) BridgeBase.getArg(args, 1, Integer.class))
                                .intValue() : -1;
                        placementState = this.state;
                        placementState.flagEnabled = booleanValue;
                        placementState.flagValue = intValue;
                        return this;
                    }
                    break;
                case 391966482:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        int intValue2 = ((Integer) BridgeBase.getArg(args, 0, Integer.class)).intValue();
                        placementState = this.state;
                        // OR accumulates bits across calls. For example, flags 0b0010 followed by
                        // an argument of 0b0100 leaves 0b0110, and only the reset call clears
                        // them.
                        placementState.flags = intValue2 | placementState.flags;
                        return this;
                    }
                    break;
                case 1067445448:
                    if (methodName.equals(addClassMethod)) {
                        Class clazz = (Class) BridgeBase.getArg(args, 0, Class.class);
                        PlacementState placementState2 = this.state;
                        // Each call adds one class, and only the reset call clears pendingItems.
                        placementState2.pendingItems.add(clazz);
                        return this;
                    }
                    break;
                case 1423210564:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        int intValue3 = ((Integer) BridgeBase.getArg(args, 0, Integer.class)).intValue();
                        placementState = this.state;
                        placementState.extraFlags = intValue3 | placementState.extraFlags;
                        return this;
                    }
                    break;
            }
            // Reached when no case matched, including a hash match whose name differs. The method
            // name is reported against the path identifier.
            MissingHandler error = new MissingHandler(
                    pathInfo,
                    adContext,
                    StringFog.decrypt("", ""),
                    methodName,
                    0);
            error.report(pathInfo.buildIdentifier());
        } catch (Exception e) {
            String path = pathInfo.buildIdentifier();
            StringBuilder builder = new StringBuilder();
            BridgeBase.appendAll("", "", methodName, builder);
            ErrorReporter.reportError(path, BridgeBase.finish(builder, "", ""), e, null);
        }
        return null;
    }
}
