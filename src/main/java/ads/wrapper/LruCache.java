/*
 * Serves as either a weighted least-recently-used map or a window over a FileChannel, depending on
 * the constructor. In the map form, put adds each entry's sizeOf weight to currentSize and
 * trimToSize evicts from the eldest end until the total fits. In the file form, maxSize is the
 * base added to every offset passed to a, and zza_3 reports currentSize. get, put and trimToSize
 * synchronize on the instance.
 */
package ads.wrapper;

import com.google.android.gms.internal.ads.fa_2;

import cache.CacheEntry;

import store.BoundedStore;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache implements fa_2
{
    public final Object store;
    public long maxSize;
    public long currentSize;

    public LruCache(long size, int mode)
    {
        switch (mode)
        {
            case 3:
                // access-ordered map, so the eldest entry is the least recently used
                this.store = new LinkedHashMap<>(100, 0.75F, true);
                this.maxSize = size;
                return;
            // currentSize starts at Long.MIN_VALUE, and the store is a bare Object.
            default:
                this.currentSize = Long.MIN_VALUE;
                this.store = new Object();
                this.maxSize = size;
                return;
        }
    }

    /**
     * maxSize holds the window's base position here, and currentSize holds the third argument,
     * which zza_3 returns.
     */
    public LruCache(FileChannel ch, long size, long offset)
    {
        this.store = ch;
        this.maxSize = size;
        this.currentSize = offset;
    }

    public LruCache()
    {
        this.maxSize = 0L;
        this.currentSize = -1L;
        this.store = new BoundedStore(8);
    }

    @Override
    public void a(MessageDigest[] digests, long offset, int length) throws IOException
    {
        // Example: with base 4096 and offset 100, length bytes are mapped from position 4196.
        long offset2 = this.maxSize + offset;
        var ch = (FileChannel) this.store;
        MappedByteBuffer buf = ch.map(FileChannel.MapMode.READ_ONLY, offset2, (long) length);

        buf.load();

        for (int i = 0; i < digests.length; i++)
        {
            var d = digests[i];
            ((Buffer) buf).position(0);
            d.update(buf);
        }
    }

    public synchronized Object get(Object key)
    {
        var entry = (CacheEntry) ((LinkedHashMap) this.store).get(key);
        return entry != null ? entry.value : null;
    }

    /**
     * Weight of one entry. The default of 1 makes maxSize an entry count, and overriding it lets
     * maxSize bound a total size instead.
     */
    public int sizeOf(Object value)
    {
        return 1;
    }

    /**
     * Hook run when an entry is evicted, replaced by an unequal value, or rejected for its weight.
     * By default it does nothing.
     */
    public void onEntryRemoved(Object key, Object value)
    {
    }

    public synchronized Object put(Object key, Object value)
    {
        int size = sizeOf(value);
        long longSize = size;

        // An entry whose weight reaches maxSize is never stored. With weight 1 and maxSize 1,
        // every put is reported as removed and returns null.
        if (longSize >= this.maxSize)
        {
            onEntryRemoved(key, value);
            return null;
        }

        // A null value adds no weight and is stored as a null mapping.
        if (value != null)
            this.currentSize += longSize;

        var previous = (CacheEntry) ((LinkedHashMap) this.store).put(key, value == null ? null : new CacheEntry(value, size));
        // The replaced entry's weight is subtracted so currentSize stays the sum of the stored
        // weights.
        if (previous != null)
        {
            this.currentSize -= (long) previous.size;
            if (! previous.value.equals(value))
                onEntryRemoved(key, previous.value);
        }

        // Trimming runs after the insert so the new entry counts. With maxSize 3 and weight 1, the
        // fourth distinct key evicts the least recently used entry.
        trimToSize(this.maxSize);
        return previous != null ? previous.value : null;
    }

    public synchronized void trimToSize(long limit)
    {
        // Because of access order, the iterator starts at the entry least recently read or
        // written.
        while (this.currentSize > limit)
        {
            Iterator iterator = ((LinkedHashMap) this.store).entrySet().iterator();
            var entry = (Map.Entry) iterator.next();
            var value = (CacheEntry) entry.getValue();
            this.currentSize -= (long) value.size;
            var key = entry.getKey();
            iterator.remove();
            onEntryRemoved(key, value.value);
        }
    }

    @Override
    public long zza_3()
    {
        return this.currentSize;
    }
}
