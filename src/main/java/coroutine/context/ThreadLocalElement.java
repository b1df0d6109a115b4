/*
 * Coroutine context element that carries one value for a ThreadLocal. Its key wraps the
 * ThreadLocal, so lookups and removals match it by that ThreadLocal. restore installs the carried
 * value and returns the previous one, and set writes any value straight back; passing restore's
 * result to set undoes the install.
 */
package coroutine.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ThreadLocalKey;

public final class ThreadLocalElement implements Element {

   public final ThreadLocal threadLocal;
   public final ThreadLocalKey key;
   public final Object value;

   public ThreadLocalElement(Object value, ThreadLocal threadLocal) {
      this.value = value;
      this.threadLocal = threadLocal;
      // Built from the ThreadLocal, so two elements for the same ThreadLocal share a key.
      this.key = new ThreadLocalKey(threadLocal);
   }

   public final void set(Object value) {
      threadLocal.set(value);
   }

   // Installs this element's value and hands back the value that was there before.
   public final Object restore(CoroutineContext context) {
      Object oldValue = threadLocal.get();
      threadLocal.set(value);
      return oldValue;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      // A single element, so the operation runs exactly once with this element.
      return operation.invoke(initial, this);
   }

   @Override
   public final Element get(Key key) {
      // Answers only for its own key; any other key gives null.
      return this.key.equals(key) ? this : null;
   }

   @Override
   public final Key getKey() {
      return key;
   }

   @Override
   public final CoroutineContext minusKey(Key contextKey) {
      // Removing its own key leaves an empty context; any other key leaves this element.
      return this.key.equals(contextKey) ? EmptyCoroutineContext.INSTANCE : this;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return Element.DefaultImpls.plus(this, context);
   }

   @Override
   public final String toString() {
      return "ThreadLocal(value=" + value + ", threadLocal = " + threadLocal + ")";
   }
}
