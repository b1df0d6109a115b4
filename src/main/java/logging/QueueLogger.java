/*
 * Logger that records each call as a LogRecord added to a queue. Every level reports enabled, and
 * each logging method picks a level before adding the record.
 */
package logging;

import loggers.Logger;
import markers.Marker;

import java.io.Serializable;
import java.util.Queue;

public final class QueueLogger implements Logger, Serializable {

   public String name;
   public Queue eventQueue;
   public Marker marker;

   /**
    * Stores only the level, this logger's marker and the given arguments.
    */
   public final void recordEvent(Object[] args, int level) {
      LogRecord event = new LogRecord();
      System.currentTimeMillis();
      event.level = level;
      event.marker = this.marker;
      Thread.currentThread().getName();
      event.args = args;
      // eventQueue must be set before the first log call, or this throws a NullPointerException.
      this.eventQueue.add(event);
   }

   @Override
   public final boolean isTraceEnabled() {
      return true;
   }

   @Override
   public final boolean isDebugEnabled() {
      return true;
   }

   @Override
   public final boolean isInfoEnabled() {
      return true;
   }

   @Override
   public final boolean isWarnEnabled() {
      return true;
   }

   @Override
   public final boolean isErrorEnabled() {
      return true;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final void info(String message) {
      // Level 2 with no arguments; warn uses 5 and error uses 4.
      recordEvent(null, 2);
   }

   @Override
   public final void warn(String message) {
      recordEvent(null, 5);
   }

   @Override
   public final void error(String message, Throwable throwable) {
      recordEvent(null, 4);
   }

   @Override
   public final void log(Object message) {
      // The message is wrapped in a one-element array, at level 4, the same level error uses.
      recordEvent(new Object[]{message}, 4);
   }
}
