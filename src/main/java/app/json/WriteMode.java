/*
 * Two distinct instances, PLAIN and QUOTED, made once at class load; they carry no state, so only
 * their identity tells them apart.
 */
package app.json;

public final class WriteMode {
   public static final WriteMode PLAIN;
   public static final WriteMode QUOTED;

   static {
      WriteMode mode = new WriteMode();
      PLAIN = mode;
      mode = new WriteMode();
      QUOTED = mode;
   }
}
