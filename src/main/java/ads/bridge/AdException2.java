package ads.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;

import ads.wrapper.TraceEntry;

/**
 * RuntimeException that carries a message, a report object and an optional cause, tagged with
 * errorType 0 for generic errors and 1 for errors in an ad chain. The chain constructor builds an
 * ErrorReport and fills its trace with TraceEntry items: first one per ad context from the given
 * one up to its root, or a single entry from the reporter when there is no context, then the Java
 * call frames that lie outside the outermost CachedContent frame. toString joins the title,
 * message, report and cause stack, and log hands the exception to ErrorReporter.
 */
public class AdException2 extends RuntimeException {
    public int errorType;
    public final String message;
    public final androidx.room.MultiRoleBase report;
    public final Throwable cause;

    // --- Конструктор для generic ошибок ---
    public AdException2(String message, androidx.room.MultiRoleBase report, Throwable cause) {
        this(message, report, cause, (byte) 0);
        // errorType can only be set after this(...) returns, because the delegated constructor
        // must be the first statement.
        this.errorType = 0;
    }

    // --- Конструктор для ошибок цепочки объявлений ---
    public AdException2(PathInfo reporter, AdContext adContext, String message, Throwable cause) {
        this(message, new ErrorReport(reporter.context.config.bundleId, ((AdConfig3) reporter.adConfig.config).name), cause, (byte) 0);
        this.errorType = 1;

        // Заполняем trace цепочки
        ArrayList trace = (ArrayList) report.b;

        if (adContext != null) {
            PathInfo chainInfo = adContext.chainInfo;
            String chainName;
            if (chainInfo != null) {
                chainName = ((AdConfig3) chainInfo.adConfig.config).name;
            } else {
                chainName = null;
            }
            String chainAdUnitId;
            if (chainInfo != null) {
                chainAdUnitId = chainInfo.context.config.bundleId;
            } else {
                chainAdUnitId = null;
            }

            // Строим список контекстов от текущего к корню
            ArrayList<AdContext> contextsToRoot = new ArrayList<>();
            // The walk stops at the first ancestor without content, so such a context and
            // everything above it is left out of the trace.
            for (AdContext current = adContext; current != null && current.content != null; current = current.parent) {
                contextsToRoot.add(current);
            }

            Iterator<AdContext> iterator = contextsToRoot.iterator();
            while (iterator.hasNext()) {
                AdContext ctx = iterator.next();
                CachedContent content = ctx.content;
                AdConfig3 config3 = content.config;

                String adUnitId = config3.id_key;
                String configName = config3.name;

                String stepConfigName = adUnitId + StringFog.decrypt("", "") + configName;
                String fileString = StringUtils.wrapWith(new StringBuilder().append(StringFog.decrypt("", ""))
                        .append(adUnitId).append(StringFog.decrypt("", "")).append(configName), "", "");

                // The chain's name is shown only when the chain's ad-unit id equals this step's id
                // and the names differ; otherwise null.
                String configNameInTrace = chainName != null && chainAdUnitId != null
                        && chainAdUnitId.equals(adUnitId) && !chainName.equals(configName) ? chainName : null;

                String adLabel = content.label;
                int size = ctx.content.getSize();
                // Example: index 4 and content size 3 give 4 + 3 - 1 = 6, the last position
                // covered by this content.
                int lineNumber = ctx.getIndex() + size - 1;

                trace.add(new TraceEntry(lineNumber, stepConfigName, adLabel, fileString, configNameInTrace));
            }
        } else {
            String chainAdUnitId = reporter.context.config.bundleId;
            String configName = ((AdConfig3) reporter.adConfig.config).name;

            String fileString = StringUtils.wrapWith(new StringBuilder().append(chainAdUnitId), "", "");

            trace.add(new TraceEntry(0, chainAdUnitId, configName, fileString, null));
        }

        // Добавляем стек вызовов до первого кадра CachedContent
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        ArrayList<StackTraceElement> elementsToAdd = new ArrayList<>();
        String stopClassName = CachedContent.class.getName();

        // The scan runs from the outermost frame inward and stops at the first CachedContent frame
        // it meets. Example: for [this constructor, CachedContent.x, Foo.a, Main.b], Main.b and
        // then Foo.a are taken, giving [Foo.a, Main.b]. Without any CachedContent frame, every
        // frame is taken, this constructor's frame included.
        for (int i = stackTrace.length - 1; i >= 0; i--) {
            StackTraceElement element = stackTrace[i];
            boolean done = element.getClassName().equals(stopClassName);

            if (done) break;

            elementsToAdd.add(0, element); // добавляем в начало, чтобы сохранить порядок
        }

        Iterator<StackTraceElement> iterator = elementsToAdd.iterator();
        while (iterator.hasNext()) {
            StackTraceElement entry = iterator.next();
            String className = entry.getClassName();
            String methodName = entry.getMethodName();
            String fileName = entry.getFileName();
            int lineNumber = entry.getLineNumber();

            trace.add(new TraceEntry(lineNumber, className, methodName, fileName, null));
        }
    }

    // --- Основной конструктор ---
    public AdException2(String message, androidx.room.MultiRoleBase report, Throwable cause, byte b) {
        this.message = message;
        this.report = report;
        this.cause = cause;
    }

    /**
     * Only errorType 0 gets the first title; every other value, including 1, gets the second.
     */
    public String getErrorTitle() {
        switch (errorType) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    public final void log(String s) {
        ErrorReporter.reportError(s, this.message, null, this);
    }

    @Override
    public final String toString() {
        String stackTrace = cause != null ? StringFog.decrypt("", "") + Log.getStackTraceString(cause) : "";
        return getErrorTitle() +
                StringFog.decrypt("", "") +
                message + "\n" +
                report +
                stackTrace;
    }
}
