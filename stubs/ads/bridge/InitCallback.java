// Stand-in for the ad-quality SDK's renamed init callback: the work to run once init is done.
package ads.bridge;

public class InitCallback implements Runnable {
    public final Runnable action;

    public InitCallback(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        if (action != null) action.run();
    }
}
