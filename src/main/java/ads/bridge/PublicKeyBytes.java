/*
 * Holds a key as exactly 65 bytes whose first byte must be 4. It copies the input array, so later
 * changes to the caller's array are not seen. fromHex parses a hex string into an instance, and
 * equality and hashing compare the byte contents.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class PublicKeyBytes {
    public final byte[] keyBytes;

    public PublicKeyBytes(byte[] bArr) {
        if (bArr.length != 65) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + bArr.length);
        } else if (bArr[0] != 4) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        } else {
            this.keyBytes = Arrays.copyOf(bArr, bArr.length);
        }
    }

    public static PublicKeyBytes fromHex(String str) {
        // The two-character prefix is stripped when it matches either of two strings, and at most
        // one prefix is removed.
        if (str.startsWith(StringFog.decrypt("", ""))) {
            str = str.substring(2);
        } else if (str.startsWith(StringFog.decrypt("", ""))) {
            str = str.substring(2);
        }
        // Odd-length input is rejected. Each pair of hex digits becomes one byte: for example,
        // "ff" parses to 255 and the cast turns it into -1.
        if (str.length() % 2 == 0) {
            int length = str.length() / 2;
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                // Integer.parseInt throws NumberFormatException when it meets a character that is
                // not a hex digit.
                bArr[i] = (byte) Integer.parseInt(str.substring(i2, i2 + 2), 16);
            }
            // The length and leading-byte rules are enforced by the constructor, so a valid string
            // needs 130 hex digits that begin with 04.
            return new PublicKeyBytes(bArr);
        }
        throw new IllegalArgumentException(StringFog.decrypt("", ""));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicKeyBytes)) {
            return false;
        }
        return Arrays.equals(this.keyBytes, ((PublicKeyBytes) obj).keyBytes);
    }

    @Override
    public final int hashCode() {
        // The hash is content-based to match equals, so two instances with equal bytes hash alike.
        return Arrays.hashCode(this.keyBytes) + 31;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + "1" + StringFog.decrypt("", "") + Arrays.toString(this.keyBytes) + '}';
    }
}
