/*
 * Keeps the saved fields of a suspended ChannelProcessor.process call. invokeSuspend stores the
 * resumed value in result, sets the top bit of flags and re-enters process with this state and a
 * null first argument.
 */
package app.util;

import io.ktor.utils.io.f0_2;

import coroutines.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public final ChannelProcessor owner;
    public AutoCloseable closeable;
    public f0_2 channel;
    public ItemState2 stream;
    public int flags;
    public Object value;
    public Object result;

    public SuspendCallState(ChannelProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.owner = processor;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
