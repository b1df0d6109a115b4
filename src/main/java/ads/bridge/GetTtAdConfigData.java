package ads.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class GetTtAdConfigData implements BridgeCommand
{
    @Override
    public final Object invoke(ArrayList args, Dispatcher handler)
    {
        TTAdConfig adConfig = (TTAdConfig) args.get(0);

        return adConfig.getData();
    }
}
