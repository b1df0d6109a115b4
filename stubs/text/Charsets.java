// Stands for kotlin.text.Charsets under its renamed name (text.Charsets).
package text;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
