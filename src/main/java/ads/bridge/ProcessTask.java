package ads.bridge;

/**
 * A {@link Task2} that posts the wrapped {@link Task} via
 * {@link ThreadUtils#postToBackgroundThread}.
 *
 */
public final class ProcessTask extends Task2 {
    public final Task2 task;

    /**
     * Creates a new {@code ProcessTask} instance.
     *
     * @param task the {@link Task} to be posted
     */
    public ProcessTask(Task2 task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        ThreadUtils.postToBackgroundThread(task);
    }
}
