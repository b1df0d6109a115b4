package ads.bridge;

/**
 * A Task that wraps an InitTask's runnable.
 *
 * <p>When executed, runs the wrapped entity's configHolder.
 */
public final class RunnableTask extends Task2 {
    public final InitTask entity;

    /**
     * Constructs a new RunnableTask.
     *
     * @param entity the entity whose enclosed runnable will be invoked
     */
    public RunnableTask(InitTask entity) {
        this.entity = entity;
    }

    @Override
    public final void execute() {
        entity.configHolder.run();
    }
}
