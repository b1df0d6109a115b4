/*
 * Wraps a Chartboost delegate so it can be passed around as a delegate, while getValue returns the
 * wrapped original.
 */
package ads.bridge;

import com.chartboost.sdk.ChartboostDelegate;

public final class ChartboostDelegateWrapper extends ChartboostDelegate implements ValueSupplier {

    public final ChartboostDelegate delegate;

    public ChartboostDelegateWrapper(ChartboostDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getValue() {
        return this.delegate;
    }
}
