// Stands for kotlin.coroutines.Continuation under a renamed name (continuations.SuspendBlock), as a suspend
// function's last parameter.
package continuations;

public interface SuspendBlock extends kotlin.coroutines.Continuation {
}
