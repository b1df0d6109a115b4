// Stand-in for the renamed entry of the ads code's LRU cache (ads.wrapper.LruCache): a value and the
// size it counts for.
package cache;

public final class CacheEntry {
    public final Object value;
    public final int size;

    public CacheEntry(Object value, int size) {
        this.value = value;
        this.size = size;
    }
}
