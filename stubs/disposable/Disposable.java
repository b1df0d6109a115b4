// Stands for RxJava's Disposable under the renamed name disposable.Disposable, as R8 shrank it for the
// main-thread scheduler (app/scheduler): only dispose() is called.
package disposable;

public interface Disposable {
    void dispose();
}
