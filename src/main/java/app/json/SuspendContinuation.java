/*
 * Continuation state for TreeReader.readObject. Its fields hold that method's locals across
 * suspensions. Resuming stores the result, sets the top bit of label and calls readObject again
 * with this object.
 */
package app.json;

import continuation.Continuation;
import continuation.ContinuationImpl;

import stdlib.RecursiveScope;

import java.util.LinkedHashMap;

public final class SuspendContinuation extends ContinuationImpl {
   public int label;
   public RecursiveScope scope;
   public TreeReader reader;
   public LinkedHashMap content;
   public String key;
   public int token;
   public Object result;
   public final TreeReader outer;

   public SuspendContinuation(TreeReader outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks the call as a resumption, not a fresh call.
      this.label |= 1 << 31;
      return TreeReader.readObject(this.outer, null, this);
   }
}
