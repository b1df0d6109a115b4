/*
 * Sends GET and POST requests over HttpURLConnection and wraps the status code, body text, status
 * message and elapsed time in a yz, or returns null when anything throws. post first tries
 * encryptBody when asked to encrypt; if that yields nothing it falls back to compressBody, which
 * signs the JSON and gzips it when it is long. encryptBody stores a SessionEntry under a random
 * UUID in the SDK instance's session map. That UUID is passed to readResponse, so a 200 response
 * can be decrypted by readEncryptedResponse with the matching session.
 */
package ads.bridge;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.o90;
import com.google.android.gms.internal.ads.yz;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public abstract class HttpHelper {
	/**
	 * Used as both the tag and the message in every log call in this class.
	 */
	public static final String TAG = StringFog.decrypt("", "");

	/**
	 * The null session id passed to readResponse means no decryption is tried, and the response
	 * body is read as plain text.
	 */
	public static yz request(String url) {
		try {
			HttpURLConnection httpConnection = (HttpURLConnection) new URL(url).openConnection();
			httpConnection.setRequestMethod(StringFog.decrypt("", ""));
			String networkTag = NetworkConfig.TAG;
			// elapsedRealtime is monotonic, so the reported duration is not affected by wall-clock
			// changes; here it covers opening the connection and reading the body.
			long startTime = SystemClock.elapsedRealtime();
			String responseContent = readResponse(httpConnection, null);
			int responseCode = httpConnection.getResponseCode();
			String responseMessage = httpConnection.getResponseMessage();
			// Only responses with status 400 or above are disconnected here; lower codes leave the
			// connection as it is.
			if (responseCode >= 400) {
				httpConnection.disconnect();
			}
			return new yz(responseCode, responseContent, responseMessage, SystemClock.elapsedRealtime() - startTime);
		} catch (Throwable th) {
			StringFog.decrypt("", "");
			th.getLocalizedMessage();
			String tag = TAG;
			AdQualityLog.logError(tag, tag, null, false);
			return null;
		}
	}

	public static yz post(JSONObject payload, String url, DeviceState deviceState, Context context, boolean encrypt) {
		String tag = TAG;
		try {
			HttpURLConnection connection = openPostConnection(url);
			byte[] postData;
			String data;
			// A null from encryptBody or an exception in it leaves both postData and data null,
			// which routes the request to the plain compressed body and plain response reading.
			if (encrypt) {
				try {
					o90 encrypted = encryptBody(connection, payload, url, deviceState, context);
					if (encrypted != null) {
						// Field b holds the sealed bytes and c the session UUID, matching how
						// encryptBody builds its result.
						postData = (byte[]) encrypted.b;
						data = (String) encrypted.c;
					} else {
						data = null;
						postData = null;
					}
				} catch (Exception e) {
					StringFog.decrypt("", "");
					e.getMessage();
					AdQualityLog.logWarning(tag, tag, false);
					data = null;
					postData = null;
				}
			} else {
				data = null;
				postData = null;
			}
			// compressBody may add a header of its own, so it has to run before connect.
			if (postData == null) {
				postData = compressBody(connection, payload);
			}
			String networkTag = NetworkConfig.TAG;
			// Timing starts before connect, so the duration includes connecting, uploading and
			// reading the response.
			long startTime = SystemClock.elapsedRealtime();
			// Every request property must already be set by this point; HttpURLConnection throws
			// IllegalStateException if setRequestProperty is called after connecting.
			connection.connect();
			// Closing the stream finishes the request body before the response is read.
			try (DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream())) {
				dataOutputStream.write(postData);
				dataOutputStream.flush();
			}
			// data is non-null only when an encrypted body was sent, and only then does
			// readResponse try to decrypt.
			String readResponse = readResponse(connection, data);
			int responseCode = connection.getResponseCode();
			String responseMessage = connection.getResponseMessage();
			if (responseCode >= 400) {
				connection.disconnect();
			}
			return new yz(responseCode, readResponse, responseMessage, SystemClock.elapsedRealtime() - startTime);
		} catch (Throwable th) {
			StringFog.decrypt("", "");
			th.getLocalizedMessage();
			AdQualityLog.logError(tag, tag, null, false);
			return null;
		}
	}

	/**
	 * Returns null unless deviceState and context are both present, a non-blank token exists, the
	 * URL yields an endpoint and an SDK instance is available. Otherwise it sets headers and
	 * doOutput on the connection and returns the sealed bytes together with the session UUID.
	 */
	public static o90 encryptBody(HttpURLConnection connection, JSONObject payload, String url, DeviceState deviceState, Context context)
			throws UnsupportedEncodingException {
		if (deviceState != null && context != null) {
			String authInfo;
			// authToken is preferred; fallbackToken is used when authToken is null or empty, and
			// whichever is chosen must still be non-blank after trimming.
			if (!TextUtils.isEmpty(deviceState.authToken)) {
				authInfo = deviceState.authToken;
			} else {
				authInfo = deviceState.fallbackToken;
			}
			if (authInfo != null && !authInfo.trim().isEmpty()) {
				// The last path segment of the URL names the endpoint that is signed
				String endpoint;
				if (url != null && !url.isEmpty()) {
					try {
						String path = new URL(url).getPath();
						if (path != null && !path.isEmpty()) {
							endpoint = path.replaceFirst(StringFog.decrypt("", ""), "");
							// 47 is the character code of '/'. For a path ending in /v1/events,
							// the text after the last slash is events. A trailing slash leaves an
							// empty string, which becomes null, so no encryption happens.
							int lastIndexOf = endpoint.lastIndexOf(47);
							if (lastIndexOf >= 0) {
								endpoint = endpoint.substring(lastIndexOf + 1);
							}
							if (endpoint.isEmpty()) {
								endpoint = null;
							}
						} else {
							endpoint = null;
						}
					} catch (MalformedURLException e) {
						// A malformed URL gives no endpoint, so null is returned and post sends
						// the plain body.
						endpoint = null;
					}
				} else {
					endpoint = null;
				}
				if (endpoint != null) {
					ResponseDecryptor instance = SdkManager.INSTANCE.sdkInstance;
					if (instance != null) {
						// The UUID goes into the associated data and also keys the stored shared
						// secret, so the response can later be decrypted with the same secret.
						String randomUUID = UUID.randomUUID().toString();
						byte[] body = signPayload(payload).getBytes(StringFog.decrypt("", ""));
						auth.RequestContext requestContext = instance.requestContext;
						PayloadSealer sealer = instance.sealer;
						byte[] sharedSecret;
						byte[] sealed;
						try {
							byte[] serverKey = sealer.keyProvider.getServerKey();
							EphemeralKeys keys = sealer.crypto.generateKeys();
							CryptoUtils crypto = sealer.crypto;
							// A fresh 12-byte nonce is drawn for every request from crypto.random.
							byte[] nonce = new byte[12];
							crypto.random.nextBytes(nonce);
							long currentTimeMillis = System.currentTimeMillis();
							// A non-empty body is gzipped before encryption; an empty body is
							// encrypted as is.
							if (body.length != 0) {
								int length = body.length;
								ByteArrayOutputStream byteStream = new ByteArrayOutputStream(length);
								try (GZIPOutputStream gzipStream = new GZIPOutputStream(byteStream)) {
									gzipStream.write(body);
									gzipStream.finish();
								}
								body = byteStream.toByteArray();
							}
							// The shared secret comes from the ephemeral private key and the
							// server key, and it is kept in the session entry for the response.
							sharedSecret = CryptoUtils.agreeSecret(keys.privateKey, serverKey);
							byte[] label = CryptoUtils.LABEL;
							// info is LABEL followed by the bytes 0, 1 and 2, so a 10-byte label
							// gives a 13-byte info array.
							byte[] info = new byte[label.length + 3];
							System.arraycopy(label, 0, info, 0, label.length);
							info[label.length] = (byte) 0;
							info[label.length + 1] = (byte) 1;
							info[label.length + 2] = (byte) 2;
							byte[] key = CryptoUtils.deriveKey(sharedSecret, nonce, info);
							// The associated data binds the ciphertext to the endpoint, UUID,
							// timestamp and request context, and it is also written into the
							// sealed message.
							byte[] associatedData = sealer.buildAssociatedData(endpoint, randomUUID, currentTimeMillis, requestContext);
							EncryptedPayload encrypted = CryptoUtils.encrypt(key, nonce, body, associatedData);
							sealed = PayloadSealer.assemble(currentTimeMillis, nonce, keys.publicKey, associatedData, encrypted.ciphertext);
						} catch (Exception e) {
							String message = StringFog.decrypt("", "");
							throw new RuntimeException(message, e);
						}
						// createdAt is taken after sealing, separately from the timestamp inside
						// the associated data.
						long currentTimeMillis = System.currentTimeMillis();
						SessionEntry entry = new SessionEntry(randomUUID, sharedSecret, currentTimeMillis);
						androidx.recyclerview.widget.c_2 sessions = instance.sessions;
						long now = System.currentTimeMillis();
						// Drop expired sessions before storing the new one
						Iterator iterator = ((ConcurrentHashMap) sessions.c).entrySet().iterator();
						while (iterator.hasNext()) {
							// An entry is removed when its age in milliseconds exceeds sessions.b;
							// pruning on every store keeps the map from growing. ConcurrentHashMap
							// iterators allow remove while the map is in use.
							if (now - ((SessionEntry) ((Map.Entry) iterator.next()).getValue()).createdAt > sessions.b) {
								iterator.remove();
							}
						}
						((ConcurrentHashMap) sessions.c).put(entry.id, entry);
						// These headers must be set here, before post calls connect.
						connection.setRequestProperty(StringFog.decrypt("", ""),
								StringFog.decrypt("", ""));
						connection.setRequestProperty(StringFog.decrypt("", ""),
								StringFog.decrypt("", ""));
						connection.setRequestProperty(StringFog.decrypt("", ""),
								StringFog.decrypt("", ""));
						connection.setDoOutput(true);
						return new o90(28, sealed, randomUUID);
					}
				}
				// Reached when there is no endpoint or no SDK instance; nothing is logged.
				return null;
			}
			// Reached when neither token is usable.
			String message = StringFog.decrypt("", "");
			String tag = TAG;
			StringUtils.buildMessage("", "", message, new StringBuilder());
			AdQualityLog.logError(tag, tag, null, true);
			return null;
		}
		// Reached when deviceState or context is null.
		String message = StringFog.decrypt("", "");
		String tag = TAG;
		StringUtils.buildMessage("", "", message, new StringBuilder());
		AdQualityLog.logError(tag, tag, null, true);
		return null;
	}

	/**
	 * With a session id, a 200 response is decrypted, and a failed decryption returns null rather
	 * than falling back. Other status codes, or an IOException from getResponseCode, fall through
	 * to plain reading. Without an SDK instance it returns null at once.
	 */
	public static String readResponse(HttpURLConnection httpConnection, String sessionId) {
		String result = null;
		if (sessionId != null) {
			ResponseDecryptor decryptor = SdkManager.INSTANCE.sdkInstance;
			if (decryptor == null) {
				String tag = TAG;
				StringFog.decrypt("", "");
				AdQualityLog.logMessage(tag);
				return null;
			}
			try {
				if (httpConnection.getResponseCode() == 200) {
					String decryptResponse = readEncryptedResponse(httpConnection, sessionId, decryptor);
					if (decryptResponse == null) {
						String tag = TAG;
						StringFog.decrypt("", "");
						AdQualityLog.logMessage(tag);
						return null;
					}
					return decryptResponse;
				}
			} catch (IOException e) {
				String tag = TAG;
				StringFog.decrypt("", "");
				e.getMessage();
				AdQualityLog.logWarning(tag, tag, false);
			}
		}
		InputStream inputStream = null;
		BufferedReader bufferedReader = null;
		try {
			// HttpURLConnection throws here for statuses of 400 and above; the catch then returns
			// null.
			inputStream = httpConnection.getInputStream();
			bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
			StringBuffer stringBuffer = new StringBuffer();
			while (true) {
				String readLine = bufferedReader.readLine();
				if (readLine == null) {
					break;
				}
				// Lines are joined with '\r' and the final terminator is dropped, so "a\nb\n"
				// becomes "a\rb" and an empty body gives "".
				if (stringBuffer.length() > 0) {
					stringBuffer.append('\r');
				}
				stringBuffer.append(readLine);
			}
			result = stringBuffer.toString();
		} catch (Throwable th) {
			try {
				String tag = TAG;
				StringFog.decrypt("", "");
				AdQualityLog.logError(tag, tag, null, false);
			} finally {
				closeQuietly(inputStream);
				closeQuietly(bufferedReader);
			}
			// result is still null here, because it is assigned only after the loop finishes.
			return result;
		}
		closeQuietly(inputStream);
		closeQuietly(bufferedReader);
		return result;
	}

	public static String readEncryptedResponse(HttpURLConnection httpConnection, String sessionId, ResponseDecryptor responseDecryptor) {
		String tag = TAG;
		InputStream inputStream = null;
		ByteArrayOutputStream byteArrayOutputStream = null;
		try {
			inputStream = httpConnection.getInputStream();
			int contentLength = httpConnection.getContentLength();
			// The content length is only an initial capacity; an unknown (-1) or zero length uses
			// 64 KiB, and the stream grows as needed.
			int bufferSize = contentLength <= 0 ? 65536 : contentLength;
			byteArrayOutputStream = new ByteArrayOutputStream(bufferSize);
			byte[] chunk = new byte[65536];
			while (true) {
				int read = inputStream.read(chunk);
				if (read == -1) {
					break;
				}
				byteArrayOutputStream.write(chunk, 0, read);
			}
			byte[] decrypted = responseDecryptor.decryptResponse(sessionId, byteArrayOutputStream.toByteArray());
			// A null from decryption is returned as null, and readResponse then returns null as
			// well.
			if (decrypted == null) {
				StringFog.decrypt("", "");
				AdQualityLog.logMessage(tag);
				closeQuietly(inputStream);
				closeQuietly(byteArrayOutputStream);
				return null;
			}
			String text = new String(decrypted, StringFog.decrypt("", ""));
			closeQuietly(inputStream);
			closeQuietly(byteArrayOutputStream);
			return text;
		} catch (Throwable th) {
			try {
				StringFog.decrypt("", "");
				th.getMessage();
				AdQualityLog.logMessage(tag);
				StringFog.decrypt("", "");
				AdQualityLog.logError(tag, tag, null, false);
			} finally {
				closeQuietly(inputStream);
				closeQuietly(byteArrayOutputStream);
			}
			return null;
		}
	}

	/**
	 * Computes a MAC over the JSON using the bytes of keyAlternate, then appends the encoded
	 * signature as a field before the final closing brace.
	 */
	public static String signPayload(JSONObject payload) {
		String json = payload.toString();
		String keyPrimary = StringConstants.keyPrimary;
		String signature;
		try {
			Mac instance = Mac.getInstance(new String(new char[]{}));
			instance.init(new SecretKeySpec(StringConstants.keyAlternate.getBytes(StringFog.decrypt("", "")),
					instance.getAlgorithm()));
			// Every space is removed before signing, including spaces inside string values, so
			// {"a":"x y"} is signed as {"a":"xy"}.
			signature = StringUtils.encodeBytes(instance.doFinal(json.replaceAll(" ", "").replaceAll("\n", "")
					.getBytes(StringFog.decrypt("", ""))));
		} catch (Exception e) {
			String tag = StringConstants.keyPrimary;
			StringFog.decrypt("", "");
			e.getLocalizedMessage();
			AdQualityLog.logEvent(tag);
			// On failure the null signature is still appended to the JSON.
			signature = null;
		}
		// Reopen the JSON object to append the signature before the closing brace
		String substring = json.substring(0, json.lastIndexOf(125));
		StringBuilder builder = new StringBuilder(substring);
		StringUtils.appendField("", "", signature, builder);
		return StringUtils.closeBuilder(builder, "", "");
	}

	/**
	 * The caller may add headers after this returns but must do so before connecting. Both
	 * timeouts are 60 seconds.
	 */
	public static HttpURLConnection openPostConnection(String url) throws IOException {
		HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
		httpURLConnection.setRequestMethod(StringFog.decrypt("", ""));
		httpURLConnection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
		httpURLConnection.setUseCaches(false);
		httpURLConnection.setDoInput(true);
		httpURLConnection.setDoOutput(true);
		httpURLConnection.setConnectTimeout(60000);
		httpURLConnection.setReadTimeout(60000);
		return httpURLConnection;
	}

	/**
	 * Null is ignored and any failure on close is swallowed.
	 */
	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (Throwable e) {
			}
		}
	}

	/**
	 * The body is gzipped only when the signed JSON is longer than 256 characters (a count of
	 * chars, not bytes), and the header is set only then. A 300-character payload is compressed;
	 * one of exactly 256 characters is sent raw.
	 */
	public static byte[] compressBody(HttpURLConnection httpURLConnection, JSONObject payload) throws UnsupportedEncodingException {
		String signedPayload = signPayload(payload);
		byte[] bytes = signedPayload.getBytes(StringFog.decrypt("", ""));
		if (signedPayload.length() > 256) {
			httpURLConnection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));

			GZIPOutputStream gzipStream = null;
			try {
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				gzipStream = new GZIPOutputStream(byteArrayOutputStream);
				gzipStream.write(bytes);
				gzipStream.flush();
				// Closing writes the gzip trailer, so toByteArray must come after it.
				gzipStream.close();

				return byteArrayOutputStream.toByteArray();
			} catch (Exception e) {
				// In post this unchecked exception reaches the outer catch, which logs it and
				// returns null.
				throw new RuntimeException(e);
			} finally {
				if (gzipStream != null) {
					try {
						gzipStream.close();
					} catch (Exception e) {
					}
				}
			}
		}
		return bytes;
	}
}
