/*
 * Shared default instance of the parent writer type, built with kind 2 and a zero flag.
 */
package app.json;

public final class ByteWriterDefaults extends androidx.datastore.preferences.protobuf.k {
   public static final ByteWriterDefaults DEFAULT = new ByteWriterDefaults(2, (byte) 0);

   public ByteWriterDefaults(int kind, byte flag) {
      super(kind, flag);
   }
}
