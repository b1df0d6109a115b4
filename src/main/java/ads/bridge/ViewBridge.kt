/*
 * Wraps a delegate object tagged with an integer kind. The two-string constructor builds an o90
 * delegate with kind 0, and readValue, writeValue and removeEntry cast the delegate to o90, using
 * its b field as a ValueCipher and its c field as a KeyValueStore. The context-only constructor
 * instead holds SharedPreferences with kind 6. The companion supplies one lazily started
 * background Handler and a key-joining helper.
 */
package ads.bridge

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.internal.ads.o90
import com.ironsource.adqualitysdk.sdk.StringFog
import java.io.File
import java.io.IOException

class ViewBridge {

    @JvmField
    val kind: Int

    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(context: Context, first: String, second: String) {
        kind = 0
        delegate = o90(context, first, second)
    }

    constructor(
        context: Context,
    ) {
        kind = 6
        val prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        delegate = prefs
        val noBackupFilesDir = context.noBackupFilesDir
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        // The marker lives in noBackupFilesDir, so it is absent after a restore from backup;
        // stored preferences are wiped only when this pass creates it.
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    val empty: Boolean
                    synchronized(this) {
                        empty = prefs.all.isEmpty()
                    }
                    if (!empty) {
                        synchronized(this) {
                            prefs.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e.message
                }
            }
        }
    }

    fun readValue(
        p0: String
    ): String? {
        // The cast is outside the try, so a delegate of another type throws ClassCastException to
        // the caller.
        val values = delegate as o90
        val readValue: String?
        try {
            readValue = (values.c as KeyValueStore).read(p0)
            // A missing or empty stored value is returned as is, without decryption.
            if (readValue == null || TextUtils.isEmpty(readValue)) {
                return readValue
            }
        } catch (th: Throwable) {
            return null
        }
        val empty = ""
        try {
            try {
                return (values.b as ValueCipher).decrypt(readValue)
            } catch (unused: CipherException) {
                // A value that fails to decrypt yields an empty string, while any other decryption
                // failure falls through to null.
                return empty
            }
        } catch (th: Throwable) {
        }
        return null
    }

    fun writeValue(
        p0: String,
        p1: String
    ) {
        val values = delegate as o90
        try {
            // Values are stored encrypted, so readValue must use the same cipher; failures in
            // either step are silently dropped.
            val encrypted: String = (values.b as ValueCipher).encrypt(p1)
            (values.c as KeyValueStore).write(p0, encrypted)
        } catch (ignore: Throwable) {
        }
    }

    fun removeEntry(
        p0: String
    ) {
        val values = delegate as o90
        try {
            val store = values.c as KeyValueStore
            // Locking on the store keeps the delete from interleaving with other code synchronized
            // on it.
            synchronized(store) {
                store.database.delete(KeyValueStore.table, StringFog.decrypt("", ""), arrayOf(p0))
            }
            return
        } catch (ignore: Throwable) {
            return
        }
    }

    companion object {

        @JvmField
        var sharedHandler: Handler? = null

        @JvmStatic
        fun getSharedHandler(): Handler? {
            val handler: Handler?
            synchronized(ViewBridge::class.java) {
                // Under the class lock only one HandlerThread is started even with concurrent
                // first calls, and later calls reuse its looper.
                if (sharedHandler == null) {
                    val handlerThread = HandlerThread(StringFog.decrypt("", ""))
                    handlerThread.start()
                    sharedHandler = Handler(handlerThread.looper)
                }
                handler = sharedHandler
            }
            return handler
        }

        @JvmStatic
        fun joinKey(first: String, second: String): String {
            // For example joinKey("a", "b") gives "a|T|b|*".
            return first + "|T|" + second + "|*"
        }
    }
}
