/*
 * Exposes JobSupport's join registration for select as a shared three-argument function reference.
 * Invoking it selects at once when the job is already complete. Otherwise it starts the job and
 * attaches a completion handler, which the select disposes of when it finishes.
 */
package app.coroutines.support

import app.coroutines.selects.SelectInstance
import kotlin.jvm.internal.FunctionReferenceImpl

class RegisterSelectForOnJoin(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 is the job and p2 the select instance; p3 is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val job = p1 as JobSupport
        val select = p2 as SelectInstance<*>
        do { // lock-free loop on state: start the job unless it is already complete
            val state = JobSupport.stateUpdater.get(job)
            if (state !is Incomplete) {
                select.selectInRegistrationPhase(Unit)
                return Unit
            }
        } while (job.startInternal(state) < 0)
        // Reached once startInternal returns a non-negative value; a negative value sends the loop
        // back to reread the state.
        val handle = invokeOnCompletion(job, true, SelectOnJoinHandler(job, select, 1))
        select.disposeOnCompletion(handle)
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = RegisterSelectForOnJoin(
            3,
            JobSupport::class.java,
            "registerSelectForOnJoin",
            "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}
