/*
 * Holds four loosely typed fields whose meaning depends on which constructor ran: a records the
 * role from 0 to 3, and methods cast b, c and d back to the types of their role. Calling a method
 * meant for another role throws ClassCastException. In role 0, a() lends out one lazily compiled
 * statement guarded by an atomic flag, and k() must be called with it after use before it can be
 * lent again. In role 3, b() validates an expedited spec, then renews the id and spec. The static
 * helpers apply hex colours to views and buttons.
 */
package androidx.room

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import androidx.sqlite.db.SupportSQLiteStatement
import com.ironsource.adqualitysdk.sdk.StringFog
import display.ClickHandler
import layout.LayoutConfig
import message.ButtonModel
import message.MessageModel
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import work.WorkRequest
import workmodel.WorkSpec

// The kind in a picks the role: 0 shared statement, 1 message view binding, 2 named list, 3 work request builder.
abstract class MultiRoleBase {
    @JvmField
    val a: Int

    @JvmField
    var b: Any?

    @JvmField
    var c: Any?

    @JvmField
    val d: Any?

    constructor(label: String, value: String) {
        // Role 2: b starts as an empty list, c keeps the label and d the value.
        a = 2
        b = ArrayList<Any?>()
        this.c = label
        this.d = value
    }

    /**
     * Asserts it is off the main thread before any statement is handed out. A freshly compiled
     * statement is not tracked, so passing it to k() leaves the flag set.
     */
    open fun a(): SupportSQLiteStatement {
        val database = this.b as RoomDatabase
        database.assertNotMainThread()
        // Hand out the cached statement once; while it is in use, compile a fresh one.
        if ((c as AtomicBoolean).compareAndSet(false, true)) {
            // The lazy compiles the SQL text only on first access, and later loans reuse the same
            // statement.
            return (d as Lazy<*>).value as SupportSQLiteStatement
        }
        return database.compileStatement(d())
    }

    // Builds the request, then gives this builder a new id and a copy of its spec.
    open fun b(): WorkRequest {
        val request = c()
        // Constraints are read before the spec is renewed. Any of content-URI triggers,
        // battery-not-low, charging or idle counts as unsupported for an expedited spec.
        val constraints = (this.c as WorkSpec).constraints
        val hasUnsupportedConstraints = constraints.hasContentUriTriggers() || constraints.requiresBatteryNotLow ||
            constraints.requiresCharging || constraints.requiresDeviceIdle
        val spec = this.c as WorkSpec
        if (spec.expedited) {
            if (hasUnsupportedConstraints) {
                throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
            }
            // Only a positive delay is rejected, e.g. 1 ms throws while 0 passes.
            if (spec.initialDelay > 0L) {
                throw IllegalArgumentException("Expedited jobs cannot be delayed")
            }
        }
        // The request returned is the one built before renewal. Later calls see the new id in b
        // and the copied spec in c.
        val uuid = UUID.randomUUID()
        this.b = uuid
        val id = uuid.toString()
        this.c = WorkSpec(id, this.c as WorkSpec)
        return request
    }

    /**
     * Valid only in role 1, where c holds the config; in roles 0 and 3 c holds an AtomicBoolean or
     * a WorkSpec, and the cast throws.
     */
    open fun e(): LayoutConfig {
        return c as LayoutConfig
    }

    /**
     * No click listener unless a subclass overrides this.
     */
    open fun g(): View.OnClickListener? {
        return null
    }

    open fun k(statement: SupportSQLiteStatement) {
        // Compared by identity, so only the shared statement clears the flag. Reading value here
        // compiles the statement if it was never lent.
        if (statement === (d as Lazy<*>).value) {
            (c as AtomicBoolean).set(false)
        }
    }

    /**
     * Only role 2 has its own text form; every other role uses the default object text.
     */
    override fun toString(): String {
        return when (a) {
            2 -> StringFog.decrypt("", "") + (b as ArrayList<*>).toString()
                .replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                .replace(StringFog.decrypt("", ""), "")
                .replace(StringFog.decrypt("", ""), "")
            else -> super.toString()
        }
    }

    /**
     * Role 0: the flag starts false, so the first a() call receives the shared statement.
     */
    constructor(database: RoomDatabase) {
        a = 0
        this.b = database
        c = AtomicBoolean(false)
        // The lazy block reads b on first access and compiles the text from d() at that point, not
        // at construction.
        d = lazy { (this.b as RoomDatabase).compileStatement(d()) }
    }

    /**
     * Role 1: c keeps the config, d the inflater and b the message.
     */
    constructor(config: LayoutConfig, inflater: LayoutInflater, message: MessageModel) {
        a = 1
        this.c = config
        this.d = inflater
        this.b = message
    }

    /**
     * Role 3: b holds a random id, the spec is built from that id and the worker class name, and d
     * starts as a mutable set holding that name.
     */
    constructor(workerClass: Class<*>) {
        a = 3
        val uuid = UUID.randomUUID()
        b = uuid
        val id = (b as UUID).toString()
        val name = workerClass.name
        this.c = WorkSpec(id, name)
        d = mutableSetOf(workerClass.name)
    }

    abstract fun c(): WorkRequest

    abstract fun d(): String

    abstract fun f(): View

    abstract fun h(): ImageView

    abstract fun i(): ViewGroup

    abstract fun j(actions: HashMap<*, *>, handler: ClickHandler): ViewTreeObserver.OnGlobalLayoutListener

    companion object {
        @JvmStatic
        fun l(hexColor: String?, view: View?) {
            // Does nothing when the view is null or the colour is null or empty. A colour that
            // fails to parse is caught, and the background stays unchanged.
            if (view != null && !TextUtils.isEmpty(hexColor)) {
                try {
                    view.setBackgroundColor(Color.parseColor(hexColor))
                    return
                } catch (exception: IllegalArgumentException) {
                    exception.toString()
                    return
                }
            }
        }

        @JvmStatic
        fun m(button: Button, model: ButtonModel) {
            // A bad background colour is caught and the tint skipped. The text colour is parsed
            // outside the try, so a bad one throws IllegalArgumentException after the text has
            // already been set.
            val textColor = model.text.hexColor
            val backgroundColor = model.backgroundHexColor
            try {
                val background: Drawable = button.background
                background.setTint(Color.parseColor(backgroundColor))
                button.background = background
            } catch (exception: IllegalArgumentException) {
                exception.toString()
            }
            button.text = model.text.value
            button.setTextColor(Color.parseColor(textColor))
        }
    }
}
