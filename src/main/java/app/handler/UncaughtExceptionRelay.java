/*
 * Coroutine exception handler that, only on Android API levels 26 and 27, finds the thread's
 * uncaught-exception pre-handler through reflection and forwards the exception to it. The
 * reflective Method is looked up once and cached in a volatile field. That field starts as this
 * object to mean "not yet looked up". A failed or unsuitable lookup caches null, and the relay
 * then does nothing.
 */
package app.handler;

import android.os.Build;

import context.AbstractElement;
import context.CoroutineContext;

import coroutines.ExceptionHandler;
import coroutines.ExceptionHandlerKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtExceptionRelay extends AbstractElement implements ExceptionHandler {
   // Holds this object until the lookup has run, then the found Method or null.
   private volatile Object _preHandler = this;

   public UncaughtExceptionRelay() {
      super(ExceptionHandlerKey.KEY);
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
      int sdk = Build.VERSION.SDK_INT;
      // This covers levels 26 and 27 only; on every other level the exception is not forwarded.
      if (26 <= sdk && sdk < 28) {
         Object cached = this._preHandler;
         Thread.UncaughtExceptionHandler preHandler = null;
         Method getter;
         if (cached != this) {
            getter = (Method) cached;
         } else {
            try {
               getter = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
               // Only a public static method can be invoked with a null receiver, so any other
               // shape counts as not found.
               if (!Modifier.isPublic(getter.getModifiers()) || !Modifier.isStatic(getter.getModifiers())) {
                  getter = null;
               }
            } catch (Throwable e) {
               getter = null;
            }

            // Caching null as well stops the lookup from being repeated once the method is known
            // to be absent.
            this._preHandler = getter;
         }

         Object result = null;
         if (getter != null) {
            result = getter.invoke(null, (Object[]) null);
         }

         // instanceof also rejects a null result, so a missing pre-handler is skipped.
         if (result instanceof Thread.UncaughtExceptionHandler) {
            preHandler = (Thread.UncaughtExceptionHandler) result;
         }

         if (preHandler != null) {
            preHandler.uncaughtException(Thread.currentThread(), exception);
         }
      }

   }
}
