/*
 * Closeable origin of bytes that reads into a Buffer given a byte count, with a timeout accessor.
 */
package io.buffer;

import java.io.Closeable;

public interface Source extends Closeable {

   long read(Buffer sink, long byteCount);

   RoomDatabase timeout();
}
