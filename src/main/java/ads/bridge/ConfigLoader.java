/*
 * Fetches a configuration payload over HTTP on a background task, decrypts and unpacks it when
 * needed, caches it, and hands the result to a ConfigCallback through ResultDelivery. run drives
 * the flow. It reads the shared NetworkMonitor's online flag under its lock and defers through
 * loadFromCache when offline. Non-200 replies either reissue the request through the ConfigManager
 * with one flag cleared or deliver null. A usable payload is stored in the manager's KeyValueStore
 * with a fetch timestamp before delivery.
 */
package ads.bridge;

import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.internal.ads.yz;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import http.ResponseStatus;

public final class ConfigLoader extends Task2 {
    public final String cacheKey;
    public final ConfigCallback callback;
    public final ConfigManager manager;
    public final SignedRequest request;
    public final String url;

    public ConfigLoader(ConfigManager configManager, String str, SignedRequest signedRequest, String str2, ConfigCallback configCallback) {
        this.manager = configManager;
        this.url = str;
        this.request = signedRequest;
        this.cacheKey = str2;
        this.callback = configCallback;
    }

    /**
     * Returns the input unchanged when its JSON has no value under the first field. Otherwise it
     * decrypts that Base64 field using the hex IV and salt fields and a key derived from
     * ConfigManager.passphrase. Decryption and decoding failures are logged and yield an empty
     * string. Only the initial JSON parse can throw JSONException.
     */
    public static String decodePayload(String str) throws JSONException {
        JSONObject json = new JSONObject(str);
        String encrypted = json.optString(StringFog.decrypt("", ""));
        if (TextUtils.isEmpty(encrypted)) {
            return str;
        }
        String ivHex = json.optString(StringFog.decrypt("", ""));
        String saltHex = json.optString(StringFog.decrypt("", ""));
        String passphrase = ConfigManager.passphrase;
        byte[] decrypted = null;
        String tag = NetworkConstants.TAG;
        try {
            byte[] decode = Base64.decode(encrypted.getBytes(), 0);
            // the first 16 bytes are skipped before decryption
            byte[] copyOfRange = Arrays.copyOfRange(decode, 16, decode.length);
            InputStream inputStream = null;
            try {
                // Each pair of hex characters becomes one byte, high digit first: "a1" gives (10
                // << 4) + 1 = 161, stored as byte -95. An odd-length string makes charAt run past
                // the end, and the catch below logs it.
                int length = ivHex.length();
                byte[] iv = new byte[length / 2];
                for (int i = 0; i < length; i += 2) {
                    iv[i / 2] = (byte) ((Character.digit(ivHex.charAt(i), 16) << 4) + Character.digit(ivHex.charAt(i + 1), 16));
                }
                int saltLength = saltHex.length();
                byte[] salt = new byte[saltLength / 2];
                for (int i = 0; i < saltLength; i += 2) {
                    salt[i / 2] = (byte) ((Character.digit(saltHex.charAt(i), 16) << 4) + Character.digit(saltHex.charAt(i + 1), 16));
                }
                Cipher cipher = Cipher.getInstance(StringFog.decrypt("", ""));
                // The key spec uses a single iteration and a 256-bit key length. The cipher and
                // factory names come from StringFog strings.
                PBEKeySpec keySpec = new PBEKeySpec(passphrase.toCharArray(), salt, 1, 256);
                SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                SecretKey secretKey = secretKeyFactory.generateSecret(keySpec);
                // Mode 2 is Cipher.DECRYPT_MODE. Only the first getBlockSize() bytes of the parsed
                // IV are used, so an IV shorter than a block fails here and is logged.
                cipher.init(2, secretKey, new IvParameterSpec(iv, 0, cipher.getBlockSize()));
                inputStream = new CipherInputStream(new ByteArrayInputStream(copyOfRange), cipher);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Streams the ciphertext through the cipher in 8192-byte chunks until read returns
                // -1, collecting the plaintext in memory.
                for (int read = inputStream.read(buffer); read > -1; read = inputStream.read(buffer)) {
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                decrypted = byteArrayOutputStream.toByteArray();
            } catch (Throwable th) {
                BridgeBase.logError(tag, StringFog.decrypt("", ""), th, false);
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
        } catch (Throwable th2) {
            BridgeBase.logError(tag, StringFog.decrypt("", ""), th2, false);
        }
        // Null means a step above failed and was logged. The caller then gets an empty string,
        // which run treats as an empty payload.
        if (decrypted == null) {
            return "";
        }
        try {
            // gzip magic bytes 0x1f 0x8b
            if (decrypted.length >= 2 && (decrypted[0] & 255) == 31 && (decrypted[1] & 255) == 139) {
                decrypted = BridgeBase.gunzip(decrypted);
            }
            // The & 255 masks above compare bytes as unsigned values. An unsupported charset name
            // or bad gzip data is logged and gives an empty string.
            return new String(decrypted, StringFog.decrypt("", ""));
        } catch (IOException e) {
            BridgeBase.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
            return "";
        }
    }

    /**
     * Queues a DeferredLoad for this request and callback on the monitor's pendingTasks, under the
     * same lock run holds when reading online. Nothing is delivered to the callback here.
     */
    public final void loadFromCache(SignedRequest signedRequest, ConfigCallback configCallback) {
        NetworkMonitor monitor = this.manager.services.monitor;
        DeferredLoad deferredLoad = new DeferredLoad(this, signedRequest, configCallback, 0);
        synchronized (monitor) {
            monitor.pendingTasks.add(deferredLoad);
        }
    }

    @Override
    public final void run() {
        String url = this.url;
        SignedRequest signedRequest = this.request;
        String cacheKey = this.cacheKey;
        ConfigCallback configCallback = this.callback;
        NetworkMonitor monitor = this.manager.services.monitor;
        boolean online;
        synchronized (monitor) {
            online = monitor.online;
        }
        if (!online) {
            loadFromCache(signedRequest, configCallback);
            return;
        }
        try {
            yz response = HttpFetcher.fetch(url);
            if (response == null || ((ResponseStatus) response.c).code != 200) {
                // on 403 or 404 the request is retried without the matching source
                boolean unavailable;
                if (response != null) {
                    int status = ((ResponseStatus) response.c).code;
                    unavailable = status == 403 || status == 404;
                } else {
                    unavailable = false;
                }
                // Connectivity is checked again after a failed reply, so a drop during the fetch
                // defers the load instead of reporting failure.
                if (!this.manager.services.monitor.isOnline()) {
                    loadFromCache(signedRequest, configCallback);
                    return;
                }
                // Each retry clears a different flag on the same SignedRequest and passes it, with
                // the same callback, back to manager.load. The contains check runs before the
                // endsWith check.
                if (unavailable && url.contains(StringFog.decrypt("", ""))) {
                    signedRequest.pathEnabled = false;
                    this.manager.load(signedRequest, configCallback);
                    return;
                }
                if (unavailable && url.endsWith(StringFog.decrypt("", ""))) {
                    signedRequest.suffixEnabled = false;
                    this.manager.load(signedRequest, configCallback);
                    return;
                }
                int status = response != null ? ((ResponseStatus) response.c).code : -1;
                BridgeBase.logError(StringFog.decrypt("", ""),
                        StringFog.decrypt("", "") + url
                        + StringFog.decrypt("", "") + status, null, false);
                ThreadUtils.execute(new ResultDelivery(configCallback, null));
                return;
            }
            String payload = decodePayload((String) response.b);
            // A payload that the named charset cannot encode is logged and delivered as null
            // without being cached.
            if (Charset.forName(StringFog.decrypt("", "")).newEncoder().canEncode(payload)) {
                // An empty payload, including the empty result of a failed decodePayload, is
                // logged and delivered as null.
                if (!TextUtils.isEmpty(payload)) {
                    KeyValueStore storage = this.manager.storage;
                    storage.put(cacheKey, payload);
                    // The fetch time is stored as a millisecond string under the cache key plus a
                    // suffix, written after the payload itself.
                    String timestampKey = cacheKey + StringFog.decrypt("", "");
                    String tag = NetworkConstants.TAG;
                    storage.put(timestampKey, Long.toString(Calendar.getInstance().getTimeInMillis()));
                    ThreadUtils.execute(new ResultDelivery(configCallback, payload));
                    return;
                }
                BridgeBase.logError(StringFog.decrypt("", ""),
                        StringFog.decrypt("", "") + url, null, false);
                ThreadUtils.execute(new ResultDelivery(configCallback, null));
                return;
            }
            BridgeBase.logError(StringFog.decrypt("", ""),
                    StringFog.decrypt("", "") + url
                    + StringFog.decrypt("", ""), null, false);
            ThreadUtils.execute(new ResultDelivery(configCallback, null));
        } catch (Exception e) {
            if (!this.manager.services.monitor.isOnline()) {
                loadFromCache(signedRequest, configCallback);
            } else {
                BridgeBase.logError(StringFog.decrypt("", ""),
                        BridgeBase.concat("", "", url), e, false);
                ThreadUtils.execute(new ResultDelivery(configCallback, null));
            }
        }
    }
}
