/*
 * Closeable handle that, when closed, looks up its key in the owner's tracker and releases the
 * matching entry, so a try-with-resources block frees a tracked cache entry.
 */
package app.cache;

import holder.Owner;

import tracked.Entry;

import tracking.Tracker;

public final class CacheEntryHandle implements AutoCloseable {
   public final String key;
   public final Owner owner;

   public CacheEntryHandle(String key, Owner owner) {
      this.key = key;
      this.owner = owner;
   }

   @Override
   public final void close() {
      Tracker tracker = (Tracker) this.owner.delegate;
      Entry entry = (Entry) tracker.entries.get(this.key);
      // A key no longer in the tracker gives null, so closing twice or after the entry is gone
      // does nothing.
      if (entry != null) {
         tracker.release(entry);
      }

   }
}
