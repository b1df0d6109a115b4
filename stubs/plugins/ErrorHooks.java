// Stands for RxJavaPlugins under the renamed name plugins.ErrorHooks: hands a task's uncaught error on to RxJava's.
package plugins;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ErrorHooks {
    private ErrorHooks() {
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
