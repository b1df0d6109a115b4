/*
 * Plugs BidMachine into the adapter framework, reporting BidMachine as its SDK class and building
 * its name, version string and SdkWrapper config from StringFog-decoded constants.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import io.bidmachine.BidMachine;

public final class BidMachineAdapter extends NetworkAdapter {

    @Override
    public final String getAdapterVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return BidMachine.class;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BaseCommandExecutor createConfig() {
        return new SdkWrapper(StringFog.decrypt("", ""));
    }
}
