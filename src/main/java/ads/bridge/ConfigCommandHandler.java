/*
 * Applies named builder commands from the dispatcher, one per handle call, to a pending tracking
 * configuration and a yt_2 object. Numeric and on/off commands write into the TrackingSettings
 * inside the fo.ConfigWrapper held by commandState.config. Class commands set a TypeMatcher on the
 * yt_2 in listenerHolder, and the listener command writes to both. Each setter returns this so
 * calls can chain. The commit command instead stores the yt_2 in commandState.result and returns
 * commandState. Unknown names and thrown exceptions are both reported and yield null.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.dispatch.Dispatcher;

import java.util.ArrayList;
import java.util.List;

public final class ConfigCommandHandler extends BridgeBase implements ActionHandler {
   public static final String KEY_PRIMARY_CLASS = StringFog.decrypt("", "");
   public static final String KEY_SECONDARY_CLASS = StringFog.decrypt("", "");
   public static final String KEY_TERTIARY_CLASS = StringFog.decrypt("", "");
   public static final String KEY_LISTENER = StringFog.decrypt("", "");
   public static final String KEY_RETRY_DELAY = StringFog.decrypt("", "");
   public static final String KEY_TIMEOUT = StringFog.decrypt("", "");
   public static final String KEY_TIMEOUT_ENABLED = StringFog.decrypt("", "");
   public static final String KEY_BATCH_SIZE = StringFog.decrypt("", "");
   public static final String KEY_PAGE_SIZE = StringFog.decrypt("", "");
   public static final String KEY_PAGE_SIZE_ENABLED = StringFog.decrypt("", "");
   public static final String KEY_LIMIT = StringFog.decrypt("", "");
   public static final String KEY_LIMIT_ENABLED = StringFog.decrypt("", "");
   public static final String KEY_PRIORITY = StringFog.decrypt("", "");
   public static final String KEY_PRIORITY_ENABLED = StringFog.decrypt("", "");
   public static final String KEY_ENABLED = StringFog.decrypt("", "");
   public static final String KEY_COMMIT = StringFog.decrypt("", "");
   public static final String KEY_OFFSET_ENABLED = StringFog.decrypt("", "");
   public static final String KEY_OFFSET = StringFog.decrypt("", "");
   /**
    * Its value is expected to be a yt_2. Any other value makes the class, listener and commit
    * commands fail with ClassCastException, which handle reports before returning null.
    */
   public final yj.ValueHolder listenerHolder;
   /**
    * Holds the mode and sources from the constructor and the settings being built. After commit it
    * also holds the resulting yt_2, and handle returns it then.
    */
   public final ConfigHolder2 commandState = new ConfigHolder2();

   /**
    * Only stores the arguments and creates the two holders; the numbers given to super and to the
    * holders are passed on unchanged.
    */
   public ConfigCommandHandler(int mode, List sources) {
      super(13);
      this.commandState.config = new yj.ValueHolder(16);
      this.commandState.sources = sources;
      this.commandState.mode = mode;
      this.listenerHolder = new yj.ValueHolder(15);
   }

   @Override
   public final Object handle(PathInfo path, String name, ArrayList args, Dispatcher dispatcher, AdContext scope) {
      try {
         // Stays -1 when no known name matches, which sends control to the default branch below.
         byte index = -1;
         // The hash only narrows the choice and equals confirms the name, so a different string
         // with the same hash still ends at -1.
         switch(name.hashCode()) {
         case -1930334554:
            if (name.equals(KEY_LIMIT_ENABLED)) {
               index = 7;
            }
            break;
         case -1826216039:
            if (name.equals(KEY_SECONDARY_CLASS)) {
               index = 14;
            }
            break;
         case -994397843:
            if (name.equals(KEY_LIMIT)) {
               index = 6;
            }
            break;
         case -941967812:
            if (name.equals(KEY_BATCH_SIZE)) {
               index = 3;
            }
            break;
         case -770599694:
            if (name.equals(KEY_RETRY_DELAY)) {
               index = 0;
            }
            break;
         case -235079533:
            if (name.equals(KEY_ENABLED)) {
               index = 12;
            }
            break;
         case -213689933:
            if (name.equals(KEY_PAGE_SIZE_ENABLED)) {
               index = 5;
            }
            break;
         case 46561673:
            if (name.equals(KEY_OFFSET_ENABLED)) {
               index = 11;
            }
            break;
         case 94094958:
            if (name.equals(KEY_COMMIT)) {
               index = 17;
            }
            break;
         case 841006591:
            if (name.equals(KEY_PRIORITY)) {
               index = 8;
            }
            break;
         case 902024524:
            if (name.equals(KEY_TERTIARY_CLASS)) {
               index = 15;
            }
            break;
         case 923334616:
            if (name.equals(KEY_LISTENER)) {
               index = 16;
            }
            break;
         case 1080975014:
            if (name.equals(KEY_PRIORITY_ENABLED)) {
               index = 9;
            }
            break;
         case 1083215325:
            if (name.equals(KEY_PRIMARY_CLASS)) {
               index = 13;
            }
            break;
         case 1202614773:
            if (name.equals(KEY_TIMEOUT_ENABLED)) {
               index = 2;
            }
            break;
         case 1689765750:
            if (name.equals(KEY_PAGE_SIZE)) {
               index = 4;
            }
            break;
         case 1766229249:
            if (name.equals(KEY_TIMEOUT)) {
               index = 1;
            }
            break;
         case 1833576080:
            if (name.equals(KEY_OFFSET)) {
               index = 10;
            }
         }

         yj.ValueHolder holder = this.listenerHolder;
         ConfigHolder2 state = this.commandState;
         int value;
         // Indices 0 to 12 edit TrackingSettings, 13 to 15 edit the yt_2, 16 edits both, and 17
         // commits.
         switch(index) {
         // Integer commands unbox the argument directly, so a null argument throws
         // NullPointerException, which the catch below reports.
         case 0: {
            yj.ValueHolder config = state.config;
            value = (Integer)BridgeBase.getArgument(args, 0, Integer.class);
            ((TrackingSettings)((fo.ConfigWrapper)config.value).config).retryDelay = value;
            return this;
         }
         case 1: {
            yj.ValueHolder config = state.config;
            value = (Integer)BridgeBase.getArgument(args, 0, Integer.class);
            ((TrackingSettings)((fo.ConfigWrapper)config.value).config).timeout = value;
            return this;
         }
         // Boolean form of the timeout: true stores -1 and false stores Integer.MAX_VALUE, so an
         // argument of false leaves timeout at 2147483647. Cases 5, 7, 9 and 11 use the same
         // mapping for page size, limit, priority and offset.
         case 2: {
            yj.ValueHolder config = state.config;
            boolean enabled = (Boolean)BridgeBase.getArgument(args, 0, Boolean.class);
            // Its only effect is to throw NullPointerException when the holder is null, before any
            // field is written.
            config.getClass();
            value = 2147483647;
            if (enabled) {
               value = -1;
            }

            ((TrackingSettings)((fo.ConfigWrapper)config.value).config).timeout = value;
            return this;
         }
         case 3: {
            yj.ValueHolder config = state.config;
            value = (Integer)BridgeBase.getArgument(args, 0, Integer.class);
            ((TrackingSettings)((fo.ConfigWrapper)config.value).config).batchSize = value;
            return this;
         }
         case 4: {
            yj.ValueHolder config = state.config;
            value = (Integer)BridgeBase.getArgument(args, 0, Integer.class);
            ((TrackingSettings)((fo.ConfigWrapper)config.value).config).pageSize = value;
            return this;
         }
         // Same true-to-minus-one mapping as case 2, applied to pageSize.
         case 5: {
            yj.ValueHolder config = state.config;
            boolean enabled = (Boolean)BridgeBase.getArgument(args, 0, Boolean.class);
            config.getClass();
            value = 2147483647;
            if (enabled) {
               value = -1;
            }

            ((TrackingSettings)((fo.ConfigWrapper)config.value).config).pageSize = value;
            return this;
         }
         case 6: {
            yj.ValueHolder config = state.config;
            value = (Integer)BridgeBase.getArgument(args, 0, Integer.class);
            ((TrackingSettings)((fo.ConfigWrapper)config.value).config).limit = value;
            return this;
         }
         case 7: {
            yj.ValueHolder config = state.config;
            boolean enabled = (Boolean)BridgeBase.getArgument(args, 0, Boolean.class);
            config.getClass();
            value = 2147483647;
            if (enabled) {
               value = -1;
            }

            ((TrackingSettings)((fo.ConfigWrapper)config.value).config).limit = value;
            return this;
         }
         case 8: {
            yj.ValueHolder config = state.config;
            value = (Integer)BridgeBase.getArgument(args, 0, Integer.class);
            ((TrackingSettings)((fo.ConfigWrapper)config.value).config).priority = value;
            return this;
         }
         case 9: {
            yj.ValueHolder config = state.config;
            boolean enabled = (Boolean)BridgeBase.getArgument(args, 0, Boolean.class);
            config.getClass();
            value = 2147483647;
            if (enabled) {
               value = -1;
            }

            ((TrackingSettings)((fo.ConfigWrapper)config.value).config).priority = value;
            return this;
         }
         case 10: {
            yj.ValueHolder config = state.config;
            value = (Integer)BridgeBase.getArgument(args, 0, Integer.class);
            ((TrackingSettings)((fo.ConfigWrapper)config.value).config).offset = value;
            return this;
         }
         case 11: {
            yj.ValueHolder config = state.config;
            boolean enabled = (Boolean)BridgeBase.getArgument(args, 0, Boolean.class);
            config.getClass();
            value = 2147483647;
            if (enabled) {
               value = -1;
            }

            ((TrackingSettings)((fo.ConfigWrapper)config.value).config).offset = value;
            return this;
         }
         // Unlike the other on/off commands, the boolean is stored unchanged rather than mapped to
         // -1 or Integer.MAX_VALUE.
         case 12: {
            yj.ValueHolder config = state.config;
            boolean enabled = (Boolean)BridgeBase.getArgument(args, 0, Boolean.class);
            ((TrackingSettings)((fo.ConfigWrapper)config.value).config).enabled = enabled;
            return this;
         }
         // Cases 13 to 15 each replace field b with a new TypeMatcher built from the class
         // argument. They differ only in the first constructor number (2, 0 or 1), so a later
         // class command overwrites an earlier one.
         case 13: {
            Class type = (Class)BridgeBase.getArgument(args, 0, Class.class);
            ((com.google.android.gms.internal.ads.yt_2)holder.value).b = new TypeMatcher(2, type);
            return this;
         }
         case 14: {
            Class type = (Class)BridgeBase.getArgument(args, 0, Class.class);
            ((com.google.android.gms.internal.ads.yt_2)holder.value).b = new TypeMatcher(0, type);
            return this;
         }
         case 15: {
            Class type = (Class)BridgeBase.getArgument(args, 0, Class.class);
            ((com.google.android.gms.internal.ads.yt_2)holder.value).b = new TypeMatcher(1, type);
            return this;
         }
         // The same callback goes to the yt_2's field c and to the settings, so both refer to one
         // listener.
         case 16: {
            EventCallback callback = (EventCallback)BridgeBase.getArgument(args, 0, EventCallback.class);
            ((com.google.android.gms.internal.ads.yt_2)holder.value).c = callback;
            ((TrackingSettings)((fo.ConfigWrapper)state.config.value).config).listener = callback;
            return this;
         }
         // Ends a chain by returning commandState rather than this. result refers to the yt_2
         // object held in listenerHolder, not to a copy of it.
         case 17:
            state.result = (com.google.android.gms.internal.ads.yt_2)holder.value;
            return state;
         // An unknown name is reported against the call's path and returns null instead of this,
         // which breaks a chain.
         default:
            UnknownCommandError error = new UnknownCommandError(path, scope, StringFog.decrypt("", ""), name, 0);
            error.report(path.getPath());
            return null;
         }
      } catch (Exception e) {
         // Any exception from argument lookup, a cast or unboxing lands here. It is reported
         // against the path with a message built around the command name, and handle then returns
         // null.
         String pathName = path.getPath();
         StringBuilder builder = new StringBuilder();
         BridgeBase.appendParts("", "", name, builder);
         ErrorReporter.reportError(pathName, BridgeBase.finishMessage(builder, "", ""), e, (String)null);
      }

      return null;
   }
}
