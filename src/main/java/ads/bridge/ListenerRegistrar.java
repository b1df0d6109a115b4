package ads.bridge;

import java.util.HashMap;

/**
 * A {@link Task2} that registers a listener with the attached {@link SignInRequest}.
 *
 * <p>When executed, this task puts a {@link RegisteredListener} for itself into the
 * request's params map under the given key and then schedules a flush.</p>
 *
 */
public final class ListenerRegistrar extends Task2 {

    /**
     * Reference to the {@link SignInRequest} that the listener will be attached to.
     */
    public final SignInRequest host;

    /**
     * The key under which the listener is registered.
     */
    public final ListenerKey key;

    /**
     * Creates a new listener registration task.
     *
     * @param host the {@link SignInRequest} instance to attach the listener to
     * @param key  the {@link ListenerKey} to use when registering the listener
     *
     */
    public ListenerRegistrar(SignInRequest host, ListenerKey key) {
        this.host = host;
        this.key = key;
    }

    @Override
    public final void execute() {

        ((HashMap) host.params).put(key, new RegisteredListener(this));


        SignInRequest.scheduleFlush(host);
    }
}
