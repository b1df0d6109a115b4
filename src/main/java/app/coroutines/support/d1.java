package app.coroutines.support;

import contexts.Resumable;
import continuations.ResumableFrame;

/**
 * Suspend frame for e1.a; array a and b hold state across a suspension.
 */
public final class d1 extends ResumableFrame {
    public int[] a;
    public Object b;
    public int d;
    public final e1 c;

    public d1(e1 owner, Resumable completion) {
        super(completion);
        c = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.b = result;
        // flag the frame as resumed so the suspend function continues from its saved state
        d |= 0x80000000;

        // Re-enters c.a with this frame, whose flagged d tells it to resume.
        return c.a(null, this);
    }
}
