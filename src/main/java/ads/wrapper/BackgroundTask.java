/*
 * Runs one of three background jobs, chosen by which constructor was used. Each constructor fixes
 * kind and stores its argument as payload, and onStop casts payload back according to kind. The
 * overlay job looks up a bitmap in the registry's bitmap store, may blur it with RenderScript, and
 * posts a drawable to the main handler. The ad job builds an entry from the ad and registers it
 * while holding the ad's lock. The debug job asks the ad ID client for the flag and publishes it
 * into DebugLogState under that class's lock.
 */
package ads.wrapper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.google.android.gms.internal.ads.ax;
import com.google.android.gms.internal.ads.gw;
import com.google.android.gms.internal.ads.rv;

import ads.bridge.ArgumentParser;

import adid.AdIdClient;

import core.BlurSettings;
import core.Registry;

import logging.AdLog;
import logging.DebugLogState;

import overlay.OverlayBackground;

import services.ServiceRecoverableException;
import services.ServiceUnavailableException;

import tasks.PostedTask;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class BackgroundTask extends DelegatingBase {
   // 0: refresh the debug logging flag, 1: register an ad entry, 2: load the overlay background
   public final int kind;
   /**
    * Its runtime type must match kind, because onStop casts it without checking.
    */
   public final Object payload;
   
   public BackgroundTask (ax ad) {
      super(0);
      this.kind = 1;
      // Only this constructor rejects null; the other two constructors store their argument
      // unchecked.
      this.payload =  Objects.requireNonNull(ad);
   }
   
   public BackgroundTask (Context context) {
      super(0);
      this.kind = 0;
      this.payload = context;
   }
   
   public BackgroundTask (OverlayBackground overlay) {
      super(0);
      this.kind = 2;
      this.payload = overlay;
   }
   
   @Override
   public final void onStop() {
      boolean enabled = false;
      switch(this.kind) {
         // Runs for kind 2 and for any value other than 0 or 1; nothing is posted when the store
         // holds no bitmap for the key.
         default: {
            OverlayBackground overlay = (OverlayBackground)this.payload;
            ArgumentParser store = Registry.INSTANCE.bitmapStore;
            Integer key = overlay.config.blur.bitmapKey;
            Bitmap bitmap = (Bitmap)((ConcurrentHashMap)store.entries).get(key);
            if (bitmap != null) {
               BlurSettings settings = overlay.config.blur;
               boolean blurEnabled = settings.blurEnabled;
               float radius = settings.blurRadius;
               Context context = overlay.context;
               BitmapDrawable drawable;
               // RenderScript blur only accepts radii in (0, 25]
               if (blurEnabled && !(radius <= 0.0F) && !(radius > 25.0F)) {
                  RenderScript rs = null;
                  try {
                     Bitmap input = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                     // output is built from input and then overwritten with the blur result.
                     Bitmap output = Bitmap.createBitmap(input);
                     rs = RenderScript.create(context);
                     ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                     Allocation inputAllocation = Allocation.createFromBitmap(rs, input);
                     Allocation outputAllocation = Allocation.createFromBitmap(rs, output);
                     script.setRadius(radius);
                     script.setInput(inputAllocation);
                     script.forEach(outputAllocation);
                     // Copies the blurred pixels into output before the allocations are destroyed.
                     outputAllocation.copyTo(output);
                     inputAllocation.destroy();
                     outputAllocation.destroy();
                     script.destroy();
                     drawable = new BitmapDrawable(context.getResources(), output);
                  } catch (RuntimeException e) {
                     // If any RenderScript step throws a RuntimeException, the unblurred bitmap is
                     // used instead, so a failed blur still posts a drawable.
                     drawable = new BitmapDrawable(context.getResources(), bitmap);
                  } finally {
                     // rs stays null if RenderScript.create threw, so the context is destroyed
                     // only when it was made, on both the success and failure paths.
                     if (rs != null) {
                        rs.destroy();
                     }
                  }
               } else {
                  drawable = new BitmapDrawable(context.getResources(), bitmap);
               }

               // The drawable is handed to the main thread through the handler rather than used
               // here.
               AdUtil.mainHandler.post(new PostedTask(19, this, drawable));
            }
            return;
         }
         case 1: {
            ax ad = (ax)this.payload;
            gw entry = new gw(ad.e, ad.f.a);
            // Registration happens while holding ad.a, so it is serialized with other code that
            // locks the same object.
            synchronized(ad.a) {
               try {
                  rv registry = Registry.INSTANCE.adRegistry;
                  rv.p(ad.h, entry);
               } catch (IllegalArgumentException e) {
                  int level = LOG.level;
                  AdLog.warn(5);
               }
            }
            return;
         }
         case 0: {
            try {
               // enabled stays false when any listed exception is thrown, so a failed lookup turns
               // debug logging off.
               enabled = AdIdClient.isDebugLoggingEnabled((Context)this.payload);
            } catch (IOException | IllegalStateException | ServiceUnavailableException | ServiceRecoverableException e) {
               int level = LOG.level;
               AdLog.error();
            }

            // Both fields are written under one lock so a reader holding it sees initialized and
            // enabled as a consistent pair.
            synchronized(DebugLogState.lock) {
               DebugLogState.initialized = true;
               DebugLogState.enabled = enabled;
            }

            int length = String.valueOf(enabled).length();
            // The capacity covers the 38-character prefix plus the flag text, for example 38 + 5 =
            // 43 for "false".
            String message = new StringBuilder(length + 38).append("Update ad debug logging enablement as ").append(enabled)
                  .toString();
            int level = LOG.level;
            AdLog.info(message);
            return;
         }
      }
   }

}
