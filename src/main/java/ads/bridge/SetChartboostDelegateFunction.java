/*
 * Extractor that installs the ChartboostDelegate from argument 0 through Chartboost's static
 * setter. It returns null.
 */
package ads.bridge;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class SetChartboostDelegateFunction
    implements Extractor {
    @Override
    public final Object extract(ArrayList args, Dispatcher dispatcher) {
        ChartboostDelegate delegate = (ChartboostDelegate) args.get(0);

        Chartboost.setDelegate(delegate);
        return null;
    }
}
