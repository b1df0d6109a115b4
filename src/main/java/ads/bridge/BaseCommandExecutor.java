package ads.bridge;

import android.text.TextUtils;

import app.dispatch.Dispatcher;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Base adapter for a specific ad network SDK.
 *
 * <p>Runs named commands through registered {@link Extractor} handlers, resolves classes by
 * name and dispatches ad events.</p>
 */
public abstract class BaseCommandExecutor extends StringUtils implements ActionHandler {

    /**
     * Creates the adapter.
     *
     * @param param adapter name, also used as the tag for reported errors
     */
    public BaseCommandExecutor(String param) {
        super(13);
        this.name = param;
    }


    public final String name;

    /**
     * Cached name computed by {@link #computeName()}.
     */
    public String cachedName;

    /**
     * Name that, when set, takes precedence over the computed one.
     */
    public String overrideName;

    /**
     * Registry of method handlers keyed by their command names.
     */
    public HashMap handlers;

    /**
     * Dispatches the execution of a named adapter command to a registered handler.
     *
     * <p>Looks up the {@link Extractor} for the command in {@link #handlers} and delegates
     * to {@link Extractor#extract(ArrayList, Dispatcher)}. If no handler is registered,
     * the missing command is reported and {@code null} is returned.</p>
     *
     * <p>Any exception thrown during command execution is reported with the adapter name
     * and command name, and {@code null} is returned.</p>
     *
     * @param dataFollower the event reporter for the current run
     * @param methodName   the name of the command to run
     * @param adDataList   the command arguments
     * @param dispatcher   the dispatcher passed to the handler
     * @param adContext    the current ad context
     * @return the result of command execution, or {@code null}
     */
    @Override
    public final Object handle(PathInfo dataFollower, String methodName, ArrayList adDataList, Dispatcher dispatcher, AdContext adContext) {
        Extractor extractor = (Extractor) handlers.get(methodName);
        String writableName = name;

        try {
            if (extractor != null) {
                return extractor.extract(adDataList, dispatcher);
            } else {
                new MissingHandler(dataFollower, adContext, writableName, methodName, 0).report(writableName);
                return null;
            }
        } catch (Exception e) {
            StringBuilder logStringBuilder = new StringBuilder();
            logStringBuilder.append(StringFog.decrypt("", ""))
                    .append(writableName);

            appendValue("", "", methodName, logStringBuilder);

            String stageString = finishMessage(logStringBuilder, "", "");
            ErrorReporter.reportError(writableName, stageString, e, null);
        }

        return null;
    }

    /**
     * @return true if this adapter is a {@link StubAdapter}
     */
    public boolean isStubAdapter() {
        return this instanceof StubAdapter;
    }

    /**
     * @return true if this adapter is a {@link NavigationContent}
     */
    public boolean isT6Instance() {
        return false;
    }

    public boolean isNavigationContent() {
        return this instanceof NavigationContent;
    }

    /**
     * Returns a cached string representation of the adapter.
     *
     * <p>This method returns the cached name if available,
     * or invokes {@link #computeName()} to construct and cache the name if not already set.
     *
     * @return the adapter's string representation
     */
    public synchronized final String getCachedName() {
        if (TextUtils.isEmpty(cachedName) || cachedName.equals(StringFog.decrypt("", ""))) {
            cachedName = computeName();
        }
        return cachedName;
    }

    /**
     * Loads the class associated with the given {@link String} name.
     *
     * <p>Names containing a marker string are loaded with {@link Class#forName(String)}.
     * Primitive type names map to their primitive classes, and any other name is resolved
     * through the adapter-specific {@link #findClass(String)}.</p>
     *
     * <p>If an error occurs during class loading and {@code logErrors} is set, the
     * exception is reported together with the requested class name.</p>
     *
     * @param name the class name to resolve
     * @param logErrors whether to log any error
     * @return the resolved {@link Class} object, or {@code null} if the class cannot be found
     */
    public final Class loadClass(String name, boolean logErrors) {
        try {
            if (name.contains(StringFog.decrypt("", ""))) {
                String tag = ReflectUtils.TAG;
                try {
                    return Class.forName(name);
                } catch (Throwable e) {
                    if (logErrors) {
                        ErrorReporter.reportError(ReflectUtils.TAG,
                                StringFog.decrypt("", "") + name
                                + StringFog.decrypt("", ""), e, null);
                    }
                    return null;
                }
            }

            // Case labels are the hash codes of the primitive type names
            switch (name.hashCode()) {
                case -1325958191:
                    if (name.equals(TYPE_DOUBLE)) {
                        return double.class;
                    }
                    break;
                case 104431:
                    if (name.equals(TYPE_INT)) {
                        return int.class;
                    }
                    break;
                case 3029738:
                    if (name.equals(TYPE_BOOLEAN)) {
                        return boolean.class;
                    }
                    break;
                case 3039496:
                    if (name.equals(TYPE_BYTE)) {
                        return byte.class;
                    }
                    break;
                case 3052374:
                    if (name.equals(TYPE_CHAR)) {
                        return char.class;
                    }
                    break;
                case 3327612:
                    if (name.equals(TYPE_LONG)) {
                        return long.class;
                    }
                    break;
                case 3625364:
                    if (name.equals(TYPE_VOID)) {
                        return void.class;
                    }
                    break;
                case 97526364:
                    if (name.equals(TYPE_FLOAT)) {
                        return float.class;
                    }
                    break;
                case 109413500:
                    if (name.equals(TYPE_SHORT)) {
                        return short.class;
                    }
                    break;
                default:
                    break;
            }
            return findClass(name);
        } catch (Throwable e) {
            if (logErrors) {
                StringBuilder logStringBuilder = new StringBuilder();
                appendValue("", "", name, logStringBuilder);
                String stageString = finishMessage(logStringBuilder, "", "");
                ErrorReporter.reportError(this.name, stageString, e, null);
            }
        }
        return null;
    }

