/*
 * Extractor that reads the first argument as a TTAdConfig and returns the result of its getData
 * call.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class GetTtAdConfigData implements Extractor
{
    @Override
    public final Object extract(ArrayList args, Dispatcher handler)
    {
        TTAdConfig adConfig = (TTAdConfig) args.get(0);

        return adConfig.getData();
    }
}
