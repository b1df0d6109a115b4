package app.coroutines.support;

import continuations.ResumableFrame;

/**
 * Suspend frame for l1_2.a; fields a and b hold state across a suspension.
 */
public final class CheckInvalidatedTablesContinuation extends ResumableFrame {
    public Object a;
    public Object b;
    public int d;
    public final l1_2 c;

    public CheckInvalidatedTablesContinuation(l1_2 owner, ResumableFrame completion) {
        super(completion);
        c = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.b = result;
        // flag the frame as resumed so the suspend function continues from its saved state
        d |= 0x80000000;

        // Re-enters l1_2.a with this frame, whose flagged d tells it to resume.
        return l1_2.a(c, null, this);
    }
}
