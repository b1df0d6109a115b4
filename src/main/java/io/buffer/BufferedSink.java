/*
 * Sink with its own buffer and typed writes that each return a BufferedSink, so calls can be
 * chained. It can also serve as a WritableByteChannel.
 */
package io.buffer;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {

   Buffer buffer();

   /**
    * The start index comes before the byte array.
    */
   BufferedSink writeRange(int beginIndex, byte[] source);

   long writeAll(Source source);

   @Override
   void flush();

   BufferedSink write(byte[] source);

   BufferedSink writeUtf8(String string);

   BufferedSink writeByte(int byte0);

   BufferedSink writeInt(int i);

   BufferedSink writeLong(long v);

   BufferedSink writeShort(int s);

   BufferedSink writeByteString(ByteString byteString);
}
