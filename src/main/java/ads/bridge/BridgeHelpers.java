/*
 * Static helpers that take a list of arguments, read typed entries through BridgeBase.argAt and
 * hand the work to BridgeBase for comparison, emptiness checks and pattern matching.
 * findFirstMatch and expandList accept either one pattern string or a list of patterns at index 1:
 * the first returns the earliest hit across patterns, and the second joins all hits. queryIdSet
 * fills a query request and passes it to a field-traversal runner, then returns what the runner
 * collected. gunzipBase64 decodes and decompresses its input, but only off the main thread.
 */
package ads.bridge;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.dispatch.TaggedHolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;

public final class BridgeHelpers extends BridgeBase {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public BridgeHelpers(int i) {
        super(i);
    }

    /**
     * Returns whatever BridgeBase.compareValues gives for the first two string arguments; the
     * meaning of its sign is set by compareValues.
     */
    public static int compareVersions(ArrayList args) {
        return BridgeBase.compareValues((String) BridgeBase.argAt(args, 0, String.class), (String) BridgeBase.argAt(args, 1, String.class));
    }

    public static boolean isNonEmpty(ArrayList args) {
        return BridgeBase.hasContent((String) BridgeBase.argAt(args, 0, String.class));
    }

    public static String findFirstMatch(ArrayList args) {
        String input = (String) BridgeBase.argAt(args, 0, String.class);
        // The third argument is optional; when the list holds only two, the flag defaults to true.
        boolean with = args.size() > 2 ? ((Boolean) BridgeBase.argAt(args, 2, Boolean.class)).booleanValue() : true;
        // The raw element is tested here, so one string goes straight to findMatch; anything else
        // is read as a List and wrapped in a JSONArray, and its entries are read as text through
        // optString.
        if (args.get(1) instanceof String) {
            return BridgeBase.findMatch(input, (String) BridgeBase.argAt(args, 1, String.class), with);
        }
        JSONArray array = new JSONArray((Collection) BridgeBase.argAt(args, 1, List.class));
        // Patterns are tried in list order, and the first non-null result wins: with patterns
        // ["a", "b"], a hit for "a" is returned even if "b" would also match.
        for (int i = 0; i < array.length(); i++) {
            String found = BridgeBase.findMatch(input, array.optString(i), with);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Argument 0 is the object to traverse, argument 1 the list stored as entries and argument 2
     * the integer stored as maxRetries; the other four numeric settings are fixed at -1.
     */
    public static ArrayList queryIdSet(ArrayList args) {
        Object predicate = BridgeBase.argAt(args, 0, Object.class);
        List priorities = (List) BridgeBase.argAt(args, 1, List.class);
        // Unboxing a null third argument here throws NullPointerException.
        int maxTtl = (Integer) BridgeBase.argAt(args, 2, Integer.class);
        // The traversal runner is taken from the second slot of the shared TypedHolder instance.
        TaggedHolder tagRunner = (TaggedHolder) TypedHolder.getInstance().second;
        CompositeCallback callback = new CompositeCallback(0);
        requests.QueryRequest request = new requests.QueryRequest(6);
        ConfigSnapshot mbridgeIds = (ConfigSnapshot) request.config;
        mbridgeIds.priority = -1;
        mbridgeIds.limit = -1;
        mbridgeIds.offset = -1;
        mbridgeIds.batchSize = -1;
        request.callback = callback;
        request.extra = null;
        mbridgeIds.entries = priorities;
        mbridgeIds.maxRetries = maxTtl;
        mbridgeIds.secondaryClass = CompositeCallback.class;
        mbridgeIds.tertiaryClass = null;
        com.google.android.gms.common.api.internal.q_2 query = new com.google.android.gms.common.api.internal.q_2(request);
        query.b = true;
        tagRunner.traverseFields(predicate, query, 0, null);
        // The collected values are copied into a new ArrayList; because they come from a HashSet,
        // there are no duplicates and their order is unspecified.
        return new ArrayList((HashSet) query.f);
    }

    public static ArrayList expandList(ArrayList args) {
        String input = (String) BridgeBase.argAt(args, 0, String.class);
        if (args.get(1) instanceof String) {
            // The third argument to collectMatches is always false here, unlike findFirstMatch,
            // where the caller can choose the flag.
            return BridgeBase.collectMatches(input, (String) BridgeBase.argAt(args, 1, String.class), false);
        }
        JSONArray array = new JSONArray((Collection) BridgeBase.argAt(args, 1, List.class));
        ArrayList result = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            // Hits from each pattern are appended in pattern order, and a value found by two
            // patterns appears twice.
            result.addAll(BridgeBase.collectMatches(input, array.optString(i), false));
        }
        return result;
    }

    /**
     * Returns null for null or empty input, when called on the main thread, and on any Base64,
     * gzip or charset failure, since the catch swallows every Throwable.
     */
    public static String gunzipBase64(ArrayList args) {
        int length = 0;
        String base64 = (String) BridgeBase.argAt(args, 0, String.class);
        if (base64 != null) {
            Handler sharedHandler = ViewBridge.sharedHandler;
            // On the main looper thread decompression is refused, so callers there always get
            // null.
            if (Looper.myLooper() != Looper.getMainLooper() && BridgeBase.hasContent(base64)) {
                try {
                    // Flag 0 is Base64.DEFAULT.
                    byte[] bytes = Base64.decode(base64, 0);
                    ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
                    GZIPInputStream gzipStream = new GZIPInputStream(inputStream);
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = gzipStream.read(buffer, 0, 8192);
                        if (read == -1) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                        // The running total equals the bytes written to outputStream and is used
                        // as the length bound when the string is built.
                        length += read;
                    }
                    gzipStream.close();
                    inputStream.close();
                    return new String(outputStream.toByteArray(), 0, length, StringFog.decrypt("", ""));
                } catch (Throwable unused) {
                    return null;
                }
            }
        }
        return null;
    }
}
