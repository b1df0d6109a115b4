/*
 * Builds and submits an error report from a dispatched argument list: a message at index 0, a
 * Throwable at index 1 and optional extras after them. The detail string joins the path identifier
 * with the hex hash of the message, so equal messages give equal details. Any exception thrown by
 * submitErrorReport is caught and ignored, so reporting never throws back to the caller.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ErrorReporter2 extends BridgeBase {
    static {
        StringFog.decrypt("", "");
    }

    public static void reportError(PathInfo pathInfo, ArrayList args) {
        boolean defaultFlag = false;
        String message = (String) BridgeBase.getArg(args, 0, String.class);
        // Example: a message whose hashCode is 255 adds "ff". A null message throws here, before
        // any report is sent.
        String detail = pathInfo.buildIdentifier() + StringFog.decrypt("", "") + Integer.toHexString(message.hashCode());
        Throwable error = (Throwable) BridgeBase.getArg(args, 1, Throwable.class);
        // Index 2 may hold either a JSONObject of extra data or a Boolean flag, and a flag may
        // follow the JSONObject at index 3. For example, [msg, err, true] sends no extra with flag
        // true, and [msg, err, json] sends json with flag false.
        if (args.size() > 2) {
            JSONObject extra;
            boolean flag;
            if (BridgeBase.hasArg(args, 2, JSONObject.class)) {
                extra = (JSONObject) BridgeBase.getArg(args, 2, JSONObject.class);
                if (args.size() > 3 && BridgeBase.hasArg(args, 3, Boolean.class)) {
                    Boolean flagArg = (Boolean) BridgeBase.getArg(args, 3, Boolean.class);
                    flag = flagArg.booleanValue();
                } else {
                    flag = defaultFlag;
                }
            } else {
                if (BridgeBase.hasArg(args, 2, Boolean.class)) {
                    Boolean flagArg = (Boolean) BridgeBase.getArg(args, 2, Boolean.class);
                    flag = flagArg.booleanValue();
                } else {
                    flag = defaultFlag;
                }
                extra = null;
            }

            String identifier = pathInfo.buildIdentifier();

            try {
                BridgeBase.submitErrorReport(identifier, message, detail, error, null, extra, true, false, flag);
                return;
            } catch (Throwable ignored) {
                // failures while reporting are ignored
            }
        } else {
            // With two or fewer arguments, the report carries no extra data and the flag is false.
            String identifier = pathInfo.buildIdentifier();
            try {
                BridgeBase.submitErrorReport(identifier, message, detail, error, null, null, true, false, false);
            } catch (Throwable ignored) {
                // failures while reporting are ignored
            }
        }
    }

    public ErrorReporter2(int type) {
        super(type);
    }
}
