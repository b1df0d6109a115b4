package app.coroutines.support;

import continuations.ResumableFrame;
import intrinsics.SuspendMarkers;
import tasks.Producer;

/**
 * Suspend frame for Producer.produce; a holds the resumed result.
 */
public final class ProduceContinuation extends ResumableFrame {
    public Object a;
    public int c;
    public final Producer b;

    public ProduceContinuation(Producer producer, ResumableFrame completion) {
        super(completion);
        b = producer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a = result;
        // flag the frame as resumed so the suspend function continues from its saved state
        c |= 0x80000000;
        // produce returns its value directly, or the suspended marker if it suspends.
        return b.produce(null, this);
    }
}
