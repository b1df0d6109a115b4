/*
 * Builds a new object on each zzb call, choosing what to build by kind. The source supplies the
 * input and is cast according to kind.
 */
package ads.wrapper;

import android.content.Context;

import com.google.android.gms.internal.ads.br_2;
import com.google.android.gms.internal.ads.c10;
import com.google.android.gms.internal.ads.d8;
import com.google.android.gms.internal.ads.es1;
import com.google.android.gms.internal.ads.ew;
import com.google.android.gms.internal.ads.gx;
import com.google.android.gms.internal.ads.hx;
import com.google.android.gms.internal.ads.xo1;

import signals.SignalSource;

public final class ServiceFactory implements es1 {

   public final es1 source;
   public final int kind;

   public ServiceFactory (es1 source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object zzb() {
      switch(this.kind) {
         // Kinds 0 and 1 both read a Context from a c10 source and differ only in the object built
         // around it.
         case 0: {
            Context context = ((c10)this.source).a();
            return new ContextService(context);
         }
         case 1: {
            Context context = ((c10)this.source).a();
            return new SignalSource(context);
         }
         // Any kind other than 0 or 1 expects an ew source and combines its value with the
         // executor hx.a in a new br_2.
         default: {
            gx executor = hx.a;
            xo1.b(executor);
            d8 dependency = ((ew)this.source).a();
            return new br_2(15, executor, dependency);
         }
      }
   }

}
