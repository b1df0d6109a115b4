// Stands for kotlin's String.toByteArray(charset) (StringsJVM) under a renamed name (encoding.IconProvider.toBytes).
package encoding;

import java.nio.charset.Charset;

public final class IconProvider {
    public static byte[] toBytes(String s, Charset charset) {
        return s.getBytes(charset);
    }
}
