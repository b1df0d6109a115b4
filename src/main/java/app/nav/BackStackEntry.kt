package app.nav

import android.os.Bundle

import androidx.lifecycle.p_2
import androidx.lifecycle.t0_2
import androidx.lifecycle.x0_2
import androidx.lifecycle.z_2

import d9.r_2

import mr.i0_2

import o8.i_2
import o8.m_2
import o8.s_2

import ok.q_2

/** Lifecycle and saved-state bookkeeping for a back stack [entry]. */
class BackStackEntry(val entry: i_2) {
    var restored = false

    val destination: s_2

    val arguments: Bundle?

    var hostLifecycleState: p_2

    val viewModelStoreProvider: m_2?

    val id: String

    val savedState: Bundle?

    val savedStateRegistryController: h9.f_2

    val lifecycle: z_2

    /** Upper bound for the state [lifecycle] is moved to. */
    var maxLifecycle: p_2

    val defaultFactory: x0_2

    val deferredValue: Lazy<*>

    init {
        destination = entry.b
        arguments = entry.c
        hostLifecycleState = entry.d
        viewModelStoreProvider = entry.e
        id = entry.f
        savedState = entry.B
        val owner = ah.p_2(entry, r_2(entry, 10))
        savedStateRegistryController = h9.f_2(owner)
        // factoryLazy is read a few lines below, so it runs during construction. deferredValue
        // stays unevaluated until first read.
        val factoryLazy = lazy(i0_2(27))
        lifecycle = z_2(entry, true)
        maxLifecycle = p_2.INITIALIZED
        defaultFactory = factoryLazy.value as x0_2
        deferredValue = lazy(i0_2(28))
    }

    /** Returns a copy of [arguments], or null when there are none. */
    fun copyArguments(): Bundle? {
        // A fresh Bundle is returned, so adding or removing keys in it leaves arguments untouched.
        val arguments = this.arguments ?: return null
        val bundle = q_2.h(*arrayOf<Pair<String, Any?>>())
        bundle.putAll(arguments)
        return bundle
    }

    /**
     * Restores the saved state once, then moves [lifecycle] to the lower of
     * [hostLifecycleState] and [maxLifecycle].
     */
    fun updateState() {
        if (!restored) {
            // Restoring runs only once per instance. controller.a.c() and t0_2.c(entry) run before
            // the saved state is applied.
            val controller = savedStateRegistryController
            controller.a.c()
            restored = true
            if (viewModelStoreProvider != null) {
                t0_2.c(entry)
            }
            controller.a(savedState)
        }
        val registry = lifecycle
        // The lower ordinal wins: a host state later than maxLifecycle moves lifecycle only to
        // maxLifecycle. Equal states also use maxLifecycle.
        if (hostLifecycleState.ordinal < maxLifecycle.ordinal) {
            registry.h(hostLifecycleState)
            return
        }
        registry.h(maxLifecycle)
    }

    override fun toString(): String {
        // The name comes from i_2, not from this class; for example, "i_2(<id>)
        // destination=<destination>".
        val name = i_2::class.simpleName
        val idPart = "($id)"
        return name + idPart + " destination=" + destination
    }
}
