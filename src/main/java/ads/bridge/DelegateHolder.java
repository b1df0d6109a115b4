/*
 * ProxyBase that keeps only the delegate proxy and returns it from getValue. The adapter and
 * dispatcher passed in are not stored.
 */
package ads.bridge;

import app.dispatch.Dispatcher;
import proxy.ProxyBase;

public final class DelegateHolder extends ProxyBase implements ValueSupplier {
    public final ProxyBase delegate;

    public DelegateHolder(NetworkAdapter mock, ProxyBase delegate, Dispatcher dispatcher) {
        this.delegate = delegate;
    }

    @Override
    public final Object getValue() {
        return delegate;
    }
}
