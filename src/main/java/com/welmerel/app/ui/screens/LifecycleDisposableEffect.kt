/*
 * Adds a new LifecycleStateObserver for refreshState to the owner's lifecycle on every invoke and
 * ignores the argument. It returns a LifecycleObserverDisposable built from the same owner and
 * observer, so the observer registered by this call is the one handed over for disposal.
 */
package com.welmerel.app.ui.screens

/**
 * Registers a lifecycle observer for the screen chosen by [kind] and removes it again on dispose.
 */
class LifecycleDisposableEffect(
    val owner: androidx.lifecycle.LifecycleOwner,
    val refreshState: k1.z0_2,
    val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(o: Any?): Any {
        // The branches differ only in the mode given to the observer: kinds 0 and 1 pass through
        // unchanged and every other kind becomes 2.
        when (kind) {
            0 -> {
                val observer = LifecycleStateObserver(refreshState, 0)
                owner.lifecycle.addObserver(observer)
                return LifecycleObserverDisposable(owner, observer)
            }
            1 -> {
                val observer = LifecycleStateObserver(refreshState, 1)
                owner.lifecycle.addObserver(observer)
                return LifecycleObserverDisposable(owner, observer)
            }
            else -> {
                val observer = LifecycleStateObserver(refreshState, 2)
                owner.lifecycle.addObserver(observer)
                return LifecycleObserverDisposable(owner, observer)
            }
        }
    }
}
