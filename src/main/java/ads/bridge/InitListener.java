/*
 * Holds the init task it was created for; InitTask3 registers one with the session manager.
 */
package ads.bridge;

public final class InitListener
{
    public final InitTask3 initTask;

    public InitListener(final InitTask3 initTask) {
        this.initTask = initTask;
    }
}
