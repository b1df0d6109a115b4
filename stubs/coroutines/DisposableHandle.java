// Stands for kotlinx.coroutines' DisposableHandle under its renamed name (coroutines.DisposableHandle).
package coroutines;

public interface DisposableHandle extends kotlinx.coroutines.DisposableHandle {
}
