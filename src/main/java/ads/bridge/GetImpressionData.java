/*
 * Extractor that casts the first argument to an ironSource ImpressionData and returns its
 * getAllData result to the dispatcher unchanged.
 */
package ads.bridge;

import com.ironsource.mediationsdk.impressionData.ImpressionData;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class GetImpressionData implements Extractor
{
    @Override
    public final Object extract(ArrayList args, Dispatcher handler)
    {
        ImpressionData impressionData = (ImpressionData) args.get(0);

        Object allData = impressionData.getAllData();

        return allData;
    }
}
