// Stands for androidx.lifecycle's ViewModel and SavedStateHandle under their renamed names (a1_2, q0_2).
package androidx.lifecycle

typealias a1_2 = ViewModel
typealias q0_2 = SavedStateHandle
/** LifecycleOwner under its renamed name (x_2) */
typealias x_2 = LifecycleOwner
