/*
 * Encrypts and decrypts strings with a key derived once from three joined strings and a salt.
 * encrypt adds a fixed plaintext prefix, uses a fresh random IV for each value, and returns IV_TAG
 * followed by the encoded IV and ciphertext. decrypt reads that form and also untagged values made
 * with the fixed iv, and it rejects any result lacking the prefix. Both methods are synchronized
 * because they share the two Cipher fields. initCiphers replaces those fields after most failures,
 * so the next call uses newly created ciphers.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class StringCipher {
    public static final String charset;
    public static final String transformation;
    public static final String prefix;
    /**
     * Its length sets the size of each fresh IV and the point where a stored IV ends. Its bytes
     * are the IV for untagged values.
     */
    public static final byte[] iv;
    // marks a value stored with its own IV ahead of the ciphertext; never in Base64 text, so older values lack it
    public static final String IV_TAG = "iv:";
    /**
     * Both cipher fields are shared by every call under the instance lock and are replaced
     * whenever initCiphers runs.
     */
    public Cipher encryptCipher;
    public Cipher decryptCipher;
    public final SecretKeySpec secretKey;

    static {
        StringFog.decrypt("", "");
        charset = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        transformation = StringFog.decrypt("", "");
        prefix = StringFog.decrypt("", "");
        iv = new byte[]{};
    }

    public StringCipher(String first, String second, String third, byte[] salt) {
        byte[] keyBytes;
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance(StringFog.decrypt("", ""));
            // The three parts are joined in order and stretched with 1024 iterations into a
            // 256-bit key.
            PBEKeySpec pbeKeySpec = new PBEKeySpec((first + second + third).toCharArray(), salt, 1024, 256);
            keyBytes = factory.generateSecret(pbeKeySpec).getEncoded();
        } catch (GeneralSecurityException e1) {
            // Fall back to a plain digest of the joined parts.
            String message = StringFog.decrypt("", "");
            String detail = StringFog.decrypt("", "");
            String tag = LogConfig.TAG;
            AdQualityLog.logDebug(message);
            try {
                MessageDigest digest = MessageDigest.getInstance(StringFog.decrypt("", ""));
                char[] chars = (first + second + third).toCharArray();
                for (int i = 0; i < chars.length; i++) {
                    // Each char is cast to byte, keeping only its low 8 bits, so U+0101 and U+0001
                    // feed the same byte to the digest.
                    digest.update((byte) chars[i]);
                }
                keyBytes = digest.digest();
            } catch (NoSuchAlgorithmException e2) {
                // When neither key method is available, the object cannot be built.
                throw new RuntimeException(StringFog.decrypt("", ""), e2);
            }
        }
        secretKey = new SecretKeySpec(keyBytes, StringFog.decrypt("", ""));
        // Must run after secretKey is assigned, because initCiphers reads it.
        initCiphers();
    }

    public final synchronized String decrypt(String encrypted) throws DecryptException {
        // Null and empty input both return null, while encrypt returns empty input unchanged.
        if (TextUtils.isEmpty(encrypted)) {
            return null;
        }
        try {
            byte[] raw;
            // If iv has n bytes, a decoded value of n + 32 bytes gives the first n bytes as the IV
            // and the remaining 32 bytes as ciphertext.
            if (encrypted.startsWith(IV_TAG)) {
                byte[] stored = BridgeBase.decode(encrypted.substring(IV_TAG.length()));
                // Mode 2 is Cipher.DECRYPT_MODE. Each value is decrypted with the IV stored
                // alongside it.
                decryptCipher.init(2, secretKey, new IvParameterSpec(stored, 0, iv.length));
                raw = Arrays.copyOfRange(stored, iv.length, stored.length);
            } else {
                // values stored before carry no IV and were encrypted with the fixed one
                decryptCipher.init(2, secretKey, new IvParameterSpec(iv));
                raw = BridgeBase.decode(encrypted);
            }
            String plain = new String(decryptCipher.doFinal(raw), charset);
            // Rejects output that decrypted without error but does not begin with the prefix that
            // encrypt always adds.
            if (plain.indexOf(prefix) != 0) {
                throw new DecryptException(StringFog.decrypt("", "") + encrypted);
            }
            return plain.substring(prefix.length(), plain.length());
        } catch (AdException ex) {
            initCiphers();
            throw new DecryptException(BridgeBase.finishMessage("", "", encrypted, new StringBuilder().append(ex.getMessage())));
        } catch (IllegalBlockSizeException e) {
            initCiphers();
            throw new DecryptException(BridgeBase.finishMessage("", "", encrypted, new StringBuilder().append(e.getMessage())));
        } catch (BadPaddingException e) {
            initCiphers();
            throw new DecryptException(BridgeBase.finishMessage("", "", encrypted, new StringBuilder().append(e.getMessage())));
        } catch (GeneralSecurityException e) {
            initCiphers();
            throw new DecryptException(BridgeBase.finishMessage("", "", encrypted, new StringBuilder().append(e.getMessage())));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    public final synchronized String encrypt(String plain) {
        // Empty input is returned as given, which decrypt would turn into null.
        if (TextUtils.isEmpty(plain)) {
            return plain;
        }
        try {
            // a fresh IV for every value, stored ahead of its ciphertext
            byte[] freshIv = new byte[iv.length];
            new SecureRandom().nextBytes(freshIv);
            // Mode 1 is Cipher.ENCRYPT_MODE.
            encryptCipher.init(1, secretKey, new IvParameterSpec(freshIv));
            // The prefix is added here so that decrypt can check it after decryption.
            byte[] encrypted = encryptCipher.doFinal((prefix + plain).getBytes(charset));
            byte[] stored = new byte[freshIv.length + encrypted.length];
            System.arraycopy(freshIv, 0, stored, 0, freshIv.length);
            System.arraycopy(encrypted, 0, stored, freshIv.length, encrypted.length);
            // decrypt's tagged branch splits this layout back at iv.length.
            return IV_TAG + BridgeBase.encode(stored);
        } catch (UnsupportedEncodingException e1) {
            initCiphers();
            throw new RuntimeException(StringFog.decrypt("", ""), e1);
        } catch (GeneralSecurityException e2) {
            initCiphers();
            throw new RuntimeException(StringFog.decrypt("", ""), e2);
        }
    }

    /**
     * Creates new Cipher objects instead of resetting the old ones and sets them up with the fixed
     * iv. encrypt and decrypt re-init them with the IV each value needs.
     */
    public final void initCiphers() {
        SecretKeySpec key = secretKey;
        try {
            Cipher enc = Cipher.getInstance(transformation);
            encryptCipher = enc;
            enc.init(1, key, new IvParameterSpec(iv));

            Cipher dec = Cipher.getInstance(transformation);
            decryptCipher = dec;
            dec.init(2, key, new IvParameterSpec(iv));
        } catch (GeneralSecurityException e1) {
            throw new RuntimeException(StringFog.decrypt("", ""), e1);
        }
    }
}
