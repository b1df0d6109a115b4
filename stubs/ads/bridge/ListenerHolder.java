// Stand-in for the ad-quality SDK's renamed listener holder: the registration it holds, the listener put
// on the event bus and the handle released when it closes.
package ads.bridge;

public final class ListenerHolder {
    public final Registration target;

    public ListenerHolder(Registration target) {
        this.target = target;
    }

    public static final class Registration {
        public final Object listener;
        public final Object handle;

        public Registration(Object listener, Object handle) {
            this.listener = listener;
            this.handle = handle;
        }
    }
}
