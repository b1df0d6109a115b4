// Stand-in for the ad-quality SDK's renamed base and helper class: script-argument access, the
// string-building helpers around its hidden strings (StringFog), version compare, codecs and logging.
package ads.bridge;

import android.util.Base64;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public abstract class BridgeBase {
    public final int type;

    public BridgeBase(int type) {
        this.type = type;
    }

    // ---- script arguments ----

    public static Object getArgument(List args, int index, Class type) {
        Object value = index < args.size() ? args.get(index) : null;
        if (value instanceof Number && Number.class.isAssignableFrom(type) && !type.isInstance(value)) {
            Number n = (Number) value;
            if (type == Integer.class) return n.intValue();
            if (type == Long.class) return n.longValue();
            if (type == Double.class) return n.doubleValue();
            if (type == Float.class) return n.floatValue();
            if (type == Short.class) return n.shortValue();
            if (type == Byte.class) return n.byteValue();
        }
        if (value != null && !type.isInstance(value)) {
            throw new ClassCastException(value.getClass().getName() + " -> " + type.getName());
        }
        return value;
    }

    public static Object getArg(List args, int index, Class type) { return getArgument(args, index, type); }

    public static Object argAt(List args, int index, Class type) { return getArgument(args, index, type); }

    public static Object castArgument(List args, int index, Class type) { return getArgument(args, index, type); }

    public static Object getItem(List args, int index, Class type) { return getArgument(args, index, type); }

    public static boolean hasArg(List args, int index, Class type) {
        return index < args.size() && type.isInstance(args.get(index));
    }

    public static boolean isArgOfType(List args, int index, Class type) { return hasArg(args, index, type); }

    public static ArrayList argsFrom(int start, List args) {
        return start >= args.size() ? new ArrayList() : new ArrayList(args.subList(start, args.size()));
    }

    // ---- hidden-string builders: the (data, key) pair is a StringFog string ----

    public static void appendAll(String data, String key, String value, StringBuilder sb) { sb.append(StringFog.decrypt(data, key)).append(value); }

    public static void appendMessage(String data, String key, String value, StringBuilder sb) { appendAll(data, key, value, sb); }

    public static void appendParts(String data, String key, String value, StringBuilder sb) { appendAll(data, key, value, sb); }

    public static void appendWith(String data, String key, String value, StringBuilder sb) { appendAll(data, key, value, sb); }

    public static void appendWithValue(String data, String key, String value, StringBuilder sb) { appendAll(data, key, value, sb); }

    public static void appendDecrypted(StringBuilder sb, String data, String key) { sb.append(StringFog.decrypt(data, key)); }

    public static void appendTo(String data, String key, String value, StringBuilder sb) { appendAll(data, key, value, sb); }

    public static void appendAround(String data, String key, String value, StringBuilder sb) { appendAll(data, key, value, sb); }

    public static void appendPart(String data, String key, String value, StringBuilder sb) { appendAll(data, key, value, sb); }

    public static void appendValue(String data, String key, String value, StringBuilder sb) { appendAll(data, key, value, sb); }

    public static void appendField(String data, String key, String value, StringBuilder sb) { appendAll(data, key, value, sb); }

    public static String concat(String data, String key, String value) { return StringFog.decrypt(data, key) + value; }

    public static String concat(String data, String key, String value, StringBuilder sb) { return finishMessage(data, key, value, sb); }

    public static String concat(StringBuilder sb, String data, String key) { return finish(sb, data, key); }

    public static String closeBuilder(StringBuilder sb, String data, String key) { return finish(sb, data, key); }

    public static String wrapWith(StringBuilder sb, String data, String key) { return finish(sb, data, key); }

    public static String appendAndBuild(StringBuilder sb, String data, String key) { return finish(sb, data, key); }

    public static String appendAndBuild(String data, String key, String value, StringBuilder sb) { return finishMessage(data, key, value, sb); }

    public static String finish(StringBuilder sb, String data, String key) { return sb.append(StringFog.decrypt(data, key)).toString(); }

    public static String finishWith(StringBuilder sb, String data, String key) { return finish(sb, data, key); }

    public static String finishMessage(StringBuilder sb, String data, String key) { return finish(sb, data, key); }

    public static String finishMessage(String data, String key, String value, StringBuilder sb) {
        appendAll(data, key, value, sb);
        return sb.toString();
    }

    public static String buildMessage(StringBuilder sb, String data, String key) { return finish(sb, data, key); }

    public static String buildMessage(String data, String key, String value, StringBuilder sb) { return finishMessage(data, key, value, sb); }

    public static String buildString(StringBuilder sb, String data, String key) { return finish(sb, data, key); }

    public static String wrapString(StringBuilder sb, String data, String key) { return finish(sb, data, key); }

    public static void logMessage(StringBuilder sb, String data, String key) { Log.i("AdQuality", finish(sb, data, key)); }

    public static void appendLog(String data, String key, String value, StringBuilder sb) {
        appendAll(data, key, value, sb);
        Log.i("AdQuality", sb.toString());
    }

    // ---- values ----

    public static boolean hasContent(String s) { return s != null && !s.isEmpty(); }

    /** Compares dotted version strings part by part as numbers (a missing part counts as 0). */
    public static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parsePart(x[i]) : 0, q = i < y.length ? parsePart(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parsePart(String s) {
        int n = 0;
        for (int i = 0; i < s.length() && Character.isDigit(s.charAt(i)); i++) n = n * 10 + (s.charAt(i) - '0');
        return n;
    }

    public static int compareValues(String a, String b) { return compareVersions(a, b); }

    /** First match of {@code regex} in {@code input}: group 1 when {@code group} and the pattern has one, else the whole match. */
    public static String findMatch(String input, String regex, boolean group) {
        Matcher m = Pattern.compile(regex).matcher(input);
        if (!m.find()) return null;
        return group && m.groupCount() > 0 ? m.group(1) : m.group();
    }

    public static List collectMatches(String input, String regex, boolean group) {
        ArrayList out = new ArrayList();
        Matcher m = Pattern.compile(regex).matcher(input);
        while (m.find()) out.add(group && m.groupCount() > 0 ? m.group(1) : m.group());
        return out;
    }

    public static String register(Object[] adapters, Map registry, String key, String data, String hiddenKey) {
        registry.put(key, Arrays.asList(adapters));
        return StringFog.decrypt(data, hiddenKey);
    }

    // ---- codecs ----

    /** Base64 text to bytes; text that isn't Base64 fails with AdException. */
    public static byte[] decode(String s) throws AdException {
        try {
            return Base64.decode(s, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            throw new AdException(e.getMessage());
        }
    }

    public static String encode(byte[] b) { return Base64.encodeToString(b, Base64.NO_WRAP); }

    public static String encodeBytes(byte[] b) { return encode(b); }

    public static byte[] gunzip(byte[] data) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    // ---- logging and error reports (kept on the device: the SDK's report host is not reached) ----

    public static void logError(String tag, String message, Throwable e, boolean report) { Log.e(tag, message, e); }

    public static void logException(String tag, String message, Throwable e, boolean report) { logError(tag, message, e, report); }

    public static void logFailure(String tag, String message, Throwable e, boolean report) { logError(tag, message, e, report); }

    public static void logThrowable(String tag, String message, Throwable e, boolean report) { logError(tag, message, e, report); }

    public static void reportError(String tag, String message, Throwable e, boolean report) { logError(tag, message, e, report); }

    public static void reportError(String tag, String message, Throwable e, boolean report, boolean a, boolean b) { logError(tag, message, e, report); }

    public static void report(String message, String tag, String tagHash, Throwable e, Object code, Object extra,
                              boolean a, boolean b, boolean c) {
        Log.e(tag, message + " [" + tagHash + "]", e);
    }

    public static void submitErrorReport(String id, String message, String detail, Throwable e, Object code, Object extra,
                                         boolean a, boolean b, boolean c) {
        Log.e(id, message + " " + detail, e);
    }

    /** An app key as the SDK keeps it: without surrounding blanks, empty for none. */
    public static String normalize(String key) {
        return key == null ? "" : key.trim();
    }
}
