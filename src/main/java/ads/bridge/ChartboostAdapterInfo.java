/*
 * Describes the Chartboost network adapter: it reports a version and a name, points to the
 * Chartboost SDK class and creates a ChartboostExecutor from a decoded constant string.
 */
package ads.bridge;

import com.chartboost.sdk.Chartboost;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ChartboostAdapterInfo extends NetworkAdapter {
    @Override
    public final String getAdapterVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return Chartboost.class;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BaseCommandExecutor createConfig() {
        return new ChartboostExecutor(StringFog.decrypt("", ""));
    }
}
