/*
 * A RequestFilter whose matching and naming depend on counter; matches needs the response to also
 * be a ReflectiveValue, or the cast throws.
 */
package ads.bridge

import android.webkit.WebViewClient

/**
 * Shared callback implementation whose behaviour for some of its interfaces depends on [counter].
 */
class CompositeCallback(@JvmField val counter: Int) : RequestFilter {

    companion object {
        @JvmField
        @Volatile
        var INSTANCE: CompositeCallback? = null
    }

    override fun matches(response: AdResponse2): Boolean {
        // Counter 0 matches values that are Strings; every other counter matches only fields whose
        // declared type is exactly WebViewClient, not a subclass.
        when (counter) {
            0 -> {
                val value: Any? = (response as ReflectiveValue).getValue()
                return value is String
            }

            else -> {
                val fieldClass: Class<out Any?>? = (response as ReflectiveValue).field.type
                return WebViewClient::class.java == fieldClass
            }
        }
    }

    override fun toString(): String =
        when (counter) {
            18 -> "EmptyAction"
            else -> super.toString()
        }
}
