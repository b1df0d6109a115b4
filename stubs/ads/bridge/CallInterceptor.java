// Stand-in for the ad-quality SDK's renamed interceptor of a call made on a tracked object (as
// TrackedExecutor reports each task it runs): the object, its callback holder, the call's name and
// arguments.
package ads.bridge;

import app.dispatch.Dispatcher;

public interface CallInterceptor {
    void intercept(ValueSupplier caller, Dispatcher dispatcher, String name, Object[] args);
}
