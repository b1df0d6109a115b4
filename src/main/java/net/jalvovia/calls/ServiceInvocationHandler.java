package net.jalvovia.calls;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Handles every call on a service proxy: default methods go to the platform, all others are
 * looked up in the client's method cache (built once per method) and adapted.
 */
public final class ServiceInvocationHandler implements InvocationHandler {

    public final RestClient client;
    public final Object[] emptyArgs;

    public ServiceInvocationHandler(RestClient client) {
        this.client = client;
        emptyArgs = new Object[0];
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args)
            throws IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException {

        // If the method is a method from Object then defer to normal invocation.
        if (method.getDeclaringClass() == Object.class) {
            // Object methods run on this handler, not the proxy, so equals, hashCode and toString
            // reflect the handler.
            return method.invoke(this, args);
        }
        // A method without parameters may arrive with null args; the shared empty array stands in
        // for it.
        args = args != null ? args : emptyArgs;

        final DefaultMethodSupport platform = Platform2.instance;
        if (platform.isDefaultMethod(method)) {
            return platform.invokeDefaultMethod(proxy, method, args);
        }
        ServiceMethod serviceMethod = (ServiceMethod) loadServiceMethod(client, method);
        return serviceMethod.adapt(
                new ServiceRequest(
                        serviceMethod.requestFactory,
                        proxy,
                        args,
                        serviceMethod.callFactory,
                        serviceMethod.responseConverter),
                args);
    }

    private ServiceMethodFactory loadServiceMethod(RestClient client, Method method)
            throws IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException {
        while (true) {
            // An entry is either a built factory or a lock object whose owner is still building.
            Object cached = client.methodCache.get(method);
            if (cached instanceof ServiceMethodFactory) {
                return (ServiceMethodFactory) cached;
            }

            if (cached == null) {
                // a fresh lock object is published first so other threads wait for this build
                final Object lock = new Object();
                synchronized (lock) {
                    // putIfAbsent must be atomic so that only one thread wins and builds; a loser
                    // falls through and waits on the winner's lock.
                    cached = client.methodCache.putIfAbsent(method, lock);
                    if (cached == null) {
                        final ServiceMethodFactory built;
                        try {
                            built = ServiceMethodFactory.parse(client, method);
                        } catch (Throwable e) {
                            // A failed build removes the placeholder, so waiting threads see null
                            // and retry rather than hanging on a lock that will never hold a
                            // result.
                            client.methodCache.remove(method);
                            throw e;
                        }
                        client.methodCache.put(method, built);
                        return built;
                    }
                }
            }

            // This blocks until the building thread leaves its synchronized block, after which the
            // entry is either the result or gone.
            synchronized (cached) {
                Object current = client.methodCache.get(method);
                if (!(current instanceof ServiceMethodFactory)) {
                    // the build failed in another thread, or a new build has started; try again
                    continue;
                }
                return (ServiceMethodFactory) current;
            }
        }
    }
}
