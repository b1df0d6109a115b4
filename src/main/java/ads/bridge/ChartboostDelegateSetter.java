/*
 * Installs a ChartboostDelegateWrapper around Chartboost's current delegate and returns null.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class ChartboostDelegateSetter implements Extractor {

    @Override
    public final Object extract(ArrayList list, Dispatcher hashSet) {
        // Each call wraps whatever is set now, so a second call wraps the earlier wrapper.
        ChartboostDelegate delegate = Chartboost.getDelegate();
        Chartboost.setDelegate(new ChartboostDelegateWrapper(delegate));
        return null;
    }
}
