// Stands for okio's ByteString under its renamed name (io.buffer.ByteString): an immutable run of bytes (data, as the
// renamed code reads it); encodeUtf8 hands on to okio.ByteString's.
package io.buffer;

public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public final byte[] data;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public static ByteString encodeUtf8(String s) {
        return new ByteString(okio.ByteString.encodeUtf8(s).toByteArray());
    }
}
