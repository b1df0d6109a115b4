// Stands for androidx.arch.core's TaskExecutor under its renamed name (tasks.ExecutorBase); the shrunk build kept
// none of its methods on the renamed subclasses.
package tasks;

public abstract class ExecutorBase {
}
