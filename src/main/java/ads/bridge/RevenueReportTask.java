/*
 * Task that turns an ironSource custom mediation revenue record into JSON with
 * RevenueReporter.buildRevenueJson, reports it as a one-element list through the reporter's gate
 * under a fixed key, then sets the reporter's enabled flag.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final class RevenueReportTask extends Task2 {

    public final RevenueReporter holder;

    public final ISAdQualityCustomMediationRevenue revenue;

    public RevenueReportTask(RevenueReporter reporter, ISAdQualityCustomMediationRevenue iSAdQualityCustomMediationRevenue) {
        holder = reporter;
        revenue = iSAdQualityCustomMediationRevenue;
    }

    @Override
    public final void run() {
        RevenueReporter reporter = holder;
        reporter.gate.report(StringFog.decrypt("", ""),
                Collections.singletonList(RevenueReporter.buildRevenueJson(reporter, revenue)));
        // enabled is set only after report returns, so if report throws, the flag keeps its
        // previous value.
        reporter.enabled = true;
    }
}
