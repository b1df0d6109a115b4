// Stand-in for the ad-quality SDK's renamed value cipher (ViewBridge's store): AES over a key made from
// the store key, values carried as Base64.
package ads.bridge;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts strings with AES keyed by the first 16 bytes of the key's SHA-256, carrying ciphertext
 * as unwrapped Base64; cipher or Base64 failures become CipherException.
 */
public final class ValueCipher {
    private final SecretKeySpec key;

    public ValueCipher(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            this.key = new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] run(int mode, byte[] input) throws CipherException {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, key);
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new CipherException(e);
        }
    }

    public String encrypt(String value) throws CipherException {
        return Base64.encodeToString(run(Cipher.ENCRYPT_MODE, value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public String decrypt(String value) throws CipherException {
        try {
            return new String(run(Cipher.DECRYPT_MODE, Base64.decode(value, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new CipherException(e);
        }
    }
}
