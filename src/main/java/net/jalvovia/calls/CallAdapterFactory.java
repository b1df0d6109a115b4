/*
 * Call adapter factory that answers only Call2 return types, takes the response type from the
 * first type argument, and chooses whether callbacks pass through the callback executor.
 */
package net.jalvovia.calls;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/**
 * Creates adapters for {@link Call2} return types; callbacks run on the callback executor unless
 * the method is annotated with {@link SkipCallbackExecutor}.
 */
public final class CallAdapterFactory extends AbstractCallAdapterFactory {
    public final Executor callbackExecutor;

    public CallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override public final CallAdapter createCallAdapter(final Type returnType, final Annotation[] annotations) {
        final Class<?> rawType = Utils.getRawType(returnType);
        // Null declines any other return type, such as a plain String, while a raw Call2 without
        // type arguments is rejected just below.
        if (rawType != Call2.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        // The upper bound of the first argument is used, so Call2<? extends Foo> gives Foo as the
        // response type.
        final Type responseType = Utils.getParameterUpperBound(0, (ParameterizedType) returnType);

        final Executor executor = Utils.isAnnotationPresent(annotations, SkipCallbackExecutor.class) ? null : callbackExecutor;
        return new CallAdapterImpl(0, responseType, executor);
    }
}
