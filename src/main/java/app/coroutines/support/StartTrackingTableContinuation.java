package app.coroutines.support;

import continuations.ResumableFrame;

/**
 * Suspend frame for l1_2.c; a, b, c, d, e and f hold its locals across a suspension.
 */
public final class StartTrackingTableContinuation extends ResumableFrame {
    public Object B;
    public int D;
    public PooledConnection a;
    public String b;
    public String[] c;
    public int d;
    public int e;
    public int f;
    public final l1_2 C;

    public StartTrackingTableContinuation(l1_2 owner, ResumableFrame completion) {
        super(completion);
        C = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        B = result;
        // flag the frame as resumed so the suspend function continues from its saved state
        D |= 0x80000000;

        // Re-enters l1_2.c with this frame, whose flagged D tells it to resume.
        return l1_2.c(C, null, 0, this);
    }
}
