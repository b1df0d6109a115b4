package androidx.lifecycle

/** LifecycleOwner under its renamed name (x_2) */
typealias x_2 = LifecycleOwner
