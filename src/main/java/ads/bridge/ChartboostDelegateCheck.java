/*
 * Tells whether Chartboost's current delegate is wrapped by ChartboostDelegateWrapper.
 */
package ads.bridge;

import com.chartboost.sdk.Chartboost;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class ChartboostDelegateCheck implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        // Returns a boxed Boolean, and a null delegate yields false because instanceof rejects
        // null.
        return Chartboost.getDelegate() instanceof ChartboostDelegateWrapper;
    }
}
