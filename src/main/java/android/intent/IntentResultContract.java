/*
 * Abstract contract whose subclasses build the Intent to launch from an input and turn the
 * returned result code and Intent into an output.
 */
package android.intent;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;
import android.content.Context;
import android.content.Intent;

public abstract class IntentResultContract {
   public abstract Intent createIntent(Context context, Object input);

   /**
    * Returns null by default, so no immediate result is offered and the Intent is launched as
    * usual.
    */
   public SynchronousResult getSynchronousResult(Context context, Object input) {
      return null;
   }

   public abstract Object parseResult(int resultCode, Intent intent);
}
