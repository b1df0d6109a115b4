/*
 * Turns custom mediation revenue reports into JSON and registers a listener on the shared EventBus
 * when constructed. networkName maps each ISAdQualityMediationNetwork constant to a
 * StringFog-derived name. buildRevenueJson fills a RevenueData with that name plus the report's
 * revenue, placement and custom data, and returns its toJson result.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class RevenueReporter {
    public static final String prefix;
    public boolean enabled;
    public final AdQualityGate gate;

    static {
        prefix = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public RevenueReporter(AdQualityGate gate) {
        this.gate = gate;
        // The listener is built with this reporter and 0, then added while holding the bus lock so
        // that concurrent changes to observers cannot interleave with the add.
        Listener listener = new Listener(this, 0);
        EventBus bus = EventBus.getInstance();
        synchronized (bus) {
            bus.observers.add(listener);
        }
    }

    /**
     * Constants are compared by identity in a fixed order, and the first match decides the name.
     */
    public static String networkName(ISAdQualityMediationNetwork network) {
        if (network == ISAdQualityMediationNetwork.ADMOB) {
            return StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            return StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.HELIUM) {
            return StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            return StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.MAX) {
            return StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.UNITY) {
            return StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            return StringFog.decrypt("", "");
        } else {
            // A constant not listed above, or a null network, yields an empty string instead of an
            // exception.
            return network == ISAdQualityMediationNetwork.OTHER ? StringFog.decrypt("", "") : "";
        }
    }

    public static JSONObject buildRevenueJson(RevenueReporter reporter, ISAdQualityCustomMediationRevenue revenue) {
        RevenueData data = new RevenueData();
        // customRevenue is set to true for every record built here, which marks the JSON as coming
        // from a custom mediation report.
        data.customRevenue = true;
        data.revenue = revenue.getRevenue();
        data.mediationNetwork = networkName(revenue.getMediationNetwork());
        data.placement = revenue.getPlacement();
        data.customData = revenue.getCustomData();
        JSONObject json = data.toJson();
        return json;
    }
}
