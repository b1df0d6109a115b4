/*
 * Extractor that ignores its arguments and returns the MBridge SDK instance from
 * MBridgeSDKFactory.
 */
package ads.bridge;

import app.dispatch.Dispatcher;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import java.util.ArrayList;

public final class MBridgeSdkProvider implements Extractor {
    @Override
    public final Object extract(ArrayList params, Dispatcher dispatcher) {
        return MBridgeSDKFactory.getMBridgeSDK();
    }
}
