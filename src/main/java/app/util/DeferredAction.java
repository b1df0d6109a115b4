/*
 * Defers one action on payload until invoke, picked by kind: 0 copies a byte array into a new
 * Buffer, 1 returns a peek of a Source, and 2 closes a Source and returns Unit. Any other kind
 * returns payload itself. Failures, checked ones included, leave invoke unwrapped through
 * sneakyThrow.
 */
package app.util;

import function.Function0;

import stream.Buffer;

import stream.Source;

import kotlin.Unit;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object payload;

    public DeferredAction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override 
    public final Object invoke() {
        try {
            Object peeked;
            switch (this.kind) {
                case 0:
                    byte[] bytes = (byte[]) this.payload;
                    Buffer buffer = new Buffer();
                    buffer.write(bytes, 0, bytes.length);
                    return buffer;
                case 1:
                    Source source = (Source) this.payload;
                    peeked = source.peek();
                    return peeked;
                case 2:
                    ((Source) this.payload).close();
                    return Unit.INSTANCE;
                default:
                    return this.payload;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself; this throw only tells javac the path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions of the wrapped calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
