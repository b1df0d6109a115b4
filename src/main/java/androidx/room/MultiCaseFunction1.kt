/*
 * Wraps one captured value and a numeric case so that one function object can act as several
 * one-argument handlers. invoke casts the captured value and the argument to the types the chosen
 * case expects, then returns that case's result. The cases render collection elements and map
 * entries without recursing into their own container, close a response body, judge a download
 * status, forward text to view models, copy a saved word with new details, write a content record
 * into a JSON builder, or run a pronunciation lookup with a captured map.
 */
package androidx.room

import com.welmerel.app.data.models.SavedWord
import com.welmerel.app.data.models.WordDetails
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.content.ContentFileRec
import com.welmerel.shared.data.pocketbase.HttpDownloader
import com.welmerel.shared.tts.ArabicPronunciationPipeline
import java.io.File
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import okhttp3.ResponseBody

// One callback type for many small handlers; caseId selects the handler, captured is its value. The
// handlers R8 merged in from Room, Compose, DataStore, Koin, kotlinx and ktor internals, the ads SDK
// and calls of LiveSpeechRecognizer and DictionaryDao_Impl members that exist nowhere (0, 1, 4, 6, 7, 9, 14, 16-28
// and the old default) are constructed nowhere and are gone; unknown kinds do nothing.
class MultiCaseFunction1(o: Any?, i: Int) : (Any?) -> Any? {
    /**
     * Fixed at construction and read on every invoke; any value not matched by a branch returns
     * Unit.
     */
    @JvmField
    val caseId: Int = i

    /**
     * Each case casts this to its own expected type, so a mismatched value throws
     * ClassCastException only when invoke runs.
     */
    @JvmField
    val captured: Any? = o

    override fun invoke(o: Any?): Any? {
        val target = captured
        return when (caseId) {
            // The element is compared by identity with the captured collection, so a collection
            // that contains itself prints a marker instead of recursing; a null element prints
            // "null".
            2 -> if (o === (target as AbstractCollection<*>)) "(this Collection)" else o.toString()
            3 -> {
                val map = target as AbstractMap<*, *>
                val entry = o as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Key and value are each checked by identity against the map, e.g. an entry whose
                // key is the map itself and whose value is 5 renders as "(this Map)=5".
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            5 -> {
                val body = target as ResponseBody
                body.close()
                Unit
            }
            8 -> {
                val file = target as File
                val response = o as HttpDownloader.DownloadResponse
                var accepted = true
                val status = response.statusCode
                // Trace by status: 200 deletes the file and returns true, 206 keeps it and returns
                // true, 416 deletes it and returns false, and any other status keeps it and
                // returns false.
                if (status != 200) {
                    if (status != 206) {
                        if (status == 416) {
                            file.delete()
                        }
                        accepted = false
                    }
                } else {
                    file.delete()
                }
                accepted
            }
            10 -> {
                // Returns Unit whatever handleMessage produces.
                ChatViewModel.handleMessage(target as ChatViewModel, o as String)
                Unit
            }
            11 -> {
                val model = target as MainViewModel
                val text = o as String
                model.handleQuery(text)
            }
            12 -> {
                // copy keeps every other field of the saved word and replaces only details with
                // the captured value.
                val details = target as WordDetails
                (o as SavedWord).copy(details = details)
            }
            13 -> {
                val rec = target as ContentFileRec
                val builder = o as JsonObjectBuilder
                // Writes nine keys; fileName goes under "file", so the JSON keys do not all match
                // the property names.
                builder.put("id", rec.id)
                builder.put("path", rec.path)
                builder.put("seq", rec.seq)
                builder.put("size", rec.size)
                builder.put("sha256", rec.sha256)
                builder.put("groupPath", rec.groupPath)
                builder.put("levelKey", rec.levelKey)
                builder.put("kind", rec.kind)
                builder.put("file", rec.fileName)
                Unit
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val map = target as Map<String, String>
                // The argument is the text to process, and the captured map is passed alongside
                // it.
                ArabicPronunciationPipeline.pronounce(o as String, map)
            }
            else -> Unit
        }
    }
}
