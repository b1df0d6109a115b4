/*
 * Wraps a Call2 so that results of enqueue are delivered through the callback executor, while
 * cancel, request and isCanceled pass straight to the delegate.
 */
package net.jalvovia.calls;

import java.util.concurrent.Executor;

import okhttp3.Request;

/**
 * Delegates to another call and runs the callbacks of {@link #enqueue} on the given executor.
 */
public final class ExecutorCall implements Call2 {

    public final Executor callbackExecutor;
    public final Call2 delegate;

    public ExecutorCall(Executor callbackExecutor, Call2 delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public final void enqueue(Callback2 callback) {
        // The kind-0 bridge handler keeps this call and the user callback and reposts each
        // response or failure onto callbackExecutor.
        delegate.enqueue(new CompositeHandler(0, this, callback));
    }

    @Override
    public final void cancel() {
        delegate.cancel();
    }

    @Override
    public final Request request() {
        return delegate.request();
    }

    @Override
    public final boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public final Call2 clone() {
        // Clones the delegate and reuses the same executor for the copy.
        return new ExecutorCall(callbackExecutor, delegate.clone());
    }
}
