package app.coroutines.support;

import continuations.ResumableFrame;
import locking.LockHandle;

/**
 * Suspend frame for l1_2.f; the lock handle a survives the suspension.
 */
public final class SyncTriggersContinuation extends ResumableFrame {
    public LockHandle a;
    public Object b;
    public int d;
    public final l1_2 c;

    public SyncTriggersContinuation(l1_2 owner, ResumableFrame completion) {
        super(completion);
        c = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.b = result;
        // flag the frame as resumed so the suspend function continues from its saved state
        d |= 0x80000000;

        // Re-enters c.f with this frame, whose flagged d tells it to resume.
        return c.f(this);
    }
}
