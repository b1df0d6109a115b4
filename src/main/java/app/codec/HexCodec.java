/*
 * Decodes a whole hex string to bytes through one shared decoder, and rewraps any failure as a
 * DecoderException that keeps the original message and cause.
 */
package app.codec;

import app.core2.DynamicHolder;

public abstract class HexCodec {
   public static final DynamicHolder decoder = new DynamicHolder(22);

   public static byte[] decode(String hex) {
      try {
         byte[] decoded = decoder.decodeHex(0, hex.length(), hex);
         return decoded;
      } catch (Exception e) {
         String msg = e.getMessage();
         throw new DecoderException("exception decoding Hex string: " + msg, e);
      }
   }
}
