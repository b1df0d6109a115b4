/*
 * Immutable pair of a key and an on/off flag, plus a static logger slot that all instances share
 * and that stays null until assigned.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SdkOptions {
   public static final String DEFAULT_KEY = StringFog.decrypt("", "");
   public final String key;
   public final boolean enabled;
   public static SdkLogger logger = null;

   static {
      // Each result is discarded; the block only makes these calls once, when the class is first
      // initialized.
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
   }

   public SdkOptions(String key, boolean enabled) {
      this.key = key;
      this.enabled = enabled;
   }
}
