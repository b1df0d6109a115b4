package ads.bridge;

import app.dispatch.Dispatcher;

import com.google.android.gms.ads.AdListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import errors.LoadError;

/**
 * A wrapper listener that records each ad callback via
 * {@link BaseCommandExecutor#dispatchEvent} and then forwards it to the original delegate.
 *
 * <p>This decorator implements {@link ValueSupplier}, so the wrapped delegate can be
 * retrieved via {@link #getValue()}.</p>
 */
public final class ForwardingAdListener extends AdListener implements ValueSupplier {
    public final GoogleAdsExecutor tracker;
    public final AdListener delegate;
    public final Dispatcher context;

    /**
     * Constructs a new forwarding listener.
     *
     * @param tracker  the executor used to record ad events
     * @param delegate the original {@link AdListener} to which callbacks are forwarded (may be {@code null})
     * @param context  the {@link Dispatcher} context for event recording
     */
    public ForwardingAdListener(GoogleAdsExecutor tracker, AdListener delegate, Dispatcher context) {
        this.tracker = tracker;
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final Object getValue() {
        return delegate;
    }

    @Override
    public final void c() {
        tracker.dispatchEvent(this, context, StringFog.decrypt("", ""));
        if (delegate != null) {
            delegate.c();
        }
    }

    @Override
    public final void d(LoadError error) {
        // The error is passed along with the event
        tracker.dispatchEvent(this, context, StringFog.decrypt("", ""), error);
        if (delegate != null) {
            delegate.d(error);
        }
    }

    @Override
    public final void f() {
        tracker.dispatchEvent(this, context, StringFog.decrypt("", ""));
        if (delegate != null) {
            delegate.f();
        }
    }

    @Override
    public final void g() {
        tracker.dispatchEvent(this, context, StringFog.decrypt("", ""));
        if (delegate != null) {
            delegate.g();
        }
    }

    @Override
    public final void h() {
        tracker.dispatchEvent(this, context, StringFog.decrypt("", ""));
        if (delegate != null) {
            delegate.h();
        }
    }

    @Override
    public final void i() {
        tracker.dispatchEvent(this, context, StringFog.decrypt("", ""));
        if (delegate != null) {
            delegate.i();
        }
    }
}