    /**
     * Returns the adapter's human-readable name.
     *
     * <p>If an override name was previously set, it is returned;
     * otherwise the cached name from {@link #getCachedName()} is used.</p>
     *
     * @return the adapter name
     */
    public String getName() {
        return overrideName != null ? overrideName : getCachedName();
    }

    /**
     * Dispatches an ad-related event.
     *
     * <p>The caller is prepended to the parameters, the event is sent to the dispatcher's
     * {@link PathInfo}, and two {@link EventDispatchTask}s are posted: one directly via
     * {@link ThreadUtils#postToBackgroundThread}, one wrapped in a {@link ProcessTask} via
     * {@link ThreadUtils#postToMainThread}.</p>
     *
     * @param caller    the ValueSupplier representing the object broadcasting the event
     * @param dispatcher the Dispatcher whose target receives the event
     * @param eventName the name of the event to dispatch
     * @param params    optional parameters to be passed along with the event
     */
    public final void dispatchEvent(ValueSupplier caller, Dispatcher dispatcher, String eventName, Object... params) {
        try {
            ArrayList eventParams = new ArrayList(Arrays.asList(params));
            eventParams.add(0, caller);
            PathInfo.sendEvent((PathInfo) dispatcher.target, eventName, true, false, eventParams);

            EventDispatchTask backgroundTask = new EventDispatchTask(dispatcher, eventName, false, eventParams);

            try {
                ThreadUtils.postToBackgroundThread(backgroundTask);
            } catch (Throwable ignore) {
            }

            EventDispatchTask mainThreadTask = new EventDispatchTask(dispatcher, eventName, true, eventParams);

            try {
                ThreadUtils.postToMainThread(new ProcessTask(mainThreadTask));
            } catch (Throwable ignore) {
            }

        } catch (Throwable e) {
            String errorMessage = StringFog.decrypt("", "") + this;
            ErrorReporter.reportError(this.name, errorMessage, e, null);
        }
    }

    public static final String TYPE_KEY_PRIMARY = StringFog.decrypt("", "");
    public static final String TYPE_KEY_SECONDARY = StringFog.decrypt("", "");
    public static final String TYPE_KEY_TERTIARY = StringFog.decrypt("", "");
    public static final String TYPE_INT = StringFog.decrypt("", "");
    public static final String TYPE_LONG = StringFog.decrypt("", "");
    public static final String TYPE_DOUBLE = StringFog.decrypt("", "");
    public static final String TYPE_FLOAT = StringFog.decrypt("", "");
    public static final String TYPE_BOOLEAN = StringFog.decrypt("", "");
    public static final String TYPE_CHAR = StringFog.decrypt("", "");
    public static final String TYPE_BYTE = StringFog.decrypt("", "");
    public static final String TYPE_VOID = StringFog.decrypt("", "");
    public static final String TYPE_SHORT = StringFog.decrypt("", "");

    /**
     * Computes the human-readable name of the ad network adapter.
     *
     * @return adapter name
     */
    public abstract String computeName();

    /**
     * Builds and returns a map of command names to their {@link Extractor} handlers,
     * used by {@link #handle(PathInfo, String, ArrayList, Dispatcher, AdContext)}.
     *
     * @return a map of command names to their corresponding {@link Extractor} implementations
     */
    public abstract HashMap buildHandlers();

    /**
     * Resolves the {@link Class} object for a name that is not a primitive type name.
     *
     * @param className the name of the class to resolve
     */
    public abstract Class findClass(String className);

}
