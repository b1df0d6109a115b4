/*
 * Destination that takes bytes from a Buffer given a byte count, with flush, close and a timeout
 * accessor.
 */
package io.buffer;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {

   void write2(Buffer buffer, long byteCount);

   @Override
   void flush();

   RoomDatabase timeout();

   @Override
   void close();
}
