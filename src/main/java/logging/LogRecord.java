/*
 * Mutable holder for one logged event: its level, marker and argument array.
 */
package logging;

import markers.Marker;

public final class LogRecord {

   public int level;
   public Marker marker;
   public Object[] args;
}
