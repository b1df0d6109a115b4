package app.coroutines.support;

import contexts.Resumable;
import continuations.ResumableFrame;

/**
 * Suspend frame for n_2.emit; a holds the resumed result.
 */
public final class EmitContinuation extends ResumableFrame {
    public Object a;
    public int b;
    public final n_2 c;

    public EmitContinuation(n_2 owner, Resumable completion) {
        super(completion);
        c = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.a = result;
        // flag the frame as resumed so the suspend function continues from its saved state
        b |= 0x80000000;

        // Re-enters emit with this frame, whose flagged b tells it to resume.
        return c.emit(null, this);
    }
}
