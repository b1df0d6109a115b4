// Stands for kotlinx.coroutines' FlowCollector under its renamed name.
package er

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** FlowCollector alias: decompiled collectors implement emit(value, continuation); the real emit hands on to it */
interface j_2 : FlowCollector<Any?> {
    fun emit(value: Any?, continuation: eq.c_2): Any?
    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Unit> { emit(d0.h_2.of(value), eq.c_2.of(it)) }
    }
}
