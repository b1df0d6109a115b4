/*
 * Task runner base that also keeps a lazily created AdConfig6 in a static field, shared through a
 * synchronized getter.
 */
package ads.bridge;

public abstract class BaseTaskRunner extends Tasks.Runner {

    public static AdConfig6 instance;

    public static synchronized AdConfig6 getInstance() {
        if (instance == null) {
            instance = new AdConfig6();
        }
        return instance;
    }

    public BaseTaskRunner(int value, boolean flag) {
        super(value, flag);
    }
}
