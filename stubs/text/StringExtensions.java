package text;

/** StringsKt alias: replace(text, oldValue, newValue, ignoreCase) */
public final class StringExtensions {
    private StringExtensions() {}
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
