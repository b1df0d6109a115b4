/*
 * Wraps an InitCallback as a Task2; running the task runs the callback.
 */
package ads.bridge;

public final class RunnableTask2 extends Task2 {
    public final InitCallback runnable;

    public RunnableTask2(InitCallback r) {
        this.runnable = r;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }
}
