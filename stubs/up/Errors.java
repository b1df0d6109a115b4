// Stands for RxJava's ExceptionHelper under the renamed name up.Errors: hands wrapping a checked error on to RxJava's.
package up;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

public final class Errors {
    private Errors() {
    }

    public static RuntimeException propagate(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
