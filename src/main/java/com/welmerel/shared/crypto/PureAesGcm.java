/*
 * Holds the AES-GCM sizes and builds the AES substitution table once, when the class loads. The
 * table is computed from exponent and logarithm tables over GF(2^8) rather than written out as a
 * literal. GHash and GcmException are nested holders declared here without methods.
 */
package com.welmerel.shared.crypto;

public final class PureAesGcm {
  public static final int $stable = 8;
  public static final PureAesGcm INSTANCE = new PureAesGcm();
  private static final int BLOCK = 16;
  private static final int IV_LEN = 12;
  private static final int TAG_LEN = 16;
  private static final int[] RCON = {1, 2, 4, 8, 16, 32, 64, 128, 27, 54, 108, 216, 171, 77};
  /**
   * SBOX is filled during static initialisation, so buildSbox must stay free of instance state; it
   * does not read RCON.
   */
  private static final int[] SBOX = buildSbox();

  // AES S-box: multiplicative inverse in GF(2^8) followed by the affine transform.
  private static int[] buildSbox() {
    int[] sbox = new int[256];
    int[] exp = new int[255];
    int[] log = new int[256];
    int value = 1;
    // 3 generates every nonzero element of the field, so 255 steps of multiplying by 3 give each
    // nonzero byte exactly one exponent, filling log for indices 1 to 255.
    for (int power = 0; power < 255; power++) {
      exp[power] = value;
      log[value] = power;
      // value * 3 in GF(2^8)
      int multiplicand = value & 0xff;
      int multiplier = 3;
      int product = 0;
      for (int bit = 0; bit < 8; bit++) {
        if ((multiplier & 1) != 0) {
          product ^= multiplicand;
        }
        // The top bit is captured before the shift, because the shift masks it away; when it was
        // set, XOR with 0x1b reduces the result back into eight bits modulo the AES field
        // polynomial.
        int highBit = multiplicand & 0x80;
        multiplicand = multiplicand << 1 & 0xff;
        if (highBit != 0) {
          multiplicand ^= 0x1b;
        }
        multiplier >>= 1;
      }
      value = product & 0xff;
    }
    // Zero has no inverse or logarithm, so its entry is set directly; 99 is what the affine step
    // below yields for an inverse of 0.
    sbox[0] = 99;
    for (int i = 1; i < 256; i++) {
      // The inverse is exp of minus log(i): for i=1, log[1]=0 gives exp[(255-0)%255] = exp[0] = 1,
      // and the modulo keeps index 255 from overrunning exp.
      int inverse = exp[(255 - log[i]) % 255];
      sbox[i] = (inverse
          ^ ((inverse << 1 | inverse >>> 7) & 0xff)
          ^ ((inverse << 2 | inverse >>> 6) & 0xff)
          ^ ((inverse << 3 | inverse >>> 5) & 0xff)
          ^ ((inverse << 4 | inverse >>> 4) & 0xff)
          ^ 0x63) & 0xff;
    }
    return sbox;
  }

  public static final class GHash {
    private long hHi;
    private long hLo;
    private byte[] y;
  }

  public static final class GcmException extends Exception {
    public static final int $stable = 8;
  }
}
