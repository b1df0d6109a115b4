// Stand-in for a renamed string-building helper: appends a value and a suffix and returns the text, or
// joins a hidden prefix (left hidden, StringFog) with a value.
package callbacks;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PatternKt {
    public static String appendInt(int value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(int value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String formatMessage(String data, String key, String value) {
        return StringFog.decrypt(data, key) + value;
    }
}
