/*
 * Deferred task that converts one custom mediation revenue record to JSON with
 * RevenueReporter.buildRevenueJson and emits it through the reporter's gate when executed. Both
 * values are fixed at construction.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final class CustomRevenueTask extends Task2 {
    public final RevenueReporter sink;
    public final ISAdQualityCustomMediationRevenue revenue;

    public CustomRevenueTask(RevenueReporter sink, ISAdQualityCustomMediationRevenue revenue) {
        this.sink = sink;
        this.revenue = revenue;
    }

    @Override
    public final void execute() {
        RevenueReporter sink = this.sink;
        // The JSON is wrapped in a single-element list, so the gate always gets exactly one
        // payload per revenue record.
        sink.gate.emit(StringFog.decrypt("", ""),
                Collections.singletonList(RevenueReporter.buildRevenueJson(sink, this.revenue)));
    }
}
