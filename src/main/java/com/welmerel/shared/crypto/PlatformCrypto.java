/*
 * Holds one shared instance and exposes a fixed string prefix through a static getter, so callers
 * read the prefix without creating an object.
 */
package com.welmerel.shared.crypto;

public final class PlatformCrypto {
  public static final int $stable = 0;
  public static final PlatformCrypto INSTANCE = new PlatformCrypto();
  private static final String PREFIX = "ENC1:";

  public static String getPREFIX() {
    return PREFIX;
  }
}
