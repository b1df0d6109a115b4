// Stand-in for the ad-quality SDK's renamed callback holder: an owner object and the number of the
// action it stands for, handed to script functions and event dispatch (BaseCommandExecutor.dispatchEvent).
package app.dispatch;

public class Dispatcher {
    public final Object target;
    public final int kind;

    public Dispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
