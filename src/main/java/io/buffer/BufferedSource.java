/*
 * Source with its own buffer and typed, string, line and byte-string reads. It can also serve as a
 * ReadableByteChannel or an InputStream.
 */
package io.buffer;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {

   String readString(Charset charset);

   long readUtf8Line() throws EOFException;

   InputStream inputStream();

   Buffer buffer();

   /**
    * request answers with a boolean, while require declares EOFException.
    */
   boolean request(long byteCount);

   void require(long byteCount) throws EOFException;

   boolean exhausted();

   String readUtf8LineStrict() throws EOFException;

   void read2(Buffer sink, long byteCount) throws EOFException;

   String readUtf8(long byteCount) throws EOFException;

   boolean rangeEquals(long offset, ByteString byteString);

   byte readByte();

   ByteString readByteString(long byteCount);

   void readFully(byte[] sink) throws EOFException;

   int readInt();

   long readLong() throws EOFException;

   short readShort();

   void skip(long byteCount);

   long readAll(BufferedSink sink);

   byte[] readByteArray();

   /**
    * Matches upcoming bytes against a list of ByteString options and returns an int.
    */
   int select(SegmentList options);
}
