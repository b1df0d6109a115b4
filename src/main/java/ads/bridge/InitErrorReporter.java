/*
 * Background check that reports a failed ad-quality initialization through the settings'
 * InitErrorCallback, naming either a missing network or a config load timeout.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InitErrorReporter extends Task2 {
   public final AdConfig6 engine;

   public InitErrorReporter(AdConfig6 engine) {
      this.engine = engine;
   }

   @Override
   public final void run() {
      AdConfig6 engine = this.engine;
      ConfigLoader loader;
      // loader and isLoading are each read while holding the engine's lock, then used after the
      // lock is released.
      synchronized(engine) {
         loader = engine.loader;
      }

      // A missing network takes priority: it is reported and the loading check is skipped.
      if (!loader.connectivity.isAvailable()) {
         InitErrorCallback reporter = this.engine.adFormat.controller.settings.reporter;
         reporter.fail(reporter.listener, ISAdQualityInitError.NO_NETWORK_CONNECTION, StringFog.decrypt("", ""));
         return;
      }

      engine = this.engine;
      boolean isLoading;
      synchronized(engine) {
         isLoading = engine.isLoading;
      }

      // CONFIG_LOAD_TIMEOUT is reported only when isLoading is false; while loading is still under
      // way, nothing is reported.
      if (!isLoading) {
         InitErrorCallback reporter = this.engine.adFormat.controller.settings.reporter;
         reporter.fail(reporter.listener, ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, StringFog.decrypt("", ""));
      }
   }
}
