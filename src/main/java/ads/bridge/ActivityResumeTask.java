/*
 * Runs as a task that reports a resume of its owner's activity to the owner's ad manager lifecycle
 * listener.
 */
package ads.bridge;

public final class ActivityResumeTask extends Task2 {
    public final AdShowTask owner;

    public ActivityResumeTask(AdShowTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.adManager.lifecycleListener.onActivityResumed(this.owner.activity);
    }
}
