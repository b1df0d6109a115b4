package text;

import java.util.List;

/** StringsKt under a readable name: trim, and split$default(text, delimiters, mask) with ignoreCase false and no limit. */
public final class StringFunctions {
    private StringFunctions() {}

    public static CharSequence trim(CharSequence text) { return kotlin.text.StringsKt.trim(text); }

    public static List<String> split(CharSequence text, String[] delimiters, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean isBlank(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }
}
