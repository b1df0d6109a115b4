/*
 * When run, releases the handle of its RegisterListenerTask owner's target through
 * ResourceCleaner.
 */
package ads.bridge;

public final class CloseTask extends Task2 {
    public final RegisterListenerTask owner;

    public CloseTask(RegisterListenerTask registerListenerTask) {
        this.owner = registerListenerTask;
    }

    @Override
    public final void execute() {
        ResourceCleaner.release(owner.owner.target.handle);
    }
}
