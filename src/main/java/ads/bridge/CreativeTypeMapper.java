/*
 * Maps the creative-type name in args[0] to an AdUnit.AdCreativeType constant by comparing it with
 * three fixed strings; the dispatcher is not used.
 */
package ads.bridge;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class CreativeTypeMapper implements Extractor {
   @Override
   public final Object extract(ArrayList args, Dispatcher dispatcher) {
      String typeName = (String)args.get(0);
      byte index = -1;
      switch(typeName.hashCode()) {
      case -2102692847:
         if (typeName.equals(StringFog.decrypt("", ""))) {
            index = 2;
         }
         break;
      case -1357644918:
         if (typeName.equals(StringFog.decrypt("", ""))) {
            index = 1;
         }
         break;
      case 235669401:
         if (typeName.equals(StringFog.decrypt("", ""))) {
            index = 0;
         }
      }

      // Index 0 gives UNSUPPORTED_OR_UNKNOWN, 1 gives VIDEO and 2 gives DISPLAY. Any other name
      // keeps -1 and yields null, and a null name throws NullPointerException at hashCode.
      if (index != 0) {
         return index != 1 ? (index != 2 ? null : AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY) : AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
      } else {
         return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
      }
   }
}
