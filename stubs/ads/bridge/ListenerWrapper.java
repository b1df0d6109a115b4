// Stand-in for the ad-quality SDK's renamed base of its media-player listener wrappers: the
// listener that was set before, which the wrapper still calls.
package ads.bridge;

public abstract class ListenerWrapper {
    public final Object listener;

    public ListenerWrapper(Object listener) {
        this.listener = listener;
    }
}
