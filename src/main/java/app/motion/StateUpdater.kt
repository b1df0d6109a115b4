/*
 * Each invocation starts a Transition from the state's current value and interpolator, runs it,
 * then stores it in the shared holder.
 */
package app.motion

import kotlin.jvm.internal.Ref

class StateUpdater<T>(
    private val holder: Ref.ObjectRef<Transition<T>>,
    private val owner: T,
    private val state: AnimationState<T>,
    private val scheduler: Scheduler,
    private val context: AnimationContext<T>,
    private val speed: Float,
    private val callback: (T) -> Unit,
) : (Long) -> Unit {
    override fun invoke(now: Long) {
        val interpolator = state.getInterpolator()
        // The wrapper ignores the time it is passed and delegates to the context's no-argument
        // getters.
        val contextWrapper = object : AnimationContext<T> {
            override fun getTune(now: Long): Tune = context.getTune()
            override fun getTargetValue(now: Long): T = context.getTargetValue()
        }
        val transition = Transition(owner, interpolator, scheduler, now, state.getValue(), now, contextWrapper)
        runTransition(transition, now, speed, state, context, callback)
        // The holder is updated only after runTransition returns.
        holder.element = transition
    }
}
