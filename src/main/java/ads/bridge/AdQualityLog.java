package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Utility class for logging
 */
public abstract class AdQualityLog {

    static {
        StringFog.decrypt("", "");
    }

    public static void logError(String message) {
        logErrorWithThrowable(message, message, null, false);
    }

    public static void logDebug(final String message) {
        logDebugWithObject(null,
                message,
                message, false);
    }

    /**
     * Wrapper method to logs an error message with Error log level if it is allowed to log errors.
     *
     * @param message The message to be logged.
     */
    public static void logErrorIfAllowed(String message) {
        logErrorWithThrowable(message,
                message, null, true);
    }

    /**
     * Logs a verbose message. If logging is enabled, logs the success message. Otherwise, logs the message
     * only if verbose logging is allowed and the log level is set to verbose.
     *
     * @param successMessage The message to be logged if logging is enabled.
     * @param message        The message to be logged if logging is not enabled and verbose logging is allowed.
     * @param verboseAllowed Flag indicating whether verbose logging is allowed.
     */
    public static void logVerbose(
            String successMessage,
            final String message,
            boolean verboseAllowed) {

        if (isLoggingEnabled()) {
            logMessage(successMessage);
        } else if (verboseAllowed && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            logMessage(message);
        }
    }

    public static boolean isLoggingEnabled() {
        AdQualitySdk adQualitySdk = AdQualitySdk.getInstance();
        synchronized (adQualitySdk) {
            return adQualitySdk.loggingEnabled;
        }
    }

    public static ISAdQualityLogLevel getLogLevel() {
        AdQualitySdk adQualitySdk = AdQualitySdk.getInstance();
        synchronized (adQualitySdk) {
            return adQualitySdk.logLevel;
        }
    }

    public static void logDebugWithObject(Object obj,
                                          final String successMessage,
                                          final String message,
                                          boolean verboseAllowed) {

        if (obj != null) {
            obj.toString();
        }

        if (isLoggingEnabled()) {
            logMessage(successMessage);
        } else if (verboseAllowed && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
            logMessage(message);
        }
    }

    public static void logDebugIfAllowed(final String message) {
        logDebugWithObject(null,
                message,
                message, true);
    }

    public static void logErrorWithThrowable(
            String successMessage,
            String message,
            AdException2 exception,
            boolean throwableVerboseAllowed) {

        if (isLoggingEnabled()) {
            logMessage(successMessage);
            if (exception != null) {
                exception.toString();
            }
        } else if (throwableVerboseAllowed
                && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
            logMessage(message);
            if (exception != null) {
                exception.toString();
            }
        }
    }

    /**
     * Logs an informational message. If logging is enabled, logs the success message. Otherwise, logs the message
     * only if verbose logging is allowed and the log level is set to info.
     *
     * @param successMessage The message to be logged if logging is enabled.
     * @param message        The message to be logged if logging is not enabled and verbose logging is allowed.
     * @param verboseAllowed Flag indicating whether verbose logging is allowed.
     */
    public static void logInfo(
            String successMessage,
            final String message,
            boolean verboseAllowed) {

        if (isLoggingEnabled()) {
            logMessage(successMessage);
        } else if (verboseAllowed && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            logMessage(message);
        }
    }

    public static void logMessage(String message) {
        StringUtils.appendLog("", "", message, new StringBuilder());
    }

    public static void logError(String successMessage, String message, AdException2 exception, boolean verboseAllowed) {
        logErrorWithThrowable(successMessage, message, exception, verboseAllowed);
    }

    public static void logErrorWithCause(String successMessage, String message, AdException2 exception, boolean verboseAllowed) {
        logErrorWithThrowable(successMessage, message, exception, verboseAllowed);
    }

    public static void logWarning(String message) {
        logWarning(message, message, false);
    }

    public static void logWarning(String successMessage, String message, boolean verboseAllowed) {
        if (isLoggingEnabled()) {
            logMessage(successMessage);
        } else if (verboseAllowed && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.WARNING)) {
            logMessage(message);
        }
    }

    public static void logEvent(String message) {
        logInfo(message, message, false);
    }
}
