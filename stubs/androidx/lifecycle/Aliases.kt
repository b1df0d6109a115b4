// Stands for androidx.lifecycle's SavedStateHandle under its renamed name (q0_2).
package androidx.lifecycle

typealias q0_2 = SavedStateHandle
/** LifecycleOwner under its renamed name (x_2) */
typealias x_2 = LifecycleOwner
