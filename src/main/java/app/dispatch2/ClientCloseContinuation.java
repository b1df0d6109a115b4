package app.dispatch2;

import continuations.ResumableFrame;

import sync.LockState;

import transport.OkHttpTransport;

/**
 * Suspend frame for ValueHandlerBase.closeEngine; mutex survives the suspension.
 */
public final class ClientCloseContinuation extends ResumableFrame {
    public LockState mutex;
    public Object result;
    public int label;
    public final OkHttpTransport owner;

    public ClientCloseContinuation(OkHttpTransport owner, ResumableFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // flag the frame as resumed so the suspend function continues from its saved state
        this.label |= 0x80000000;

        // Re-enters closeEngine with the same owner and this frame, whose flagged label tells it
        // to resume.
        return ValueHandlerBase.closeEngine(this.owner, null, this);
    }
}
