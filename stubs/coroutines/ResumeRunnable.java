// Stands for the runnable kotlinx.coroutines' Android HandlerContext posts to resume a delayed continuation, under
// its renamed name (coroutines.ResumeRunnable).
package coroutines;

public interface ResumeRunnable extends Runnable {
}
