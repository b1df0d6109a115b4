package io.buffer;

public abstract class Base642 {

   public static final byte[] encodeMap;

   static {
      // Touches ByteString first so its static state is set up before encoding.
      ByteString empty = ByteString.EMPTY;
      // Maps each 6-bit value to its ASCII byte, e.g. encodeMap[0] is 'A' and encodeMap[26] is
      // 'a'.
      encodeMap = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
      ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
   }
}
