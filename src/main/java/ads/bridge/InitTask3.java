/*
 * Runs SDK start-up on whatever thread executes this task, filling the shared SdkState step by
 * step. It records log level and test mode, then prepares device info and init parameters. Next it
 * builds storage, the view bridge, the config provider, the event reporter, a session manager, and
 * the ad-quality gate with its reporters. Finally it starts a session and finishes init. Later
 * steps read objects that earlier steps stored on SdkState, so the order matters, and any
 * throwable skips the remaining steps and is reported as an init failure.
 */
package ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Map;
import java.util.UUID;

public final class InitTask3 extends Task2
{
    public final String appKey;
    public final SdkState sdkState;
    public final ISAdQualityConfig config;
    public final String fallbackKey;
    public final Application application;
    public final Activity activity;

    public InitTask3(final SdkState sdkState, final ISAdQualityConfig config, final String appKey, final String fallbackKey, final Application application, final Activity activity) {
        this.sdkState = sdkState;
        this.config = config;
        this.appKey = appKey;
        this.fallbackKey = fallbackKey;
        this.application = application;
        this.activity = activity;
    }
    
    @Override
    public final void execute() {
        try {
            String userId = this.config.getUserId();
            final ISAdQualityLogLevel logLevel = this.config.getLogLevel();
            // Fields of the shared state are written under its monitor.
            synchronized (this.sdkState) {
                this.sdkState.logLevel = logLevel;
            }
            synchronized (this.sdkState) {}
            // A null or empty appKey selects the fallback key for every later key-dependent step.
            // Both branches log a debug message.
            final boolean empty = TextUtils.isEmpty(this.appKey);
            if (!empty) {
                final String message = StringFog.decrypt("", "");
                StringFog.decrypt("", "");
                AdQualityLog.logDebugIfAllowed(message, message, true);
            }
            else {
                final String message = StringFog.decrypt("", "");
                StringFog.decrypt("", "");
                AdQualityLog.logDebugIfAllowed(message, message, true);
            }
            // Enables the application-wide context state before any component is built.
            final AppContextState contextState = AppContextState.getInstance(this.application.getApplicationContext());
            synchronized (contextState) {
                contextState.enabled = true;
            }
            final boolean testMode = this.config.isTestMode();
            synchronized (this.sdkState) {
                this.sdkState.testMode = testMode;
            }
            if (this.config.isTestMode()) {
                final String warning = StringFog.decrypt("", "");
                StringFog.decrypt("", "");
                AdQualityLog.logErrorIfAllowed(warning);
            }
            // probe for an optional class; a missing class is ignored
            try {
                Class.forName(StringFog.decrypt("", ""));
            }
            catch (final Throwable t) {}
            // Device info is initialised from the activity's application context when an activity
            // was given, and otherwise from the application's, if one exists.
            if (this.activity != null) {
                final String tag = DeviceInfoCollector.TAG;
                synchronized (DeviceInfoCollector.class) {
                    DeviceInfoCollector.init(this.activity.getApplicationContext());
                }
            }
            else {
                final String tag = DeviceInfoCollector.TAG;
                if (this.application != null) {
                    DeviceInfoCollector.init(this.application.getApplicationContext());
                }
            }
            // Only one of the two keys is stored, matching the choice made above.
            if (!empty) {
                SdkState.getInitParams(this.sdkState).appKey = this.appKey;
            }
            else {
                SdkState.getInitParams(this.sdkState).fallbackKey = this.fallbackKey;
            }
            SdkState.getInitParams(this.sdkState).initializationSource = this.config.getInitializationSource();
            SdkState.getInitParams(this.sdkState).coppa = this.config.getCoppa();
            SdkState.getInitParams(this.sdkState).deviceIdType = this.config.getDeviceIdType();
            // Metadata replaces rather than merges: the stored map is cleared, then refilled. One
            // specific entry is also copied into its own field when present.
            if (this.config.getMetaData() != null) {
                final InitParams initParams = SdkState.getInitParams(this.sdkState);
                final Map<String, String> metaData = this.config.getMetaData();
                initParams.metaData.clear();
                if (metaData != null) {
                    initParams.metaData.putAll(metaData);
                }
                if (this.config.getMetaData().containsKey(StringFog.decrypt("", ""))) {
                    SdkState.getInitParams(this.sdkState).metaDataEntry = (String)this.config.getMetaData().get(StringFog.decrypt("", ""));
                }
            }
            final Context applicationContext = this.application.getApplicationContext();
            this.sdkState.context = applicationContext;
            // Receives the app key, or the fallback key when the app key is empty.
            SdkManager.INSTANCE.init(applicationContext, !empty ? this.appKey : this.fallbackKey);
            // Storage must exist before the config provider and the event reporter are created,
            // because both read sdkState.storage.
            this.sdkState.storage = new LocalStorage(applicationContext);
            final SdkState sdkState = this.sdkState;
            final String viewEndpoint = sdkState.serverConfig.viewEndpoint;
            final String string = new String(new char[0]);
            sdkState.viewBridge = new ViewBridge(applicationContext, viewEndpoint, string);
            final AdConfig6 s = AdConfigProvider.getInstance();
            final SdkState sdkState2 = this.sdkState;
            // The provider calls back into this task through InitTaskCallback, and receives the
            // callbacks held by SdkState.
            s.initialize(applicationContext, sdkState2.storage, sdkState2.serverConfig, new InitTaskCallback(this), SdkState.getCallbacks(sdkState2));
            final SdkState sdkState3 = this.sdkState;
            final SdkState sdkState4 = this.sdkState;
            sdkState3.eventReporter = new EventReporter(applicationContext, sdkState4.storage, sdkState4.serverConfig.reportEndpoint);
            final String versionName = AppVersionHelper.getVersionName(applicationContext);
            final AdConfig6 s2 = AdConfigProvider.getInstance();
            final AppVersionTask versionTask = new AppVersionTask(this, versionName);
            // Each task is posted only when the provider already has a handler; with none, it is
            // skipped silently.
            final Handler handler = s2.handler;
            if (handler != null) {
                handler.post(new ReadyCallbackTask(s2, versionTask));
            }
            final AdConfig6 s3 = AdConfigProvider.getInstance();
            final b2_2 queuedTask = new b2_2(this, 2);
            final Handler handler2 = s3.handler;
            if (handler2 != null) {
                handler2.post(new QueueOrRunTask(s3, queuedTask));
            }
            SdkState.onContextReady(this.sdkState, applicationContext);
            // The session manager learns whether an activity was supplied. It also receives the
            // version name and a callback to this task.
            this.sdkState.sessionManager = new SessionManager(applicationContext, SdkState.getInitParams(this.sdkState), this.sdkState.serverConfig, this.activity != null, versionName, new InitDataCallback(this));
            // When the caller set a user id, the value read from the config at the start is used
            // unchanged.
            if (!this.config.isUserIdSet()) {
                SdkState.getInitParams(this.sdkState).userIdGenerated = true;
                final Context k = this.sdkState.sessionManager.context;
                final String s4 = SessionManager.PREFS_NAME;
                final String t = SessionManager.CIPHER_SEED;
                final Context applicationContext2 = k.getApplicationContext();
                final PreferenceStore s5 = new PreferenceStore(applicationContext2, s4);
                final Object lock = StringCipher.LOCK;
                final byte[] salt = StringUtils.SALT;
                // The cipher is built from the package name, the install id, the session manager's
                // seed and a salt.
                final StringCipher cipher = new StringCipher(applicationContext2.getPackageName(), InstallInfo.getInstallId(applicationContext2), t, salt);
                final String v = SessionManager.USER_ID_KEY;
                // reuse a stored user id, otherwise generate one and store it encrypted
                try {
                    userId = s5.getString(v);
                    if (userId != null && !TextUtils.isEmpty(userId)) {
                        try {
                            userId = cipher.decrypt(userId);
                        }
                        catch (final DecryptException decryptException) {
                            // A stored value that fails to decrypt becomes empty, and any other
                            // read failure becomes null. Both cases lead to a new id below.
                            userId = "";
                        }
                    }
                }
                catch (final Throwable t2) {
                    userId = null;
                }
                if (TextUtils.isEmpty(userId)) {
                    // A new random UUID is stored encrypted. A failed write is ignored, so the id
                    // still serves this session but is not persisted.
                    userId = UUID.randomUUID().toString();
                    try {
                        s5.putString(v, cipher.encrypt(userId));
                    }
                    catch (final Throwable t3) {}
                }
            }
            final boolean hasInitListener;
            // Reads the flag under the state's lock, then registers the listener outside it.
            synchronized (this.sdkState) {
                hasInitListener = this.sdkState.hasInitListener;
            }
            if (hasInitListener) {
                this.sdkState.sessionManager.addInitListener(new InitListener(this));
            }
            this.sdkState.sessionManager.addSourceHolder(new SourceHolder(this));
            final callback.LoadCallback databaseListener = new callback.LoadCallback(new v9.j_2(this, 13));
            // The gate needs the event reporter and session manager built above. The revenue
            // reporter and queue processor below need the gate and the session manager.
            this.sdkState.adQualityGate = new AdQualityGate(this.sdkState.eventReporter, this.sdkState.sessionManager, versionName, databaseListener, new InitEventCallback(this));
            this.sdkState.adQualityGate.listenerHolder.listener = new InitTaskCallback(this);
            this.sdkState.revenueReporter = new RevenueReporter(this.sdkState.adQualityGate);
            this.sdkState.queueProcessor = new QueueProcessor(this.sdkState.sessionManager);
            final String initMessage = StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            final String version = this.sdkState.serverConfig.sdkVersion;
            AdQualityLog.logDebug(initMessage);
            final SdkState sdkState5 = this.sdkState;
            final Activity activity = this.activity;
            // Uses the activity as the session context when one exists, otherwise the application
            // context.
            sdkState5.startSession(activity != null ? activity : applicationContext, userId, true, false, true);
            try {
                final String action = StringFog.decrypt("", "");
                // Receiver callbacks run on ThreadUtils.handler. If registration fails, an error
                // is logged and init continues.
                applicationContext.registerReceiver(new ae.t0_2(3), new IntentFilter(action), null, ThreadUtils.handler);
            }
            catch (final Throwable t4) {
                final String t5 = SdkState.TAG;
                StringFog.decrypt("", "");
                AdQualityLog.logErrorWithCause(t5, t5, null, true);
            }
            // finishInit is called before notifyInitComplete, and only after every component above
            // exists.
            SdkState.finishInit(this.sdkState);
            SdkState.notifyInitComplete(this.sdkState);
        }
        catch (final Throwable t6) {
            final String message = StringFog.decrypt("", "");
            StringUtils.reportError(StringFog.decrypt("", ""), message, t6, true, false, true);
            final InitResultNotifier notifier = this.sdkState.initNotifier;
            notifier.notifyFailure(notifier.listener, ISAdQualityInitError.EXCEPTION_ON_INIT, message);
        }
    }
}
