// Stands for RxJava's EmptyDisposable under the renamed name disposal.EmptyDisposable: the handle a disposed
// worker returns, whose dispose() has nothing to cancel.
package disposal;

import disposable.Disposable;

public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }
}
