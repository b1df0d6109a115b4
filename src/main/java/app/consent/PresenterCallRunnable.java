/*
 * Posted by ActivityLifecycleTask to call its owner's presenter.notifyListeners() on the UI
 * thread; mode 0 and every other mode run that same call.
 */
package app.consent;

public final class PresenterCallRunnable implements Runnable {
    public final int mode;
    public final ActivityLifecycleTask owner;

    public PresenterCallRunnable(ActivityLifecycleTask owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.presenter.notifyListeners();
                return;
            default:
                this.owner.presenter.notifyListeners();
                return;
        }
    }
}
