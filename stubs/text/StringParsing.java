// Stands for kotlin.text's String.toIntOrNull under a renamed name (text.StringParsing).
package text;

public final class StringParsing {
    public static Integer toIntOrNull(String s) {
        return kotlin.text.StringsKt.toIntOrNull(s);
    }
}
