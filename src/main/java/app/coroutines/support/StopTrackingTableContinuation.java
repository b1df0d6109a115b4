package app.coroutines.support;

import continuations.ResumableFrame;

/**
 * Suspend frame for l1_2.d; a through e hold its locals across a suspension.
 */
public final class StopTrackingTableContinuation extends ResumableFrame {
    public int C;
    public PooledConnection a;
    public String b;
    public String[] c;
    public int d;
    public int e;
    public Object f;
    public final l1_2 B;

    public StopTrackingTableContinuation(l1_2 owner, ResumableFrame completion) {
        super(completion);
        B = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.f = result;
        // flag the frame as resumed so the suspend function continues from its saved state
        C |= 0x80000000;

        // Re-enters l1_2.d with this frame, whose flagged C tells it to resume.
        return l1_2.d(B, null, 0, this);
    }
}
