// Stand-in for the renamed store with a fixed capacity that ads.wrapper.LruCache's empty form holds.
package store;

public final class BoundedStore {
    public final int capacity;

    public BoundedStore(int capacity) {
        this.capacity = capacity;
    }
}
