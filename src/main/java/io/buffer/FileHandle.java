/*
 * Wraps a RandomAccessFile and tracks whether it is closed and how many sources are open. The
 * ReentrantLock guards the closed flag and stream count, and the object monitor guards the file
 * calls themselves. Once closed, newSource and size throw IllegalStateException.
 */
package io.buffer;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandle implements Closeable {

   public final RandomAccessFile file;
   public final ReentrantLock lock = new ReentrantLock();
   public boolean closed;
   public int openStreamCount;

   public FileHandle(RandomAccessFile file) {
      this.file = file;
   }

   public final FileSource newSource(long fileOffset) {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         if (closed) {
            throw new IllegalStateException("closed");
         }

         // Counted under the lock, so a concurrent close sees this stream.
         ++openStreamCount;
      } finally {
         lock.unlock();
      }

      // The source is built after the lock is released.
      return new FileSource(this, fileOffset);
   }

   @Override
   public final void close() {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         if (closed) {
            // A second close does nothing.
            return;
         }

         closed = true;
         // With streams counted as open, the file itself is not closed here.
         if (openStreamCount != 0) {
            return;
         }
      } finally {
         lock.unlock();
      }

      // The file is closed under the monitor, apart from the ReentrantLock.
      synchronized (this) {
         try {
            file.close();
         } catch (IOException e) {
            // The IOException reaches the caller unchanged, even though close declares none.
            throw rethrow(e);
         }
      }
   }

   public final long size() throws IOException {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         if (closed) {
            throw new IllegalStateException("closed");
         }
      } finally {
         lock.unlock();
      }

      synchronized (this) {
         // The closed check and the length read happen under different locks.
         return file.length();
      }
   }

   // Passes a checked exception through close(), which declares none.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
