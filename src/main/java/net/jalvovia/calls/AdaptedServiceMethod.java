/*
 * Service method whose adapt step ignores the call arguments and passes the built request to the
 * stored call adapter, so that adapter alone decides what the proxy method returns.
 */
package net.jalvovia.calls;

import okhttp3.OkHttpClient;

/**
 * Service method that hands each request to its call adapter.
 */
public final class AdaptedServiceMethod extends ServiceMethod {
    public final CallAdapter callAdapter;

    public AdaptedServiceMethod(RequestFactory requestFactory, OkHttpClient callFactory, ServiceConverter converter,
                                CallAdapter callAdapter) {
        super(requestFactory, callFactory, converter);
        this.callAdapter = callAdapter;
    }

    @Override
    public final Object adapt(ServiceRequest serviceRequest, Object[] args) {
        return this.callAdapter.adapt(serviceRequest);
    }
}
