/*
 * Holds a context and two arrays of equal capacity, values and thread-local elements, with an
 * index that starts at 0.
 */
package coroutine.context;

import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalStack {

   public final CoroutineContext context;
   public final Object[] values;
   public final ThreadLocalElement[] elements;
   public int index;

   public ThreadLocalStack(int capacity, CoroutineContext context) {
      this.context = context;
      this.values = new Object[capacity];
      this.elements = new ThreadLocalElement[capacity];
   }
}
