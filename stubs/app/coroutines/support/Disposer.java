// Stands for kotlinx.coroutines' DisposableHandle under a renamed name (app.coroutines.support.Disposer): dispose().
package app.coroutines.support;

public interface Disposer extends kotlinx.coroutines.DisposableHandle {
}
