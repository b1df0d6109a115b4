/*
 * Extractor that ignores its arguments and returns the Mintegral SDK instance from
 * MIntegralSDKFactory.
 */
package ads.bridge;

import app.dispatch.Dispatcher;
import com.mintegral.msdk.out.MIntegralSDKFactory;

import java.util.ArrayList;

public final class MIntegralSdkProvider implements Extractor {
    @Override
    public final Object extract(ArrayList iv, Dispatcher dispatcher) {
        return MIntegralSDKFactory.getMIntegralSDK();
    }
}
