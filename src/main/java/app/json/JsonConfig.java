/*
 * Reads the pool size once at class load from the kotlinx.serialization.json.pool.size system
 * property. It falls back to 2 << 20 (2,097,152) when the property is absent or not an integer, or
 * when reading it throws.
 */
package app.json;

import stdlib.Failure;
import stdlib.ResultKt;

import text.StringParsing;

public abstract class JsonConfig {
   public static final int poolSize;

   static {
      Object parsed;
      try {
         String property = System.getProperty("kotlinx.serialization.json.pool.size");
         if (property != null) {
            parsed = StringParsing.toIntOrNull(property);
         } else {
            parsed = null;
         }
      } catch (Throwable e) {
         // A thrown error is stored as a failure value, which the next check turns into null, so
         // it is handled like a missing property.
         parsed = ResultKt.createFailure(e);
      }

      if (parsed instanceof Failure) {
         parsed = null;
      }

      Integer configured = (Integer) parsed;
      int size;
      if (configured != null) {
         size = configured;
      } else {
         size = 2 << 20;
      }

      poolSize = size;
   }
}
